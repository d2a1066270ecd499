/*
 * Runs the same sequential upload as FileUploadManager. Between compressing and uploading, it
 * stamps a logo from the app resources on each compressed image and writes the result back to the
 * same path. A failure while stamping one file is printed, and that file is uploaded without the
 * mark. Unlike the parent, startUpload here does not check for a host activity first.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.net.NetController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@Deprecated
public class FileUploadWatermarkManager extends FileUploadManager {

    protected FileUploadWatermarkManager(Context context, List<File> files, UploadFileComplete uploadFileComplete) {
        super(context, files, uploadFileComplete);
    }

    public static FileUploadManager instance(Context context, List<File> files, UploadFileComplete uploadFileComplete) {
        // The parent return type lets callers use this exactly like FileUploadManager.instance.
        return new FileUploadWatermarkManager(context, files, uploadFileComplete);
    }

    @Override
    public void startUpload() {
        uploadFileDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //先进行压缩处理
                for (int i = 0; i < files.size(); i++) {
                    imageCompressFiles.add(imageCompress(i, files.get(i).getPath()));
                }
                // All files are stamped before the first upload starts, because the uploads read
                // the same files that transformation overwrites.
                for (File imageCompressFile : imageCompressFiles) {
                    try {
                        transformation(imageCompressFile.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                NetController.imgUpload(context, imageCompressFiles.get(index), FileUploadWatermarkManager.this);
            }
        }).start();
    }

    public void transformation(String imagePath) {
        // A path that does not decode to a bitmap is left unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) return;
        //添加水印
        Bitmap mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        mCanvas.drawBitmap(bitmap, 0, 0, null);
        // 取水印图片
        Bitmap waterBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_watermark).copy(Bitmap.Config.ARGB_8888, true);
        //得到缩放宽度   与高
        float zoomWidthTime = (mBitmap.getHeight() + mBitmap.getWidth()) / 5;
        float zoomWidthTimeJ = zoomWidthTime / waterBitmap.getHeight();
        //等比例缩放
        Matrix matrix = new Matrix();
        matrix.postScale(zoomWidthTimeJ, zoomWidthTimeJ);
        waterBitmap = Bitmap.createBitmap(waterBitmap, 0, 0, waterBitmap.getWidth(), waterBitmap.getHeight(), matrix, true);
        // x is the width minus 90% of the scaled logo width, so the right tenth of the logo falls
        // past the image edge, and y centres it vertically; with a 1000 by 750 image and a 700 by
        // 350 logo, x = 1000 - 630 = 370 and y = 375 - 175 = 200.
        mCanvas.drawBitmap(waterBitmap, (float) (mBitmap.getWidth() - (waterBitmap.getWidth() - waterBitmap.getWidth() * 0.1)),
                mBitmap.getHeight() / 2 - waterBitmap.getHeight() / 2, null);
        mCanvas.save();
        mCanvas.restore();
        saveBitmap(mBitmap, imagePath);
    }

    /**
     * Replaces the file at pathname with PNG data, keeping the same name; PNG is lossless, so the
     * quality of 90 has no effect, and errors are only printed.
     */
    public void saveBitmap(Bitmap mbitmap, String pathname) {
        File file = new File(pathname);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            mbitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

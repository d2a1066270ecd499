/*
 * Converts NV21 video frames to ARGB bitmaps with the RenderScript YUV-to-RGB intrinsic, and
 * writes bitmaps as JPEG files. The RenderScript context, the input and output allocations, and
 * the result bitmap are kept between calls. Each is rebuilt only when the data length or frame
 * size changes. The returned bitmap is the same object on each call, so it is overwritten by the
 * next frame and must be used before then.
 */
package com.library.app.utils.media.video.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapUtils {

    private Allocation in;
    private Allocation out;
    private int width = 0;
    private int height = 0;
    private RenderScript rs;
    private ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic;
    private Bitmap bmpout;

    private Type.Builder yuvType;
    private Type.Builder rgbaType;

    private int dataLength = 0;

    /**
     * yuvData is read as NV21 for a w×h image, so it is expected to hold w*h*3/2 bytes, e.g.
     * 460800 for 640×480.
     */
    Bitmap nv21ToBitmap(Context ctx, byte[] yuvData, int w, int h) {

        if (this.rs == null) {
            this.rs = RenderScript.create(ctx.getApplicationContext());
            yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(this.rs, Element.U8_4(rs));
        }

        // The byte input allocation is recreated only when the frame's byte length changes.
        if (this.yuvType == null || this.dataLength != yuvData.length) {
            this.dataLength = yuvData.length;
            this.yuvType = new Type.Builder(this.rs, Element.U8(rs)).setX(this.dataLength);
            this.in = Allocation.createTyped(this.rs, this.yuvType.create(), Allocation.USAGE_SCRIPT);
        }

        // The output allocation is recreated only when the size changes.
        if (rgbaType == null || width != w || height != h) {
            this.width = w;
            this.height = h;
            this.rgbaType = new Type.Builder(rs, Element.RGBA_8888(this.rs)).setX(this.width).setY(this.height);
            this.out = Allocation.createTyped(this.rs, this.rgbaType.create(), Allocation.USAGE_SCRIPT);
        }

        in.copyFrom(yuvData);
        yuvToRgbIntrinsic.setInput(in);
        yuvToRgbIntrinsic.forEach(out);

        if (bmpout == null) {
            bmpout = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            // width/height were already updated above, so compare against the bitmap itself
            if (this.bmpout.getWidth() != w || this.bmpout.getHeight() != h) {
                // Recycling makes any earlier returned bitmap unusable, so callers must not hold
                // on to one across a size change.
                this.bmpout.recycle();
                this.bmpout = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
        }
        out.copyTo(bmpout);
        return bmpout;
    }

    /**
     * Creates missing parent folders and the file, then writes the bitmap as JPEG at quality 50.
     * Failures are printed, not thrown, so a failed save is silent.
     */
    public static void saveBitmapToJpeg(Bitmap bitmap,String filePath) {
        FileOutputStream fos = null;
        try {
            File f = new File(filePath);
            if(!f.exists()){
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

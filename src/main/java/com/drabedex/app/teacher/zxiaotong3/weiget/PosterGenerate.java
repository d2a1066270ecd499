/*
 * Builds promotional poster bitmaps: it draws activity text, dates, address, school name and a QR
 * code for the share URL onto a template image, then hands back either the full-size result or a
 * 30% thumbnail. PosterBatchGenerate runs one template after another through a chain: a Glide
 * load, then transformation on an RxJava io thread, then a main-thread callback, then the next
 * load, all driven by a shared index and execute flag. The outer class owns a single reusable
 * batch instance. Bitmaps passed to the callback stay in the batch's list and are recycled when
 * the batch is closed or restarted.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterDrawInfoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PosterGenerate {

    private Context mContext;
    private PosterInformationEntity posterInformationEntity;
    /**
     * originalFormat parses the incoming "yyyy-MM-dd HH:mm:ss" timestamps and turnFormat renders
     * them as "yyyy.MM.dd"; both are used only by dateFormat.
     */
    private SimpleDateFormat originalFormat, turnFormat;
    private PosterBatchGenerate posterBatchGenerate;

    public PosterGenerate(Context mContext, PosterInformationEntity posterInformationEntity) {
        this.posterInformationEntity = posterInformationEntity;
        this.mContext = mContext;
        originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        turnFormat = new SimpleDateFormat("yyyy.MM.dd");
        Log.e(TAG, "PosterGenerate: " + Build.BRAND);
    }

    /**
     * When true, transformation returns the full-size poster; when false it returns a 30%
     * thumbnail.
     */
    private boolean isArtwork = false;
    private final String TAG = getClass().getSimpleName();

    /**
     * Default posters get no drawing: the source is returned as a copy, or as a 30% thumbnail
     * unless artwork mode is on. Otherwise the text and QR code are drawn onto a copy of the source.
     */
    public Bitmap transformation(Bitmap source, PosterDrawInfoEntity posterDrawInfoEntity) {
        if (posterInformationEntity.isDefault()) {
            if (isArtwork) return source.copy(source.getConfig(), false);
            else return createBitmapThumbnail(source);
        } else {
            // A mutable RGB_565 copy is needed because a Canvas can only draw into a mutable
            // bitmap.
            Bitmap bitmap = source.copy(Bitmap.Config.RGB_565, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(source, 0, 0, null);
            Paint paint = drawTextTitle(posterDrawInfoEntity.getTitleColor());
            String activityTitle = posterInformationEntity.getActivityName();
            int max = 0;
            int min = 0;
            // the title is drawn in lines of 12 characters, at most three lines
            for (int i = 0; i < activityTitle.length() / 12 + 1; i++) {
                // Each pass picks a 12-character slice: a 30-character title gives passes 0..2
                // drawing [0,12), [12,24) and [24,30).
                if (i == 0) {
                    min = 0;
                    max = 12;
                } else if (i == 1) {
                    min = 12;
                    max = 24;
                } else if (i == 2) {
                    min = 24;
                    max = 36;
                } else {
                    // From the fourth pass on, the slice is [0,0), an empty string, so characters
                    // beyond the 36th are never drawn.
                    min = 0;
                    max = 0;
                }
                // Clamps the last slice to the title length; a 12-character title still runs a
                // second pass, which draws substring(12,12), an empty line.
                if (max > activityTitle.length()) max = activityTitle.length();
                // The title is centred horizontally, with baselines at 592, 637 and 682 for the
                // three lines.
                canvas.drawText(activityTitle.substring(min, max), source.getWidth() / 2, 592 + 45 * i, paint);
            }
            if (posterInformationEntity.isShareReduce()) {
                canvas.drawText("分享减免￥" + posterInformationEntity.getShareReduceMoney(), source.getWidth() / 2, 513, drawTextCoupon(posterDrawInfoEntity.getCouponColor()));
            }
            // The start and end dates are joined with "-" and cut to 30 characters plus "..."
            // before being drawn left-aligned at x 272.
            canvas.drawText(limitTextLength(dateFormat(posterInformationEntity.getStartTime()) + "-" + dateFormat(posterInformationEntity.getEndTime()), 30), 272, 785, drawTextInfo(posterDrawInfoEntity.getTimeColor()));
            if (posterInformationEntity.isOnlineActivity())
                canvas.drawText(limitTextLength("线上活动", 14), 275, 892, drawTextInfo(posterDrawInfoEntity.getAddressColor()));
            else {
                // ceil(length / 14) lines are drawn 35px apart from y 892: a 30-character address
                // yields three lines, [0,14), [14,28) and [28,30).
                for (int i = 0; i < Math.ceil(posterInformationEntity.getAddress().length() / 14.0); i++) {
                    canvas.drawText(limitTextTowLine(posterInformationEntity.getAddress(), 14, i), 275, 892 + 35 * i, drawTextInfo(posterDrawInfoEntity.getAddressColor()));
                }
            }
            // The school name sits between the time row (y 785) and the address row (y 892) and is
            // cut at 13 characters.
            canvas.drawText(limitTextLength(posterInformationEntity.getSchoolName(), 13), 275, 838, drawTextInfo(posterDrawInfoEntity.getPosterColour()));
            //二维码
            Bitmap zxingBitmap = drawQrCode();
            int left = source.getWidth() / 2 - zxingBitmap.getWidth() / 2;
            // Centres the QR code horizontally and puts its bottom edge 195px above the bottom of
            // the poster.
            int top = source.getHeight() - (zxingBitmap.getHeight() + 195);
            canvas.drawBitmap(zxingBitmap, left, top, null);
            canvas.save();
            canvas.restore();
            // The QR bitmap is only needed for this draw, so it is recycled at once.
            zxingBitmap.recycle();
            if (isArtwork) return bitmap;
            else return createBitmapThumbnail(bitmap);
        }
    }

    public void setArtwork(boolean artwork) {
        isArtwork = artwork;
    }

    /**
     * Text longer than the limit is cut and given "..."; with limit 13, a 15-character name
     * becomes its first 13 characters plus "...". Null or empty text returns "".
     */
    private String limitTextLength(String text, int limt) {
        if (TextUtils.isEmpty(text)) return "";
        else
            return (text.length() > limt) ? text.substring(0, limt) + "..." : text;
    }

    /**
     * Returns slice number `line` of width limt, or the shorter tail for the last slice; text
     * shorter than limt is returned whole whatever line is asked for.
     */
    private String limitTextTowLine(String text, int limt, int line) {
        if (TextUtils.isEmpty(text)) return "";
        else if (text.length() < limt) return text;
        else if (text.length() >= (limt * (line + 1)))
            return text.substring(limt * line, limt * (line + 1));
        else
            return text.substring(limt * line, text.length());
    }

    /**
     * If parsing fails, the raw string is returned unchanged, so a malformed timestamp is still
     * drawn rather than dropped.
     */
    private String dateFormat(String timeStr) {
        try {
            if (TextUtils.isEmpty(timeStr)) return "";
            else return turnFormat.format(originalFormat.parse(timeStr));
        } catch (Exception e) {
            e.printStackTrace();
            return timeStr;
        }
    }

    /**
     * The title paint is 45px and centred; Color.parseColor throws IllegalArgumentException for a
     * malformed colour string.
     */
    private Paint drawTextTitle(String color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(45);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(color));
        return paint;
    }

    private Paint drawTextInfo(String color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(30);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(color));
        return paint;
    }

    private Paint drawTextCoupon(String color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(26);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(color));
        return paint;
    }

    /**
     * Encodes the share URL as a 152px text QR code with no margin and the drawable logo in its
     * centre.
     */
    private Bitmap drawQrCode() {
        QREncode encode = new QREncode.Builder(mContext)
                //设置二维码大小
                .setSize(152)
                //设置二维码中心的logo图标
                .setLogoBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_qinzi_qrcode_icon))
                //设置二维码颜色
                .setColor(mContext.getResources().getColor(R.color.colorBlack))
                //设置二维码四周白色区域的大小
                .setMargin(0)
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(posterInformationEntity.getShareUrl())
                .build();
        return encode.encodeAsBitmap();
    }

    /**
     * Callback for batch results: hvaeTo is called once per poster in list order, and complate is
     * called after the last one.
     */
    public abstract static class PosterHaveTo {

        public abstract void hvaeTo(int index, Bitmap bitmap);

        public void complate() {
        }

    }

    /**
     * Inner (non-static) class so it can use the outer context and transformation; each stage
     * rechecks the guard and resets state if the list has run out or execute has been cleared.
     */
    public class PosterBatchGenerate {

        /**
         * Holds every bitmap handed to hvaeTo so that close can recycle them; receivers must not
         * use those bitmaps after close.
         */
        private List<Bitmap> pictureSource;
        private List<PosterDrawInfoEntity> dataBeans;
        private PosterHaveTo haveTo;
        /**
         * Position of the poster being processed; the io-thread map reads it too, so it must not
         * move until onTransfer runs.
         */
        private int index = 0;
        private boolean execute = false;
        private Disposable compressTask;

        public PosterBatchGenerate(List<PosterDrawInfoEntity> dataBeans, PosterHaveTo haveTo) {
            this.dataBeans = dataBeans;
            this.haveTo = haveTo;
            this.pictureSource = new ArrayList<>();
        }

        /**
         * The current Glide target, kept so close can cancel a pending load.
         */
        private SimpleTarget<Bitmap> into;

        public void start() {
            execute = true;
            index = 0;
            onGetPosterEvent();
        }

        /**
         * Stops the chain: cancels the load, disposes the transform task, resets the state and
         * recycles every delivered bitmap.
         */
        public synchronized void close() {
            if (into != null) {
                // mContext is cast to Activity, so a batch that is closed while holding a
                // non-Activity context throws ClassCastException.
                if (mContext != null && !((Activity) mContext).isDestroyed())
                    Glide.with(mContext).clear(into);
            }
            if (compressTask != null && !compressTask.isDisposed()) {
                compressTask.dispose();
            }
            execute = false;
            index = 0;
            for (Bitmap bitmap : pictureSource) {
                bitmap.recycle();
            }
            pictureSource.clear();
        }

        /**
         * Loads the template image for the current index; stops and resets once index reaches the
         * list size or execute is false.
         */
        private synchronized void onGetPosterEvent() {
            if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() <= index || !execute) {
                execute = false;
                index = 0;
                return;
            }
            into = Glide.with(mContext)
                    .asBitmap()
                    .load(dataBeans.get(index).getPosterUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            onResource(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On a failed load a placeholder is delivered straight to onTransfer
                            // and skips transformation, so the slot for that index is still filled
                            // and the chain goes on.
                            onTransfer(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_img_loadfiled));
                        }
                    });
        }

        private synchronized void onResource(Bitmap resource) {
            if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() <= index || !execute) {
                execute = false;
                index = 0;
                return;
            }
            // The drawing runs on an io thread and the result comes back on the main thread; a
            // null return from the map means the batch was stopped in between.
            compressTask = Observable.just(resource)
                    .map(new Function<Bitmap, Bitmap>() {
                        @Override
                        public Bitmap apply(Bitmap bitmap) throws Exception {
                            if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() <= index || !execute) {
                                execute = false;
                                index = 0;
                                return null;
                            } else {
                                return transformation(bitmap, dataBeans.get(index));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() <= index || !execute || bitmap == null) {
                                execute = false;
                                index = 0;
                                return;
                            } else {
                                onTransfer(bitmap);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error in transformation, such as a bad colour string, stops the
                            // whole batch without calling complate.
                            Log.e(TAG, "transformation failed", throwable);
                            execute = false;
                            index = 0;
                        }
                    });
        }

        /**
         * Records the bitmap, reports it, advances index and starts the next load, so the posters
         * are produced one at a time.
         */
        private synchronized void onTransfer(Bitmap bitmap) {
            if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() <= index || !execute) {
                execute = false;
                index = 0;
                return;
            }
            pictureSource.add(bitmap);
            haveTo.hvaeTo(index, bitmap);
            index++;
            // complate fires before the final onGetPosterEvent call, which then sees index equal
            // to the size and resets execute and index.
            if (index == dataBeans.size()) {
                haveTo.complate();
            }
            onGetPosterEvent();
        }
    }

    /**
     * Safe to call before any batch exists; afterwards it recycles every bitmap delivered so far.
     */
    public void cloasePosterBatchGenerate() {
        if (posterBatchGenerate != null) {
            posterBatchGenerate.close();
        }
    }

    /**
     * The first call creates and starts the batch; later calls reuse it, swapping in the new list
     * and callback and restarting at index 0.
     */
    public void createPosterBatchGenerate(List<PosterDrawInfoEntity> dataBeans, PosterHaveTo haveTo) {
        if (posterBatchGenerate == null) {
            posterBatchGenerate = new PosterBatchGenerate(dataBeans, haveTo);
            posterBatchGenerate.start();
        } else {
            // A running batch is closed first, so its pending work is cancelled and its delivered
            // bitmaps are recycled before the restart.
            if (posterBatchGenerate.execute) {
                posterBatchGenerate.execute = false;
                posterBatchGenerate.close();
            }
            posterBatchGenerate.dataBeans = dataBeans;
            posterBatchGenerate.haveTo = haveTo;
            posterBatchGenerate.start();
        }
    }

    /**
     * Scales by 0.3 with filtering: a 1000x2000 source gives 300x600.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(0.3F, 0.3F);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitMap, 0, 0, width, height,
                matrix, true);
        // For custom posters the input is the drawn copy, which is no longer needed; for default
        // posters it is the source bitmap, which is left alone.
        if (!posterInformationEntity.isDefault())
            bitMap.recycle();
        return newBitmap;
    }

}

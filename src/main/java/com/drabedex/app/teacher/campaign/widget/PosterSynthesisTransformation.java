/*
 * Draws the same poster layout as a renderer that keeps no result. create stores the activity
 * data, context and share URL. Each transformation call takes a background bitmap and draw-info
 * colors and returns a newly drawn bitmap. Nothing is cached, so every call allocates a new output
 * bitmap and QR code, and the QR code is recycled once it has been drawn in. Text rows, date
 * formatting, truncation and pixel positions follow the same rules as PosterSynthesis.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.FindActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetPosterResponse;

import java.text.SimpleDateFormat;

public class PosterSynthesisTransformation {

    private final FindActivityDetailsResponse.DataBean dataBean;
    private final Context mContext;
    private final String shareUrl;

    private final SimpleDateFormat originalFormat;
    private final SimpleDateFormat turnFormat;

    /**
     * Private, so instances come only from create.
     */
    private PosterSynthesisTransformation(Context mContext, FindActivityDetailsResponse.DataBean dataBean, String shareUrl) {
        this.dataBean = dataBean;
        this.mContext = mContext;
        this.shareUrl = shareUrl;
        this.originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.turnFormat = new SimpleDateFormat("yyyy.MM.dd");
    }


    /**
     * Returns the same data object that was passed to create.
     */
    public FindActivityDetailsResponse.DataBean getDataBean() {
        return dataBean;
    }

    /**
     * The background is only read, never modified. The output is a new RGB_565 bitmap of the same
     * size, so it carries no alpha channel.
     */
    public Bitmap transformation(Bitmap imgResc,  GetPosterResponse.DataBean drawInfo) {
        Bitmap tempBitmap = Bitmap.createBitmap(imgResc.getWidth(), imgResc.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawBitmap(imgResc, 0, 0, null);

        Paint paint = drawTextTitle(drawInfo.getTitleColor());
        final String t_ac_name = this.dataBean.getActivity().getActivityName();
        // Rows of up to 12 characters sit 45 px apart from a baseline of 592. For example, a
        // 30-character name gives loop_max 3 and rows of characters 0–11, 12–23 and 24–29.
        final int loop_max = t_ac_name.length() / 12 + 1;
        // 活动名称
        for (int k = 0; k < loop_max; k++) {
            int end = 0;
            int start = 0;
            switch (k) {
                case 0:
                    end = 12;
                    break;
                case 1:
                    start = 12;
                    end = 24;
                    break;
                case 2:
                    start = 24;
                    end = 36;
                    break;
            }
            // Keeps the last row's end inside the name so substring does not go out of range.
            if (end > t_ac_name.length()) {
                end = t_ac_name.length();
            }
            canvas.drawText(t_ac_name.substring(start, end), imgResc.getWidth() / 2, k * 45 + 592, paint);
        }
        //分享减免金额
        if(dataBean.getActivity().getIsShareReduce() == 1) {
            // Shown only when the share-reduce flag is 1, centred above the title at y 513.
            canvas.drawText("分享减免￥"+dataBean.getActivity().getShareReduceMoney(), imgResc.getWidth() / 2, 513, drawTextCoupon(drawInfo.getCouponColor()));
        }
        // Each end is converted to dotted form before joining. Two 10-character dates plus the
        // dash give 21 characters, which stays under the 30-character cap.
        canvas.drawText(limitTextLength(dateFormat(dataBean.getActivity().getStartTime()) + "-" +
                dateFormat(dataBean.getActivity().getEndTime()), 30), 235, 785, drawTextInfo(drawInfo.getTimeColor()));
        // Online activities get a fixed label in place of the address, and both texts are capped
        // at 14 characters.
        if(dataBean.getActivity().getIsOnlineActivity()==1){
            canvas.drawText(limitTextLength("线上活动", 14), 235, 838, drawTextInfo(drawInfo.getAddressColor()));
        }else{
            canvas.drawText(limitTextLength(dataBean.getActivity().getActivityAddress(), 14), 235, 838, drawTextInfo(drawInfo.getAddressColor()));
        }
        canvas.drawText(limitTextLength(dataBean.getSchoolName(), 13), 257, 903, drawTextInfo(drawInfo.getPosterColour()));
        final Bitmap qrCode = drawQrCode();
        // Centres the QR code horizontally; its top is at height - (qrHeight + 241), which leaves
        // 241 px below it.
        canvas.drawBitmap(qrCode, imgResc.getWidth() / 2 - qrCode.getWidth() / 2, imgResc.getHeight() - (qrCode.getHeight() + 241), null);
        canvas.save();
        // Any exception thrown by restore is only printed, and the finished bitmap is still
        // returned.
        try {
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // drawBitmap has already drawn the QR pixels into tempBitmap, so the code bitmap can be
        // released here without affecting the returned poster.
        qrCode.recycle();
        return tempBitmap;
    }

    /**
     * Static factory that returns a new instance on every call; synchronized guards only this
     * call, and no state is shared between instances.
     */
    public static synchronized PosterSynthesisTransformation create(Context mContext, FindActivityDetailsResponse.DataBean dataBean, String shareUrl){
        return new PosterSynthesisTransformation(mContext, dataBean, shareUrl);
    }

    // 文字过长使用省略号字符
    private String limitTextLength(String text, int limit) {
        // Null or empty text becomes an empty string; text longer than limit keeps its first limit
        // characters followed by three dots.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() > limit) {
            return text.substring(0, limit) + "...";
        }
        return text;
    }

    // 格式化时间
    private String dateFormat(String time) {
        // Converts a time in yyyy-MM-dd HH:mm:ss form to the dotted date. If parsing fails, the
        // original string is returned after the stack trace is printed.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return turnFormat.format(originalFormat.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Title paint: centre-aligned and 45 in size. Like the other two builders, it throws from
     * Color.parseColor if the color string cannot be parsed.
     */
    private Paint drawTextTitle(String color) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(45f);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(color));
        return paint;
    }

    private Paint drawTextInfo(String color) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(30f);
        paint.setFakeBoldText(false);
        paint.setColor(Color.parseColor(color));
        return paint;
    }

    private Paint drawTextCoupon(String color) {
        final Paint paint = new Paint();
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
     * A new QR bitmap is built on each call, which is why transformation recycles it after
     * drawing.
     */
    private Bitmap drawQrCode() {
        final QREncode qrEncode = new QREncode.Builder(mContext)
                .setSize(150)
                .setLogoBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_qinzi_qrcode_icon))
                .setColor(mContext.getResources().getColor(R.color.colorBlack))
                .setMargin(0)
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(shareUrl)
                .build();
        return qrEncode.encodeAsBitmap();
    }

}

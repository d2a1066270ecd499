/*
 * Composites a share poster by copying a background bitmap into a new RGB_565 bitmap. It then
 * paints the activity name, an optional share discount, the date range, the location, the school
 * name and a QR code of the share URL at fixed pixel positions. Each text block's color comes as a
 * string from the poster draw info and is turned into a Paint by one of three builders, which
 * differ only in size and alignment. The finished bitmap is cached in okImage: getOkImage builds
 * it on first use, while calling transformation again redraws from scratch and replaces the cache.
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

public class PosterSynthesis {

    private final String shareUrl;
    private final FindActivityDetailsResponse.DataBean dataBean;
    private final Bitmap imgResc;
    private final Context mContext;
    /**
     * Cached result; it stays null until transformation has run once.
     */
    private Bitmap okImage;
    private final GetPosterResponse.DataBean drawInfo;
    /**
     * Canvas over okImage, replaced on every transformation call.
     */
    private Canvas canvas;

    // 标题高度
    private static final int titleHeight = 592;

    /**
     * originalFormat parses the activity's start and end time strings, and turnFormat renders them
     * back as year.month.day separated by dots.
     */
    private final SimpleDateFormat originalFormat;
    private final SimpleDateFormat turnFormat;

    public PosterSynthesis(FindActivityDetailsResponse.DataBean dataBean, Bitmap imgResc, Context mContext, GetPosterResponse.DataBean drawInfo, String shareUrl) {
        this.dataBean = dataBean;
        this.imgResc = imgResc;
        this.mContext = mContext;
        this.drawInfo = drawInfo;
        this.shareUrl = shareUrl;
        this.originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.turnFormat = new SimpleDateFormat("yyyy.MM.dd");
    }


    public Bitmap transformation() {
        // The output takes the background's exact size so the fixed coordinates below line up with
        // it; RGB_565 has no alpha channel, so the poster is opaque.
        okImage = Bitmap.createBitmap(imgResc.getWidth(), imgResc.getHeight(), Bitmap.Config.RGB_565);
        canvas = new Canvas(okImage);
        canvas.drawBitmap(imgResc, 0, 0, null);

        Paint paint = drawTextTitle(drawInfo.getTitleColor());
        final String t_ac_name = dataBean.getActivity().getActivityName();
        // The name is split into rows of up to 12 characters, 45 px apart starting at titleHeight.
        // For example, a 20-character name gives loop_max 2, drawing characters 0–11 at y 592 and
        // characters 12–19 at y 637.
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
            // Clamps the last row so substring never runs past the end of the name.
            if (end > t_ac_name.length()) {
                end = t_ac_name.length();
            }
            // x is the image's horizontal centre because the title paint is centre-aligned.
            canvas.drawText(t_ac_name.substring(start, end), imgResc.getWidth() / 2, k * 45 + titleHeight, paint);
        }
        //分享减免金额
        if(dataBean.getActivity().getIsShareReduce() == 1) {
            // Drawn only when the activity's share-reduce flag equals 1, centred at y 513, which
            // is above the first title row.
            canvas.drawText("分享减免￥"+dataBean.getActivity().getShareReduceMoney(), imgResc.getWidth() / 2, 513, drawTextCoupon(drawInfo.getCouponColor()));
        }
        // Both ends go through dateFormat before the joined range is cut to 30 characters. An
        // empty time becomes an empty string, leaving the dash alone on that side.
        canvas.drawText(limitTextLength(dateFormat(dataBean.getActivity().getStartTime()) + "-" +
                dateFormat(dataBean.getActivity().getEndTime()), 30), 235, 785, drawTextInfo(drawInfo.getTimeColor()));
        // Online activities show a fixed label instead of the address; either text is capped at 14
        // characters before the ellipsis.
        if(dataBean.getActivity().getIsOnlineActivity()==1){
            canvas.drawText(limitTextLength("线上活动", 14), 235, 838, drawTextInfo(drawInfo.getAddressColor()));
        }else{
            canvas.drawText(limitTextLength(dataBean.getActivity().getActivityAddress(), 14), 235, 838, drawTextInfo(drawInfo.getAddressColor()));
        }
        // The school name starts further right, at x 257, and is capped at 13 characters.
        canvas.drawText(limitTextLength(dataBean.getSchoolName(), 13), 257, 903, drawTextInfo(drawInfo.getPosterColour()));
        final Bitmap qrCode = drawQrCode();
        // Centres the QR code horizontally and puts its bottom edge 241 px above the image bottom.
        // For example, with a 750 px wide image and a 150 px wide code, x = 375 - 75 = 300.
        canvas.drawBitmap(qrCode, imgResc.getWidth() / 2 - qrCode.getWidth() / 2, imgResc.getHeight() - (qrCode.getHeight() + 241), null);
        canvas.save();
        canvas.restore();
        return okImage;
    }

    // 文字过长使用省略号字符
    private String limitTextLength(String text, int limit) {
        // Null or empty text becomes an empty string before it reaches drawText. Longer text keeps
        // its first limit characters plus three dots, so a 20-character address with limit 14
        // becomes 17 characters.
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
        // A time that does not match the yyyy-MM-dd HH:mm:ss pattern makes parse throw. It is then
        // returned unchanged after the stack trace is printed, so the poster shows it as sent.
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
     * Builds the poster lazily; once built, later calls return the same bitmap object without
     * redrawing.
     */
    public Bitmap getOkImage() {
        if (okImage == null) {
            return transformation();
        }
        return okImage;
    }

    /**
     * The three paint builders differ only in text size (45, 30, 26) and alignment. Each call
     * returns a new Paint, and Color.parseColor throws IllegalArgumentException when the color
     * string cannot be parsed.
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
     * Encodes shareUrl as a plain-text QR code of size 150 with zero margin, black color and a
     * logo bitmap that is decoded from resources again on each call.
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

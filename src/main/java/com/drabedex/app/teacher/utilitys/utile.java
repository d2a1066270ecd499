/*
 * Static helpers for screens: network state, soft keyboard, input checks, cropping, bitmaps,
 * location and the version name. The audio part keeps its state in the shared fields
 * Constant.currentState, Constant.playModler and Constant.isStart. Each control writes the new
 * state first, then sends the caller's service intent with a "flag" extra, and then picks the
 * button icon from that state. Because the icon is read back from Constant.currentState, the state
 * must be written before checkPlayModle or checkBigPlayModle runs.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.wangqing.huipai.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 通用工具：网络、键盘、输入校验、裁剪、定位、版本号，以及音频播放控制（向 MediaPlayerService 发送 flag）。
 */
public class utile {

    /**
     * Log tag for setPicToView failures.
     */
    private static final String TAG = "utile";

    // <------------------------------------ 网络 ------------------------------------>

    public static boolean isNetworkConnected(Context context) {
        // A null context counts as offline rather than throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Gives the same answer as isNetworkConnected: any connected network counts.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean hasWifiConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only when the active network is connected and is of Wi-Fi type. An active mobile
        // network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // <------------------------------------ 键盘 ------------------------------------>

    /** 收起软键盘 */
    public static void packUpKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a view in the window, so a null view does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 弹出软键盘 */
    public static void upspringKeyBoard(Context context, EditText editText) {
        // The field is made focusable and focused first, because showSoftInput only acts on the
        // view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeyboardIfNecessary(Activity activity) {
        // When no view has focus there is no keyboard to close, so nothing happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            packUpKeyBoard(activity, focus);
        }
    }

    /** 设置输入框提示文字与其字号（sp） */
    public static void setEdithint(EditText editText, int size, String hint) {
        SpannableString ss = new SpannableString(hint);
        // The span covers the whole hint. The true flag makes size density-independent pixels, so
        // size is scaled by screen density.
        ss.setSpan(new AbsoluteSizeSpan(size, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }

    // <------------------------------------ 校验 ------------------------------------>

    /** 含表情符号时为 true（调用处据此拒绝输入） */
    public static boolean noContainsEmoji(String str) {
        // Every caller refuses the text when this is true: true means the text holds an emoji.
        if (str == null) {
            return false;
        }
        // Scans UTF-16 units one by one. An emoji outside the basic plane shows up as surrogate
        // halves and is caught on its first half.
        for (int i = 0; i < str.length(); i++) {
            if (isEmojiCharacter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmojiCharacter(char c) {
        // Flags any unit outside the XML character ranges. These are control units below 0x20
        // other than tab, LF and CR, the surrogate range 0xD800–0xDFFF, and 0xFFFE–0xFFFF. Symbols
        // inside the basic plane are not flagged.
        return !((c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD)));
    }

    /** 只保留字母、数字和中文 */
    public static String stringFilter(String str) {
        // Example: "a b-1中!" becomes "ab1中", since spaces and punctuation are dropped. A null
        // string throws.
        return Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(str).replaceAll("").trim();
    }

    /** 11 位手机号：1 开头，第二位 3-9 */
    public static boolean isMobileNO(String mobile) {
        // The whole string must match. So "13812345678" passes, while "12812345678" or any
        // 12-digit number fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /** 15 或 18 位身份证号格式 */
    public static boolean isIDCard(String idCard) {
        // Checks the shape only: 15 digits, or 17 digits followed by a digit or X/x. There is no
        // date or checksum test here.
        return !TextUtils.isEmpty(idCard) && idCard.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)");
    }

    /**
     * Weights for the first 17 digits. ID_CHECK maps the weighted sum modulo 11 to the expected
     * last character.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 18 位身份证号：出生日期合理且校验位正确 */
    public static boolean isRealIDCard(String idCard) {
        // The regex guarantees 17 leading digits, so the substrings and the digit arithmetic below
        // cannot throw.
        if (idCard == null || !idCard.matches("^\\d{17}([0-9]|X|x)$")) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd. The test only bounds the year (1900
        // to the current year), the month (1–12) and the day (1–31).
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR) || month < 1 || month > 12
                || day < 1 || day > 31) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // Example: a weighted sum of 167 gives 167 % 11 = 2, so the last character must be X. A
        // lower-case x is also accepted because of toUpperCase.
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }

    // <------------------------------------ 图片 ------------------------------------>

    private static Uri toUri(String source) {
        if (source.contains("://")) {
            return Uri.parse(source);
        }
        return Uri.fromFile(new File(source));
    }

    /** 裁剪图片，结果写到 uCropOutput 下的新文件 */
    public static void startUCrop(Activity activity, Uri source, int requestCode, float aspectRatioX, float aspectRatioY) {
        // The output name is the current time in milliseconds plus .jpg. Two crops therefore get
        // different names unless they start in the same millisecond.
        File destination = Storage.Private.External.Files.uCropOutput(System.currentTimeMillis() + ".jpg").get();
        Intent intent = UCrop.of(source, Uri.fromFile(destination))
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .getIntent(activity);
        // The result comes back to the activity's onActivityResult under requestCode, where
        // UCrop.getOutput reads the output Uri.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startUCrop(Activity activity, String source, int requestCode, float aspectRatioX, float aspectRatioY) {
        startUCrop(activity, toUri(source), requestCode, aspectRatioX, aspectRatioY);
    }

    /** 裁剪图片到指定文件 */
    public static void startUCrop(Activity activity, String source, File destination, int requestCode, float aspectRatioX, float aspectRatioY) {
        // Works like the other overloads, but the caller chooses the output file.
        Intent intent = UCrop.of(toUri(source), Uri.fromFile(destination))
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .getIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, not a copy, so recycling the result also
        // affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as one reporting -1, get at least 1×1, because
        // createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** 把头像保存为当前用户的本地头像文件 */
    public static void setPicToView(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The target file depends on the stored userId. FileOutputStream overwrites any existing
        // file there.
        File file = Storage.Private.External.Files.userAvatar(MySPreferences.getLong("userId")).get();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality. JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A write failure is only logged; the caller gets no signal.
            Log.e(TAG, "setPicToView: " + e.getMessage());
        }
    }

    public static int dp2px(Context context, float dp) {
        // The result is truncated, not rounded. On a density of 1.5, 10 dp gives 15 px, and 10.5
        // dp gives 15.75, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** 列表滚动到指定位置并置顶 */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        // An offset of 0 puts the item's top at the list's top edge. The following
        // scrollToPosition asks the RecyclerView itself to bring the same position into view.
        manager.scrollToPositionWithOffset(position, 0);
        recyclerView.scrollToPosition(position);
    }

    // <------------------------------------ 其他 ------------------------------------>

    /** 高德定位客户端（调用者设置监听并开始定位） */
    public static AMapLocationClient getLocationClient(Context context) {
        // Each call builds a new client on the application context, so a client kept longer than
        // an activity does not hold that activity.
        return new AMapLocationClient(context.getApplicationContext());
    }

    public static String getVersionCodeName(Context context) {
        try {
            // Returns versionName, not versionCode. This is the currentVersion that versionUtile
            // sends to the server. A failed lookup gives an empty string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 毫秒转 mm:ss */
    public static String toTime(long time) {
        // Example: 125000 ms is 125 s, shown as 02:05. Minutes are not capped at 59, so an hour
        // shows as 60:00, and leftover milliseconds are dropped.
        long seconds = time / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    // <------------------------------------ 音频播放 ------------------------------------>

    /** 播放/暂停切换（小按钮） */
    public static void play(Context context, Intent intent, ImageView imageView) {
        // The state is flipped before the icon is chosen, so the icon shows the new state.
        togglePlay(context, intent);
        checkPlayModle(imageView);
    }

    /** 播放/暂停切换（播放页大按钮） */
    public static void bigPlay(Context context, Intent intent, ImageView imageView) {
        togglePlay(context, intent);
        checkBigPlayModle(imageView);
    }

    private static void togglePlay(Context context, Intent intent) {
        // 20 becomes 10, and any other value, including 99 after reset, becomes 20. Reset sends
        // the same "plopa" flag, so the value written here is the only thing that differs between
        // the two.
        Constant.currentState = Constant.currentState == 20 ? 10 : 20;
        intent.putExtra("flag", "plopa");
        context.startService(intent);
    }

    /** 下一首；type 0 小按钮，1 播放页大按钮 */
    public static void next(Context context, Intent intent, ImageView imageView, int type) {
        // Skipping sets state 20 whatever it was before. Type 1 picks the large drawable, and any
        // other value picks the small one.
        Constant.currentState = 20;
        intent.putExtra("flag", "next");
        context.startService(intent);
        if (type == 1) {
            checkBigPlayModle(imageView);
        } else {
            checkPlayModle(imageView);
        }
    }

    /** 上一首（播放页） */
    public static void prior(Context context, Intent intent, ImageView imageView) {
        // Like next, this forces state 20, but it always updates the large button.
        Constant.currentState = 20;
        intent.putExtra("flag", "previous");
        context.startService(intent);
        checkBigPlayModle(imageView);
    }

    /** 停止播放 */
    public static void reset(Context context, Intent intent) {
        // 99 is written before the intent goes out, and a later togglePlay turns it into 20.
        // isStart is cleared only after the intent has been sent.
        Constant.currentState = 99;
        intent.putExtra("flag", "plopa");
        context.startService(intent);
        Constant.isStart = false;
    }

    public static void reset(Context context, Intent intent, ImageView imageView) {
        // reset has already written state 99, so the icon shows the play image.
        reset(context, intent);
        checkPlayModle(imageView);
    }

    /** 切换播放模式：单曲循环 → 顺序 → 倒序 → 单曲循环 */
    public static void changeModler() {
        // Any value other than 40, 50 or 55 falls back to 40.
        if (Constant.playModler == 40) {
            Constant.playModler = 50;
        } else if (Constant.playModler == 50) {
            Constant.playModler = 55;
        } else {
            Constant.playModler = 40;
        }
    }

    /** 按播放状态显示播放/暂停图标 */
    public static void checkPlayModle(ImageView imageView) {
        // State 20 shows the pause icon and any other value shows the play icon. checkBigPlayModle
        // below uses the same rule with the full-screen drawables.
        imageView.setImageResource(Constant.currentState == 20 ? R.mipmap.icon_video_pause : R.mipmap.icon_video_play);
    }

    public static void checkBigPlayModle(ImageView imageView) {
        imageView.setImageResource(Constant.currentState == 20 ? R.drawable.player_full_pause_btn : R.drawable.player_full_play_btn);
    }
}

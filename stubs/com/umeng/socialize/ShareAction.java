// Stand-in for the Umeng share SDK (com.umeng.socialize, not served). No Umeng service is used:
// share() hands the content to the platform's app (WeChat, QQ, Weibo) with an ACTION_SEND intent
// and reports the outcome through the caller's UMShareListener: onStart, then onResult once the
// app has been handed the content, or onError when the app is not installed or the content
// cannot be handed over. open() shows the share board as a plain list dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private final List<SnsPlatform> boardEntries = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Board entries for these platforms, ahead of any added buttons. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        List<SnsPlatform> custom = new ArrayList<>();
        for (SnsPlatform entry : boardEntries) {
            if (entry.mPlatform == null) {
                custom.add(entry);
            }
        }
        boardEntries.clear();
        for (SHARE_MEDIA p : platforms) {
            SnsPlatform entry = new SnsPlatform();
            entry.mPlatform = p;
            entry.mKeyword = p.toString();
            entry.mShowWord = p.getShowWord();
            boardEntries.add(entry);
        }
        boardEntries.addAll(custom);
        return this;
    }

    /** A custom board button; a click on it reports keyword as SnsPlatform.mKeyword and no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform entry = new SnsPlatform();
        entry.mShowWord = showWord;
        entry.mKeyword = keyword;
        entry.mIcon = icon;
        entry.mGrayIcon = grayIcon;
        boardEntries.add(entry);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void open() {
        open(null);
    }

    /**
     * Shows the board. A click goes to the board callback; without one, a platform entry shares
     * this action's media to that platform.
     */
    public void open(ShareBoardConfig config) {
        // Only the title of config is read here, and the entries show as a plain text list with
        // mIcon and mGrayIcon unused, where the Umeng SDK draws a board of platform icons.
        if (boardEntries.isEmpty() || activity == null || activity.isFinishing()) {
            return;
        }
        final List<SnsPlatform> entries = new ArrayList<>(boardEntries);
        CharSequence[] names = new CharSequence[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).mShowWord;
        }
        String title = config != null && !TextUtils.isEmpty(config.getTitleText()) ? config.getTitleText() : "分享到";
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    SnsPlatform entry = entries.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(entry, entry.mPlatform);
                    } else if (entry.mPlatform != null) {
                        setPlatform(entry.mPlatform).share();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void share() {
        // Unlike the Umeng SDK, which shares through each platform's own SDK and reports what the
        // platform returns, this stub only starts the platform app's ACTION_SEND screen, so
        // onResult here means the app was opened, not that the share went through.
        final SHARE_MEDIA target = platform;
        if (callback != null) {
            callback.onStart(target);
        }
        try {
            if (target == null) {
                throw new IllegalStateException("未选择分享平台");
            }
            if (media == null) {
                throw new IllegalStateException("没有分享内容");
            }
            Intent intent = buildIntent(target);
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                throw new ActivityNotFoundException("没有安装应用: " + target.getShowWord());
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(target, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(target);
        }
    }

    private Intent buildIntent(SHARE_MEDIA target) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(target.getAppPackage());
        if (!TextUtils.isEmpty(media.getTitle())) {
            intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        }
        String url = null;
        if (media instanceof UMWeb) {
            url = ((UMWeb) media).toUrl();
        } else if (media instanceof UMMin) {
            url = ((UMMin) media).toUrl();
        } else if (media instanceof UMImage) {
            UMImage image = (UMImage) media;
            File file = image.asFile();
            if (file != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uriFor(file, target));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return intent;
            }
            url = image.toUrl();
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{media.getTitle(), media.getDescription(), url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        return intent;
    }

    private Uri uriFor(File file, SHARE_MEDIA target) {
        String authority = PlatformConfig.fileProviderFor(target.getAppPackage());
        if (TextUtils.isEmpty(authority)) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(activity, authority, file);
    }
}

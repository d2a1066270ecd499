/*
 * Wraps a WebView that loads a local editor page and drives it with scripts that call the page's
 * RE object. Until onPageFinished reports the editor URL, formatting commands wait in
 * pendingScripts; once the page is ready, the cached HTML is pushed first and then the queue is
 * replayed in order. The page reports back through the RichBridge interface: edits replace the
 * cached contents, and format states are turned into Type values. Both are handled on the main
 * thread before any listener is called. getHtml therefore returns whichever came later: the last
 * HTML the page reported or the last setHtml value.
 */
package com.drabedex.app.teacher.campaign.widget.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 富文本编辑器：WebView 加载 rich/editor.html（contenteditable），命令通过 RE.* 脚本执行，
 * 内容和样式状态由页面经 JS 接口回传
 */
public class RichEditor extends WebView {

    /**
     * Format flags reported by onStateChange; a type is set when its uppercase name occurs
     * anywhere in the page's state string.
     */
    public enum Type {
        BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, ORDEREDLIST, UNORDEREDLIST, JUSTIFYLEFT, JUSTIFYCENTER, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private static final String EDITOR_URL = "file:///android_asset/rich/editor.html";

    /**
     * Posts bridge callbacks, which arrive off the main thread, onto the main looper, so the
     * fields and listeners are touched there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isReady = false;
    private String contents = "";
    private OnTextChangeListener onTextChangeListener;
    private AfterInitialLoadListener afterInitialLoadListener;
    private OnDecorationStateListener onDecorationStateListener;
    /**
     * Scripts issued by exec before the page is ready; onPageFinished replays them in insertion
     * order and then clears the list.
     */
    private final List<String> pendingScripts = new ArrayList<>();

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A later page load whose URL is not the editor URL (compared ignoring case) sets
                // isReady back to false, so commands queue again; the listener below is told on
                // every finish, not only the first.
                isReady = url.equalsIgnoreCase(EDITOR_URL);
                if (isReady) {
                    // Pushing contents before the queued commands means those commands act on the
                    // restored HTML; JSONObject.quote wraps the text in double quotes and escapes
                    // quotes and backslashes, so it forms a valid script string.
                    evaluateJavascript("RE.setHtml(" + JSONObject.quote(contents) + ");", null);
                    for (String script : pendingScripts) {
                        evaluateJavascript(script, null);
                    }
                    pendingScripts.clear();
                }
                if (afterInitialLoadListener != null) {
                    afterInitialLoadListener.onAfterInitialLoad(isReady);
                }
            }
        });
        loadUrl(EDITOR_URL);
    }

    /**
     * 页面回调（在 JS 线程），转到主线程处理
     */
    private class Bridge {
        @JavascriptInterface
        public void onTextChange(final String html) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    contents = html;
                    if (onTextChangeListener != null) {
                        onTextChangeListener.onTextChange(html);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onStateChange(final String states) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<Type> types = new ArrayList<>();
                    String upper = states.toUpperCase(Locale.ENGLISH);
                    for (Type type : Type.values()) {
                        // ORDEREDLIST is a substring of UNORDEREDLIST, so the longer name is
                        // removed before the ORDEREDLIST check. Example: states
                        // "bold,unorderedlist" become "BOLD,UNORDEREDLIST"; the ORDEREDLIST check
                        // then sees "BOLD," and fails, giving [BOLD, UNORDEREDLIST].
                        String haystack = type == Type.ORDEREDLIST
                                ? upper.replace(Type.UNORDEREDLIST.name(), "") : upper;
                        if (haystack.contains(type.name())) {
                            types.add(type);
                        }
                    }
                    if (onDecorationStateListener != null) {
                        onDecorationStateListener.onStateChangeListener(states, types);
                    }
                }
            });
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        afterInitialLoadListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        onDecorationStateListener = listener;
    }

    public void setHtml(String html) {
        // Null is stored as an empty string; before the page is ready only the field changes, and
        // onPageFinished sends it later.
        contents = html == null ? "" : html;
        if (isReady) {
            evaluateJavascript("RE.setHtml(" + JSONObject.quote(contents) + ");", null);
        }
    }

    public String getHtml() {
        return contents;
    }

    /**
     * 当前内容中的图片数量（字符串形式）
     */
    public void getImgCount(ValueCallback<String> callback) {
        // Runs at once through evaluateJavascript and bypasses the pendingScripts queue, unlike
        // the formatting commands.
        evaluateJavascript("RE.imgCount();", callback);
    }

    public void setFontSize(int fontSize) {
        exec("RE.exec('fontSize', '" + fontSize + "');");
    }

    public void setTextColor(int color) {
        exec("RE.exec('foreColor', '" + toCss(color) + "');");
    }

    /**
     * @param color -2 表示透明
     */
    public void setTextBackgroundColor(int color) {
        // -2 is the transparent sentinel; without this check toCss would turn it (0xFFFFFFFE) into
        // "#FFFFFE".
        exec("RE.exec('hiliteColor', '" + (color == -2 ? "transparent" : toCss(color)) + "');");
    }

    public void setTextSettings(int textColor, int textBgColor) {
        setTextColor(textColor);
        setTextBackgroundColor(textBgColor);
    }

    public void setBold() {
        exec("RE.exec('bold');");
    }

    public void setItalic() {
        exec("RE.exec('italic');");
    }

    public void setUnderline() {
        exec("RE.exec('underline');");
    }

    public void setStrikeThrough() {
        exec("RE.exec('strikeThrough');");
    }

    public void setBullets() {
        exec("RE.exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("RE.exec('insertOrderedList');");
    }

    public void setIndent() {
        exec("RE.exec('indent');");
    }

    public void setOutdent() {
        exec("RE.exec('outdent');");
    }

    public void setAlignLeft() {
        exec("RE.exec('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("RE.exec('justifyCenter');");
    }

    public void setAlignRight() {
        exec("RE.exec('justifyRight');");
    }

    public void undo() {
        exec("RE.exec('undo');");
    }

    public void redo() {
        exec("RE.exec('redo');");
    }

    public void insertImage(String url, String alt) {
        exec("RE.insertImage(" + JSONObject.quote(url) + ", " + JSONObject.quote(alt) + ");");
    }

    public void focusEditor() {
        // The view takes focus immediately, even while RE.focus is still waiting in the queue.
        requestFocus();
        exec("RE.focus();");
    }

    private static String toCss(int color) {
        // Masking drops the alpha byte and %06X pads to six hex digits, so 0xFF3366CC becomes
        // "#3366CC" and 0x000000FF becomes "#0000FF".
        return String.format(Locale.ENGLISH, "#%06X", 0xFFFFFF & color);
    }

    /**
     * 页面未加载完成时先排队，加载完成后依次执行
     */
    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }
}

/*
 * Lets the user edit an HTML fragment and returns it to the caller as an activity result.
 * startActivityForResult puts the starting HTML and request code in the intent. initData loads
 * that HTML into the editor and keeps it as a baseline. initView then builds the title, save
 * prompt, keyboard listener and color swatches; it reads requestCode and richSetting, so initData
 * must run first. Toolbar clicks style the editor and record the style in richSetting, which is
 * replayed when the keyboard opens and cleared when it closes. A picked image is copied, uploaded,
 * and inserted in netSuccess.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.toast.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.ImgUploadResponse;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.campaign.widget.SoftKeyBoardListener;
import com.drabedex.app.teacher.campaign.widget.rich.RichEditor;
import com.drabedex.app.teacher.campaign.widget.rich.RichSetting;
import com.drabedex.app.teacher.shopping.KeyBoardListener;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.List;

/**
 * 富文本编辑器类
 */
public class RichTextActivity extends BasicKActivity
        implements NetLocalInterface<ImgUploadResponse>, RichEditor.OnTextChangeListener, RichEditor.AfterInitialLoadListener, RichEditor.OnDecorationStateListener {


    /**
     * Extra key used both for the starting HTML passed in and for the edited HTML passed back to
     * the caller.
     */
    public final static String CONTENT_RESULT = "CONTENT_RESULT";

    /**
     * Extra key carrying the caller's request code, so initView can choose the title.
     */
    private final static String REQUEST_CODE = "REQUEST_CODE";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;

    @BindView(R.id.re_view)
    RichEditor reView;
    @BindView(R.id.img_append)
    ImageView imgAppend;
    @BindView(R.id.a_text)
    ImageView aText;
    @BindView(R.id.key_text)
    ImageView keyText;
    @BindView(R.id.paragraph_text)
    ImageView paragraphText;
    @BindView(R.id.withdraw_btn)
    ImageView withdrawBtn;
    @BindView(R.id.forward_btn)
    ImageView forwardBtn;

    @BindView(R.id.typeface_ll)
    AutoLinearLayout typefaceLl;
    @BindView(R.id.paragraph_ll)
    AutoLinearLayout paragraphLl;
    @BindView(R.id.italic_ll)
    AutoRelativeLayout italicLl;
    @BindView(R.id.segmenting_line)
    AutoRelativeLayout segmentingLine;
    @BindView(R.id.underline_line)
    AutoRelativeLayout underlineLine;
    @BindView(R.id.thickening_text)
    AutoRelativeLayout thickeningText;
    @BindView(R.id.font_h1)
    AutoLinearLayout fontH1;
    @BindView(R.id.font_h2)
    AutoLinearLayout fontH2;
    @BindView(R.id.font_h3)
    AutoLinearLayout fontH3;
    @BindView(R.id.font_h4)
    AutoLinearLayout fontH4;
    @BindView(R.id.text_color_ll)
    AutoLinearLayout textColorLl;
    @BindView(R.id.text_bg_color)
    AutoLinearLayout textBgColor;
    @BindView(R.id.color_scrooll_1)
    HorizontalScrollView colorScrooll1;
    @BindView(R.id.color_scrooll_2)
    HorizontalScrollView colorScrooll2;
    @BindView(R.id.all_alignment)
    AutoLinearLayout allAlignment;
    @BindView(R.id.disordered_sort)
    AutoLinearLayout disorderedSort;
    @BindView(R.id.ordered_ordering)
    AutoLinearLayout orderedOrdering;
    @BindView(R.id.text_indent)
    AutoLinearLayout textIndent;
    @BindView(R.id.cancel_text_indent)
    AutoLinearLayout cancelTextIndent;
    @BindView(R.id.left_alignment)
    AutoLinearLayout leftAlignment;
    @BindView(R.id.center_alignment)
    AutoLinearLayout centerAlignment;
    @BindView(R.id.right_alignment)
    AutoLinearLayout rightAlignment;

    /**
     * 影响文字排版的设置类
     */
    private RichSetting richSetting;


    /**
     * Baseline for onBackPressed: if the editor's HTML differs from this, the save prompt is
     * shown. initData replaces the empty default with the intent extra.
     */
    private String htmlContent = "";


    @Override
    protected void initData() {
        htmlContent = getIntent().getStringExtra(CONTENT_RESULT);
        reView.setHtml(htmlContent);
        reView.setOnTextChangeListener(this);
        reView.setOnInitialLoadListener(this);
        reView.setOnDecorationChangeListener(this);
        richSetting = new RichSetting();

        // Falls back to -1 when the extra is absent; -1 matches neither title branch in initView.
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        KeyBoardListener.getInstance(this).init();
        // Any code other than the two checked here keeps the layout's own title.
        if (requestCode == 13220) {
            tvTitle.setText("活动简介");
        }

        // 注意事项
        if (requestCode == 13291) {
            tvTitle.setText(getResources().getString(R.string.matters_needing_attention));
        }

        tvCompile.setText(R.string.text_save);
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));

        // The dialog's two buttons return different content. Cancel returns the untouched
        // baseline; OK returns the editor's current HTML. Both finish with RESULT_OK.
        promptDialog = new PromptDialog(this);
        promptDialog.setTitle("提示");
        promptDialog.setContent("是否保存修改？");
        promptDialog.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                // Declining still reports RESULT_OK, but with the original htmlContent, so the
                // caller gets the text as it was before editing.
                MobclickAgent.onEvent(RichTextActivity.this,"活动_发布_详情描述_保存");

                Intent intent = getIntent();
                intent.putExtra(CONTENT_RESULT, htmlContent);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                MobclickAgent.onEvent(RichTextActivity.this, "活动_发布_详情描述_保存");
                Intent intent = getIntent();
                intent.putExtra(CONTENT_RESULT, reView.getHtml());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Opening the keyboard hides both formatting panels. It also replays the stored styles
        // through reViewSetting so new typing keeps them.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyIsShow = true;
                paragraphLl.setVisibility(View.GONE);
                typefaceLl.setVisibility(View.GONE);
                reViewSetting();
                keyText.setImageResource(R.drawable.ic_key_map_m);
                aText.setImageResource(R.drawable.ic_a_text);
                paragraphText.setImageResource(R.drawable.ic_paragraph_text);
            }

            @Override
            public void keyBoardHide(int height) {
                keyIsShow = false;
                // After this reset, styles chosen before the keyboard closed are no longer
                // replayed the next time it opens.
                richSetting.reset();
                keyText.setImageResource(R.drawable.ic_key_map);
            }
        });

        // Needs richSetting, which initData creates.
        initChooseColor();

        reView.focusEditor();

    }

    /**
     * 初始化颜色选择
     */
    private void initChooseColor() {
        // Each background swatch click shrinks every swatch to size 50 and grows the clicked one
        // to 70 to mark the selection.
        for (final int s : colorsBgText) {
            RoundImageView colorIm = new RoundImageView(this);
            colorIm.setmBorderRadius(999, 999);
            colorIm.setImageResource(s);
            colorIm.setLayoutParams(getAotoLp(50));
            colorIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < textBgColor.getChildCount(); i++) {
                        textBgColor.getChildAt(i).setLayoutParams(getAotoLp(50));
                    }
                    view.setLayoutParams(getAotoLp(70));
                    if (s == R.drawable.ic_transparent) {
                        // The transparent entry is a drawable id, not a color resource, so it is
                        // not resolved through getColor; -2 is stored instead.
                        richSetting.setTextBgColor(-2);
                    } else {
                        // Unlike the text-color swatches, this only records the color. It reaches
                        // the editor through setTextSettings in onStateChangeListener.
                        richSetting.setTextBgColor(getResources().getColor(s));
                    }
                }
            });
            textBgColor.addView(colorIm);
            // The transparent swatch starts out selected, and its value is sent to the editor once
            // during setup.
            if (s == R.drawable.ic_transparent) {
                colorIm.setLayoutParams(getAotoLp(70));
                richSetting.setTextBgColor(-2);
                reView.setTextBackgroundColor(richSetting.getTextBgColor());
            }
        }
        for (final int s : colorsText) {
            RoundImageView colorIm = new RoundImageView(this);
            colorIm.setmBorderRadius(999, 999);
            colorIm.setImageResource(s);
            colorIm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < textColorLl.getChildCount(); i++) {
                        textColorLl.getChildAt(i).setLayoutParams(getAotoLp(50));
                    }
                    view.setLayoutParams(getAotoLp(70));
                    richSetting.setTextColor(getResources().getColor(s));
                    reView.setTextColor(richSetting.getTextColor());
                }
            });
            // Every swatch starts at size 50 before being added; only the default one is then
            // enlarged.
            colorIm.setLayoutParams(getAotoLp(50));
            textColorLl.addView(colorIm);
            // Black starts out selected. Unlike the background default, it is only stored in
            // richSetting here and not sent to the editor.
            if (s == R.color.colorBlack) {
                colorIm.setLayoutParams(getAotoLp(70));
                richSetting.setTextColor(getResources().getColor(s));
            }
        }
    }

    /**
     * 获取AotoLinearLayout 高高距边
     *
     * @param hw 高宽均为此值
     * @return AotoLinearLayout.LayoutParams
     */
    private AutoLinearLayout.LayoutParams getAotoLp(int hw) {
        // Builds a new params object on each call so swatches never share one instance. Width and
        // height are both hw, with margins of 85 left, 5 top, 0 right and 10 bottom.
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(hw, hw);
        params.setMargins(85, 5, 0, 10);
        return params;
    }

    @Override
    public void netSuccess(ImgUploadResponse response) {
        Log.d(getClass().getName(), "netSuccess: " + response.getData());
        // Last step of the image chain started by img_append: the upload response's data is
        // inserted with an empty second argument.
        reView.insertImage(response.getData(), "");
    }

    @Override
    public void netError(RequestErrorBean errorBean) {
        // Upload failures are only logged; the user sees no message.
        Log.d(getClass().getName(), "netError: " + errorBean.getErrorMessage());
    }


    /**
     * 启动类
     *
     * @param activity
     * @param intro       初始富文本内容
     * @param requestCode
     * @param reportEvent   页面埋点
     */
    public static void startActivityForResult(Activity activity, String intro, int requestCode, String reportEvent) {
        // reportEvent is sent to analytics before the editor opens.
        MobclickAgent.onEvent(activity, reportEvent);
        Intent intent = new Intent(activity, RichTextActivity.class);
        intent.putExtra(CONTENT_RESULT, intro);
        // The same request code is stored as an extra and used for the launch. The title chosen in
        // initView therefore matches the code the caller receives in its result.
        intent.putExtra(REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reapplies every style flagged in richSetting. A font size of -1 means none was chosen, so
     * setFontSize is skipped.
     */
    private void reViewSetting() {
        if (richSetting.isSegmenting_line()) {
            reView.setStrikeThrough();
        }
        if (richSetting.isThickening_text()) {
            reView.setBold();
        }
        if (richSetting.isUnderline_line()) {
            reView.setUnderline();
        }
        if (richSetting.getFontSize() != -1) {
            reView.setFontSize(richSetting.getFontSize());
        }
        if (richSetting.isItalic_text()) {
            reView.setItalic();
        }

    }

    private PromptDialog promptDialog;

    @Override
    public void onBackPressed() {
        // With no change from the baseline, the page saves and closes without asking, returning
        // the current HTML.
        if (!reView.getHtml().equals(htmlContent)) {
            promptDialog.show();
        } else {
            MobclickAgent.onEvent(this, "活动_发布_详情描述_保存");
            Intent intent = getIntent();
            intent.putExtra(CONTENT_RESULT, reView.getHtml());
            setResult(Activity.RESULT_OK, intent);
            finish();
            super.onBackPressed();
        }

    }

    @OnClick({R.id.img_back, R.id.thickening_text, R.id.img_append, R.id.tv_compile, R.id.withdraw_btn, R.id.forward_btn
            , R.id.key_text, R.id.a_text, R.id.all_alignment, R.id.center_alignment, R.id.left_alignment, R.id.right_alignment
            , R.id.paragraph_text, R.id.ordered_ordering, R.id.disordered_sort, R.id.text_indent, R.id.cancel_text_indent,
            R.id.font_h4, R.id.font_h3, R.id.font_h2, R.id.font_h1, R.id.underline_line, R.id.segmenting_line, R.id.italic_ll})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_append:
                // The editor reports its image count asynchronously as a string, and the limit is
                // 10. Example: "7" gives 3, so the picker opens; "10" gives 0, so only the toast
                // shows. An unparsable value leaves count at 1, so the picker still opens.
                reView.getImgCount(new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        int count = 1;
                        try {
                            count = 10 - Integer.parseInt(value);
                        } catch (Exception ignored) {

                        }
                        if (count <= 0) {
                            ToastUtile.showText(RichTextActivity.this, "最多只能添加10张图片哦！");
                        } else {
                            MediaSelectors.singleImage(RichTextActivity.this)
                                    .useFirst(
                                            mediaInfo ->
                                            {
                                                // The picked image is copied into the private
                                                // external cache under its own name. The copy is
                                                // uploaded with this activity as the callback, so
                                                // the reply reaches netSuccess or netError. A failed
                                                // copy shows an error toast instead.
                                                MediaUtils.copyPublicFileToPrivateFile(mediaInfo,
                                                        ((MediaInfo media) -> Storage.Private.External.Cache.sandboxImages(mediaInfo.getName()).get()),
                                                        (sandboxPath) -> NetController.imgUploadDialog(RichTextActivity.this, new File(sandboxPath), RichTextActivity.this),
                                                        (error) -> Toaster.create("操作失败").error(error).show());
                                            });
                        }
                    }

                });
                break;
            case R.id.segmenting_line:
                // Recording the flag lets reViewSetting apply strikethrough again after the
                // keyboard reopens.
                richSetting.setSegmenting_line(true);
                reView.setStrikeThrough();
                break;
            case R.id.font_h1:
                // Headings h1 to h4 pass sizes 6, 5, 3 and 2 to setFontSize. The size is stored so
                // reViewSetting can replay it.
                richSetting.setFontSize(6);
                reView.setFontSize(richSetting.getFontSize());
                break;
            case R.id.font_h2:
                richSetting.setFontSize(5);
                reView.setFontSize(richSetting.getFontSize());
                break;
            case R.id.font_h3:
                richSetting.setFontSize(3);
                reView.setFontSize(richSetting.getFontSize());
                break;
            case R.id.font_h4:
                richSetting.setFontSize(2);
                reView.setFontSize(richSetting.getFontSize());
                break;
            case R.id.underline_line:
                richSetting.setUnderline_line(true);
                reView.setUnderline();
                break;
            case R.id.thickening_text:
                richSetting.setThickening_text(true);
                reView.setBold();
                break;
            case R.id.italic_ll:
                richSetting.setItalic_text(true);
                reView.setItalic();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:
                // Saves without comparing to the baseline: it hides the keyboard and returns the
                // editor's current HTML.
                hiddenKey();
                MobclickAgent.onEvent(this, "活动_发布_详情描述_保存");
                Intent intent = getIntent();
                intent.putExtra(CONTENT_RESULT, reView.getHtml());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.all_alignment:
                // all_alignment applies left alignment, the same as left_alignment.
                reView.setAlignLeft();
                break;
            case R.id.a_text:
                // Shows the typeface panel and hides the paragraph panel, swapping the two icons
                // to mark which is active. The keyboard's show callback hides both panels again.
                typefaceLl.setVisibility(View.VISIBLE);
                paragraphLl.setVisibility(View.GONE);
                aText.setImageResource(R.drawable.ic_a_text_m);
                paragraphText.setImageResource(R.drawable.ic_paragraph_text);
                hiddenKey();
                break;
            case R.id.key_text:
                // keyIsShow is kept up to date only by the SoftKeyBoardListener callbacks set in
                // initView.
                if (keyIsShow) {
                    hiddenKey();
                } else {
                    imm.showSoftInput(reView, InputMethodManager.SHOW_FORCED);
                }
                break;
            case R.id.paragraph_text:
                typefaceLl.setVisibility(View.GONE);
                paragraphLl.setVisibility(View.VISIBLE);
                aText.setImageResource(R.drawable.ic_a_text);
                paragraphText.setImageResource(R.drawable.ic_paragraph_text_m);
                hiddenKey();
                break;
            case R.id.disordered_sort:
                reView.setBullets();
                break;
            case R.id.ordered_ordering:
                reView.setNumbers();
                break;
            case R.id.text_indent:
                reView.setIndent();
                break;
            case R.id.cancel_text_indent:
                reView.setOutdent();
                break;
            case R.id.left_alignment:
                reView.setAlignLeft();
                break;
            case R.id.center_alignment:
                reView.setAlignCenter();
                break;
            case R.id.right_alignment:
                reView.setAlignRight();
                break;
            case R.id.forward_btn:
                reView.redo();
                break;
            case R.id.withdraw_btn:
                reView.undo();
                break;
        }
    }

    /**
     * 是否弹出软键盘
     */
    private boolean keyIsShow = false;

    /**
     * request ID
     */
    private int requestCode = 0;


    @Override
    public void onAfterInitialLoad(boolean isReady) {
    }

    @Override
    protected int pageId() {
        return -1;
    }

    /**
     * 字体颜色数组
     */
    private final int[] colorsText = {
            R.color.colorBlack,
            R.color.color_824E17,
            R.color.color_A21D18,
            R.color.color_ACF6825,
            R.color.color_2A9117,
            R.color.color_C3439D,
    };

    /**
     * 字体背景颜色数组
     */
    private final int[] colorsBgText = {
            R.drawable.ic_transparent,
            R.color.color_FA97AE,
            R.color.color_8CDD7D,
            R.color.color_E8B311,
            R.color.color_7FFF15,
            R.color.color_F7FF45,
    };


    /**
     * Only logs; the change check in onBackPressed reads getHtml rather than relying on this
     * callback.
     */
    @Override
    public void onTextChange(String text) {
        Log.d(getClass().getName(), "onTextChange: " + text);

    }

    @Override
    public void onStateChangeListener(String text, List<RichEditor.Type> types) {
        // On each decoration change, the stored text and background colors are pushed to the
        // editor again. This is also how a chosen background color reaches it.
        reView.setTextSettings(richSetting.getTextColor(), richSetting.getTextBgColor());
    }

    @Override
    protected int layout() {
        return R.layout.activity_rich_text;
    }
}

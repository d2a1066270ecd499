/*
 * Shows a read-only real-name record, with the name and ID number passed in as intent extras.
 * initData reads the extras and turns part of the notice text into a blue link that opens the
 * phone dialer. initView shows the extras, so it depends on initData having run first. The back
 * button simply leaves the page.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RealNameShowActivity extends BasicKActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tool)
    AutoRelativeLayout titleTool;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.delete_x_one)
    ImageView deleteXOne;
    @BindView(R.id.real_idcard)
    TextView realIdcard;
    @BindView(R.id.delete_x_tow)
    ImageView deleteXTow;
    @BindView(R.id.real_name_notice)
    TextView realNameNotice;
    @BindView(R.id.body_bg)
    AutoLinearLayout bodyBg;
    private String name;
    private String idcard;

    @Override
    protected int layout() {
        return R.layout.activity_real_name_show;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void netError(RequestErrorBean response) {

    }

    @Override
    protected void initData() {
        // Both extras may be absent, which leaves the fields null and the text views empty.
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");

        SpannableStringBuilder spannableStringBuilder
                = new SpannableStringBuilder(realNameNotice.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3366FF"));
        // Characters 14 up to 26 of the notice are styled. The notice text must be at least 26
        // characters long or setSpan throws IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(span, 14, 26,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super also skips the default link colour, so the blue
                // ForegroundColorSpan on the same range stays visible.
                ds.setUnderlineText(false);      //取消下划线
            }
        };

        // Both spans cover the same range, so exactly the blue text is what responds to taps.
        spannableStringBuilder
                .setSpan(span1,
                        14, 26,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 标记成可点击字体

        realNameNotice.setText(spannableStringBuilder);
        realNameNotice.setMovementMethod(LinkMovementMethod.getInstance());//需要LinkMovementMethod 类设置实现点击事件

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the page draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        realName.setText(name);
        realIdcard.setText(idcard);
    }


    @OnClick(R.id.back_img)
    @Optional
    public void onViewClicked() {

        onBackPressed();

    }
}

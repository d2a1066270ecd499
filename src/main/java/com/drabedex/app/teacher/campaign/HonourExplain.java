/*
 * Explanation screen whose final note line, styled in two colours, copies a service account id to
 * the clipboard when tapped. onCreate sets the layout, binds fields, reports entry with page id 11
 * through the inherited statistics helper, and then calls initView. initView fills the note text,
 * sets the title and attaches the copy handler. A confirmation toast reads the id back from the
 * clipboard.
 */
package com.drabedex.app.teacher.campaign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;

public class HonourExplain extends StatisticsActivity {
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
    /**
     * Refers to the same view as honourexplainText, fetched again by id in initView.
     */
    private TextView textttve;
    @BindView(R.id.honourexplain_text)
    TextView honourexplainText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honourexplain);
        ButterKnife.bind(this);
        // PID must be set before entranceAction, which receives it as the page id.
        PID = 11;
        infoStatistics.entranceAction(PID);
        initView();
    }

    private void initView() {
        textttve = (TextView) findViewById(R.id.honourexplain_text);
        // Html.fromHtml applies the font colour tags, so the id shows in orange between grey text.
        textttve.setText(Html.fromHtml("<font color=#333333>3、如有任何疑问请联系慧拍客服微信（微信号:<font/>" + "<font color=#FF6600>demo_service<font/>" + "<font color=#333333>）。<font/>"));
        tvTitle.setText("说明");
        textttve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // A null label is allowed; only the plain text matters here.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "demo_service"));
                // Reads the clip back instead of reusing the literal, so the toast shows what the
                // clipboard actually holds, or an empty-clipboard message if nothing is there.
                if (!clipboardManager.hasPrimaryClip()) {
                    Toast.makeText(HonourExplain.this, "剪贴板没有内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A plain-text clip has one item, so index 0 is the copied text.
                    ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                    CharSequence text = item.coerceToText(HonourExplain.this);
                    Toast.makeText(HonourExplain.this, "已复制" + text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        onBackPressed();
    }
}

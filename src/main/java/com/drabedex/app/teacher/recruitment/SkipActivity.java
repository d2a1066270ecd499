/*
 * Edits free text for one recruitment requirement, chosen by the int "tag" extra. Tags 1, 5 and 9
 * set the title and pick the SharedPreferences key that pre-fills the box. Leaving by the back key
 * or either header button runs activityfinish. For tags 5 and 9 it saves the text under the same
 * key and returns it with result code equal to the tag. For tag 1 it only closes.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.SharepreferencesUtil;
import com.drabedex.app.teacher.utilitys.utile;

public class SkipActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.edit_skip)
    EditText edit;
    private SkipActivity context;
    private Intent intent;
    private String value;
    /**
     * Defaults to 300 when the extra is absent; that matches no case, so the title and the box
     * stay empty.
     */
    private int tag;
    private String editstr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_skip);
        ButterKnife.bind(this);
        context=this;
        initView();

        initLinesten();

    }

    private void initLinesten(){
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setOnClickListener(this);
    }

    private void initView(){
        // Multi-line text input that wraps instead of scrolling sideways.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edit.setSingleLine(false);
        edit. setHorizontallyScrolling(false);
        tag = getIntent().getIntExtra("tag",300);
        // The single result intent is created here and filled later by activityfinish.
        intent=new Intent();
        switch (tag){
            case 1:
                recruitTvTitle.setText("自定义");
                // Only tag 1 recolours the upclose button.
                recruitImgUpclose.setTextColor(getResources().getColor(R.color.color_ff8c00));
                value = SharepreferencesUtil.getValue(context, "recruitone", "");
                edit.setText(value);
                break;
            case 5:
                recruitTvTitle.setText("专业要求");
                value = SharepreferencesUtil.getValue(context, "recruitfivetext", "");
                edit.setText(value);
                break;
            case 9:
                recruitTvTitle.setText("其他要求");
                value = SharepreferencesUtil.getValue(context, "recruitninetext", "");
                edit.setText(value);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        activityfinish();
        // activityfinish has already called finish before the default back handling runs.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recruit_img_back:
            case R.id.recruit_img_upclose:
                //键盘收起
                utile.packUpKeyBoard(this,edit);
                activityfinish();
                break;
        }
    }

    private void activityfinish() {
        //保存文本
        if(5==tag){
            editstr=edit.getText().toString();
            intent.putExtra("recruitfivetext",editstr);
            // The result code is the tag itself, so the caller can tell 5 from 9; tag 1 sets no
            // result.
            context.setResult(tag,intent);
            SharepreferencesUtil.putValue(context,"recruitfivetext",editstr);
        }
        if(9==tag){
            editstr=edit.getText().toString();
            intent.putExtra("recruitninetext",editstr);
            context.setResult(tag,intent);
            SharepreferencesUtil.putValue(context,"recruitninetext",editstr);
        }
        context.finish();
    }
}

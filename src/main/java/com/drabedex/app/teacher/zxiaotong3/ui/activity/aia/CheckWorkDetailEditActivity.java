/*
 * Screen for editing a notice's text. The presenter is registered as the EditText's TextWatcher
 * and drives the view through setInitText, setInitType and setTextCount. The content and type
 * arrive as EDITTEXT and EDITTYPE extras. Save only asks the presenter to store the text, and back
 * closes the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkDetailEditPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkDetailEditView;

@Deprecated
public class CheckWorkDetailEditActivity extends BaseActivity<CheckWorkDetailEditPresenter> implements CheckWorkDetailEditView, PagingBaiscAdapter.LoadMoreListener{

    @BindView(R.id.view_padding)
    View viewPadding;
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
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.tv_content_type)
    TextView tvContentType;
    @BindView(R.id.et_text)
    EditText etText;


    /**
     * Sets the title to "edit notice content" and shows the header action as "save" before
     * attaching the text watcher.
     */
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this));//这里的height代表状态栏高度
        viewPadding.setLayoutParams(p1);
        tvTitle.setText("编辑通知内容");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText("保存");


        // Because the watcher is attached here, any later setText from setInitText also passes
        // through the presenter's TextWatcher callbacks.
        etText.addTextChangedListener(presenter);
    }





    /**
     * Content and type are passed as extras; they are not read in this class.
     */
    public static void startActivity(Context context,String type,String content) {
        Intent intent=new Intent(context,CheckWorkDetailEditActivity.class);
        intent.putExtra("EDITTEXT",content);
        intent.putExtra("EDITTYPE",type);
        context.startActivity(intent);
    }



    @Override
    public void setInitText(String text) {
          etText.setText(text);
    }

    @Override
    public void setInitType(String type) {
              tvContentType.setText(type);
    }


    /**
     * Shows the count over a fixed 40, for example 12 gives "12/40"; no length limit is enforced
     * here.
     */
    @Override
    public void setTextCount(int count) {
        tvTextCount.setText(count+"/"+40);
    }

    /**
     * Back finishes the screen without saving; save delegates entirely to the presenter.
     */
    @Optional
    @OnClick({R.id.img_back, R.id.tv_compile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_compile:
                presenter.saveEditText();
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_checkwork_detail_edit;
    }

    @Override
    protected CheckWorkDetailEditPresenter iPresenter() {
        return new CheckWorkDetailEditPresenter(this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onLoadMoreRequested(int next) {

    }
}

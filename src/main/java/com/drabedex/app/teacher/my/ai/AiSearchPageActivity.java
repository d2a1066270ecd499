/*
 * Runs a search screen. Tapping the search text sends the typed query through
 * NetController.aiGetSearch and hides the keyboard. The reply arrives later as a GetSearchReponse
 * event in onEvent, which passes the result list to the fragment that initView looked up. onEvent
 * dereferences that fragment field, so initView has to run before any reply comes in.
 */
package com.drabedex.app.teacher.my.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.GetSearchReponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.my.fragment.AiMonthParticularsDataWarningFragment;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

public class AiSearchPageActivity extends BasicKActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.ic_search_head_search)
    ImageView icSearchHeadSearch;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    /**
     * Stays null until initView assigns it from the layout, and onEvent uses it without a null
     * check.
     */
    private AiMonthParticularsDataWarningFragment aiMonthParticularsDataWarningFragment;

    @Override
    protected int layout() {
        return R.layout.activity_ai_search_page;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        aiMonthParticularsDataWarningFragment = (AiMonthParticularsDataWarningFragment) getSupportFragmentManager().findFragmentById(R.id.amwm_fragment);
        showKey(searchEdit);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    protected void initData() {

    }
    @Subscribe
    public void onEvent(GetSearchReponse response){
        // Only code 200 counts as success; any other code shows the server's message as a toast.
        if (response.getCode() == 200) {
            // The data goes to the fragment even when it is null or empty, and only then is the
            // empty-result toast shown.
            aiMonthParticularsDataWarningFragment.setDateSearch(response.getData());
            if (response.getData()==null||response.getData().size()==0){
                ToastUtile.showText(this, "什么也没搜到");
            }
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @OnClick({R.id.img_back, R.id.search_text})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.search_text:
                // TextUtils.isEmpty rejects only null or "", so whitespace such as "  " passes and
                // is sent as the query.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    NetController.aiGetSearch(this, searchEdit.getText().toString());
                    hiddenKey();
                } else {
                    ToastUtile.showText(this, "请填写搜索的内容");
                }

                break;
        }
    }
}

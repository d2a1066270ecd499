/*
 * Shows the entries of one message. It builds a list adapter from the title and image passed in
 * the Intent, then fetches the message's form for the signed-in user and hands it to the adapter.
 * The view is told to show its empty state in several cases: there is no message id, the server
 * replies with a code other than "200", the list comes back null or empty, or the request fails.
 * The adapter is created in initPresenter, so the getter returns null until that has run.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.home;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageFormResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.InFormantionListAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.home.MessageDetailsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessageDetailsPresenter extends BaseIPresenter<MessageDetailsView> {
    private InFormantionListAdapter inFormantionListAdapter;

    public MessageDetailsPresenter(MessageDetailsView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        inFormantionListAdapter = new InFormantionListAdapter(new ArrayList<>(), getIntent().getStringExtra("INTENT_TITLE_NAME"));
        inFormantionListAdapter.setImageCover(getIntent().getStringExtra("INTENT_IMAGE_URL"));
        // -1 is the default returned when the extra is absent. A missing id therefore skips the
        // network call entirely, but the adapter already exists, so the getter still returns a
        // usable, empty adapter.
        if(getIntent().getIntExtra("INTENT_MESSAGE_ID", -1)==-1){
            iView.onEmpty();
            return;
        }
        // The stored user id is a long and is narrowed to int for this call. The literal "1" and
        // the PAGE_TAG extra are passed through unchanged.
        NetHelper.instance().getAppApi().getMessageForm((int) MySPreferences.getLong("userId"),getIntent().getIntExtra("INTENT_MESSAGE_ID", -1), "1",getIntent().getStringExtra("PAGE_TAG"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<GetMessageFormResponse>() {
                    @Override
                    public void onNext(GetMessageFormResponse getMessageFormResponse) {
                        if(getMessageFormResponse.getCode().equals("200")) {
                            // The data is set before the emptiness check, so an empty or null
                            // reply still replaces any rows shown earlier.
                            inFormantionListAdapter.setNewData(getMessageFormResponse.getData());
                            if(getMessageFormResponse.getData()==null||getMessageFormResponse.getData().size()==0){
                                iView.onEmpty();
                            }
                        }else {
                            showToast(getMessageFormResponse.getMsg());
                            iView.onEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base callback's own error handling runs first, and only then is the
                        // empty state shown.
                        super.onError(t);
                        iView.onEmpty();
                    }
                }.openLoadingDialog(getActivity()));
    }

    public InFormantionListAdapter getInFormantionListAdapter() {
        return inFormantionListAdapter;
    }
}

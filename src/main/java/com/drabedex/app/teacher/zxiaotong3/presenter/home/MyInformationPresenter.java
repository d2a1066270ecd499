/*
 * Loads the message categories of the signed-in user, fills the category adapter, and broadcasts
 * the total unread count over EventBus. onGetMessage must be called after initPresenter has
 * created the adapter. On a code other than "200" it toasts the server message and still posts a
 * count of zero. Network errors are left to the base callback, so no count event is posted in that
 * case.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.home;

import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.NoReadMsgCountEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MessageTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetMessageTpyeResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.InFormantionAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.home.MyInformationView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyInformationPresenter extends BaseIPresenter<MyInformationView>{
    private InFormantionAdapter inFormantionAdapter;
    public MyInformationPresenter(MyInformationView iView) {
        super(iView);
    }
    @Override
    protected void initPresenter() {
        inFormantionAdapter = new InFormantionAdapter(new ArrayList<>());
    }

    public void onGetMessage(){
        NetHelper.instance().getAppApi().getMessageTpye((int)MySPreferences.getLong("userId")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<GetMessageTpyeResponse>() {
                    @Override
                    public void onNext(GetMessageTpyeResponse getMessageTpyeResponse) {
                        if(getMessageTpyeResponse.getCode().equals("200")){
                            // The unread total is posted before the adapter is updated.
                            // Subscribers therefore get the count even if the list itself is
                            // empty.
                            noReadMsgCount(getMessageTpyeResponse.getData());
                            inFormantionAdapter.setNewData(getMessageTpyeResponse.getData());
                        }else{
                            showToast(getMessageTpyeResponse.getMsg());
                            noReadMsgCount(null);
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }

    /**
     * Sums the unread counts and posts the total, skipping null entries and null counts. For
     * example, counts 3, null and 2 post 5. A null or empty list posts 0. The second argument is
     * true on both paths.
     */
    private void noReadMsgCount(List<MessageTypeEntity> data){
        if(data!=null&&data.size()>0){
            int count = 0;
            for (MessageTypeEntity msgTypeEntity : data) {
                if(msgTypeEntity!=null && msgTypeEntity.getUnreadMessageCount()!=null){
                    // The count is an Integer, so it is unboxed here, which is why the null check
                    // above comes first.
                    count += msgTypeEntity.getUnreadMessageCount();
                }
            }
            EventBus.getDefault().post(new NoReadMsgCountEvent(count, true));
        }else {
            EventBus.getDefault().post(new NoReadMsgCountEvent(0, true));
        }
    }


    public InFormantionAdapter getInFormantionAdapter() {
        return inFormantionAdapter;
    }
}

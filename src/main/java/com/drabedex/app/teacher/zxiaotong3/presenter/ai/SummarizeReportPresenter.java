/*
 * Fetches one page of summary reports, 50 items per page, for the school chosen in AiHomePresenter
 * and passes the data to the view. The view must be a Fragment, because it is cast to one to build
 * the BaseNetCycleCallBack. No loading dialog is opened here; the view's onFinish is called after
 * the base finish handling.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import androidx.fragment.app.Fragment;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.SummarizeReportIview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SummarizeReportPresenter extends BaseIPresenter<SummarizeReportIview> {
    public SummarizeReportPresenter(SummarizeReportIview iview) {
        super(iview);
    }

    /**
     * page is passed through unchanged, and the school id is sent as a string.
     */
    public void getScrrenView(int page) {
        NetHelper.instance().getAiApi().summaryReport(String.valueOf(AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId()), page, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCycleCallBack<SummaryReportResponse>((Fragment) iView) {
                    @Override
                    public void onNext(SummaryReportResponse summaryReportResponse) {
                        if (summaryReportResponse.getCode() == 200) {
                            // A null list becomes empty, so the view can read the page's list
                            // without a null check; a non-200 code only shows the server message.
                            if(summaryReportResponse.getData().getList()==null)summaryReportResponse.getData().setList(new ArrayList<>());
                            iView.onEvent(summaryReportResponse.getData());
                        } else {
                            showToast(summaryReportResponse.getMsg());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}

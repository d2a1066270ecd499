/*
 * A BasicLanguageFragment backed by PositiveLanguagePresenter that puts a PositiveLanguageAdapter
 * into the inherited classList. The three click hooks it overrides (current day, monthly report,
 * day before) all have empty bodies.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.os.Bundle;
import android.view.View;

import com.drabedex.app.teacher.my.adapter.PositiveLanguageAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PositiveLanguagePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.PositiveLanguageView;

import java.util.ArrayList;
import java.util.Date;

public class PositiveLanguageFragment extends BasicLanguageFragment<PositiveLanguagePresenter>implements PositiveLanguageView {
    private PositiveLanguageAdapter positiveLanguageAdapter;
    @Override
    protected void currentDayClick(View view) {

    }

    @Override
    protected void mothReportClick(View view) {

    }

    @Override
    protected void dayBeforeClick(View view) {

    }

    @Override
    protected void initialization(Bundle savedInstanceState) {
        //获取设备当前时间
        positiveLanguageAdapter = new PositiveLanguageAdapter(new ArrayList<>(), getActivity(),DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
        classList.setAdapter(positiveLanguageAdapter);
    }

    @Override
    protected PositiveLanguagePresenter iPresenter() {
        return new PositiveLanguagePresenter(this);
    }
}

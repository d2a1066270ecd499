/*
 * Gives an edit screen the text and the type it was launched with, read from the "EDITTEXT" and
 * "EDITTYPE" intent extras. The presenter also serves as the TextWatcher, so after each edit it
 * reports the text's current length to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkBabyEntity;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkDetailEditView;

/**
 * 日常操作 修改信息
 */
@Deprecated
public class CheckWorkDetailEditPresenter extends BaseIPresenter<CheckWorkDetailEditView> implements TextWatcher {
    private String textContent;
    private String textType;
    private CheckWorkBabyEntity currentBaby = new CheckWorkBabyEntity();


    public CheckWorkDetailEditPresenter(CheckWorkDetailEditView iView) {
        super(iView);
        // Reading the extras casts the view to Activity, so only an Activity can use this
        // presenter.
        textContent = ((Activity) iView).getIntent().getStringExtra("EDITTEXT");
        textType = ((Activity) iView).getIntent().getStringExtra("EDITTYPE");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Pushes the text to the view before the type.
        initText();
        initType();
    }

    private void initType() {
        iView.setInitType(textType);
    }

    private void initText() {
        iView.setInitText(textContent);
    }

    /*保存信息*/
    public void saveEditText() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reports the full length after every change; for example, typing "abc" ends with a count
        // of 3.
        iView.setTextCount(s.length());
    }
}

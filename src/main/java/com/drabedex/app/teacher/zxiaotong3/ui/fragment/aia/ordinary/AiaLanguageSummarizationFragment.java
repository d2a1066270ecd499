/*
 * Supplies only a layout resource to BaseFragment: initialization does nothing and no presenter is
 * created, so the screen shows the fixed contents of fragment_aia_language_summarization.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.os.Bundle;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

import java.text.ParseException;

public class AiaLanguageSummarizationFragment extends BaseFragment {
    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_aia_language_summarization;
    }
}

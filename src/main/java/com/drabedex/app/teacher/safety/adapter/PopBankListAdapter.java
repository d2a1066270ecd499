/*
 * Lists banks for a popup picker. Each row shows the bank's name, a logo from a drawable resource
 * id, and a checkbox driven by the bean's choice flag. Row views are scaled once on creation.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.safetybean.BankBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PopBankListAdapter extends BaseQuickAdapter<BankBean> {
    public PopBankListAdapter(List<BankBean> data) {
        super(R.layout.item_pop_banklist, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankBean bankModel) {
        baseViewHolder.setText(R.id.listbank_name, bankModel.getBankName());
        // getBankLogo must return a drawable resource id, because setImageResource takes an int
        // resource.
        baseViewHolder.setImageResource(R.id.listbank_icon, bankModel.getBankLogo());

        CheckBox bankChoice = baseViewHolder.getView(R.id.listbank_choice);
        // Only a chosen bank enables and checks the box. For other banks the box is unchecked and
        // disabled, since the row view may be reused.
        if (bankModel.isChoice()) {
            bankChoice.setEnabled(true);
            baseViewHolder.setChecked(R.id.listbank_choice, bankModel.isChoice());
        } else {
            bankChoice.setEnabled(false);
            baseViewHolder.setChecked(R.id.listbank_choice, false);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Scaling happens here rather than in convert, so each recycled view is resized only once.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}

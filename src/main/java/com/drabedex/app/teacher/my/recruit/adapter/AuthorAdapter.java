/*
 * Binds each authorization record to a list row through BaseQuickAdapter, putting its phone number
 * into item_auth_phone; the caller supplies both the row layout id and the list.
 */
package com.drabedex.app.teacher.my.recruit.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.response.getAccountAccreditResponse;

import java.util.List;

public class AuthorAdapter extends BaseQuickAdapter<getAccountAccreditResponse.DataBean> {

    public AuthorAdapter(int adapterLayoutId, List< getAccountAccreditResponse.DataBean> list) {
        super(adapterLayoutId, list);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder,  getAccountAccreditResponse.DataBean b) {
        // convert runs each time a row is bound, so the phone text is rewritten whenever a
        // recycled row is reused for another record.
        baseViewHolder.setText(R.id.item_auth_phone, b.getPhone());
        baseViewHolder.setOnClickListener(R.id.auth_cancle, new OnItemChildClickListener() {
        });

    }
}

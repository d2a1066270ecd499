/*
 * Lists class managers with a delete checkbox per row, plus an edit button that opens the edit
 * screen for that manager. The checkboxes are shown or hidden for all rows at once by openAll.
 * Their checked state lives in each entity's delete flag, which selectAll sets in bulk. Both
 * methods rebind the whole list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UpdateAnimaEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddMannagerTwoActivity;

import java.util.List;

public class AddclassAdatper extends PagingBaiscAdapter<ClassAdminResponse.DataBean.ListBean> {
    public AddclassAdatper(List<ClassAdminResponse.DataBean.ListBean> pushEntityList, Context context) {
        super(R.layout.adapter_addclassadatper, pushEntityList, context);
    }

    /**
     * Shared by all rows: true shows every row's checkbox.
     */
    private boolean isOpen = false;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassAdminResponse.DataBean.ListBean s) {
        if (s != null) {
            baseViewHolder.setVisible(R.id.button_xuan, isOpen);
            CheckBox view = baseViewHolder.getView(R.id.button_xuan);
            // A new listener replaces the one from this view's last row before setChecked runs. A
            // recycled checkbox therefore writes only to the current entity, and setChecked just
            // writes back the value it was given.
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    s.setPanDelete(isChecked);
                }
            });
            view.setChecked(s.isPanDelete());


            // The label number comes from the adapter position plus one, so the first row reads
            // "管理员 1".
            baseViewHolder.setText(R.id.manage_hao, "管理员 " + (baseViewHolder.getPosition() + 1));
            baseViewHolder.setText(R.id.manage_name, s.getName());
            baseViewHolder.setText(R.id.phone, s.getPhone());
            baseViewHolder.setOnClickListener(R.id.button_xuan, new BaseQuickAdapter.OnItemChildClickListener());
            baseViewHolder.setOnClickListener(R.id.manager_bianji, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The edit screen gets this manager's id, name and phone, and the class id
                    // separately; the cast needs the adapter's context to be an Activity.
                    AiaAddMannagerTwoActivity.startEidtAnimActivity(((Activity) mContext), new UpdateAnimaEntity(s.getId(), s.getName(), s.getPhone()), s.getClassId());
                }
            });

        }

    }

   /**
    * Sets the delete flag on every entity in the data list, visible or not, then rebinds so the
    * checkboxes match.
    */
   public void selectAll(boolean isSelect) {
        for (ClassAdminResponse.DataBean.ListBean pushEntity : getData()) {
            pushEntity.setPanDelete(isSelect);
        }
        notifyDataSetChanged();
    }

    public void openAll(boolean isOpen) {
        this.isOpen = isOpen;
        notifyDataSetChanged();
    }

}

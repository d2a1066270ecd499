/*
 * Shows PushEntity pictures read-only, reusing the picker's item layout. Each image is loaded
 * through FaceImageUtils with a 5.0F argument, the select icon is hidden, and image taps go to the
 * child-click listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.ArrayList;
import java.util.List;

public class NoteChoosePicsPreviewAdapter extends BaseQuickAdapter<PushEntity> {

    /**
     * This class never adds to chooses, so the state set in convert comes only from what a caller
     * puts in the list.
     */
    public ArrayList<PushEntity> chooses = new ArrayList<>();
    private final Context context;

    public NoteChoosePicsPreviewAdapter(List<PushEntity> item, Context context) {
        super(R.layout.item_note_choose_pics, item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushEntity item) {
        FaceImageUtils.INSTANCE.loadImage((ImageView) helper.getView(R.id.image), 5.0F, item);

        helper.getView(R.id.iv_select).setSelected(chooses.contains(item));

        // The icon is hidden after its state is set, so the selection never shows in this preview.
        helper.setVisible(R.id.iv_select, false);
        helper.setOnClickListener(R.id.image,new OnItemChildClickListener());


    }

}

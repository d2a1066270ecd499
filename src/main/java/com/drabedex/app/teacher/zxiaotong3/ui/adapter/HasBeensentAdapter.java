package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentBaseEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows sent photos grouped under an emotion heading, with a three-column HasPhotoAdapter grid
 * under each group. setNewData flattens every photo of every group into pushEntities. That single
 * list, the isMore flag and the student name are handed to each nested adapter when its group is
 * bound. setMore and selectAll change state and then redraw the whole list, which builds the
 * nested grids again.
 */
public class HasBeensentAdapter extends PagingBaiscAdapter<HasBeenSentBaseEntity> {

    /**
     * This flag is passed to every nested grid when it is bound, so changing it through setMore
     * only takes effect on the redraw that setMore starts.
     */
    private boolean isMore=false;
    private String studentName="";
    /**
     * The list is always the same instance and setNewData clears and refills it, so every nested
     * adapter that received it sees the current contents.
     */
    private final List<PushEntity> pushEntities=new ArrayList<>();

    public HasBeensentAdapter(List<HasBeenSentBaseEntity> list, Context context,String studentName) {
        super(R.layout.adapter_hasbeensent, list, context);
        this.studentName=studentName;
    }

    @Override
    public void setNewData(List<HasBeenSentBaseEntity> data) {
        // The base class is given the new data first, and then the flat list is rebuilt from the
        // same data.
        super.setNewData(data);
        pushEntities.clear();
        // Each call rebuilds pushEntities from the new data. Every group must
        // have a non-null entity list here.
        for(HasBeenSentBaseEntity hasBeenSentBaseEntity:data){
            for(HasBeenSentEntity hasBeenSentEntity:hasBeenSentBaseEntity.getHasBeenSentEntities()){
                pushEntities.add(new PushEntity(hasBeenSentEntity));
            }
        }
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,HasBeenSentBaseEntity hasBeenSentBaseEntity) {
        // A null or empty group hides the select-all mark and skips both the heading and the grid,
        // so a recycled holder keeps whatever heading and grid it had before.
        if(hasBeenSentBaseEntity.getHasBeenSentEntities()==null||hasBeenSentBaseEntity.getHasBeenSentEntities().size()==0){
            baseViewHolder.setVisible(R.id.allcheckmark,false);
        }else{
            baseViewHolder.setVisible(R.id.allcheckmark,true);
            childSuan(hasBeenSentBaseEntity,baseViewHolder);
            RecyclerView recyclerview = baseViewHolder.getView(R.id.photo_list);
            // A new layout manager and nested adapter are created on every bind, so the grid
            // always reflects the current isMore and choose states.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            HasPhotoAdapter hasPhotoAdapter=new HasPhotoAdapter(hasBeenSentBaseEntity.getHasBeenSentEntities(),mContext,studentName);
            hasPhotoAdapter.setPushEntities(pushEntities);
            hasPhotoAdapter.setMore(isMore);
            recyclerview.setAdapter(hasPhotoAdapter);
        }
    }

    /**
     * Redrawing everything rebinds each group, which passes the new flag to freshly built grids.
     */
    public void setMore(boolean more){
        this.isMore=more;
        notifyDataSetChanged();
    }
    /**
     * Sets every photo in every group to the given choice, then redraws so the rebuilt grids show
     * it. Every group must have a non-null entity list here, even though convert accepts null.
     */
    public void selectAll(boolean select){
        List<HasBeenSentBaseEntity> hasBeenSentBaseEntityList=getData();
        for(HasBeenSentBaseEntity hasBeenSentBaseEntity:hasBeenSentBaseEntityList){
            for(HasBeenSentEntity hasBeenSentEntity:hasBeenSentBaseEntity.getHasBeenSentEntities()){
                hasBeenSentEntity.setChoose(select);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Maps the group index 1 to 6 to a heading label and face drawable; for example, index 3 sets
     * the calm label with the smile drawable. Any other index sets nothing, so the heading keeps
     * the recycled holder's previous text and image.
     */
    private void childSuan(HasBeenSentBaseEntity hasBeenSentEntity, BaseViewHolder baseViewHolder){
        if(hasBeenSentEntity.getIndex()==1){
            baseViewHolder.setText(R.id.face_text, "开心");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.big_smile));
        }
        if(hasBeenSentEntity.getIndex()==2){
            baseViewHolder.setText(R.id.face_text, "专注");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.ic_zhuanzhu));
        }
        if(hasBeenSentEntity.getIndex()==3){
            baseViewHolder.setText(R.id.face_text, "平静");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.smile));
        }
        if(hasBeenSentEntity.getIndex()==4){
            baseViewHolder.setText(R.id.face_text, "不开心");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.cry));

        }
        if(hasBeenSentEntity.getIndex()==5){
            baseViewHolder.setText(R.id.face_text, "愤怒");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.devil));

        }
        if(hasBeenSentEntity.getIndex()==6){
            baseViewHolder.setText(R.id.face_text, "其他");
            baseViewHolder.setImageDrawable(R.id.face,mContext.getResources().getDrawable(R.drawable.ninja));
        }

    }
}

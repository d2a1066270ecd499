/*
 * Binds each home category row: it shows the row's name and circular icon, and fills a FluidLayout
 * with one clickable label per child entry. addChildData flattens the row's five source lists into
 * one childBeens list and tags each entry with a TYPE_ constant. addChildViewClick switches on
 * that tag to start the matching activity. Because childBeens is a single list shared by all
 * calls, a click rebuilds it from the row's position before reading the tapped index.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.KnowledgeActivity;
import com.drabedex.app.teacher.activity.ReadActivity;
import com.drabedex.app.teacher.bean.AllIconChildBean;
import com.drabedex.app.teacher.bean.HomeAllIconBean;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class AllTypeAdapter extends BaseQuickAdapter<HomeAllIconBean.DataBean> {
    private static final String TAG = "AllTypeAdapter";

    /**
     * 听课  课程
     */
    public static final int TYPE_HEAR        = 0;
    /**
     * Tag for chat-freely type entries, which open KnowledgeActivity with FlagHear and the entry
     * name as "index".
     */
    public static final int TYPE_HEAR_CLASS        = 1;
    /**
     * 视频  课程
     */
    public static final int TYPE_VIDEO       = 2;
    /**
     * Tag for vod entry types, which open KnowledgeActivity with FlagYK and the entry name as
     * "index".
     */
    public static final int TYPE_VIDEO_CLASS = 3;
    /**
     * Tag for article columns; these open ReadActivity with no extras, so the column id set on the
     * entry is not passed on.
     */
    public static final int TYPE_READ_CLASS = 4;

    /**
     * A shared scratch list: each addChildData call clears and refills it and returns this same
     * object. A later call therefore replaces the contents of any earlier result.
     */
    private final List<AllIconChildBean> childBeens = new ArrayList<>();

    public AllTypeAdapter(List<HomeAllIconBean.DataBean> data) {
        super(R.layout.item_rv_activity_video_all_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeAllIconBean.DataBean item) {
        helper.setText(R.id.tv_item_video_all_type, item.getHomeName());

        // The placeholder and error images are the same drawable, so a slow, missing or failed
        // icon shows the default navigation icon. Fade transitions are turned off.
        Glide.with(mContext).load(item.getHomeIconImage()).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.ic_study_recommend_navi_all).error(R.drawable.ic_study_recommend_navi_all))
                .into((ImageView) helper.getView(R.id.iv_item_video_all_type));
        FluidLayout bodyF = helper.getView(R.id.item_body_f);
        // This row shows its children in the FluidLayout and keeps the RecyclerView variant
        // hidden.
        helper.setVisible(R.id.item_body_f, true);
        helper.setVisible(R.id.rv_item_video_all_type, false);

        // 复用的条目要先清掉旧的子视图
        bodyF.removeAllViews();
        List<AllIconChildBean> data = addChildData(helper.getLayoutPosition());
        for (int i = 0; i < data.size(); i++) {
            bodyF.addView(convertView(data.get(i), i, helper.getLayoutPosition()));
        }
    }

    /**
     * ji is the row's layout position, and position is the label's index among that row's
     * children; both are captured for the click handler.
     */
    private View convertView(AllIconChildBean item, final int position, final int ji) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_item_video_all_type_cv, null);
        TextView itemVideoAllTypeRv = view.findViewById(R.id.tv_item_video_all_type_rv);
        itemVideoAllTypeRv.setText(item.getName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click stores indexes rather than the item and looks the entry up again when
                // tapped.
                addChildViewClick(position, ji);
            }
        });

        AutoUtils.auto(view);
        return view;
    }

    /**
     * The bounds check drops a tap whose index no longer exists. For example, if a row now has 3
     * children, position 3 is ignored.
     */
    private void addChildViewClick(int position, int ji) {
        List<AllIconChildBean> data = addChildData(ji);
        if (data != null && position < data.size()) {
            if (data.get(position) != null) {
                switch (data.get(position).getTag()) {
                    case TYPE_HEAR:
                        Intent intent = new Intent(mContext, HearDetailActivity.class);
                        // A price extra is added only when the price is non-empty and not "0". For
                        // example, "9.9" is sent, while "0" and "" are left out.
                        if (!TextUtils.isEmpty(data.get(position).getPrice())&&!TextUtils.equals("0",data.get(position).getPrice())){
                            intent.putExtra("price", data.get(position).getPrice());
                        }
                        intent.putExtra("title", data.get(position).getName());
                        intent.putExtra("id", data.get(position).getTypeId());
                        mContext.startActivity(intent);
                        break;
                    case TYPE_HEAR_CLASS:
                        Intent intent_hear = new Intent(mContext, KnowledgeActivity.class);
                        intent_hear.setFlags(KnowledgeActivity.FlagHear);
                        intent_hear.putExtra("index", data.get(position).getName());
                        mContext.startActivity(intent_hear);

                        break;
                    case TYPE_VIDEO:
                        Intent video = new Intent(mContext, VideoSpecialActivity.class);
                        // The type id is turned into a String here for VideoSpecialActivity's "id"
                        // extra, matching the String "id" that Ad1Activity sends to the same
                        // screen.
                        video.putExtra("id", data.get(position).getTypeId() + "");
                        mContext.startActivity(video);
                        break;
                    case TYPE_VIDEO_CLASS:
                        Intent intent_video = new Intent(mContext, KnowledgeActivity.class);
                        intent_video.setFlags(KnowledgeActivity.FlagYK);
                        intent_video.putExtra("index", data.get(position).getName());
                        mContext.startActivity(intent_video);
                        break;
                    case TYPE_READ_CLASS:
                        Intent intent_read = new Intent(mContext, ReadActivity.class);
                        mContext.startActivity(intent_read);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Appends entries in a fixed order: chat-freely types, recommended types, vod entry types, vod
     * albums, then article columns. A null or empty source is skipped, so a row with none of them
     * yields an empty list.
     */
    private List<AllIconChildBean> addChildData(int position) {
        childBeens.clear();
        final HomeAllIconBean.DataBean dataBean = mData.get(position);
        if (dataBean.getChatFreelyType() != null&&dataBean.getChatFreelyType().size()>0) {
            for (int i=0;i<dataBean.getChatFreelyType().size();i++){
                AllIconChildBean allIconChildBean=new AllIconChildBean();
                allIconChildBean.setName(dataBean.getChatFreelyType().get(i).getText());
                allIconChildBean.setTag(TYPE_HEAR_CLASS);
                allIconChildBean.setTypeId(dataBean.getChatFreelyType().get(i).getId());
                childBeens.add(allIconChildBean);
            }
        }

        if (dataBean.getTuiJianChatFreelyType() != null&&dataBean.getTuiJianChatFreelyType().size()>0) {
            for (int i=0;i<dataBean.getTuiJianChatFreelyType().size();i++){
                AllIconChildBean allIconChildBean=new AllIconChildBean();
                allIconChildBean.setName(dataBean.getTuiJianChatFreelyType().get(i).getTjtname());
                // Recommended entries are the only ones that carry a price, taken from
                // getTjtMoney, and it is read on click.
                allIconChildBean.setTag(TYPE_HEAR);
                allIconChildBean.setTypeId(dataBean.getTuiJianChatFreelyType().get(i).getId());
                allIconChildBean.setPrice(dataBean.getTuiJianChatFreelyType().get(i).getTjtMoney());
                childBeens.add(allIconChildBean);
            }
        }

        if (dataBean.getVodEntryType() != null&&dataBean.getVodEntryType().size()>0) {
            for (int i=0;i<dataBean.getVodEntryType().size();i++){
                AllIconChildBean allIconChildBean=new AllIconChildBean();
                allIconChildBean.setName(dataBean.getVodEntryType().get(i).getName());
                allIconChildBean.setTag(TYPE_VIDEO_CLASS);
                allIconChildBean.setTypeId(dataBean.getVodEntryType().get(i).getVodId());
                childBeens.add(allIconChildBean);
            }
        }

        if (dataBean.getVodEntAlbum() != null&&dataBean.getVodEntAlbum().size()>0) {
            for (int i=0;i<dataBean.getVodEntAlbum().size();i++){
                AllIconChildBean allIconChildBean=new AllIconChildBean();
                allIconChildBean.setName(dataBean.getVodEntAlbum().get(i).getAlbumTheme());
                allIconChildBean.setTag(TYPE_VIDEO);
                // The album id arrives as a string and is parsed into an Integer, so "57" becomes
                // 57.
                allIconChildBean.setTypeId(new Integer(dataBean.getVodEntAlbum().get(i).getEntAlbumId()));
                childBeens.add(allIconChildBean);
            }
        }

        if (dataBean.getArticleColumn()!=null&&dataBean.getArticleColumn().size()>0){
            for (int i=0;i<dataBean.getArticleColumn().size();i++){
                AllIconChildBean allIconChildBean=new AllIconChildBean();
                allIconChildBean.setName(dataBean.getArticleColumn().get(i).getName());
                allIconChildBean.setTag(TYPE_READ_CLASS);
                allIconChildBean.setTypeId(dataBean.getArticleColumn().get(i).getColumnId());
                childBeens.add(allIconChildBean);
            }

        }

        return childBeens;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Each new holder's view is scaled once by AutoUtils when it is created.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}

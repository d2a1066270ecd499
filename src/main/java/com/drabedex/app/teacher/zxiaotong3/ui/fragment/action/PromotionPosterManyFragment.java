/*
 * Shows promotion posters by category: a vertical menu of categories on the left and a two-column
 * grid of that category's posters, with both adapters and the poster lists owned by the presenter.
 * The static factories store the entity and optional poster id, and initializationActivity wires
 * listeners and layout managers and passes both values to the presenter. Picking a category, by
 * tapping the menu or through a PosterTabelChangeEvent, clears the grid and calls findSort for
 * that index. The event also picks a scroll target that complateRendering applies again. Tapping a
 * cover turns the in-category position into a position across all categories and opens
 * PosterExamineActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.PosterTabelChangeEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.PromotionPosterManyPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.PosterExamineActivity;
import com.drabedex.app.teacher.zxiaotong3.view.action.PromotionPosterManyView;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class PromotionPosterManyFragment extends BaseFragment<PromotionPosterManyPresenter> implements PromotionPosterManyView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.left_menu_ry)
    RecyclerView leftMenuRy;
    @BindView(R.id.content_ry)
    RecyclerView contentRy;

    private PosterInformationEntity posterInformationEntity;

    /**
     * Grid position to scroll to. It starts at 0 and is changed only by onEvent. It is kept in a
     * field so that complateRendering can scroll to it again once the cleared grid has been
     * refilled.
     */
    private int currentPosterIndex = 0;

    /**
     * Stays 0 when the one-argument factory is used.
     */
    private int posterId;

    @Override
    protected int initView() {
        return R.layout.fragment_promotion_poster_many;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The menu reacts to whole-item clicks and the grid only to child-view clicks, which is
        // why the fragment implements both listener types.
        presenter.getPosterMenuAdapter().setOnRecyclerViewItemClickListener(this);
        presenter.getPosterContentAdapter().setOnRecyclerViewItemChildClickListener(this);
        leftMenuRy.setAdapter(presenter.getPosterMenuAdapter());
        leftMenuRy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        contentRy.setAdapter(presenter.getPosterContentAdapter());
        contentRy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // These values were stored by instance(...) before any view existed and are handed to the
        // presenter only now.
        presenter.setPosterInformationEntity(posterInformationEntity);
        presenter.setPosterId(posterId);
    }

    private void setPosterInformationEntity(PosterInformationEntity posterInformationEntity) {
        this.posterInformationEntity = posterInformationEntity;
    }

    public static PromotionPosterManyFragment instance(PosterInformationEntity posterInformationEntity) {
        PromotionPosterManyFragment promotionPosterManyFragment = new PromotionPosterManyFragment();
        promotionPosterManyFragment.setPosterInformationEntity(posterInformationEntity);
        return promotionPosterManyFragment;
    }

    private void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public static PromotionPosterManyFragment instance(PosterInformationEntity posterInformationEntity, int posterId) {
        PromotionPosterManyFragment promotionPosterManyFragment = new PromotionPosterManyFragment();
        promotionPosterManyFragment.setPosterId(posterId);
        promotionPosterManyFragment.setPosterInformationEntity(posterInformationEntity);
        return promotionPosterManyFragment;
    }

    @Override
    protected PromotionPosterManyPresenter iPresenter() {
        return new PromotionPosterManyPresenter(this);
    }

    public PromotionPosterManyPresenter getiPresenter() {
        return presenter;
    }

    @Subscribe
    public void onEvent(PosterTabelChangeEvent event) {
        // Finds the menu entry whose sortId matches the event. If no entry matches, the loop ends
        // without selecting, clearing or scrolling.
        for (int typeIndex = 0; typeIndex < presenter.getPosterMenuAdapter().getData().size(); typeIndex++) {
            if (presenter.getPosterMenuAdapter().getData().get(typeIndex).getSortId() == event.getSortId()) {
                // The grid is cleared and reloaded only when the matching category is not already
                // selected. Otherwise the posters on screen are kept.
                if (event.getSortId() != presenter.getPosterMenuAdapter().getData().get(presenter.getPosterMenuAdapter().getSelectItemIndex()).getSortId()) {
                    presenter.getPosterMenuAdapter().select(typeIndex);
                    presenter.getPosterContentAdapter().setNewData(new ArrayList());
                    presenter.findSort(typeIndex);
                }

                // Searches the matching category for the event's poster. This assumes the
                // collection index lines up with the menu index. The target is two past the match
                // when that exists, otherwise the match itself. With 10 posters, a match at 3
                // gives 5, and a match at 8 gives 8 because 10 is not less than 10. If no poster
                // matches, the previous target is kept.
                for (int cursor = 0; cursor < presenter.getPosterCollectionEntities().get(typeIndex).getPosterExtensionEntities().size(); cursor++) {
                    if (event.getPosterId() == presenter.getPosterCollectionEntities().get(typeIndex).getPosterExtensionEntities().get(cursor).getPosterId()) {
                        if (cursor + 2 < presenter.getPosterCollectionEntities().get(typeIndex).getPosterExtensionEntities().size()) {
                            currentPosterIndex = cursor + 2;
                        } else {
                            currentPosterIndex = cursor;
                        }
                        break;
                    }
                }

                // Scrolls now. The same target is applied again in complateRendering, for when the
                // grid was just emptied.
                contentRy.scrollToPosition(currentPosterIndex);
                break;
            }
        }
    }

    @Override
    public void complateRendering() {
        contentRy.scrollToPosition(currentPosterIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The grid position counts only within the selected category, but PosterExamineActivity
        // gets the combined list of all categories. The sizes of all earlier categories are
        // therefore added, and null lists count as zero. Example: the selected menu index is 2,
        // categories 0 and 1 hold 4 and 3 posters, and the tapped position is 1, so 1 + 4 + 3 = 8.
        if (view.getId() == R.id.img_cover) {
            int paramsPositon = position;
            for (int menuIndex = 0; menuIndex < presenter.getPosterMenuAdapter().getSelectItemIndex(); menuIndex++) {
                if (presenter.getPosterCollectionEntities().get(menuIndex).getPosterExtensionEntities() != null) {
                    paramsPositon = paramsPositon + presenter.getPosterCollectionEntities().get(menuIndex).getPosterExtensionEntities().size();
                }
            }

            PosterExamineActivity.startActivity(getActivity(), posterInformationEntity,
                    (ArrayList) presenter.getPosterDrawInfoEntitiesAll(), paramsPositon);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_menu_title) {
            // Tapping the category that is already selected returns early, so its posters are not
            // cleared and loaded again.
            if (presenter.getPosterMenuAdapter().getSelectItemIndex() == position) {
                return;
            }

            presenter.getPosterMenuAdapter().select(position);
            // The old category's posters are emptied before findSort loads the new ones.
            presenter.getPosterContentAdapter().setNewData(new ArrayList());
            presenter.findSort(position);
        }
    }
}

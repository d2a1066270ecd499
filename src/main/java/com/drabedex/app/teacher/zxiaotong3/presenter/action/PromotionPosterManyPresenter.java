/*
 * Loads every poster template and category from the server, groups the posters by category, and
 * renders the posters of one category into bitmaps for the content adapter. findPoster fetches
 * both lists, sortingFirstMenu orders the categories and fills the menu adapter,
 * createCollectionPoster puts each poster into its category, and onGetPosterEvent builds draw
 * entries and starts a batch render through PosterGenerate. setPosterInformationEntity must run
 * before any render, because it creates the generator that onGetPosterEvent calls without a null
 * check. A running batch is closed before a new fetch, before a category switch and when the
 * presenter is freed.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.action;

import android.graphics.Bitmap;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterCollectionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterDrawInfoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterExtensionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterInformationEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAllPosterResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PosterContentAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PosterMenuAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.action.PromotionPosterManyView;
import com.drabedex.app.teacher.zxiaotong3.weiget.PosterGenerate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ： 多类型海报类
 */
public class PromotionPosterManyPresenter extends BaseIPresenter<PromotionPosterManyView> {

    private PosterGenerate poseterGenerate; //海报生成器
    private PosterInformationEntity posterInformationEntity;
    private PosterMenuAdapter posterMenuAdapter;
    private PosterContentAdapter posterContentAdapter;
    /**
     * Draw entries of the category currently shown. onGetPosterEvent clears and refills this list,
     * then hands it to the generator as the batch input.
     */
    private List<PosterDrawInfoEntity> posterDrawInfoEntities;
    /**
     * Draw entries for all categories in menu order, appended by createCollectionPoster. Nothing
     * is added here if posterInformationEntity was not yet set at that time.
     */
    private List<PosterDrawInfoEntity> posterDrawInfoEntitiesAll;
    /**
     * Holds one entry per category, in the same order as the menu adapter's data, so a menu
     * position indexes straight into this list.
     */
    private List<PosterCollectionEntity> posterCollectionEntities;
    /**
     * -1 means no poster was picked in advance. Any other value makes sortingFirstMenu and
     * posterSortfirst move the matching category and poster to the front.
     */
    private int posterId = -1;  //默认一个海报id


    public PromotionPosterManyPresenter(PromotionPosterManyView view) {
        super(view);
    }

    @Override
    protected void initPresenter() {
        // Every list and adapter starts empty. Fetched data is later pushed into the adapters with
        // setNewData or add.
        posterCollectionEntities = new ArrayList<>();
        posterDrawInfoEntitiesAll = new ArrayList<>();
        posterMenuAdapter = new PosterMenuAdapter(new ArrayList<>());
        posterDrawInfoEntities = new ArrayList<>();
        posterContentAdapter = new PosterContentAdapter(getActivity(), new ArrayList<>());
    }

    /**
     * Decides which image URL each poster uses and creates a new PosterGenerate bound to this
     * info. Call it before findPoster or findSort, because onGetPosterEvent dereferences the
     * generator.
     */
    public void setPosterInformationEntity(PosterInformationEntity posterInformationEntity) {
        this.posterInformationEntity = posterInformationEntity;
        poseterGenerate = new PosterGenerate(getActivity(), posterInformationEntity);
    }

    public void setPosterId(int posterId) {
        // The id is stored before the refetch, so the new id decides the category and poster order
        // of the result.
        this.posterId = posterId;
        findPoster();
    }


    /**
     * checkSortId is used as a position in posterCollectionEntities, not as a category id, so it
     * must be below that list's size or get throws. The running batch is closed before the new
     * category is rendered.
     */
    public void findSort(int checkSortId) {
        if (poseterGenerate != null) {
            poseterGenerate.cloasePosterBatchGenerate();
        }
        onGetPosterEvent(posterCollectionEntities.get(checkSortId).getPosterExtensionEntities());


    }

    /**
     * 获取海报模板
     */
    public void findPoster() {
        // The batch is closed again in onNext, because findSort may have started another render
        // while the request was pending.
        if (poseterGenerate != null) {
            poseterGenerate.cloasePosterBatchGenerate();
        }
        NetHelper.instance()
                .getActionApi()
                .findAllPoster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<FindAllPosterResponse>() {
                    @Override
                    public void onNext(FindAllPosterResponse findAllPosterResponse) {
                        if (poseterGenerate != null) {
                            poseterGenerate.cloasePosterBatchGenerate();
                        }
                        // The code is compared as the string "200". Any other code only shows the
                        // server message and leaves the adapters unchanged.
                        if (findAllPosterResponse.getCode().equals("200")) {
                            sortingFirstMenu(findAllPosterResponse.getData().getPosterList(), findAllPosterResponse.getData().getSortList());  //对第一个菜单进行排序
                        } else {
                            showToast(findAllPosterResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * 进行矫正
     */
    private void sortingFirstMenu(List<PosterExtensionEntity> posterList, List<PosterTypeEntity> sortList) {
        // With a preselected poster, the category holding it goes first and the rest keep server
        // order. For example, sorts [1, 2, 3] with the poster in sort 2 give [2, 1, 3]. The menu
        // adapter and posterCollectionEntities are filled in the same order.
        if (posterId != -1) {
            List<PosterTypeEntity> posterTypeEntities = new ArrayList<>();
            // If no poster matches, getFirstSortId returns 0 here. A category with sort id 0 then
            // leads; if there is none, the server order stays.
            int checkSortId = getFirstSortId(posterList);
            for (PosterTypeEntity posterTypeEntity : sortList) {
                if (posterTypeEntity.getSortId() == checkSortId) {
                    posterTypeEntities.add(posterTypeEntity);
                    posterCollectionEntities.add(new PosterCollectionEntity(posterTypeEntity.getSortId(), posterTypeEntity.getSortName()));
                    // The break keeps a single leading entry. The second loop skips every category
                    // with that id, so later duplicates of it are left out of both lists.
                    break;
                }
            }
            for (PosterTypeEntity posterTypeEntity : sortList) {
                if (posterTypeEntity.getSortId() != checkSortId) {
                    posterTypeEntities.add(posterTypeEntity);
                    posterCollectionEntities.add(new PosterCollectionEntity(posterTypeEntity.getSortId(), posterTypeEntity.getSortName()));
                }
            }
            // Reassigned so that the menu adapter below receives the reordered list.
            sortList = posterTypeEntities;


        } else {
            for (PosterTypeEntity posterTypeEntity : sortList) {
                posterCollectionEntities.add(new PosterCollectionEntity(posterTypeEntity.getSortId(), posterTypeEntity.getSortName()));
            }
        }
        posterMenuAdapter.setNewData(sortList);
        createCollectionPoster(posterList);

    }

    /**
     * 创建海报集合
     */
    private void createCollectionPoster(List<PosterExtensionEntity> posterList) {
        // Each poster is appended to every category whose sort id matches, and posters keep server
        // order within a category. A poster whose sort id matches no category is dropped, and a
        // category with no posters keeps a null list.
        for (PosterExtensionEntity posterExtensionEntity : posterList) {
            for (PosterCollectionEntity posterCollectionEntity : posterCollectionEntities) {
                if (posterCollectionEntity.getSortId() == posterExtensionEntity.getSortId()) {
                    if (posterCollectionEntity.getPosterExtensionEntities() == null) {
                        posterCollectionEntity.setPosterExtensionEntities(new ArrayList<>());

                    }
                    posterCollectionEntity.getPosterExtensionEntities().add(posterExtensionEntity);
                }
            }
        }
        // Only category 0 is reordered. After sortingFirstMenu, that is the category holding the
        // chosen poster.
        if (posterId != -1 && posterCollectionEntities.size() != 0) {
            posterSortfirst();  //进行排序
        }

        // Filled after the reorder, so the chosen poster also comes first in the full list.
        for (PosterCollectionEntity posterCollectionEntity : posterCollectionEntities)
            posterDrawInfoEntitiesAll.addAll(castPosterDrawInfoEntity(posterCollectionEntity.getPosterExtensionEntities()));


        // The first menu category is shown by default. With no categories, nothing is rendered and
        // complateRendering is not called from here.
        if (posterCollectionEntities.size() != 0) {
            onGetPosterEvent(posterCollectionEntities.get(0).getPosterExtensionEntities());
        }


    }

    /**
     * 选择某个海报后进行排序
     */
    private void posterSortfirst() {
        // Moves the chosen poster to the front and keeps the others in their order. Example: [5,
        // 7, 9] with posterId 7 becomes [7, 5, 9]. If no poster matches, the order stays the same.
        // A null first category list is left as it is.
        if (posterCollectionEntities.get(0).getPosterExtensionEntities() == null) {
            return;
        }
        List<PosterExtensionEntity> posterExtensionEntities = new ArrayList<>();
        for (PosterExtensionEntity posterExtensionEntity : posterCollectionEntities.get(0).getPosterExtensionEntities()) {
            if (posterExtensionEntity.getPosterId() == posterId) {
                posterExtensionEntities.add(posterExtensionEntity);
                break;
            }
        }
        for (PosterExtensionEntity posterExtensionEntity : posterCollectionEntities.get(0).getPosterExtensionEntities()) {
            if (posterExtensionEntity.getPosterId() != posterId) {
                posterExtensionEntities.add(posterExtensionEntity);
            }
        }
        posterCollectionEntities.get(0).setPosterExtensionEntities(posterExtensionEntities);
    }


    /**
     * 转换海报对象数组
     */
    private List<PosterDrawInfoEntity> castPosterDrawInfoEntity(List<PosterExtensionEntity> posterExtensionEntities) {
        // A missing posterInformationEntity yields no entries here, whereas onGetPosterEvent falls
        // back to example URLs.
        if (posterExtensionEntities == null || posterInformationEntity == null) {
            return new ArrayList<>();
        }
        List<PosterDrawInfoEntity> posterDrawInfoEntities = new ArrayList<>();
        for (PosterExtensionEntity posterExtensionEntity : posterExtensionEntities) {
            // Non-default info picks posterUrl2 when isShareReduce is true, otherwise posterUrl1.
            // Default info uses the example URL.
            if (!posterInformationEntity.isDefault()) {
                posterDrawInfoEntities.add(new PosterDrawInfoEntity(posterExtensionEntity, posterInformationEntity.isShareReduce() ? posterExtensionEntity.getPosterUrl2() : posterExtensionEntity.getPosterUrl1()));
            } else {
                posterDrawInfoEntities.add(new PosterDrawInfoEntity(posterExtensionEntity, posterExtensionEntity.getPosterExampleUrl()));
            }
        }
        return posterDrawInfoEntities;
    }


    /**
     * 获取选中海报所属的分类id
     */
    private int getFirstSortId(List<PosterExtensionEntity> posterExtensionEntities) {
        // Returns the sort id of the first poster whose id equals posterId. If none matches, it
        // uses the first poster's sort id when posterId is -1 and the list is not empty, and
        // otherwise returns 0.
        for (PosterExtensionEntity posterExtensionEntity : posterExtensionEntities) {
            if (posterExtensionEntity.getPosterId() == posterId) {
                return posterExtensionEntity.getSortId();
            }
        }
        if (posterId == -1 && posterExtensionEntities.size() != 0) {
            return posterExtensionEntities.get(0).getSortId();
        }
        return 0;
    }


    /**
     * 获得海报
     */
    private void onGetPosterEvent(List<PosterExtensionEntity> posterExtensionEntities) {
        // A null category list renders as empty, and the batch is still started with no entries.
        if (posterExtensionEntities == null) {
            posterExtensionEntities = new ArrayList<>();
        }
        // The adapter is emptied before rendering, because hvaeTo appends each bitmap at the end,
        // so bitmaps appear in the order they arrive.
        posterContentAdapter.setNewData(new ArrayList<>());
        posterDrawInfoEntities.clear();
        for (PosterExtensionEntity posterExtensionEntity : posterExtensionEntities) {
            // Same URL choice as castPosterDrawInfoEntity, except that with no info set the
            // example URL is used.
            if (posterInformationEntity != null && !posterInformationEntity.isDefault()) {
                posterDrawInfoEntities.add(new PosterDrawInfoEntity(posterExtensionEntity, posterInformationEntity.isShareReduce() ? posterExtensionEntity.getPosterUrl2() : posterExtensionEntity.getPosterUrl1()));

            } else {
                posterDrawInfoEntities.add(new PosterDrawInfoEntity(posterExtensionEntity, posterExtensionEntity.getPosterExampleUrl()));
            }

        }

        // Needs poseterGenerate, which only setPosterInformationEntity creates.
        poseterGenerate.createPosterBatchGenerate(posterDrawInfoEntities, new PosterGenerate.PosterHaveTo() {
            @Override
            public void hvaeTo(int position, Bitmap bitmap) {
                // position is not used; the bitmap is inserted after the current last item.
                posterContentAdapter.add(posterContentAdapter.getData().size(), bitmap);
            }

            @Override
            public void complate() {
                iView.complateRendering();
            }
        });

    }

    public PosterMenuAdapter getPosterMenuAdapter() {
        return posterMenuAdapter;
    }

    public PosterContentAdapter getPosterContentAdapter() {
        return posterContentAdapter;
    }

    public List<PosterDrawInfoEntity> getPosterDrawInfoEntitiesAll() {
        return posterDrawInfoEntitiesAll;
    }

    public List<PosterCollectionEntity> getPosterCollectionEntities() {
        return posterCollectionEntities;
    }

    @Override
    protected void free() {
        // Closes the batch render only if a generator exists.
        if (poseterGenerate != null) {
            poseterGenerate.cloasePosterBatchGenerate();
        }
    }
}

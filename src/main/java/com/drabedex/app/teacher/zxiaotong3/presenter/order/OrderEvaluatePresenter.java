/*
 * Collects and submits one review for one ordered item. initPresenter copies the shop, SKU and
 * commodity ids from the intent's goods entity into a comment entity. The view fills in the star
 * rating and text through the getter, and commandSubmission checks them before posting. On success
 * an OrderEvaluateEvent carrying the goods entity is posted and the screen closes.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.OrderEvaluateEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateCommentJsonEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EvaluateGoodsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CommentEvaluateResponse;
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderEvaluateView;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluatePresenter extends BaseIPresenter<OrderEvaluateView> {
    /**
     * Read from the INTENT_GOODS_INFO extra; supplies the ids and the order id for the request.
     */
    private EvaluateGoodsEntity evaluateGoodsEntity;
    /**
     * The view edits this same object through getEvaluateCommentJsonEntity, which returns the
     * field itself rather than a copy.
     */
    private EvaluateCommentJsonEntity evaluateCommentJsonEntity;

    public OrderEvaluatePresenter(OrderEvaluateView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        // A missing extra leaves this null, and the next line would then throw.
        evaluateGoodsEntity = (EvaluateGoodsEntity) getIntent().getSerializableExtra("INTENT_GOODS_INFO");
        evaluateCommentJsonEntity = new EvaluateCommentJsonEntity();
        evaluateCommentJsonEntity.setShopId(evaluateGoodsEntity.shopId);
        evaluateCommentJsonEntity.setCommoditySkuId(evaluateGoodsEntity.commoditySkuId);
        evaluateCommentJsonEntity.setCommodityId(evaluateGoodsEntity.commodityId);
    }

    public EvaluateGoodsEntity getEvaluateGoodsEntity() {
        return evaluateGoodsEntity;
    }

    public EvaluateCommentJsonEntity getEvaluateCommentJsonEntity() {
        return evaluateCommentJsonEntity;
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. A null or zero star
     * rating is rejected, then empty text.
     */
    public void commandSubmission() {
        if (evaluateCommentJsonEntity.getStarCommodity() == null
                || evaluateCommentJsonEntity.getStarCommodity().doubleValue() == 0.0) {
            showToast("请评星");
            return;
        }
        if (TextUtils.isEmpty(evaluateCommentJsonEntity.getContent())) {
            showToast("请填写评价");
            return;
        }
        // Length is counted in chars: 100 passes, 101 is rejected.
        if (evaluateCommentJsonEntity.getContent().length() > 100) {
            showToast("评价不能大于100字");
            return;
        }
        List<EvaluateCommentJsonEntity> list = new ArrayList<>();
        list.add(evaluateCommentJsonEntity);
        // A single comment is still sent as a JSON array holding one object.
        String json = new Gson().toJson(list);
        // The goods type extra defaults to 1, and the stored long user id is narrowed to int.
        NetHelper.instance().getOrderApi()
                .comment(evaluateGoodsEntity.orderId,
                        getIntent().getIntExtra("INTEN_GOODS_TYPE", 1),
                        (int) MySPreferences.getLong("userId"), json
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<CommentEvaluateResponse>() {
                    @Override
                    public void onNext(CommentEvaluateResponse commentEvaluateResponse) {
                        if (commentEvaluateResponse.getCode() == 200) {
                            showToast("评论成功");
                            // The event carries the same goods entity read from the intent.
                            EventBus.getDefault().post(new OrderEvaluateEvent(evaluateGoodsEntity));
                            getActivity().finish();
                        } else {
                            showToast(commentEvaluateResponse.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }
}

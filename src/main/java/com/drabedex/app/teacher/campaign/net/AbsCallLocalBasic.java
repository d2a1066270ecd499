/*
 * Delivers the base callback's outcomes straight to a NetLocalInterface passed at construction, so
 * one caller receives the result directly. The interface must be non-null, because both hooks call
 * it without a check.
 */
package com.drabedex.app.teacher.campaign.net;

import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;

/**
 * 处理网络回调,可直接添加过滤动作.解耦网络回调
 */
public class AbsCallLocalBasic<T> extends AbsCallBasic<T> {

    private final NetLocalInterface netLocalInterface;

    public AbsCallLocalBasic(Class<T> entityClass, NetLocalInterface<T> netLocalInterface) {
        super(entityClass);
        this.entityClass = entityClass;
        this.netLocalInterface = netLocalInterface;
    }

    @Override
    protected void onSuccessResponse(T t) {
        netLocalInterface.netSuccess(t);
    }

    @Override
    protected void onErrorResponse(RequestErrorBean error) {
        netLocalInterface.netError(error);
    }
}

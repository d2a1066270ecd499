/*
 * A BaseIView contract that adds one no-argument callback, complateRendering.
 */
package com.drabedex.app.teacher.zxiaotong3.view.action;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 推广海报多张
 */
public interface PromotionPosterManyView extends BaseIView {
    void complateRendering();
}

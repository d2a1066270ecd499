/*
 * Single view callback signalling that pushing the pending images has completed.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

/**
 * 待发送图片
 */
public interface WillSendImageView extends BaseIView {
    void onPushComplete();
}

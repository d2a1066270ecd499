/*
 * Marker view type that adds no members to what BaseIView declares.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface CustomerServiceView extends BaseIView {
}

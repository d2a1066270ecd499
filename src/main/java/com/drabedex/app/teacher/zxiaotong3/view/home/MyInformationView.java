/*
 * Marker view type that adds no members to what BaseIView declares.
 */
package com.drabedex.app.teacher.zxiaotong3.view.home;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface MyInformationView extends BaseIView {
}

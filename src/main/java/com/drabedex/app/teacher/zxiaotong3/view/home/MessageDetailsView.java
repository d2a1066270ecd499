/*
 * View contract for a message details page; its four string constants are keys whose values equal
 * their own names.
 */
package com.drabedex.app.teacher.zxiaotong3.view.home;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView;

public interface MessageDetailsView extends BaseIView {

    String  PAGE_TAG="PAGE_TAG";

    String  INTENT_TITLE_NAME="INTENT_TITLE_NAME";

    String  INTENT_IMAGE_URL="INTENT_IMAGE_URL";

    String  INTENT_MESSAGE_ID="INTENT_MESSAGE_ID";

    /**
     * Called when there is no content to show.
     */
    void onEmpty();

}

/*
 * Adds the activity setup hook that BasicApp calls after initPresenter.
 */
package com.dalbenor.app.base;

import android.os.Bundle;

public interface IActivity<P extends BaseIPresenter> extends BasicIApp<P>{
    void initializationActivity(Bundle savedInstanceState);
}

/*
 * Adds the fragment setup hook that BasicApp calls after initPresenter.
 */
package com.dalbenor.app.base;

import android.os.Bundle;

public interface IFragment<P extends BaseIPresenter> extends BasicIApp<P>{
    void initializationFragment(Bundle savedInstanceState);
}

/*
 * Tab tap callback giving the tapped view and the tab index.
 */
package com.drabedex.app.teacher.utils.tab;

import android.view.View;

public interface OnTabClickListener {
    void onTabClicked(View view, int index);
}

package com.drabedex.app.teacher.activity.web;

/**
 * What the H5 bridge (InteractiveWeb) asks of the screen that shows the page.
 */
public interface InteractiveWebInterface {

    /**
     * Answer of the page to a back press: true when the app should go back (previous page or
     * close), false when the page handled it itself.
     */
    void onBack(boolean appHandles);

    /**
     * The page sets the title bar text.
     */
    void setTitle(String title);

    /**
     * The page sends its settings for the title bar.
     */
    void webAppSetting(WebActivitySettings settings);
}

// Stand-in for the support library's android.support.v7.app.ActionBar (uCrop 2.2.0, the served build,
// is compiled against it; the app is AndroidX): passes the calls on to the activity's platform action bar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}

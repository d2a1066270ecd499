// Stand-in for the support library's android.support.v7.app.AppCompatActivity (uCrop 2.2.0, the served
// build, is compiled against it; the app is AndroidX): a platform Activity whose toolbar becomes the
// platform action bar (so its theme must have no action bar of its own).
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}

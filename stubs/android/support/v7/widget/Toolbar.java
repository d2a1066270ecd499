// Stand-in for the support library's android.support.v7.widget.Toolbar (uCrop 2.2.0, the served build,
// is compiled against it and names it in its layout ucrop_activity_photobox; the app is AndroidX): the
// platform Toolbar under the support name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

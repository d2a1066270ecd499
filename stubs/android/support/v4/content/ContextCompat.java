// Stand-in for the support library's android.support.v4.content.ContextCompat (uCrop 2.2.0, the served
// build, is compiled against it; the app is AndroidX): colours and drawables of the context's theme.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

// Stand-in for com.youth.banner 1.4 (not served): the caller's way of loading one banner image
// (path is an element of the list given to Banner.setImages) into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

/*
 * A read-only view of an image's size and format, with shape checks; ImageInfo implements it.
 */
package com.library.app.utils.file.image.info;

public interface Info {

    int width();

    int height();

    String type();

    boolean isValid();

    boolean isVertical();

    float aspectRatio();

    boolean isAspectRatioNormal(float ratio);

    String string();
}

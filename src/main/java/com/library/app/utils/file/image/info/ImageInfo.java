/*
 * Holds a width, a height and a format name, with checks on size and shape. string writes the
 * "width:height:type" form that from parses back.
 */
package com.library.app.utils.file.image.info;

import java.io.Serializable;

public class ImageInfo implements Info, Serializable {

    private int width;
    private int height;
    private String type;

    public ImageInfo(int width, int height, String type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public ImageInfo() {
    }

    @Override
    public int width() {
        return width;
    }

    @Override
    public int height() {
        return height;
    }

    @Override
    public String type() {
        return type;
    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean isValid() {
        // Decoders report -1 for sizes they could not find, which fails this check.
        return width > 0 && height > 0;
    }

    @Override
    public boolean isVertical() {
        return height > width;
    }

    @Override
    public float aspectRatio() {
        return width * 1.0f / height;
    }

    @Override
    public boolean isAspectRatioNormal(final float min) {
        // Both width/height and height/width must reach min; with 0.1, a 1000x50 image gives 0.05
        // and fails.
        return width * 1f / height >= min && height * 1f / width >= min;
    }

    public boolean isAspectRatioNormal() {
        return isAspectRatioNormal(0.1f);
    }

    public String string() {
        return "" + width + ":" + height + ":" + type;
    }

    /**
     * Returns null for null or empty input, for fewer than three ':'-separated parts or for
     * non-numeric sizes; "640:480:PNG" gives 640, 480 and "PNG".
     */
    public static ImageInfo from(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        try {
            String[] value = str.split(":");
            String wStr = value[0];
            String hStr = value[1];
            String typeStr = value[2];
            final int width = Integer.parseInt(wStr);
            final int height = Integer.parseInt(hStr);
            return new ImageInfo(width, height, typeStr);
        } catch (Exception e) {
        }
        return null;
    }
}

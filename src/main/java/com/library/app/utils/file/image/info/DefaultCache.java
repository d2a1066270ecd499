/*
 * Keeps each ImageInfo as a "width:height:type" string and rebuilds a new object with
 * ImageInfo.from on every get.
 */
package com.library.app.utils.file.image.info;

import java.util.HashMap;
import java.util.Map;

public class DefaultCache implements Cache<ImageInfo> {

    private Map<String, String> map;

    @Override
    public void put(String key, ImageInfo info) {
        if (map == null) {
            map = new HashMap<>(10);
        }
        // Invalid or extreme-ratio results are stored as null, so get returns null and FastImage
        // decodes them again.
        if (info == null || !info.isValid() || !info.isAspectRatioNormal()) {
            map.put(key, null);
        } else {
            map.put(key, info.string());
        }
    }

    @Override
    public ImageInfo get(String key) {
        if (map == null) {
            return null;
        }
        return ImageInfo.from(map.get(key));
    }
}

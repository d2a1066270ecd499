package cn.cc.android.sdk.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Transcoding information of an entry (parsed from the service's JSON): its title, publisher,
 * thumbnails and one rendition (url) per definition ("ANDROID_SMOOTH", "ANDROID_STANDARD",
 * "ANDROID_HD").
 */
public class TransCodingInformation {

    private String title;
    private String publisherId;
    private String smallThumbnailUrl;
    private String bigThumbnailUrl;
    private String currentDefinition;
    private List<Rendition> renditions;

    public String getTitle() {
        return title;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getSmallThumbnailUrl() {
        return smallThumbnailUrl;
    }

    public String getBigThumbnailUrl() {
        return bigThumbnailUrl;
    }

    /**
     * The definition being played: the one chosen by the service, else the first rendition's.
     */
    public String getCurrentDefinition() {
        if (currentDefinition != null) {
            return currentDefinition;
        }
        return renditions != null && !renditions.isEmpty() ? renditions.get(0).definition : null;
    }

    /**
     * Url of the current definition.
     */
    public String getUrl() {
        return getUrl(getCurrentDefinition());
    }

    public String getUrl(String definition) {
        Rendition rendition = find(definition);
        return rendition != null ? rendition.url : null;
    }

    public String getRenditionId(String definition) {
        Rendition rendition = find(definition);
        return rendition != null ? rendition.renditionId : null;
    }

    /**
     * The labels of the available definitions as the app shows them (its strings smooth,
     * standard and HD), in the renditions' order.
     */
    public ArrayList<String> getDefinitionList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        if (renditions == null) {
            return list;
        }
        for (Rendition rendition : renditions) {
            String name = null;
            if ("ANDROID_SMOOTH".equals(rendition.definition)) {
                name = "smooth";
            } else if ("ANDROID_STANDARD".equals(rendition.definition)) {
                name = "standard";
            } else if ("ANDROID_HD".equals(rendition.definition)) {
                name = "HD";
            }
            if (name != null) {
                int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
                list.add(resId != 0 ? context.getString(resId) : rendition.definition);
            }
        }
        return list;
    }

    private Rendition find(String definition) {
        if (renditions == null || definition == null) {
            return null;
        }
        for (Rendition rendition : renditions) {
            if (definition.equals(rendition.definition)) {
                return rendition;
            }
        }
        return null;
    }

    public static class Rendition {
        private String definition;
        private String url;
        private String renditionId;
    }
}

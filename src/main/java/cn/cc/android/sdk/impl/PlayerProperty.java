package cn.cc.android.sdk.impl;

/**
 * Settings of a player (parsed from the service's JSON).
 */
public class PlayerProperty {

    /**
     * An ad of the player: a picture ("pic", its image at preview) or a video ("video", the entry
     * entryId), shown before ("pre"), on pause ("pause") or after ("post") the video; a click
     * opens link.
     */
    public static class OwnAD {
        private String type;
        private String position;
        private String preview;
        private String entryId;
        private String link;
        /** 秒 */
        private int duration;
        private int width;
        private int height;

        public String getType() {
            return type;
        }

        public String getPosition() {
            return position;
        }

        public String getPreview() {
            return preview;
        }

        public String getEntryId() {
            return entryId;
        }

        public String getLink() {
            return link;
        }

        public int getDuration() {
            return duration;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

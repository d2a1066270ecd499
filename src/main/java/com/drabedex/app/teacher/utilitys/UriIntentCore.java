/*
 * Launches an activity from a JSON description holding an intent action string and a list of typed
 * extras. The JSON is parsed with Gson into ActivityUriEntity and ExtraUri. startActivity converts
 * each extra's string value according to its numeric type code, then starts the intent. It returns
 * false instead of throwing when parsing or launching fails. test builds a sample entity,
 * serializes it, and runs it back through startActivity.
 */
package com.drabedex.app.teacher.utilitys;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UriIntentCore {
    /**
     * Round-trip example: the type codes 1 and 3 put an int 684 and a boolean false into the
     * intent.
     */
    public static void test(Context context) {
        ActivityUriEntity entity = new ActivityUriEntity();
        entity.setUri("com.drabedex.app.teacher.campaign.PublishCompleteActivity");
        List<ExtraUri> extras = new ArrayList<>();
        extras.add(new ExtraUri(1, "ACTIVITY_ID", "684"));
        extras.add(new ExtraUri(3, "IS_EXCLUSIVE", "false"));
        entity.setExtras(extras);
        String str = new Gson().toJson(entity);
        UriIntentCore.startActivity(context, str);
    }

    /**
     * 通过json字符串跳转activity
     * {“extras”:[{“name”:””,”value”:””,”type”:””},{“name”:””,”value”:””,”type”:””},{“name”:””,”value”:””,”type”:””}],”uri”:”XXXX.class”}
     */
    public static boolean startActivity(Context context, String json) {
        try {
            ActivityUriEntity entity = new Gson().fromJson(json, ActivityUriEntity.class);
            // Intent(String) treats the uri as an action, so the target is resolved through intent
            // filters for that action, not by class.
            Intent intent = new Intent(entity.getUri());
            // A missing "extras" array makes this loop throw, which the outer catch turns into
            // false.
            for (ExtraUri uri : entity.getExtras()) {
                try {
                    // Type codes outside 1 to 6 are skipped silently. An extra whose value fails
                    // to parse, for example type 1 with value "abc", is dropped while the others
                    // are still added.
                    switch (uri.getType()) {
                        case 1:
                            intent.putExtra(uri.getName(), Integer.parseInt(uri.getValue()));
                            break;
                        case 2:
                            intent.putExtra(uri.getName(), uri.getValue());
                            break;
                        case 3:
                            // Boolean.valueOf gives true only for "true" in any letter case, and
                            // any other text becomes false without an exception.
                            intent.putExtra(uri.getName(), Boolean.valueOf(uri.getValue()));
                            break;
                        case 4:
                            intent.putExtra(uri.getName(), Double.parseDouble(uri.getValue()));
                            break;
                        case 5:
                            intent.putExtra(uri.getName(), Long.parseLong(uri.getValue()));
                            break;
                        case 6:
                            intent.putExtra(uri.getName(), Float.parseFloat(uri.getValue()));
                            break;
                    }
                } catch (Exception e) {
                }
            }
            // A launch that finds no matching activity throws. The outer catch returns false for
            // that, for malformed JSON and for null extras.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gson maps the JSON keys "extras" and "uri" straight onto these field names.
     */
    public static class ActivityUriEntity {
        private List<ExtraUri> extras;
        private String uri;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public List<ExtraUri> getExtras() {
            return extras;
        }

        public void setExtras(List<ExtraUri> extras) {
            this.extras = extras;
        }
    }

    public static class ExtraUri {
        private int type;//1:int,2:String,3:boolean,4:double,5:long,6:float
        private String name;
        private String value;

        /**
         * Gson needs this no-argument constructor to build instances while parsing.
         */
        public ExtraUri() {
        }

        public ExtraUri(int type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

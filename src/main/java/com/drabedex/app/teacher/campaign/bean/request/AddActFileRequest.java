/*
 * Groups one File and a list of Files into one object.
 */
package com.drabedex.app.teacher.campaign.bean.request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddActFileRequest {

    private File corverImg;
    /**
     * Starts as an empty list, so getContentImg returns non-null unless setContentImg is given
     * null; the setter keeps the caller's own list, not a copy.
     */
    private List<File> contentImg =new ArrayList<>();


    public File getCorverImg() {
        return corverImg;
    }

    public void setCorverImg(File corverImg) {
        this.corverImg = corverImg;
    }

    public List<File> getContentImg() {
        return contentImg;
    }

    public void setContentImg(List<File> contentImg) {
        this.contentImg = contentImg;
    }
}

/*
 * Pairs an ImageMediaInfo with a separate current path string and returns both exactly as they
 * were stored.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.library.app.wrapper.media.ImageMediaInfo;

public class AiStudentPhotoBean {
    private ImageMediaInfo originalPath;
    private String currentPath;

    public AiStudentPhotoBean() {
    }

    /**
     * Keeps both references as given, with no copy and no null check.
     */
    public AiStudentPhotoBean(ImageMediaInfo originalPath, String currentPath) {
        this.originalPath = originalPath;
        this.currentPath = currentPath;
    }

    public ImageMediaInfo getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(ImageMediaInfo originalPath) {
        this.originalPath = originalPath;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }
}

/*
 * Extends the editable-text settings with an extra tip string. Both constructors pass straight to
 * the parent, so the parent's defaults and getText behaviour apply unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class EditNickTextEntity extends EditTextEntity{
    /**
     * null unless setTip is called; neither constructor takes it.
     */
    private String tip;

    /**
     * The four-argument form keeps the parent's default request code.
     */
    public EditNickTextEntity(String text, String hint, String titleName, int maxLength) {
        super(text, hint, titleName, maxLength);
    }

    public EditNickTextEntity(String text, String hint, String titleName, int maxLength, int requestCode) {
        super(text, hint, titleName, maxLength, requestCode);
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}

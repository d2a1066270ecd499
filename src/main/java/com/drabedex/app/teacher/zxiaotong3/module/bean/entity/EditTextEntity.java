/*
 * Bundles the settings for a text-editing screen: starting text, hint, title, optional
 * right-button label, length limit, input type, request code and flags, in one Serializable
 * object. Three constructors fill different subsets, and fields they skip keep the defaults
 * declared on the fields.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.text.InputType;
import android.text.TextUtils;

import java.io.Serializable;

public class EditTextEntity implements Serializable {
    private String text;
    private String hint;
    private String titleName;
    private String rightButtonText;
    private int maxLength;
    /**
     * Defaults to Android's plain-text input class; setInputType can replace it with other
     * InputType flags.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Default used only by the four-argument constructor; the other two overwrite it with their
     * requestCode argument.
     */
    private int requestCode = 3591;
    /**
     * Starts false and changes only through setLimitVisible.
     */
    private boolean limitVisible;
    /**
     * Starts as "", so getCustom is non-null until a setter stores null.
     */
    private String custom = "";
    
    /**
     * Leaves rightButtonText null and keeps the default request code and input type.
     */
    public EditTextEntity(String text, String hint, String titleName, int maxLength) {
        this.text = text;
        this.hint = hint;
        this.titleName = titleName;
        this.maxLength = maxLength;
    }
    
    public EditTextEntity(String text, String hint, String titleName, int maxLength, int requestCode) {
        this.text = text;
        this.hint = hint;
        this.titleName = titleName;
        this.maxLength = maxLength;
        this.requestCode = requestCode;
    }

    /**
     * The button label comes before maxLength in the parameter list, so argument order matters
     * when you call it.
     */
    public EditTextEntity(String text, String hint, String titleName, String mRightButtonText,int maxLength, int requestCode) {
        this.text = text;
        this.hint = hint;
        this.titleName = titleName;
        this.rightButtonText = mRightButtonText;
        this.maxLength = maxLength;
        this.requestCode = requestCode;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getText() {
        // TextUtils.isEmpty is true for both null and "", so callers always get a non-null string.
        // The field itself is not rewritten, so a stored null stays null.
        return TextUtils.isEmpty(text)?"":text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public boolean isLimitVisible() {
        return limitVisible;
    }

    public void setLimitVisible(boolean limitVisible) {
        this.limitVisible = limitVisible;
    }
    
    public String getRightButtonText() {
        return rightButtonText;
    }
    
    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }
}

/*
 * Mutable holder for one formatted string, null until its setter is called.
 */
package com.library.app.expandable.text;

public class FormatData {
    private String formattedContent;

    public String getFormattedContent() {
        return formattedContent;
    }

    public void setFormattedContent(String formattedContent) {
        this.formattedContent = formattedContent;
    }
}

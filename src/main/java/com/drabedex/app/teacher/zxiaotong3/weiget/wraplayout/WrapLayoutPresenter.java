/*
 * Only holds ItemText, the interface items implement to supply their display text.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout;

/**
 * 流式标签布局的数据约定：每一项能给出要显示的文字
 */
public class WrapLayoutPresenter {

    public interface ItemText {
        String getItemText();
    }
}

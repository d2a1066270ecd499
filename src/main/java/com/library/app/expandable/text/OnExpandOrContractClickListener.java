package com.library.app.expandable.text;

/**
 * Callback for clicks on the expand or contract control, given a status.
 */
public interface OnExpandOrContractClickListener {

    /**
     * 点击事件回调
     *
     * @param type {@link StatusType#STATUS_EXPAND}|{@link StatusType#STATUS_CONTRACT}
     */
    void onClick(StatusType type);
}

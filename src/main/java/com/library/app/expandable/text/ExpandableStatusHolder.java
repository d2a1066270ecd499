package com.library.app.expandable.text;

/**
 * Keeps the expand/contract status of one item's text, so a recycled {@link ExpandableTextView}
 * shows each item in its own status.
 */
public class ExpandableStatusHolder implements ExpandableStatusFix {

    private StatusType status;

    public ExpandableStatusHolder(StatusType status) {
        this.status = status;
    }

    @Override
    public StatusType getStatus() {
        return status;
    }

    @Override
    public void setStatus(StatusType status) {
        this.status = status;
    }
}

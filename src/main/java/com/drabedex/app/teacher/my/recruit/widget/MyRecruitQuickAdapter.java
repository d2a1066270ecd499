package com.drabedex.app.teacher.my.recruit.widget;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Base adapter of the recruit lists. Keeps the context and, for paged lists (setMore(true)), the
 * paging state: the page to ask for next, whether a page is loading and whether the last page came.
 * Page 1 goes in with setNewData + reMore(), each further page with addData().
 */
public abstract class MyRecruitQuickAdapter<T> extends BaseQuickAdapter<T> {
    protected Context context;
    private boolean more;
    private boolean complete;
    private boolean loding;
    private int currentPageNum = 2;

    public MyRecruitQuickAdapter(int layoutResId, List<T> data, Context context) {
        super(layoutResId, data, context);
        this.context = context;
    }

    /** Turns paging on or off; a list without paging never asks for more. */
    public void setMore(boolean more) {
        this.more = more;
    }

    /** Page 1 has been (re)loaded: paging starts over at page 2. */
    public void reMore() {
        complete = false;
        loding = false;
        currentPageNum = 2;
    }

    /** A further page is being asked for. */
    public void loading() {
        loding = true;
    }

    /** A further page has come: the next one is asked for after it. */
    @Override
    public void addData(List<T> newData) {
        super.addData(newData);
        currentPageNum++;
    }

    public boolean isLoding() {
        return loding;
    }

    /** The asked-for page has been answered (or failed). */
    public void isLodingOver() {
        loding = false;
    }

    /** The last page has come. */
    public void loadComplete() {
        complete = true;
    }

    public boolean isComplete() {
        return !more || complete;
    }

    /** The page to ask for next. */
    public int getCurrentPageNum() {
        return currentPageNum;
    }
}

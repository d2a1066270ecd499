/*
 * Generic holder pairing any value with a string of sort letters; both stay null until set, and
 * the setters do no checking.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class AZItemEntity<T> {

    //数据
    private T mValue;
    //数据相应的拼音字母
    private String mSortLetters;

    public T getValue() {
        return mValue;
    }

    public void setValue(T mValue) {
        this.mValue = mValue;
    }

    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }

}

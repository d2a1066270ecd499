package com.dalbenor.app.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * View holder for picture rows. imageUrl remembers the picture last loaded into this holder, so an
 * adapter can skip loading the same picture again when the row is rebound.
 */
public class BaseImageViewHolder extends BaseViewHolder {

    private String imageUrl;

    public BaseImageViewHolder(@NonNull View view) {
        super(view);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

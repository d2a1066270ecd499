/*
 * Lets a view holder supply its own RecyclerView add and remove animations: the preAnimate methods
 * take only the holder, while the animate methods also receive a ViewPropertyAnimatorListener.
 */
package com.library.app.utils.animation.animator.item;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimateViewHolder {

    void preAnimateAddImpl(final RecyclerView.ViewHolder holder);

    void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder);

    void animateAddImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateRemoveImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

}

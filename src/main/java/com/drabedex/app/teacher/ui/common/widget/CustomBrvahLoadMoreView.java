/*
 * Supplies a load-more footer for a BRVAH list adapter. getRootView inflates one layout and can
 * tint its spinner, and the four state getters give the adapter the loading, complete, end and
 * failed child views from that same layout.
 */
package com.drabedex.app.teacher.ui.common.widget;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wangqing.huipai.R;

import java.util.Objects;

public class CustomBrvahLoadMoreView extends BaseLoadMoreView {
    /**
     * Spinner tint as an ARGB colour. Null keeps the tint the layout already has.
     */
    private final @Nullable
    @ColorInt Integer loadingProgressTintColor;

    public CustomBrvahLoadMoreView(@ColorInt Integer loadingProgressTintColor) {
        this.loadingProgressTintColor = loadingProgressTintColor;
    }

    public CustomBrvahLoadMoreView() {
        this.loadingProgressTintColor = null;
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup viewGroup) {
        @NonNull View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_custom_brvah_quick_load_more, viewGroup, false);

        if (loadingProgressTintColor != null) {
            // The spinner is looked up by the library's own id, so the custom layout must reuse
            // that id. If the view is missing or is not a ProgressBar, the tint is skipped without
            // error.
            @Nullable View loadingProgressView = view.findViewById(com.chad.library.R.id.loading_progress);
            if (loadingProgressView instanceof ProgressBar) {
                ((ProgressBar) loadingProgressView).setIndeterminateTintList(ColorStateList.valueOf(loadingProgressTintColor));
            }
        }

        return view;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder baseViewHolder) {
        // requireNonNull makes a layout that lacks this id fail at once with a
        // NullPointerException instead of handing null to the adapter. The other three getters
        // follow the same rule.
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_loading_view));
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_complete_view));
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_end_view));
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder baseViewHolder) {
        return Objects.requireNonNull(baseViewHolder.findView(R.id.load_more_load_fail_view));
    }
}

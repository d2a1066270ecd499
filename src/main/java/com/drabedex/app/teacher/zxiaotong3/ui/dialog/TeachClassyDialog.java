/*
 * A full-width popup lays out text tags in a wrapping layout below an anchor view, with a
 * background strip stretched to fill the rest of the available height. The constructor inflates
 * the content, configures the window, finds the views and seeds the tags with fifteen sample
 * items; setNewData swaps in another list. Tapping the strip or the expand label closes the popup.
 * Tapping a tag shows a toast and reports its position to the selection listener, and setSelect
 * pushes a selected position back into the adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AdapterDTeachClassy;
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.TextD;
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.WrapLayout;

import java.util.ArrayList;

public class TeachClassyDialog extends PopupWindow implements View.OnClickListener, WrapLayout.OnItemClickListener {

    private final Activity context;
    private final View contentView;
    private WrapLayout wly_lyt_warp_train;
    private View bg_view;
    private TextView tv_more_open;
    private AdapterDTeachClassy<TextD> adapterD;

    public TeachClassyDialog(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_teach_classy, null);
        initDialogWindow();
        initView();
        ArrayList<TextD> list = new ArrayList<>();
        // Positions 0, 4, 8 and 12 get the first sample text, and the other eleven get the second.
        for (int i = 0; i < 15; i++) {
            list.add(new TextD(i % 4 == 0 ? "就是随便写" : "dadfdafa"));
        }
        initData(list);
    }

    private void initData(ArrayList<TextD> list) {

        // Each call builds a fresh adapter and registers this popup as item listener again, so
        // setNewData replaces the whole list rather than appending to it.
        adapterD = new AdapterDTeachClassy<TextD>(context, list);
        wly_lyt_warp_train.setAdapter(adapterD);
        wly_lyt_warp_train.setOnItemClickListener(this);
    }

    public void setNewData(ArrayList<TextD> list) {
        initData(list);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<TextD> getData() {
        return (ArrayList<TextD>) adapterD.getmData();
    }

    private void initView() {
        wly_lyt_warp_train = (WrapLayout) contentView.findViewById(R.id.wly_lyt_warp_train);
        bg_view = contentView.findViewById(R.id.bg_view);
        tv_more_open = (TextView) contentView.findViewById(R.id.tv_more_open);
        bg_view.setOnClickListener(this);
        tv_more_open.setOnClickListener(this);
    }

    private void initDialogWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The literal 0000000000 is octal zero, so the background colour is fully transparent.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Showing again first runs the overridden dismiss, which resets the strip to zero height
        // before the new measurement.
        if (isShowing()) {
            dismiss();
        }
        super.showAsDropDown(anchor);
        // Measuring with UNSPECIFIED gives the content's natural height, including the strip at
        // its current height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popH = contentView.getMeasuredHeight();
        // The strip takes the space left below the tags: with 1600 px available and 500 px of
        // content it becomes 1100 px tall; when the content exceeds the space, h is negative and
        // the strip keeps its height.
        int h = getMaxAvailableHeight(anchor) - popH;
        if (h >= 0) {
            ViewGroup.LayoutParams layoutParams = bg_view.getLayoutParams();
            layoutParams.height = h;
            bg_view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting the strip keeps the next showAsDropDown from counting the old stretched height
        // in popH.
        ViewGroup.LayoutParams layoutParams = bg_view.getLayoutParams();
        layoutParams.height = 0;
        bg_view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_view:
                dismiss();
                break;
            case R.id.tv_more_open:
                dismiss();
                break;
        }
    }

    @Override
    public void OnItemClick(ViewGroup adapter, int position, View v) {
        // The toast fires on every tap, whether or not a listener is set.
        ToastUtile.showText(context, "当前点击" + position);
        if (mOnSelectChangeListener != null) {
            mOnSelectChangeListener.OnSelectChange(position);
        }
    }

    public void setSelect(int select) {
        // The adapter holds the selection, and the layout redraws its items only after
        // notifyItemChange.
        adapterD.setSelect(select);
        wly_lyt_warp_train.notifyItemChange();
    }

    private OnClassySelectChangeListener mOnSelectChangeListener;

    public void setOnClassySelectChangeListener(OnClassySelectChangeListener mOnSelectChangeListener) {
        this.mOnSelectChangeListener = mOnSelectChangeListener;
    }

    public interface OnClassySelectChangeListener {
        void OnSelectChange(int position);
    }
}

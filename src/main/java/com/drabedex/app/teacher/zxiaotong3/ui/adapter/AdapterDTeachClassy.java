/*
 * Builds one text label per item for a wrapping layout and highlights the item at the selected
 * index. The highlighted item gets a selected text view and a visible underline view; every other
 * item gets a hidden one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.WrapLayoutBaseAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.WrapLayoutPresenter;

import java.util.List;

public class AdapterDTeachClassy<T extends WrapLayoutPresenter.ItemText> extends WrapLayoutBaseAdapter {
    private final Context context;
    /**
     * Index of the highlighted item; it defaults to 0, so the first item is highlighted until
     * setSelect is called.
     */
    private int select = 0;

    public AdapterDTeachClassy(Context context, List<T> data) {
        super(data);
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getItemView(int position) {
        // A new view is inflated on every call, and no view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_teach_classy_adapter_item, null);
        TextView item_tv = view.findViewById(R.id.item_tv);
        View item_view = view.findViewById(R.id.item_view);
        item_tv.setText(getItemString(position));
        item_tv.setSelected(position == select);
        item_view.setVisibility(position == select ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    /**
     * Only stores the index; the highlight changes the next time getItemView runs for each
     * position.
     */
    public void setSelect(int select) {
        this.select = select;
    }
}

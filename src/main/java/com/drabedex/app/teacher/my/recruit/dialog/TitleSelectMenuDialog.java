/*
 * A full-screen drop-down popup that switches menu content under a row of title tabs. The
 * constructor inflates the layout, wires the reset, confirm and background views, and finds
 * MenuContentFragment by the content_f id in the activity. showWindow opens, switches or closes
 * the popup according to the tapped tab number. Reset and confirm clicks are passed on to the
 * fragment or close the popup.
 */
package com.drabedex.app.teacher.my.recruit.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.fragment.MenuContentFragment;
import com.zhy.autolayout.AutoLinearLayout;

public class TitleSelectMenuDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private final Context context;
    private final View v;
    private final FluidLayout radio_content;
    AutoLinearLayout sBody;
    TextView reset_btn;
    TextView ok_btn;
    AutoLinearLayout c_body;
    private final View img_background;
    private final MenuContentFragment menuContentFragment;

    /**
     * Tab number of the open menu; -1 means none is selected.
     */
    private int selectNum = -1;
    private int mode;

    public TitleSelectMenuDialog(Activity context) {
        this.context = context;

        v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_title_select_menu, null);
        img_background = v.findViewById(R.id.img_background);
        radio_content =  v.findViewById(R.id.radio_content);
        sBody = v.findViewById(R.id.s_body);
        reset_btn = v.findViewById(R.id.reset_btn);
        ok_btn = v.findViewById(R.id.ok_btn);
        c_body = v.findViewById(R.id.c_body);
        ok_btn.setOnClickListener(this);
        reset_btn.setOnClickListener(this);
        radio_content.setBackgroundColor(context.getResources().getColor(R.color.white));
        sBody.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        c_body.setBackgroundColor(context.getResources().getColor(R.color.white));
        img_background.setOnClickListener(this);

        menuContentFragment = (MenuContentFragment) context.getFragmentManager().findFragmentById(R.id.content_f);

        setContentView(v);
        // With the popup not focusable and touchable outside, a tap outside it can close it while
        // the title tabs stay usable.
        setFocusable(false);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 高度
        setOnDismissListener(this);
    }

    /**
     * Returns false only when the popup was already hidden and the same tab is tapped again. A
     * dismiss from outside keeps selectNum, so that tap clears it, and the next tap on that tab
     * opens the popup again.
     */
    public boolean showWindow(View titleView, int num, int mode) {
        // Only on API level 24 exactly, the height becomes the space below the title view. For
        // example, a screen 1920 px high with the title bottom at 300 gives 1620.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            titleView.getGlobalVisibleRect(rect);
            int h = titleView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // The mode is stored on every call so that a later reset uses the most recent value.
        this.mode = mode;
        if (!isShowing()) {
            if (selectNum == num) {
                dismiss();
                selectNum = -1;
                return false;
            } else {
                showAsDropDown(titleView);
                menuContentFragment.switchView(num, mode);
                selectNum = num;
            }
        } else {
            // While the popup is showing, tapping the same tab closes it and tapping another tab
            // only swaps the content without reopening the window.
            if (selectNum == num) {
                dismiss();
                selectNum = -1;
            } else {
                menuContentFragment.switchView(num, mode);
                selectNum = num;
            }
        }
        return true;
    }

    @Override
    public void onDismiss() {

    }


    @Override
    public void onClick(View v) {
        // Reset keeps the popup open and clears data for the current mode. Confirm and the dimmed
        // background both just close it.
        switch (v.getId()) {
            case R.id.reset_btn:
              menuContentFragment.resetData(mode);
                break;
            case R.id.ok_btn:
                dismiss();
                break;
            case R.id.img_background:
                dismiss();
                break;
        }
    }

}

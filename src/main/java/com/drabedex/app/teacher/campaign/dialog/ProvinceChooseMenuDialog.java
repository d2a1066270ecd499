/*
 * Bottom-sheet dialog with a wheel picker of names; pressing OK reports the selected position to
 * an OnTabClick callback and closes the dialog. The constructor inflates and binds the layout,
 * then sizes the window to the screen width and the measured content height. setCityNames fills
 * the wheel and attaches the selection listener. setOnTabClick must be called before OK is
 * pressed.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ProvinceChooseMenuDialog extends Dialog implements OnItemSelectedListener {
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.roller_list)
    WheelView rollerList;
    @BindView(R.id.item_body)
    AutoLinearLayout itemBody;


    private List<String> cityNames;

    private OnTabClick onTabClick;
    /**
     * Starts at 0 to match setCurrentItem(0). setCityNames resets it to 0; otherwise only the
     * wheel's selection callback changes it.
     */
    private int index = 0;

    public ProvinceChooseMenuDialog(Context context) {
        super(context, R.style.BottomDialog);
        //初始化弹窗显示位置
        View localView = getLayoutInflater().inflate(R.layout.dialog_red_city_choose, null);
        setContentView(localView);
        ButterKnife.bind(this, localView);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // Zero offsets keep the window flush with the bottom edge under BOTTOM gravity.
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        //宽度撑满底部，高度自适应
        localLayoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the content's natural height is
        // read once here and fixed as the window height.
        localView.measure(0, 0);
        localLayoutParams.height = localView.getMeasuredHeight();
        localLayoutParams.dimAmount = 0.6f;//黑暗度
        window.setAttributes(localLayoutParams);

    }

    public void setCityNames(List<String> cityNames) {
        this.cityNames = cityNames;
        itemBody.setBackgroundResource(R.color.white);
        // Alpha 255 makes the white background fully opaque.
        itemBody.getBackground().setAlpha(255);
        // cityNames must be non-null because its size is read here; the size is passed as the
        // adapter's second argument.
        rollerList.setAdapter(new ArrayWheelAdapter<>(cityNames, cityNames.size()));
        rollerList.setCurrentItem(0);
        index = 0;
        rollerList.setIsOptions(true);
        rollerList.setOnItemSelectedListener(this);
    }


    public void setOnTabClick(OnTabClick onTabClick) {
        this.onTabClick = onTabClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

    }

    @Optional
    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                // Reports the last position from onItemSelected, or 0 if the wheel has not moved
                // since setCityNames; for example, scrolling to the third name reports 2.
                onTabClick.onClick(index);
                dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
        this.index = index;
    }

    public interface OnTabClick {
        void onClick(int index);
    }
}

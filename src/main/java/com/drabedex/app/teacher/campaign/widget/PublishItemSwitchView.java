/*
 * An image view that acts as an on/off switch: clicks toggle the checked state, and the background
 * swaps between the on and off drawables. A registered OnSwitchChange listener is told of every
 * state set, whether by click or by code, even when the value is unchanged. setNoClick can turn
 * clicks off while setCheck keeps working.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.wangqing.huipai.R;

public class PublishItemSwitchView extends ImageView implements View.OnClickListener {

    private boolean check = false;

    private OnSwitchChange onSwitchChange;

    private boolean isClick = true ;

    public PublishItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        // Runs before any listener can be registered, so only the off drawable is set and no
        // callback fires.
        setCheck(false);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        if(check){
            setBackgroundResource(R.drawable.ic_open_in);
        }else{
            setBackgroundResource(R.drawable.ic_open_off);
        }

        if(onSwitchChange !=null){
            onSwitchChange.onChage(this,check);
        }

    }

    /**
     * Passing false stops clicks from toggling the switch; passing true lets them toggle it again.
     */
    public void setNoClick(boolean isClick){
        this.isClick = isClick ;
    }

    public void setOnSwitchChange(OnSwitchChange onSwitchChange) {
        this.onSwitchChange = onSwitchChange;
    }

    @Override
    public void onClick(View view) {
        if(isClick) {
            setCheck(!check);
        }

    }

    public interface OnSwitchChange{

        void onChage(View view , boolean isOn);

    }
}

/*
 * Shows the activity_rong_ke_fu layout and does nothing else: no extras, no state and no click
 * handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wangqing.huipai.R;

public class RongKeFuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_ke_fu);
    }
}

/*
 * Lets the user enter a lower and an upper salary as free text in two fields, prefilled from the
 * values saved last time. Focus listeners switch each field's background so that a field is shown
 * as chosen while focused or while it holds text. The header's confirm text saves both strings to
 * preferences, posts them as an AnyEventType on the default EventBus, returns them as extras with
 * result code 0, and closes. The back arrow and the hardware back key close without saving,
 * posting or setting a result.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.SharepreferencesUtil;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;

/**
 * 自定义薪资
 */

public class DIYmoneyActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.tv_first_monet)
    EditText tvFirstMonet;
    @BindView(R.id.tv_last_monet)
    EditText tvLastMonet;

    /**
     * Only written by activityfinish, just before the values are saved, posted and returned.
     */
    private String firstmoney;
    private String lastmoney;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diymoney);
        ButterKnife.bind(this);
        initView();
        initlistener();
    }

    private void initView() {
        recruitTvTitle.setText("自定义");
        // This header text view serves as the confirm button; it is given the price colour here
        // and wired in initlistener.
        recruitImgUpclose.setTextColor(getResources().getColor(R.color.price));
        // Empty when nothing has been saved yet; otherwise it shows the last confirmed value,
        // because activityfinish writes to these same keys.
        tvFirstMonet.setText( SharepreferencesUtil.getValue(this, "firstmoney", ""));
        tvLastMonet.setText( SharepreferencesUtil.getValue(this, "lastmoney", ""));
    }


    private void initlistener() {
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setOnClickListener(this);
        // Worked case: focusing an empty field highlights it; leaving it empty on blur restores
        // the plain tag background, while leaving it with text keeps the highlight.
        tvFirstMonet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//得到焦点
                    tvFirstMonet.setBackgroundResource(R.drawable.choosediymoney_bg);
                } else {
                    if (!TextUtils.isEmpty(tvFirstMonet.getText().toString())) {
                        tvFirstMonet.setBackgroundResource(R.drawable.choosediymoney_bg);
                    } else {
                        tvFirstMonet.setBackgroundResource(R.drawable.unchoosetag_bg);
                    }
                }
            }
        });

        tvLastMonet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//得到焦点
                    tvLastMonet.setBackgroundResource(R.drawable.choosediymoney_bg);
                } else {
                    if (!TextUtils.isEmpty(tvLastMonet.getText().toString())) {
                        tvLastMonet.setBackgroundResource(R.drawable.choosediymoney_bg);
                    } else {
                        tvLastMonet.setBackgroundResource(R.drawable.unchoosetag_bg);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without saving, posting an event or setting a result.
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.recruit_img_upclose:
                // The keyboard is hidden using the first field, whichever field currently has
                // focus.
                utile.packUpKeyBoard(this,tvFirstMonet);
                activityfinish();
                break;


        }
    }
    /**
     * The hardware back key also leaves without storing or returning the typed values.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    /**
     * Saves to preferences first so the next visit prefills these values, then posts the event,
     * then sets the result and finishes. The text is taken as typed with no checks, so empty or
     * non-numeric values are stored and sent unchanged.
     */
    private void activityfinish() {
        firstmoney = tvFirstMonet.getText().toString();
        lastmoney = tvLastMonet.getText().toString();
        SharepreferencesUtil.putValue(DIYmoneyActivity.this, "firstmoney", firstmoney);
        SharepreferencesUtil.putValue(DIYmoneyActivity.this, "lastmoney", lastmoney);
        EventBus.getDefault().post(new DIYmoneyActivity.AnyEventType(firstmoney, lastmoney));

        intent = new Intent();
        intent.putExtra("firstmoney", firstmoney);
        intent.putExtra("lastmoney", lastmoney);
        setResult(0, intent);
        finish();
    }


    /**
     * Event carrying both salary strings, posted on the default EventBus by activityfinish and
     * delivered to any subscriber registered for this type.
     */
    public static class AnyEventType {

        private String firstmoney;

        private String lastmoney;


        /**
         * Keeps both strings as given; either may be empty.
         */
        public AnyEventType(String firstmoney, String lastmoney) {
            this.firstmoney = firstmoney;
            this.lastmoney = lastmoney;
        }

        public String getFirstmoney() {
            return firstmoney;
        }

        public void setFirstmoney(String firstmoney) {
            this.firstmoney = firstmoney;
        }

        public String getLastmoney() {
            return lastmoney;
        }

        public void setLastmoney(String lastmoney) {
            this.lastmoney = lastmoney;
        }

    }
}

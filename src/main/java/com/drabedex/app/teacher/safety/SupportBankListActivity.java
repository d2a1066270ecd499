/*
 * Displays a fixed list of supported banks, each with its icon, in a vertical RecyclerView that
 * uses the same PopBankListAdapter as the withdrawal popup. onCreate binds the views with
 * ButterKnife and sets the title before initData fills the list. No item click handler is set, so
 * the list is for display only.
 */
package com.drabedex.app.teacher.safety;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.adapter.PopBankListAdapter;
import com.drabedex.app.teacher.safety.safetybean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class SupportBankListActivity extends Activity {

    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    private List<BankBean> beanList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_bank);
        ButterKnife.bind(this);
        tvTitle.setText("支持银行卡列表");
        initData();

    }

    private void initData() {
        beanList=new ArrayList<>();
        // Names and icons pair by index, so the two arrays must stay the same length (15 each).
        // The loop runs over bankNames and would throw if bankIcs were shorter.
        String[] bankNames=new String[]{"中国银行","工商银行","中信银行","北京银行","建设银行","兴业银行","招商银行","华夏银行","广发银行","平安银行","民生银行","交通银行","浦发银行","上海银行","光大银行"};
        int[] bankIcs=new int[]{R.drawable.ic_bank01,R.drawable.ic_bank02,R.drawable.ic_bank03,R.drawable.ic_bank04,R.drawable.ic_bank05,R.drawable.ic_bank06,R.drawable.ic_bank07,R.drawable.ic_bank08,R.drawable.ic_bank09,R.drawable.ic_bank10,R.drawable.ic_bank11,R.drawable.ic_bank12,R.drawable.ic_bank13,R.drawable.ic_bank14,R.drawable.ic_bank17};
        for (int i=0;i<bankNames.length;i++){
            BankBean bean=new BankBean();
            bean.setBankLogo(bankIcs[i]);
            bean.setBankName(bankNames[i]);
            // Only the logo, the name and an unselected flag are set; the card number and
            // background stay unset.
            bean.setChoice(false);
            beanList.add(bean);
        }
        reList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        PopBankListAdapter adapter=new PopBankListAdapter(beanList);
        reList.setAdapter(adapter);
    }

    /**
     * The back arrow behaves like the system back key.
     */
    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}

/*
 * Lets the user pick one of three fixed security questions, then moves on to the pay-safety
 * screen. onCreate binds the views and fills gNames. onViewClicked handles three bound clicks: the
 * back icon closes the screen, the question row opens a bottom popup listing gNames, and the
 * button starts PaySafeActivity. Tapping a popup row copies that entry into pwdqQuestion. The
 * answer typed in pwdqEdit is never read here; the field is only used to hide the keyboard.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.adapter.ShowDialogAdapter;
import com.drabedex.app.teacher.safety.adapter.QuestionAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

//密保问题页面
public class PwdQuestionActivity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous listeners and helper calls can use it as their Context.
     * It is set in onCreate, before any click can arrive.
     */
    private PwdQuestionActivity context;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.pwdq_question)
    TextView pwdqQuestion;
    @BindView(R.id.pwdq_layout)
    AutoLinearLayout pwdqLayout;
    @BindView(R.id.pwdq_answer)
    AutoLinearLayout pwdqAnswer;
    @BindView(R.id.pwdq_pig)
    ImageView pwdqPig;
    @BindView(R.id.pwdp_button)
    Button pwdpButton;
    @BindView(R.id.pwdq_edit)
    EditText pwdqEdit;
    @BindView(R.id.mainlayout)
    AutoLinearLayout mainlayout;
    /**
     * The three question texts shown in the popup. Popup positions index straight into this list,
     * so its order is the on-screen order.
     */
    private List<String> gNames;
    private ShowDialogAdapter Jobnameadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdquestion);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. It also wires the three clicks to onViewClicked.
        ButterKnife.bind(this);
        context = this;
        gNames = new ArrayList<>();
        gNames.add("问题一");
        gNames.add("问题二");
        gNames.add("问题三");
    }

    @OnClick({R.id.recruit_img_back, R.id.pwdq_layout, R.id.pwdp_button})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                // This runs after finish(), which only schedules the close, so the edit view is
                // still attached when the keyboard is hidden.
                utile.packUpKeyBoard(context, pwdqEdit);//收起键盘
                break;
            case R.id.pwdq_layout:
                // A new popup view, adapter and window are built on every tap of the question row;
                // nothing is reused between openings.
                final View pupView = View.inflate(context, R.layout.popup_nature, null);
                // mutate() gives this view its own copy of the drawable, so changing its alpha
                // does not affect other views that share the same resource. 0xff is fully opaque.
                pupView.getBackground().mutate().setAlpha(0xff);

                RecyclerView recyclerView = (RecyclerView) pupView.findViewById(R.id.recycler);
                AutoLinearLayout autoLinearLayout = (AutoLinearLayout) pupView.findViewById(R.id.s_body);
                TextView titl_popu = (TextView) pupView.findViewById(R.id.title_popu);
                titl_popu.setText("密保问题");
                autoLinearLayout.setBackgroundColor(getResources().getColor(R.color.white));
                AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) pupView.findViewById(R.id.t_body);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
                QuestionAdapter natureAdapter = new QuestionAdapter(R.layout.item_nature, gNames);
                recyclerView.setAdapter(natureAdapter);
                // The popup is full width and as tall as its content, and it is anchored to the
                // bottom of mainlayout below.
                final PopupWindow mPop = new PopupWindow(pupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mPop.setOutsideTouchable(true);
                //PopupWindow设置Touchable必须给PopupWindow设置背景,否则点击Back键和外部无效
                mPop.setBackgroundDrawable(new BitmapDrawable());
                mPop.showAtLocation(mainlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                natureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // i is the adapter position and matches the gNames index, because the
                        // adapter was built from the same list. For example, tapping the second
                        // row writes gNames.get(1) into pwdqQuestion.
                        String data = gNames.get(i);
                        pwdqQuestion.setText(data);
                        mPop.dismiss();
                    }
                });
                // The t_body area works as a close strip: tapping it dismisses the popup without
                // changing the chosen question.
                autoRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPop.dismiss();
                    }
                });


                break;
            case R.id.pwdp_button:
                // The next screen opens without finishing this one, so Back returns here.
                Intent intent = new Intent(context, PaySafeActivity.class);
                startActivity(intent);
                ToastUtile.showText(context, "返回设置页面");

                break;
        }
    }
}

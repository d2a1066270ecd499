/*
 * Shows an account screen with a title, a vertical list of bill rows and two actions, and collects
 * identity details through two stacked dialogs. Both actions open a non-cancelable dialog for a
 * name and an ID number. Once both pass validation, a second dialog with six single-character
 * boxes opens over it. The activity is the TextWatcher for all six boxes, so the fields builder,
 * alertDialog, alertDialogUP, editTexts, indexFocus, beforeText and onText are shared across these
 * steps. addUserInfo must run before settingUserPassWord, because it creates the builder that
 * settingUserPassWord reuses.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.adapter.MyAccountAdapter;
import com.drabedex.app.teacher.my.r2_0.bean.BillBean;
import com.drabedex.app.teacher.utilitys.textUtils;

import java.util.ArrayList;

public class MyAccountActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {
    private static final String TAG ="MyAccountActivity";
    /**
     * Backing list handed to the adapter; after adding rows, notifyDataSetChanged must be called
     * for the list to redraw.
     */
    private ArrayList<BillBean> data;
    private final boolean isOpenAccount=false;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_action_cash)
    TextView tvCash;
    @BindView(R.id.tv_action_safety)
    TextView tvSafety;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Must follow setContentView so the annotated views exist to be found; initView
        // dereferences them right after.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        title.setText("我的账户");
        back.setOnClickListener(this);
        tvCash.setOnClickListener(this);
        tvSafety.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        data = new ArrayList<>();
        adapter = new MyAccountAdapter(R.layout.item_bill,data);
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // Adds five default-constructed BillBean rows synchronously, then notifies the adapter and
        // hides the progress bar in the same pass.
        for (int i = 0; i < 5; i++) {
            data.add(new BillBean());
        }
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            // Both actions lead to the same identity dialog.
            case R.id.tv_action_cash:
                addUserInfo();
                break;

            case R.id.tv_action_safety:
                addUserInfo();
                break;
        }
    }
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    private EditText etName;
    private EditText etIdCode;
    private View dialogView;
    /**
     * Builds a fresh builder, dialog and input fields on every call and keeps them in fields,
     * which ClickButton and changerIDCode read later.
     */
    private void addUserInfo() {
        builder = new AlertDialog.Builder(MyAccountActivity.this);
        alertDialog=builder.create();
        dialogView=View.inflate(MyAccountActivity.this,R.layout.dialog_id_code,null);
        etName=(EditText)dialogView.findViewById(R.id.et_name);
        etIdCode=(EditText)dialogView.findViewById(R.id.et_id_code);
        this.dialogComment(alertDialog,dialogView);
        alertDialog.show();
    }
    public void dialogComment(AlertDialog alerDialog , View layout){
        // mutate() gives this background its own drawable state, so setting alpha to 255 (fully
        // opaque) does not change other views that share the same drawable resource.
        layout.getBackground().mutate().setAlpha(255);//0~255透明度值
        alerDialog.setView(layout);
        // Not cancelable, so neither an outside touch nor the back key closes it; only the cancel
        // button does, through ClickButton.
        alerDialog.setCancelable(false);//点击外部不可dismiss
    }

    /**
     * Dispatches the identity dialog's two buttons by view id; ids that are not matched fall to
     * the default case and do nothing.
     */
    public void ClickButton(View view){
        switch (view.getId()){
            default:
                break;
            case R.id.btn_id_code_cancel:
                // The code dialog exists only after "next" has passed the checks once, hence the
                // null check.
                alertDialog.dismiss();
                if(alertDialogUP!=null)
                    alertDialogUP.dismiss();
                break;
            case R.id.btn_id_code_next:
                changerIDCode();
                break;
        }
    }

    private void changerIDCode() {
        if(etName==null)
            return;
        // The name checks run in order: empty, then whitespace-only, then textUtils.isChinese on
        // the trimmed text. Only the first failure is reported.
        if(etName!=null && TextUtils.isEmpty(etName.getText())){
            Toast.makeText(this, "姓名没有填写", Toast.LENGTH_SHORT).show();
            return;
        }
        // Catches input such as "  ", which is not empty and passes the previous check, but trims
        // to nothing.
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            Toast.makeText(this, "姓名填写非法字符", Toast.LENGTH_SHORT).show();
            return;
        }
        if(!textUtils.isChinese(etName.getText().toString().trim())){
            Toast.makeText(this, "请填写常规名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if(etIdCode==null)
            return;
        if(etIdCode!=null && TextUtils.isEmpty(etIdCode.getText())){
            Toast.makeText(this, "身份证号没有填写", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(etIdCode.getText().toString().trim())){
            Toast.makeText(this, "身份证号含非法字符", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ID number goes through the same three-step order, ending with textUtils.isIDCard on
        // the trimmed text.
        if(!textUtils.isIDCard(etIdCode.getText().toString().trim())){
            Toast.makeText(this, "您输入不是身份证号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when both fields pass every check; only then does the code dialog open.
        userName = etName.getText().toString().trim();
        userIdCode=etIdCode.getText().toString().trim();
        settingUserPassWord();

    }
    private String userIdCode;
    private String userName;
    private AlertDialog alertDialogUP;
    private View dialogUserPwd;
    private MyAccountAdapter adapter;
    private EditText[] editTexts;
    private int indexFocus;
    /**
     * Reuses the builder from addUserInfo to create a second dialog; the identity dialog is not
     * dismissed, so it stays underneath. All six boxes register this activity as their watcher, so
     * a single set of callbacks serves every box.
     */
    private void settingUserPassWord() {
        alertDialogUP = builder.create();
        dialogUserPwd=View.inflate(MyAccountActivity.this,R.layout.dialog_user_pwd,null);
        EditText editText0=(EditText)dialogUserPwd.findViewById(R.id.et_pwd0);
        EditText editText1=(EditText)dialogUserPwd.findViewById(R.id.et_pwd1);
        EditText editText2=(EditText)dialogUserPwd.findViewById(R.id.et_pwd2);
        EditText editText3=(EditText)dialogUserPwd.findViewById(R.id.et_pwd3);
        EditText editText4=(EditText)dialogUserPwd.findViewById(R.id.et_pwd4);
        EditText editText5=(EditText)dialogUserPwd.findViewById(R.id.et_pwd5);
        editText0.addTextChangedListener(this);
        editText1.addTextChangedListener(this);
        editText2.addTextChangedListener(this);
        editText3.addTextChangedListener(this);
        editText4.addTextChangedListener(this);
        editText5.addTextChangedListener(this);
        this.dialogComment(alertDialogUP,dialogUserPwd);
        alertDialogUP.show();
       // afterTextChanged reads editTexts and indexFocus; they are set here, after show but before
       // the user can type into the new boxes.
       editTexts= new EditText[]{editText0, editText1, editText2,editText3,editText4,editText5};
        indexFocus=0;
        editText0.setFocusable(true);
    }
    private String beforeText;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(s!=null){
           beforeText=s.toString();
            Log.e(TAG, "beforeTextChanged: "+beforeText );
        }
    }
    private String onText;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s!=null){
            onText=s.toString();
            Log.e(TAG, "onTextChanged: "+beforeText);
        }

    }

    /**
     * Grows or shrinks indexFocus by comparing text lengths and clamps it to 0..5. For example, at
     * index 2, typing "5" into an empty box gives lengths 1 > 0, so the index moves to 3. An
     * equal-length replacement takes the else branch and moves focus back. At index 5, typing
     * leaves the index at 5.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        Log.e(TAG, "afterTextChanged: " );
        if(onText.length()>beforeText.length()){
           if(indexFocus<editTexts.length-1)
               indexFocus=indexFocus+1;
            Log.e(TAG, "afterTextChanged:123 :"+indexFocus);
            Log.e(TAG, "afterTextChanged:1 " );

        }else{
            if(indexFocus>0)
                indexFocus=indexFocus-1;
        }
        // Only the current box is focusable; filled boxes get the highlighted background
        for(int j=0;j<editTexts.length;j++){
            if(indexFocus!=j){
                editTexts[j].setFocusable(false);
            }else{
                editTexts[j].setFocusable(true);
                editTexts[j].setFocusableInTouchMode(true);
                editTexts[j].requestFocus();
            }
            // Boxes up to and including the current one get the highlighted shape. With indexFocus
            // 3, boxes 0–3 are highlighted and boxes 4–5 keep the plain background.
            if(j<=indexFocus){
                editTexts[j].setBackground(getResources().getDrawable(R.drawable.shape_et_pwd_up));
            }else {
                editTexts[j].setBackground(getResources().getDrawable(R.drawable.et_pwd));
            }
        }

        Log.e(TAG, "afterTextChanged:321?: "+indexFocus );


    }
}

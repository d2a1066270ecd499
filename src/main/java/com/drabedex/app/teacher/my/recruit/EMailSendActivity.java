/*
 * Shows an email address passed by the caller in an editable field and checks it when the user
 * confirms. startActivity puts the address in the E_MAIL extra, and onCreate binds the views and
 * copies the address into mailText. onViewClicked closes the screen on back. On confirm, an
 * address accepted by RegExpValidatorUtils.isEmail closes the screen with a success toast, and any
 * other text shows an error toast and leaves the screen open.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.widget.RegExpValidatorUtils;

public class EMailSendActivity extends Activity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    private static final String E_MAIL = "E_MAIL";
    @BindView(R.id.mail_text)
    EditText mailText;

    private String eMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        // Lets the content draw under a translucent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Null when the extra is missing, which leaves the field empty.
        this.eMail = getIntent().getStringExtra(E_MAIL);
        mailText.setText(eMail);
    }
    public static void startActivity(Context context , String eMail){
        Intent intent = new Intent(context , EMailSendActivity.class);
        intent.putExtra(E_MAIL , eMail);
        context.startActivity(intent);
    }
    @OnClick({R.id.title_back, R.id.ok_btn})
    @Optional
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ok_btn:
                // Checks the field's current text, so any edits the user made are what gets
                // validated.
                if(RegExpValidatorUtils.isEmail(mailText.getText().toString())){
                    finish();
                    Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(this, "请输入正确邮箱", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

/*
 * Shows a title and three multi-line texts passed in by the caller, lets the user edit them, and
 * returns the edited texts when the top-right confirm text is tapped. onCreate inflates the
 * layout, binds the views with ButterKnife, reads four string extras and then calls initView to
 * fill the views. onClick has two ways out: back closes with no result, and confirm packs the
 * three texts into a result Intent before closing. Both ways hide the soft keyboard before
 * finishing.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.utile;

public class TemplateActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.template_future)
    EditText templateFuture;
    @BindView(R.id.template_unitTemplate)
    TextView templateUnitTemplate;
    @BindView(R.id.template_unitTemplateRequirements)
    TextView tempUnitRequ;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    /**
     * Holds this activity, used as the context for hiding the keyboard and for setResult.
     */
    private TemplateActivity contenxt;
    private String titlename;
    private String unitTemplate;
    private String unitTemplateRequirements;
    private String futureDevelopment;
    /**
     * Built anew on each confirm tap and used only as the result Intent.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        // Binding has to come after setContentView because the views are looked up in the layout
        // inflated there, and initView needs the bound fields.
        ButterKnife.bind(this);
        contenxt = this;
        // An absent extra gives null, which setText later shows as empty text.
        titlename = getIntent().getStringExtra("titlename");
        unitTemplate = getIntent().getStringExtra("unitTemplate");
        unitTemplateRequirements = getIntent().getStringExtra("unitTemplateRequirements");
        futureDevelopment = getIntent().getStringExtra("futureDevelopment");
        initView();
    }

    //   初始化view
    private void initView() {
        // The multi-line flag, together with single-line off and horizontal scrolling off, makes
        // long text wrap onto further lines instead of scrolling sideways.
        templateUnitTemplate.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        templateUnitTemplate.setSingleLine(false);
        templateUnitTemplate.setHorizontallyScrolling(false);
        tempUnitRequ.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        tempUnitRequ.setSingleLine(false);
        tempUnitRequ.setHorizontallyScrolling(false);

        recruitTvTitle.setText(titlename);
        templateFuture.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        templateFuture.setSingleLine(false);
        templateFuture.setHorizontallyScrolling(false);
        templateFuture.setText(titlename);
        recruitImgBack.setOnClickListener(this);
        recruitImgUpclose.setOnClickListener(this);
        templateUnitTemplate.setText(unitTemplate);
        tempUnitRequ.setText(unitTemplateRequirements);
        templateFuture.setText(futureDevelopment);
        // The top-right text view serves as the confirm button: it is labelled "确定" and coloured
        // with the price colour.
        recruitImgUpclose.setText("确定");
        recruitImgUpclose.setTextColor(getResources().getColor(R.color.price));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back throws away any edits, because it finishes without setting a result.
        if (id == R.id.recruit_img_back) {
            utile.packUpKeyBoard(contenxt, templateFuture);
            finish();
        } else if (id == R.id.recruit_img_upclose) {
            intent = new Intent();
            // The keys change1, change2 and change3 carry the unit template, its requirements and
            // the future-development text, in that order, so the caller has to read these exact
            // names.
            intent.putExtra("change1", templateUnitTemplate.getText().toString());
            intent.putExtra("change2", tempUnitRequ.getText().toString());
            intent.putExtra("change3", templateFuture.getText().toString());
            // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller receives the
            // extras under that code.
            contenxt.setResult(0, intent);
            utile.packUpKeyBoard(contenxt, templateFuture);
            finish();
        }
    }
}

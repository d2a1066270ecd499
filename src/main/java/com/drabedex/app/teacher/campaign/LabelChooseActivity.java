/*
 * Lets the user pick up to three activity labels from a list loaded once from the network and
 * cached in a static field. initData parses the comma-separated ids passed in LABEL_IDS, then
 * either requests the list or draws it straight away from the cache. Tapping a label toggles its
 * chosen flag on the shared entity. Saving returns the chosen ids, again comma-separated, in the
 * launch intent with RESULT_OK. Going back with unsaved changes opens a dialog whose buttons
 * either save or return the original ids unchanged.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fynn.fluidlayout.FluidLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.ActionLabelEntity;
import com.drabedex.app.teacher.campaign.bean.response.QueryMySchoolResponse;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.dialog.SmoothDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelChooseActivity extends BasicKActivity {
    /**
     * Static, so the loaded list outlives this screen and is reused on the next launch without
     * another request; its chosen flags are reset from labelIds every time it is drawn.
     */
    private static List<ActionLabelEntity> actionLabelEntities;

    public static final String LABEL_IDS = "LABEL_IDS";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;//保存
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.label_body)
    FluidLayout labelBody;
    /**
     * Ids chosen before this screen opened, as strings; empty when the extra is missing or empty.
     */
    private List<String> labelIds;
    private SmoothDialog savaRepeat;

    @Override
    protected int pageId() {
        return 153;
    }

    @Override
    protected int layout() {
        return R.layout.activity_label_choose;
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(getIntent().getStringExtra(LABEL_IDS))) {
            labelIds = new ArrayList<>();
        } else {
            // A value such as "3,7" becomes ["3", "7"]; the list is only read, never changed.
            labelIds = Arrays.asList(getIntent().getStringExtra(LABEL_IDS).split(","));
        }
        // Only the first visit triggers the request; later visits draw the list straight from the
        // cache.
        if (actionLabelEntities == null) {
            NetController.queryMySchool(this);
        } else {
            initTabulation();
        }
    }

    @Subscribe
    public void onEvent(final QueryMySchoolResponse response) {
        // Only code "200" is treated as success and caches the list; any other code shows the
        // server message and leaves the cache null, so the next visit asks again.
        if (response.getCode().equals("200")) {
            actionLabelEntities = response.getData().getTypeList();
            initTabulation();
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @Override
    protected void netError(RequestErrorBean mRequestErrorBean) {

    }

    /**
     * The passed value is used as the request code of startActivityForResult, so the caller's
     * onActivityResult sees it.
     */
    public static void startActivity(Activity activity, String labelIds, int resultCode) {
        MobclickAgent.onEvent(activity, "PUBLISH_EVENT_ACTIVITY_TAB");
        Intent intent = new Intent(activity, LabelChooseActivity.class);
        intent.putExtra(LABEL_IDS, labelIds);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * 刷新标签
     */
    private void initTabulation() {
        // Flags are cleared first because the cached entities may still carry selections from a
        // previous visit.
        for (ActionLabelEntity action : actionLabelEntities) {
            action.setChoose(false);
        }
        for (ActionLabelEntity action : actionLabelEntities) {
            // An entity is marked chosen when its id, as a string, equals any passed id; for ids
            // "3,7", entities 3 and 7 start highlighted.
            for (String s : labelIds) {
                if (s.equals(String.valueOf(action.getId()))) {
                    action.setChoose(true);
                }
            }
            labelBody.addView(createView(action));
        }
    }

    /**
     * 创建标签
     */
    private View createView(ActionLabelEntity actionLabelEntity) {
        // Only the chosen style is applied here; an unchosen label keeps the default look from the
        // item layout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_action_label, null);
        TextView itemText = view.findViewById(R.id.item_text);
        if (actionLabelEntity.isChoose()) {
            itemText.setBackgroundResource(R.drawable.shape_action_label_check);
            itemText.setTextColor(getResources().getColor(R.color.white));
        }
        // The entity is stored as the tag so the shared click listener can find which label was
        // tapped.
        itemText.setTag(actionLabelEntity);
        itemText.setText(actionLabelEntity.getTypeName());
        itemText.setOnClickListener(itemTextClick);
        return view;
    }

    private final View.OnClickListener itemTextClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view;
            ActionLabelEntity actionLabelEntity = (ActionLabelEntity) textView.getTag();
            // Selecting counts the chosen labels across the whole list first: with three already
            // chosen, a fourth tap only shows the limit message and changes nothing. Deselecting
            // is always allowed.
            if (!actionLabelEntity.isChoose()) {
                int i = 0;
                for (ActionLabelEntity action : actionLabelEntities) {
                    if (action.isChoose()) {
                        i++;
                    }
                }
                if (i >= 3) {
                    ToastUtile.showText(LabelChooseActivity.this, "最多只能选择三个标签");
                    return;
                }
                textView.setBackgroundResource(R.drawable.shape_action_label_check);
                textView.setTextColor(getResources().getColor(R.color.white));
                actionLabelEntity.setChoose(true);
            } else {
                textView.setBackgroundResource(R.drawable.shape_action_label);
                textView.setTextColor(getResources().getColor(R.color.color66));
                actionLabelEntity.setChoose(false);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText(R.string.text_save);
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        tvTitle.setText(R.string.action_tab);
        // The dialog buttons decide what happens to unsaved changes: OK saves them and cancel
        // discards them.
        savaRepeat = new SmoothDialog(this, 5);
        savaRepeat.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                saveData();
            }
        });
        savaRepeat.setCancelClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
                unSaveData();
            }
        });
    }

    /**
     * 保存
     */
    private void saveData() {
        MobclickAgent.onEvent(this, "PUBLISH_EVENT_ACTIVITY_TAB_SAVE");
        getIntent().putExtra(LABEL_IDS, getSelectTypes());
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Finishes with RESULT_OK and the launch intent untouched, so the caller gets back exactly the
     * ids it passed in.
     */
    private void unSaveData() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * 获取选择的id
     */
    public String getSelectTypes() {
        // Returns an empty string while the list has not loaded, the same value as no selection.
        if (actionLabelEntities == null) {
            return "";
        }
        String ids = "";
        for (ActionLabelEntity action : actionLabelEntities) {
            if (action.isChoose()) {
                // Each chosen id is added with a leading comma, so ids 3 and 7 build ",3,7".
                ids += "," + action.getId();
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            // Removing the first comma turns ",3,7" into "3,7"; an empty result is left as it is.
            ids = ids.replaceFirst(",", "");
        }
        return ids;
    }

    @Override
    public void onBackPressed() {
        MobclickAgent.onEvent(this, "PUBLISH_EVENT_ACTIVITY_TAB_RETURN");
        String ids = getIntent().getStringExtra(LABEL_IDS);
        // a missing extra means no labels were chosen before
        if (ids == null) {
            ids = "";
        }
        // The ids passed in are compared as text with the current selection, so a change in either
        // direction opens the save dialog instead of leaving at once.
        if (!ids.equals(getSelectTypes())) {
            savaRepeat.show();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_compile})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:
                saveData();
                break;
        }
    }
}

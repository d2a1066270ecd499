/*
 * Shows a comment form for one order passed in the launching intent. Each goods item of the order
 * gets a row with its picture, its name, the order number and a multi-line editor. Submitting
 * requires every editor to be non-empty, then sends all comments as JSON, with the goods ids and
 * tags, through NetController. The reply arrives on EventBus: success closes the screen, while a
 * server error or a network error lets the next tap submit again. Events are registered in
 * onCreate and unregistered in onDestroy.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.CommentAddCommentResponse;
import com.drabedex.app.teacher.my.orderfrom.bean.CommentAddRequest;
import com.drabedex.app.teacher.my.orderfrom.bean.QueryMyOrderBean;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.my.orderfrom.net.OrderNetError;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.comment_list)
    AutoLinearLayout commentList;
    @BindView(R.id.evalu_commit)
    TextView evaluCommit;
    /**
     * Self reference used inside anonymous listeners, where this would refer to the listener.
     */
    private EvaluateActivity context;
    /**
     * Extra key shared by startActivity, which writes the bean, and initView, which reads it.
     */
    private static final String DATA_BEAN = "DATA_BEAN";
    private Intent intent;
    /**
     * Set back to true by either reply event.
     */
    private boolean isFirst = true;
    private QueryMyOrderBean.DataBean.ListBean dataBean;
    /**
     * Holds the editors in the order the rows were created, which follows getGoodsItemVos, so
     * editor j belongs to the jth goods item at submit time.
     */
    private final List<EditText> comEdit = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        PID = 75;
        infoStatistics.entranceAction(PID);
        EventBus.getDefault().register(this);
        context = this;
        initView();
        initListener();

    }

    private void initView() {
        // Expects the bean stored by startActivity. Without it the method returns before the title
        // is set, so the title bar keeps its layout defaults.
        QueryMyOrderBean.DataBean.ListBean bean = (QueryMyOrderBean.DataBean.ListBean) getIntent().getExtras().getSerializable(DATA_BEAN);
        if (bean == null)
            return;

        // dataBean must be set before the loop, because createCommentView reads the order number
        // from it.
        if ((dataBean = bean) != null) {
            for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemBean : bean.getGoodsItemVos()) {
                commentList.addView(createCommentView(itemBean));
            }
        } else {
            ToastUtile.showText(this, "无数据");
        }

        recruitImgUpclose.setVisibility(View.INVISIBLE);
        recruitTvTitle.setText("评价");
    }

    public View createCommentView(QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean itemBean) {
        // Inflated without a parent, so the row root's own layout attributes are ignored and
        // addView supplies the container's defaults.
        View view = getLayoutInflater().inflate(R.layout.item_evaluate_comment, null);
        AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) view.findViewById(R.id.evalu_item);
        TextView number = (TextView) view.findViewById(R.id.evalu_number);
        ImageView img = (ImageView) view.findViewById(R.id.evalu_image);
        EditText editText = (EditText) view.findViewById(R.id.evalu_edit);
        // Together these three calls let the editor wrap text onto new lines instead of scrolling
        // sideways.
        editText.setSingleLine(false);
        editText.setHorizontallyScrolling(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        TextView content = (TextView) view.findViewById(R.id.evalu_content);

        comEdit.add(editText);

        Glide.with(this).load(itemBean.getPicturePath()).into(img);
        content.setText(toStringOrEmpty(itemBean.getGoodsName()));
        number.setText(toStringOrEmpty(dataBean.getOrderNo()));
        // Tapping a row opens ParticularsActivity for the whole order, passing tag "0" and the
        // order number rather than the tapped item.
        autoRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ParticularsActivity.class);
                intent.putExtra("title","评价");
                intent.putExtra("tag","0");
                intent.putExtra("orderNo",dataBean.getOrderNo());
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * 对象转字符串，为空时返回空字符串
     *
     * @param obj Object对象
     * @return 字符串
     */
    public String toStringOrEmpty(Object obj) {
        // String.valueOf calls toString on non-null objects, so 42 gives "42" and null gives "".
        if (obj == null)
            return "";
        String s = String.valueOf(obj);
        if (s == null)
            return "";
        return s;
    }

    private void initListener() {
        recruitImgBack.setOnClickListener(this);
        evaluCommit.setOnClickListener(this);
    }

    /**
     * Entry point for this screen. The bean travels as a Serializable extra, and initView reads it
     * back.
     */
    public static void startActivity(Context c, QueryMyOrderBean.DataBean.ListBean bean) {
        Intent intent = new Intent(c, EvaluateActivity.class);
        intent.putExtra(DATA_BEAN, bean);
        c.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
            case R.id.evalu_commit:
                // Checks the editors in order and stops at the first empty one, showing a toast
                // and sending nothing.
                CommentAddRequest[] requests = new CommentAddRequest[comEdit.size()];
                for (int j = 0; j < comEdit.size(); j++) {
                    if (TextUtils.isEmpty(comEdit.get(j).getText().toString())) {
                        ToastUtile.showText(context, "尚未评论不能提交");
                        return;
                    }
                    requests[j] = new CommentAddRequest(comEdit.get(j).getText().toString());
                }

                // Every item's goods id is sent, joined like the tags, in the comments' order.
                String id = "";
                String tag = "";
                // With goods ids 7 and 9 and tags a and b, id becomes "7,9," and tag becomes
                // "a,b,", each with a trailing comma.
                for (QueryMyOrderBean.DataBean.ListBean.GoodsItemVosBean mBean : dataBean.getGoodsItemVos()) {
                    id += mBean.getGoodsId() + ",";
                    tag +=mBean.getTag() + ",";
                }

                // The comments go as a JSON array of CommentAddRequest, one per editor in item
                // order. The result arrives later through onEvent.
                // Only the first tap sends a request until the server answers; later taps only
                // show a toast.
                if (isFirst) {
                    // Sends the bean's order number, the joined ids, the stored orderNo and
                    // userName preferences, the joined tags and the JSON comments.
                    NetController.commentAddComment(this, dataBean.getOrderNo(), id, MySPreferences.getStringData("orderNo"), MySPreferences.getStringData("userName"), tag, new Gson().toJson(requests));
                    ToastUtile.showText(context, "提交评论");
                    isFirst = false;
                } else {
                    ToastUtile.showText(context, "动作慢一点");
                }

                break;
            case R.id.evalu_item:
                intent = new Intent(context, CurrPartActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEvent(CommentAddCommentResponse response) {

        // Code 200 closes the screen; any other code shows the server's message and lets the next
        // tap submit again.
        if (response.getCode() == 200) {
            ToastUtile.showText(this, "评论成功");
            finish();
        } else {
            ToastUtile.showText(this, response.getMsg());
            isFirst = true;
        }

    }

    /**
     * A failed request lets the next tap send the comments again.
     */
    @Subscribe
    public void onEvent(OrderNetError error) {
        isFirst = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so the finished activity
        // receives no more events.
        infoStatistics.exitAction(PID);
        EventBus.getDefault().unregister(this);
    }
}

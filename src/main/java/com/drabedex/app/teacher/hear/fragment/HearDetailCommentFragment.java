/*
 * Shows one audio item, chosen by the integer "id" argument, with its detail fields and comment
 * list, and lets a logged-in user post comments and collect the item. requestData sends the detail
 * request and then the comment request; posting a comment reloads the list when the server answers
 * "200". Collecting first asks HEAR_IS_COLLECT for the current state and only calls ReuqestCollect
 * when the answer is not "200". Play taps and soft-keyboard opening or closing are posted on
 * EventBus as EventBusBean("music", n), with n being 0, 2 and 3. Every request is tagged with this
 * fragment so that onDestroyView and onDestroy can cancel it.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.adapter.HearCommentAdapter;
import com.drabedex.app.teacher.hear.bean.HearCommentBean;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.bean.HearStateBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.drabedex.app.teacher.view.MyListView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HearDetailCommentFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "HDetailCommentFragment";
    @BindView(R.id.tv_intro_content)
    TextView introContent;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.list)
    MyListView listView;
    @BindView(R.id.img_intro)
    ImageView intro;
    @BindView(R.id.tv_hear_title)
    TextView hearTitle;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_speaker_name)
    TextView speakerName;
    @BindView(R.id.tv_yet_play)
    TextView yetPlay;
    @BindView(R.id.tv_amount_of_paly)
    TextView amountPlay;
    @BindView(R.id.img_log)
    ImageView imgLogo;
    @BindView(R.id.tv_send_meassge)
    TextView sendMeassge;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.root)
    FrameLayout root;
    /**
     * Backs the adapter; getComment refills this same list object so the adapter never needs a new
     * reference.
     */
    private ArrayList<HearCommentBean> datas;
    private HearCommentAdapter adapter;
    /**
     * The item id from the arguments; it is sent as "id", "cfID", "CFid" or "cfid" depending on
     * which endpoint is called.
     */
    private int detailId;
    private View view;
    /**
     * Filled only by a successful detail parse in requestData; null until then.
     */
    private HearDetailBean hearDetailBean;
    /**
     * Held in a field so onDestroyView can detach it from the activity's decor view.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    @Override
    protected View getContentSuccessView() {
        // Inflated without a parent; the view is kept because initData looks up the ll_*
        // containers in it.
        view = View.inflate(getContext(), R.layout.fragment_hear_detail_comment, null);
        Bundle arguments = getArguments();
        // getArguments() must not be null here; a bundle without "id" gives 0, which would then be
        // sent to every endpoint.
        detailId = arguments.getInt("id");

        return view;
    }

    @Override
    protected void initData() {

        EventBus.getDefault().register(getContext());
        intro.setOnClickListener(this);
        // These containers are not bound fields, so they are found by hand; all of them route to
        // onClick below.
        AutoLinearLayout llplay = (AutoLinearLayout) view.findViewById(R.id.ll_play);
        llplay.setOnClickListener(this);
        AutoLinearLayout llCollect = (AutoLinearLayout) view.findViewById(R.id.ll_collect);
        llCollect.setOnClickListener(this);

        AutoLinearLayout llComment = (AutoLinearLayout) view.findViewById(R.id.ll_comment);
        llComment.setOnClickListener(this);

        // The list starts empty and is only filled once getComment parses a response.
        datas = new ArrayList<>();
        adapter = new HearCommentAdapter(getContext(), datas);
        listView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop,
                                       int oldRight,
                                       int oldBottom) {

                // Example: oldBottom 1920 and bottom 1100 give 820 > 0, so the keyboard counts as
                // opened (code 2); the reverse counts as closed (code 3). A zero bound, as on a
                // first layout, or an unchanged bottom posts nothing.
                if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > 0) {
                    //软件盘弹起
                    Log.e(TAG, "onFocusChange: 键盘弹起");
                    EventBus.getDefault().post(new EventBusBean("music", 2));
                    Toast.makeText(getContext(), "监听到软键盘弹起...", Toast.LENGTH_SHORT).show();
                } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > 0) {
                    //软键盘收缩
                    Log.e(TAG, "onFocusChange: 键盘收缩");
                    EventBus.getDefault().post(new EventBusBean("music", 3));
                    Toast.makeText(getContext(), "监听到软件盘关闭...", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Registered on the activity window rather than on the fragment view, so it outlives the
        // fragment unless removed in onDestroyView.
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // True when the field has any text, so the send button is visible only then; text
                // made only of spaces still shows it, and the send handler then rejects it after
                // trimming.
                boolean empty = !TextUtils.isEmpty(s);
                isShowEditView(empty);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendMeassge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A stored userId of -1 is treated as not logged in, and nothing is sent.
                    if (MySPreferences.getLong("userId") == -1) {
                        Toast.makeText(getContext(), "未登录，无法评论", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    requestComment();
                }
            }
        });
    }

    /**
     * 发送评论
     */
    public void requestComment() {
        // Each request method checks the network first and returns with a toast before building
        // any params.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        //post的参数
        params.put("userID", MySPreferences.getLong("userId"));
        params.put("cfID", detailId);
        params.put("comment", etComment.getText().toString().trim());
        OkGo.<String>post(Urls.HEAR_SEND_COMMENT)//
                .params(params)//
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body ends the callback without a toast, so the input is not
                        // cleared.
                        if ("".equals(response.body()) && response.body().length() == 0) {
                            return;
                        }
                        try {
                            Log.e("123", "onSuccess: " + response.body());
                            Gson gson = new Gson();
                            HearStateBean hearStateBean = gson.fromJson(response.body(), HearStateBean.class);
                            // The reply can arrive after the fragment has left, so the toast is
                            // shown only while the activity is alive.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Toast.makeText(getActivity(), hearStateBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                            // Only a "200" message reloads the comment list. The input is cleared
                            // and the keyboard hidden after any reply that parses, whatever the
                            // code.
                            if ("200".equals(hearStateBean.getMsg())) {
                                getComment();
                            }
                            etComment.setText("");
                            //收起键盘
                            utile.packUpKeyBoard(getContext(), etComment);
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                        }
                    }
                });
    }

    /**
     * 请求基本数据
     */
    @Override
    protected void requestData() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        //post的参数
        params.put("id", detailId);
        OkGo.<String>post(Urls.HEAR_DETAIL)//
                .params(params)//
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // An empty body switches the page to its empty state instead of trying to
                        // parse it.
                        if (TextUtils.isEmpty(response.body())) {
                            showEmpty();
                            return;
                        }

                        try {
                            Gson gson = new Gson();
                            hearDetailBean = gson.fromJson(response.body(), HearDetailBean.class);
                            if (hearDetailBean != null) {
                                hearTitle.setText(hearDetailBean.getTjtname());
                                type.setText(hearDetailBean.getChatFreelyType());
                                speakerName.setText("主讲:" + hearDetailBean.getTeacher());
                                yetPlay.setText("已播:" + hearDetailBean.getPlayTimes() + "次播放");
                                // The episode count is the size of getChatFreeLies(). A null list
                                // throws here, which the catch below turns into the empty state.
                                amountPlay.setText("共" + hearDetailBean.getChatFreeLies().size() + "集");
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    // Glide prefers the fragment's context and falls back to the
                                    // activity; the load is skipped when the activity is
                                    // finishing.
                                    Glide.with(getContext() != null ? getContext() : getActivity()).load(hearDetailBean.getTuiJianImage()).into(imgLogo);

                                }
                                introContent.setText(hearDetailBean.getContent());
                                // Second write to the same view: getFname replaces the
                                // getChatFreelyType value set above, so getFname is what is shown.
                                type.setText(hearDetailBean.getFname());
                                showSuccess();
                            } else {
                                showEmpty();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "showError: ");

                        showEmpty();
                    }
                });
        // Queued right after the detail request, without waiting for it, so the two replies can
        // arrive in either order.
        getComment();

    }

    /**
     * 获取评论
     */
    private void getComment() {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", detailId);
        OkGo.<String>post(Urls.HEAR_COMMENT)//
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("15415", "onSuccess: " + response.body());
                        try {
                            Gson gson = new Gson();
                            // The TypeToken keeps the element type, so the body must be a JSON
                            // array of comment objects.
                            ArrayList<HearCommentBean> hearCommentBean = gson.fromJson(response.body(), new TypeToken<ArrayList<HearCommentBean>>() {
                            }.getType());
                            // Clearing before adding makes each reload replace the list instead of
                            // appending duplicates.
                            datas.clear();
                            datas.addAll(hearCommentBean);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            if (getActivity() != null && !getActivity().isFinishing())
                                Toast.makeText(getActivity(), "解析错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_play:
                // Code 0 asks the subscriber to play; codes 2 and 3 come from the keyboard
                // listener.
                EventBus.getDefault().post(new EventBusBean("music", 0));
                break;

            case R.id.ll_collect:
                if (MySPreferences.getLong("userId") == -1) {
                    Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!utile.isNetworkConnected(getContext())) {
                    Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The status query carries the stored token along with the ids.
                OkGo.<String>post(Urls.HEAR_IS_COLLECT)//
                        .params("CFid", detailId)
                        .params("userId", MySPreferences.getLong("userId"))
                        .params("token", MySPreferences.getStringData("token"))
                        .tag(this)
                        .execute(new AbsCallback<String>() {

                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return response.body().string();
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                // An empty body or a closed activity ends here before any view or
                                // resource is touched.
                                if (response.body().isEmpty() || getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                try {
                                    Gson gson = new Gson();
                                    StartBean collectBean = gson.fromJson(response.body(), StartBean.class);
                                    // "316" hands control to tokenUtilitys.ColseAPP and skips the
                                    // icon update.
                                    if(TextUtils.equals("316", collectBean.getMsg())){
                                        tokenUtilitys.ColseAPP(getActivity());
                                        return;
                                    }
                                    //已经收藏
                                    if (TextUtils.equals("200", collectBean.getMsg())) {
                                        imgCollect.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_collect_up));
                                        Toast.makeText(getActivity(), "已收藏", Toast.LENGTH_SHORT).show();
                                    } else {

                                        imgCollect.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_collect_down));
                                        ReuqestCollect(Urls.HEAR_COLLECT);

                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "数据解析错误");
                                }
                            }
                        });
                break;

            case R.id.ll_comment:
                // Opening the keyboard here also resizes the layout, which makes the layout
                // listener post code 2.
                utile.upspringKeyBoard(getContext(), etComment);
                break;
            case R.id.img_intro:
                // Toggles between 3 and 10 lines. Any value other than exactly 3 counts as
                // expanded, so a first tap collapses the text to 3 lines unless the layout starts
                // at 3.
                if (introContent.getMaxLines() == 3) {
                    introContent.setMaxLines(10);
                    intro.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_activity_arrow_top));

                } else {
                    introContent.setMaxLines(3);
                    intro.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_activity_arrow_bottom));

                }

                break;
            default:
                break;
        }
    }

    /**
     * 发送收藏状态
     */
    private void ReuqestCollect(String url) {
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        // This endpoint takes lower-case keys and no token, unlike the status query.
        params.put("cfid", detailId);
        params.put("userid", MySPreferences.getLong("userId"));
        Log.e(TAG, "ReuqestCollect: " + detailId + ":" + MySPreferences.getLong("userId"));
        OkGo.<String>post(url)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            Gson gson = new Gson();
                            HearStateBean hearStateBean = gson.fromJson(response.body(), HearStateBean.class);
                            // A null parse result or a closed activity skips the toast; the icon
                            // was already changed by the caller.
                            if (hearStateBean != null && getActivity() != null && !getActivity().isFinishing()) {
                                Toast.makeText(getActivity(), hearStateBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "showError: ");
                    }
                });
    }


    /**
     * GONE also removes the button's space from the layout, not only its drawing.
     */
    private void isShowEditView(boolean isShow) {
        if (isShow) {
            sendMeassge.setVisibility(View.VISIBLE);
        } else {
            sendMeassge.setVisibility(View.GONE);
        }
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the same object that initData registered.
        EventBus.getDefault().unregister(getContext());
        if (layoutChangeListener != null && getActivity() != null) {
            // Without this, the decor view would keep calling a listener that holds this fragment
            // and posts events after the view is gone.
            getActivity().getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
        // Cancels pending requests so their callbacks do not write to views that no longer exist.
        OkGo.getInstance().cancelTag(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels again in case a request was started between onDestroyView and onDestroy;
        // cancelling with nothing pending does nothing.
        OkGo.getInstance().cancelTag(this);

    }
}

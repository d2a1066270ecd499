/*
 * Shows one course's comments in a ListView and signals the course screen through EventBus. Each
 * onResume posts the course id to the comment address, parses the text reply with Gson into
 * CommentBean and refills datas, which the adapter draws. A reply code of "316" goes to
 * tokenUtilitys.ColseAPP instead. Because it reloads on resume, a comment written in
 * VideoDatilsCommentActivity appears after that screen returns. Requests carry the fragment as
 * their tag and are cancelled in onDestroyView.
 */
package com.drabedex.app.teacher.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.video.activity.VideoDatilsCommentActivity;
import com.drabedex.app.teacher.video.adpater.VideoCommentAdapter;
import com.drabedex.app.teacher.video.bean.CommentBean;
import com.drabedex.app.teacher.video.bean.EventBusBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments pane of the course screen, shown in place of the course detail (state -1) and
 * closed again with state -2. The course id comes as the "vodId" argument; "写评论" opens
 * VideoDatilsCommentActivity for that course.
 */
public class InVideoCommentFragment extends Fragment {

    /**
     * This is read once in onCreateView and stays null if the fragment was created without
     * arguments.
     */
    private String vodId;
    /**
     * The same list object is used for the fragment's whole life; the adapter holds this
     * reference, so replies clear and refill it instead of replacing it.
     */
    private final List<CommentBean.SuccessBean> datas = new ArrayList<>();
    private VideoCommentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_video_comment, container, false);
        if (getArguments() != null) {
            vodId = getArguments().getString("vodId");
        }
        ListView listView = view.findViewById(R.id.list);
        adapter = new VideoCommentAdapter(getContext(), datas);
        listView.setAdapter(adapter);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pane does not remove itself; it only posts state -2, with no behavior name
                // set.
                EventBus.getDefault().post(new EventBusBean(null, -2));
            }
        });
        view.findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoDatilsCommentActivity.class);
                // The extra key here is "vodEntryId", not the "vodId" key this fragment read its
                // argument under.
                intent.putExtra("vodEntryId", vodId);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume, not once at creation, so coming back from the write
        // screen shows the new comment.
        getComment();
    }

    private void getComment() {
        // The reply arrives as raw text from convertResponse and is parsed by hand below.
        OkGo.<String>post(Urls.VIDEO_DETAIL_COMMENT)
                .params("vodEntryId", vodId)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply can land after the fragment has left its activity, and
                        // getActivity() is needed below for the toast and for ColseAPP, so the
                        // method stops here when it is null.
                        if (getActivity() == null || TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        try {
                            CommentBean bean = new Gson().fromJson(response.body(), CommentBean.class);
                            if (bean == null) {
                                return;
                            }
                            // This is checked before clearing, so on "316" the list keeps what it
                            // showed.
                            if (TextUtils.equals("316", bean.getMsg())) {
                                tokenUtilitys.ColseAPP(getActivity());
                                return;
                            }
                            // Any code other than "200" also empties the list; for example, msg
                            // "500" leaves no comments instead of the old ones.
                            datas.clear();
                            if (TextUtils.equals("200", bean.getMsg()) && bean.getSuccess() != null) {
                                datas.addAll(bean.getSuccess());
                            }
                            adapter.notifyDataSetChanged();
                        } catch (JsonSyntaxException e) {
                            // fromJson throws before the clear, so on malformed JSON the list
                            // keeps its old rows and only a toast is shown.
                            Toast.makeText(getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body into a String, which onSuccess then receives as
                        // response.body().
                        return response.body().string();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged with this fragment in getComment, so a pending comment
        // request does not outlive the view.
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Runs the search screen: a text box, a vertical list of past queries and a wrapping grid of fixed
 * hot terms, each of which opens SearchResultActivity with the chosen string as the "title" extra.
 * onCreate binds the views, then initData loads history saved as a JSON string list under
 * "searchHistoryList" in MySPreferences. Queries submitted from the keyboard go through
 * addSearchRecord, which puts them first, caps the list at five and writes it back before the
 * adapter refreshes. The icon button opens results without recording the query. PID 4 tags the
 * entry, search and exit events sent to infoStatistics.
 */
package com.drabedex.app.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.SearchHistoryAdapter;
import com.drabedex.app.teacher.adapter.SearchHotAdapter;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Description:搜索 </p>.
 * <p/>
 */
public class SearchActivity extends StatisticsActivity {
    private static final String TAG = "SearchActivity";
    @BindView(R.id.et_search_activity_input)
    EditText mEt;
    @BindView(R.id.tv_search_activity_history)
    TextView mTvHistory;
    @BindView(R.id.rv_search_activity_history)
    RecyclerView mRvHistory;
    @BindView(R.id.rv_search_activity_hot)
    RecyclerView mRvHot;
    @BindView(R.id.search_icon)
    ImageView search_icon;

    private SearchHistoryAdapter mAdapterHistory;
    private SearchHotAdapter mAdapterHot;
    /**
     * Backing list shared with mAdapterHistory, newest first; it is changed in place, so the
     * adapter only shows changes after notifyDataSetChanged.
     */
    private List<String> mDataHistory;
    private List<String> mDataHot;
    /**
     * PID is the page id that the inherited infoStatistics calls use; 4 marks this screen.
     */
    public SearchActivity() {
        PID = 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Entry is logged before any view is set up; onDestroy logs the matching exitAction.
        infoStatistics.entranceAction(PID);
        // initView must run first, because initData sets adapters on the RecyclerViews that
        // initView binds and lays out.
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Hot terms flow left to right and wrap onto new rows, with the free space spread between
        // the items of each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        mRvHot.setLayoutManager(flexboxLayoutManager);

        mEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // An IME search action can arrive with a null event, so the hardware Enter check
                // tests event for null before reading its key code.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    if (TextUtils.isEmpty(mEt.getText().toString())) {
                        Toast.makeText(SearchActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // The query is recorded before navigating, and the box is cleared so it is
                        // empty when the user returns.
                        addSearchRecord(mEt.getText().toString());
                        jump2Detail(mEt.getText().toString());
                        mEt.setText("");
                    }
                    // Returning true consumes the action in both the empty and non-empty cases, so
                    // the keyboard's default handling does not run.
                    return true;
                }
                return false;
            }
        });
        search_icon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEt.getText().toString())) {
                    Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // This path opens results without adding the query to history.
                    jump2Detail(mEt.getText().toString());
                    mEt.setText("");
                }
            }
        });
    }

    private void initData() {
        mDataHistory = new ArrayList<>();
        mDataHot = new ArrayList<>();
        // The stored value is the JSON array that addSearchRecord writes; it is parsed only when
        // CheckUtils.isJson accepts it, and a parse failure is only logged, leaving history empty.
        String userInfoJson = MySPreferences.getStringData("searchHistoryList");
        if (CheckUtils.isJson(userInfoJson)) {
            try {
                List<String> list = new Gson().fromJson(userInfoJson, new TypeToken<List<String>>() {
                }.getType());
                mDataHistory.addAll(list);
            } catch (Exception e) {
                Log.e(TAG, "initData: 数据解析错误");
            }
        }
        // The history header shows only when at least one saved entry was loaded.
        mTvHistory.setVisibility(mDataHistory.size() > 0 ? View.VISIBLE : View.GONE);

        // Six fixed hot terms; unlike history they are not stored.
        mDataHot.add("王园长");
        mDataHot.add("王志明");
        mDataHot.add("海涛");
        mDataHot.add("儿童");
        mDataHot.add("教育");
        mDataHot.add("幼儿园");
        mAdapterHistory = new SearchHistoryAdapter(mDataHistory);
        mAdapterHot = new SearchHotAdapter(mDataHot);
        mRvHistory.setAdapter(mAdapterHistory);
        mRvHot.setAdapter(mAdapterHot);
        mAdapterHistory.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes the same list the adapter renders; opening a history item
                // does not move it to the front.
                jump2Detail(mDataHistory.get(i));
            }
        });
        mAdapterHot.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                jump2Detail(mDataHot.get(i));
            }
        });
    }

    private void addSearchRecord(String word) {
        // A repeated query is ignored entirely, so an older entry keeps its place instead of
        // moving to the top.
        if (mDataHistory.contains(word)) {
            return;
        }
        mDataHistory.add(0, word);
        // Example: with five entries a–e, adding f gives f,a,b,c,d,e; the iterator lets the first
        // five pass while count rises to 5, then removes e, the oldest.
        if (mDataHistory.size() > 5) {
            // keep only the five newest entries
            int count = 0;
            Iterator it = mDataHistory.iterator();
            while (it.hasNext()) {
                it.next();
                Log.e("search", "addSearchRecord: q" + count);
                if (count < 5) {
                    count++;
                    Log.e("search", "addSearchRecord: w" + count);
                    continue;
                }
                it.remove();
                Log.e("search", "addSearchRecord: e" + count);
            }
        } else if (mDataHistory.size() == 1) {
            mTvHistory.setVisibility(View.VISIBLE);
        }
        try {
            // The whole list is written each time, replacing the previously stored JSON.
            MySPreferences.setStringData("searchHistoryList", new Gson().toJson(mDataHistory));
        } catch (Exception e) {
            Log.e(TAG, "onSuccess: 数据解析错误");
        }
        mAdapterHistory.notifyDataSetChanged();
    }

    private void jump2Detail(String title) {
        // Action code 10 with the query as its detail records the search for this page.
        infoStatistics.setActionsInfo(PID, 10, "", title);
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Public and taking a View, so it can serve as a click handler; it acts like the system back
     * button.
     */
    public void back(View v) {
        onBackPressed();
    }

    /**
     * 当销毁时，通过InfoStatistics 统计程序活跃度
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.exitAction(PID);
    }
}

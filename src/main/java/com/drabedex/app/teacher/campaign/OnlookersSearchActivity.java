/*
 * Runs a search screen for onlookers with two panels: a history-and-hot-words panel and a results
 * panel hosted by OnlookersFragment. Hot words arrive through EventBus and become tappable labels.
 * Past search terms live in a local SQLite table that dbInsert prunes and dbSelect reads back
 * newest first. Every search path goes through clickSearch, which updates a single shared request,
 * hands it to the fragment and switches panels. Back, or focusing the edit field again, returns to
 * the history panel through initSearchView.
 */
package com.drabedex.app.teacher.campaign;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fynn.fluidlayout.FluidLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.HotWordEntity;
import com.drabedex.app.teacher.campaign.bean.request.FindAllOnloooksRequst;
import com.drabedex.app.teacher.campaign.bean.response.QueryAllHotWordResponse;
import com.drabedex.app.teacher.campaign.fragment.OnlookersFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.CADBHelper;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 围观搜索
 */
public class OnlookersSearchActivity extends BasicKActivity implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Intent extra keys. startActivity stores the coordinates under them and initData reads them
     * back, with 0 as the default when an extra is missing.
     */
    public static final String MOD_LONGITUDE = "MOD_LONGITUDE";
    public static final String MOD_LATITUDE = "MOD_LATITUDE";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.ic_search_head_search)
    ImageView icSearchHeadSearch;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_body)
    AutoRelativeLayout searchBody;
    @BindView(R.id.history_label)
    FluidLayout historyLabel;
    @BindView(R.id.search_search_heat)
    ScrollView searchSearchHeat;
    @BindView(R.id.search_complete_body)
    AutoLinearLayout searchCompleteBody;
    @BindView(R.id.search_h_body)
    AutoRelativeLayout searchHBody;
    @BindView(R.id.heat_label)
    FluidLayout heatLabel;
    @BindView(R.id.history_search_text)
    TextView historySearchText;
    private InputMethodManager imm;


    /**
     * Results fragment, looked up in initView. clickSearch passes it the updated request, and its
     * container searchCompleteBody is shown only after a search.
     */
    private OnlookersFragment searchComplete;


    /**
     * Serves both as the page-size argument of the request and as the pruning threshold in
     * dbInsert.
     */
    private final int showItemCount = 10;
    /**
     * Built once in initData. Each search replaces only its name, so the coordinates and the
     * optional user id carry over between searches.
     */
    private FindAllOnloooksRequst findAllOnloooksRequst;
    private CADBHelper cadbHelper;
    private SQLiteDatabase sqldb;

    @Override
    protected int layout() {
        return R.layout.activity_onlookers_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchComplete = (OnlookersFragment) getSupportFragmentManager().findFragmentById(R.id.search_complete);
        searchEdit.setOnFocusChangeListener(this);
        searchEdit.setOnEditorActionListener(this);
        // Hot words come back asynchronously through onEvent(QueryAllHotWordResponse), not as a
        // return value.
        NetController.queryAllHotWord(this);
        // initSearchView queries sqldb and later uses imm, and both are set in initData, so it
        // relies on initData having already run.
        initSearchView();
    }

    /**
     * @param context      上下文
     * @param Latitude     纬度
     * @param Longitude    经度
     * @param umengEventId
     */
    public static void startActivity(Context context, double Latitude, double Longitude, String umengEventId) {
        MobclickAgent.onEvent(context, umengEventId);
        Intent intent = new Intent(context, OnlookersSearchActivity.class);
        intent.putExtra(MOD_LATITUDE, Latitude);
        intent.putExtra(MOD_LONGITUDE, Longitude);
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // Longitude is passed first and latitude second, the reverse of startActivity's parameter
        // order.
        findAllOnloooksRequst = new FindAllOnloooksRequst(getIntent().getDoubleExtra(MOD_LONGITUDE, 0), getIntent().getDoubleExtra(MOD_LATITUDE, 0), 1, 1, showItemCount);
        // The user id is set only when the stored login flag is true; otherwise the request
        // carries none.
        if (MySPreferences.getBoolean("login")) {
            findAllOnloooksRequst.setUserId(String.valueOf(MySPreferences.getLong("userId")));
        }
        // Opens the search_history database at schema version 3; onDestroy closes it again.
        cadbHelper  = new CADBHelper(this, "search_history" , null, 3);
        sqldb       = cadbHelper.getWritableDatabase(); //获得数据库实例
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    @Subscribe
    public void onEvent(QueryAllHotWordResponse queryAllHotWordResponse) {
        // On code 200 each hot word is appended to heatLabel as a tappable label, and heatLabel is
        // not cleared first.
        if (queryAllHotWordResponse.getCode() == 200) {
            for (HotWordEntity hotWordEntity : queryAllHotWordResponse.getData()) {
                heatLabel.addView(createHistoryAndHeat(hotWordEntity.getHotWord()));
            }
        } else {
            ToastUtile.showText(this, queryAllHotWordResponse.getMsg());
        }
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @OnClick({R.id.img_back, R.id.search_text})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.search_text:
                MobclickAgent.onEvent(this, "活动_围观_搜索");
                clickSearch(searchEdit.getText().toString());
                break;
        }
    }


    /**
     * Puts the screen back into its history state. It shows that panel, hides the results, focuses
     * the field with the cursor at the end, schedules the keyboard and rebuilds the history
     * labels.
     */
    private void initSearchView() {
        searchSearchHeat.setVisibility(View.VISIBLE);
        searchCompleteBody.setVisibility(View.GONE);

        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        searchEdit.setSelection(searchEdit.getText().toString().length());
        TimerShowKeyboard();
        dbSelect();
    }

    @Override
    protected int pageId() {
        return 118;
    }


    /**
     * 软键盘搜索按键监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles both the IME search action and a hardware Enter key. event is null for pure IME
        // actions, hence the null check, and returning true marks the action as handled.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            clickSearch(searchEdit.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Shared by the search button, the keyboard action and taps on labels. Empty or null text only
     * shows a toast and changes nothing else.
     */
    private void clickSearch(String text) {

        if (text == null || text.length() == 0) {
            Toast.makeText(this, "请填写搜索关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Copying the text into the field makes a tapped label's word visible there, and the
        // request name is then read back from the field.
        searchEdit.setText(text);
        findAllOnloooksRequst.setName(searchEdit.getText().toString());
        searchComplete.setFindAllOnloooksRequst(findAllOnloooksRequst);
        // Records the term now, but the history labels are rebuilt only the next time
        // initSearchView runs.
        dbInsert(text);

        //隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Clearing focus from the edit text needs another view able to take focus, and this
        // container provides one. A later tap on the field therefore fires onFocusChange again.
        searchHBody.setFocusableInTouchMode(true);
        searchEdit.clearFocus();

        searchSearchHeat.setVisibility(View.GONE);
        searchCompleteBody.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates one label without a parent, so the caller's addView sets its layout. Tapping the
     * label runs clickSearch with the label's own text.
     */
    private View createHistoryAndHeat(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_heat_history_label, null);
        TextView sTextView = view.findViewById(R.id.s_text);
        sTextView.setText(text);
        sTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearch(((TextView) v).getText().toString());
            }
        });
        return view;
    }


    @Override
    public void onBackPressed() {
        // Back leaves the activity only from the history panel; while results are shown it returns
        // to that panel instead.
        if (searchSearchHeat.getVisibility() == View.VISIBLE) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            super.onBackPressed();
        } else {
            initSearchView();
        }
    }


    // 延时弹出软键盘
    public void TimerShowKeyboard() {
        // The task runs on a Timer thread 300 ms later, giving the focus request time to settle.
        // It cancels its own timer, so each call uses that thread once.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                imm.showSoftInput(searchEdit, 2);
                timer.cancel();
            }
        }, 300);
    }

    private void dbSelect() {
        Cursor cursor = sqldb.query("search_history", new String[]{"id", "content"}, null, null, null, null, "id desc");

        cursor.moveToFirst();
        historyLabel.removeAllViews();
        // moveToFirst has already positioned the cursor, so the do-while is guarded by the row
        // count to avoid reading from an empty result.
        if (!(cursor.getCount() == 0)) {
            do {
                String txt = cursor.getString(cursor.getColumnIndex("content"));
                historyLabel.addView(createHistoryAndHeat(txt));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The history heading and the label area are hidden or shown together, depending on
        // whether any term was loaded.
        if (historyLabel.getChildCount() == 0) {
            historySearchText.setVisibility(View.GONE);
            historyLabel.setVisibility(View.GONE);
        } else {
            historyLabel.setVisibility(View.VISIBLE);
            historySearchText.setVisibility(View.VISIBLE);
        }

    }

    private void dbInsert(String key) {
        // MAX(id) decides how much old history to prune before the insert.
        Cursor cursor = sqldb.query("search_history", new String[]{"MAX(id)"}, null, null, null, null, null);
        cursor.moveToNext();
        //当最大id大于等于显示条数的时候删除较早的记录
        int id = cursor.getInt(cursor.getColumnIndex("MAX(id)"));
        cursor.close();
        // For example, with max id 15 and showItemCount 10, rows with id below 5 are deleted; with
        // max id 9 nothing is pruned.
        if (id >= showItemCount) {
            String sql = "delete from search_history where id < " + (id - showItemCount);
            sqldb.execSQL(sql);
        }
        // Deleting any row with the same content first keeps each term stored once, and the
        // repeated term is then stored again as a fresh row.
        sqldb.delete("search_history", "content = ?", new String[]{key});
        ContentValues contentValues = new ContentValues();
        contentValues.put("content", key);
        sqldb.insert("search_history", null, contentValues);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus matters. clickSearch clears focus, and tapping the field again brings
        // back the history panel.
        if (hasFocus) {
            initSearchView();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in initData, clears the view bindings and drops this
        // activity's EventBus registration.
        super.onDestroy();
        cadbHelper.close();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }
}

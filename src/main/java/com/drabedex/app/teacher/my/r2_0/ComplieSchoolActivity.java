/*
 * Shows organizations near the user's current position as a paged list and lets the user open one,
 * search within a city, switch city or create a new entry. On creation it binds views, registers
 * on the event bus and starts an AMap location request. The location callback stores the
 * coordinates, resets paging and calls initData, which runs an asynchronous POI search.
 * onPoiSearched appends those results to the data list backing the adapter, and reaching the list
 * end raises pageNub and searches again. locateProcess is written by the location callback, the
 * retry button and the city picker result, and it gates the search button.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.location.AllCityActivity;
import com.drabedex.app.teacher.my.r2_0.adapter.MyCpmplieAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class ComplieSchoolActivity extends StatisticsActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    public static final String PUBLISH_CAMPAIGN = "PUBLISH_CAMPAIGN";
    public static final String TAG = "ComplieSchoolActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_my_location)
    AutoLinearLayout llMyLocation;
    @BindView(R.id.frame_location)
    AutoFrameLayout frameLocation;
    @BindView(R.id.tv_old_location)
    TextView tvOldLocation;
    @BindView(R.id.pbLocate)
    ProgressBar pbLocate;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.layout_location)
    AutoRelativeLayout layoutLocation;
    @BindView(R.id.ic_location)
    ImageView icLocation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    private MyCpmplieAdapter adapter;
    private final boolean isMyCity = false;
    /**
     * Page size for every POI search, and also the threshold onPoiSearched uses to decide whether
     * another page may exist.
     */
    private final int rows = 24;
    /**
     * One-based page number, reset to 1 when a new location arrives and incremented by each
     * load-more request.
     */
    private int pageNub = 1;
    private String currentCity;
    // -1 locating, 0 city picked manually, 2 located, 3 location failed
    private int locateProcess;
    private AMapLocationClient mLocationClient;
    /**
     * Owned by the activity and shared with the adapter, so it is cleared and appended in place
     * and the adapter is notified, never replaced.
     */
    private ArrayList<PoiItem> data;
    /**
     * Zero means no coordinates yet; initData searches only when both values are non-zero.
     */
    private double longitude = 0L;
    private double latitude = 0L;
    public static final String NEWLY_CREATE = "NEWLY_CREATE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complie_school);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Identifies this screen to the statistics base class; the same value is reported on exit
        // in onDestroy.
        PID = 96;
        infoStatistics.entranceAction(PID);
        initView();
        initListener();
        // Coordinates are still zero here, so this call issues no search; the first page is
        // requested from the location callback instead.
        initData(MySPreferences.getStringData("location"));
    }

    private void initView() {


        llMyLocation.setVisibility(View.GONE);
        frameLocation.setVisibility(View.VISIBLE);
        pbLocate.setVisibility(View.VISIBLE);
        getLocation();
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText("搜索不到?");
        tvCompile.setTextColor(getResources().getColor(R.color.price));
        tvTitle.setText("我的机构");

        // City saved in preferences from an earlier choice, shown until the location callback
        // replaces it.
        currentCity = MySPreferences.getStringData("location");
        tvOldLocation.setText(currentCity);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        adapter = new MyCpmplieAdapter(R.layout.item_complie_sc,
                data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The parameter shadows the field: the first page is searched with the location's area code,
     * while load-more pages pass the currentCity field.
     */
    private void initData(String currentCity) {

        if (longitude != 0 && latitude != 0) {
            // Empty keyword with a fixed category code as the second argument, scoped to the given
            // city.
            PoiSearch.Query query = new PoiSearch.Query("", "141204", currentCity);
            query.setPageSize(rows);
            query.setPageNum(pageNub);

            PoiSearch poiSearch = new PoiSearch(this, query);
            // Restricts results to a 3000-metre radius around the located point; LatLonPoint takes
            // latitude first.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 3000));
            poiSearch.setOnPoiSearchListener(this);
            progressBar.setVisibility(View.VISIBLE);
            // Results arrive in onPoiSearched, which also hides the progress bar shown above.
            poiSearch.searchPOIAsyn();
            Log.e(TAG, "initData: ");
        }

    }

    private void initListener() {
        tvCompile.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvOldLocation.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        llMyLocation.setOnClickListener(this);
        // Turns on load-more paging with rows as the page size.
        adapter.openLoadMore(rows, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before searching, so the next result set is appended after the
                // items already shown.
                pageNub++;
                Log.e(TAG, "onLoadMoreRequested: " + pageNub);
                initData(currentCity);

            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(ComplieSchoolActivity.this, CompileSchoolIFActivity.class);
                // Forwards the publish-campaign flag so the next screen keeps the same mode;
                // position indexes data directly because the adapter displays that same list.
                intent.putExtra(PUBLISH_CAMPAIGN, getIntent().getBooleanExtra(PUBLISH_CAMPAIGN, false));
                intent.putExtra("name", data.get(position).getTitle());
                // The address is the city name followed by getAdName(), with no separator.
                intent.putExtra("address", data.get(position).getCityName() + data.get(position).getAdName());
                intent.putExtra("latitude", data.get(position).getLatLonPoint().getLatitude());
                intent.putExtra("longitude", data.get(position).getLatLonPoint().getLongitude());
                startActivity(intent);

            }
        });
    }


    /**
     * Priority 2 lets this subscriber receive the event ahead of lower-priority ones; the screen
     * closes only when opened in publish-campaign mode.
     */
    @Subscribe(priority = 2)
    public void onEvent(ChooseSchoolAddressEvent chooseSchoolAddressEvent) {
        if (getIntent().getBooleanExtra(PUBLISH_CAMPAIGN, false)) {
            finish();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_old_location:

                // Request code 22 is matched in onActivityResult to read the chosen city.
                startActivityForResult(new Intent(this, AllCityActivity.class), 22);
                break;
            case R.id.tv_search:

                // Searching needs a known city: taps are refused while locating (-1) or after
                // failure (3), and states 0 and 2 proceed.
                if (locateProcess == -1) {
                    Toast.makeText(this, "加载中...", Toast.LENGTH_SHORT).show();
                } else if (locateProcess == 3) {
                    Toast.makeText(this, "定位失败，请重新获取位置", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(ComplieSchoolActivity.this, SearchSchoolActivity.class);
                    intent.putExtra("city", currentCity);
                    intent.putExtra(PUBLISH_CAMPAIGN, getIntent().getBooleanExtra(PUBLISH_CAMPAIGN, false));
                    startActivityForResult(intent, 1);
                    Toast.makeText(this, "搜索", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_location:
                // Retry is offered only after a failure; taps in other states do nothing.
                if (locateProcess == 3) {
                    locateProcess = -1;
                    mLocationClient.startLocation();
                    pbLocate.setVisibility(View.VISIBLE);
                    icLocation.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_compile:
                // Opens the form with NEWLY_CREATE set rather than passing a picked item.
                Intent intent = new Intent(this, CompileSchoolIFActivity.class);
                intent.putExtra(PUBLISH_CAMPAIGN, getIntent().getBooleanExtra(PUBLISH_CAMPAIGN, false));
                intent.putExtra(NEWLY_CREATE, true);
                startActivity(intent);


                break;
        }


    }


    public void getLocation() {
        layoutLocation.setVisibility(View.INVISIBLE);
        mLocationClient = utile.getLocationClient(this);
        // Marks locating until the callback sets 2 or 3.
        locateProcess = -1;
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.e("info", "city = " + amapLocation.getCity());
                // A missing or empty city counts as failure; updates are stopped, so retrying
                // needs a tap on tv_location.
                if (amapLocation.getCity() == null || amapLocation.getCity().isEmpty()) {
                    locateProcess = 3;
                    pbLocate.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    tvLocation.setText("获取失败");
                    mLocationClient.stopLocation();
                } else {

                    // drop the trailing "市" from the city name
                    currentCity = amapLocation.getCity().endsWith("市") ? amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1) : amapLocation.getCity();
                    // For example, a reported city of 广州市 becomes 广州, and that trimmed name is
                    // shown, stored in currentCity and later passed to the search screen.
                    tvLocation.setText(currentCity + amapLocation.getAddress() + amapLocation.getDescription());
                    tvOldLocation.setText(currentCity);
                    pbLocate.setVisibility(View.GONE);
                    layoutLocation.setVisibility(View.VISIBLE);

                    locateProcess = 2;
                    pbLocate.setVisibility(View.GONE);

                    // Coordinates must be set before initData, which skips the search while either
                    // is zero.
                    longitude = amapLocation.getLongitude();
                    latitude = amapLocation.getLatitude();

                    mLocationClient.stopLocation();

                    // Resets paging and clears old results so the new area starts again from page
                    // 1.
                    pageNub = 1;
                    data.clear();
                    adapter.openLoadMore(true);
                    initData(amapLocation.getAdCode());
                    adapter.notifyDataSetChanged();


                }
            }
        });
        mLocationClient.startLocation();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        progressBar.setVisibility(View.GONE);
        // Only result code 1000 appends results; any other code disables paging and reports that
        // there is no data.
        if (i == 1000) {
            data.addAll(poiResult.getPois());
            adapter.notifyDataSetChanged();
            // A short page marks the last one: with rows at 24, a page of 10 items closes
            // load-more, while a full page of 24 leaves it open for the next request.
            if (poiResult.getPois().size() < rows) {
                adapter.openLoadMore(false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        } else {
            adapter.openLoadMore(false);
            Toast.makeText(this, "没有数据了", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the city picker; setting locateProcess to 0 lets the search button proceed with
        // the chosen city.
        if (requestCode == 22 && requestCode == 22) {
            Log.e("1543", "onActivityResult: ");
            locateProcess = 0;

            if (data != null) {
                // Coordinates belonged to the previous location and are cleared before the chosen
                // city is applied.
                latitude = 0;
                longitude = 0;
                String string = data.getStringExtra("location");
                tvOldLocation.setText(string);
                currentCity = string;
                // Persists the choice so a later launch shows it through the preference read in
                // initView.
                MySPreferences.setStringData("location", currentCity);
                this.data.clear();
                adapter.openLoadMore(true);
                initData(currentCity);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops and releases the location client created in getLocation, then closes the
        // statistics entry opened in onCreate.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        infoStatistics.exitAction(PID);
    }
}

/*
 * Lets the user pick a place on an AMap map and hands it back to the screen that launched it. The
 * map starts either on the point passed in by the caller or on the device's first location fix.
 * Keyword searches inside the chosen city fill a shared result list. The launch intent's own
 * extras (details, latitude, longitude) hold the working selection: picking a result writes them,
 * the clear button blanks them, and Save returns that same intent through setResult. The search
 * bar and the map/result panels take turns being visible.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.AddressMenuAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.PoiItemChooseEntity;
import com.drabedex.app.teacher.location.AllCityActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 地图选点
 */
public class PublishMapActivity extends BasicKActivity implements AMap.OnMyLocationChangeListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, TextWatcher {

    /**
     * Extra key for a boolean flag. Save puts true on the launch intent just before returning it
     * with setResult. Back with the search bar hidden puts false on it.
     */
    public static final String RESULT_SAVE = "RESULT_SAVE";

    /**
     * Extra key for the address text. On launch it holds the caller's text. Picking a result
     * replaces it with the city name, district name and snippet joined with no separators.
     */
    public static final String RESULT_ADDRESS_DETAILS = "RESULT_ADDRESS_DETAILS";

    /**
     * Extra key for longitude. initView treats a value of 0 as "no preset point".
     */
    public static final String RESULT_ADDRESS_LONGITUDE = "RESULT_ADDRESS_LONGITUDE";

    /**
     * Extra key for latitude. initLocation resets it to 0.0 together with longitude whenever the
     * details text is empty.
     */
    public static final String RESULT_ADDRESS_LATITUDE = "RESULT_ADDRESS_LATITUDE";

    /**
     * Request code for the city picker, matched again in onActivityResult.
     */
    private final int ALL_CITY_ACTIVITY = 22;

    @BindView(R.id.tipts_body)
    AutoLinearLayout tiptsBody;
    @BindView(R.id.title_tab)
    AutoRelativeLayout titleTab;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.search_cancel_btn)
    TextView searchCancelBtn;
    @BindView(R.id.search_title)
    AutoLinearLayout searchTitle;
    @BindView(R.id.search_btn)
    AutoRelativeLayout searchBtn;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.address_list)
    RecyclerView addressList;
    @BindView(R.id.below_address_view)
    AutoLinearLayout belowAddressView;
    @BindView(R.id.map_body)
    AutoRelativeLayout mapBody;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.attestion_back_x)
    ImageView attestionBackX;
    @BindView(R.id.attestion_x_x)
    ImageView attestionXX;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.title_body)
    AutoRelativeLayout titleBody;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Taken from mapview in initView. Every marker and camera call needs it, so they only work
     * once initView has run.
     */
    private AMap aMap;//地图控制器对象。

    private MyLocationStyle myLocationStyle;
    /**
     * Stays null until the first fix arrives, and onMyLocationChange uses that null to move the
     * camera only once.
     */
    private Location myLocation;

    private AddressMenuAdapter addressMenuAdapter;

    private InputMethodManager imm;

    private LatLng latLng;

    /**
     * The same list instance backs addressMenuAdapter. Search callbacks clear and refill it, item
     * clicks index into it by adapter position, and closeSearch checks its size.
     */
    private ArrayList<PoiItemChooseEntity> poiItems;

    @BindView(R.id.search_src_ffc)
    AutoLinearLayout searchSrcFfc;

    /**
     * Search area for POI queries. It starts from the stored "location" preference and is replaced
     * by the city returned from AllCityActivity under the same key.
     */
    private String city;

    @Override
    protected int layout() {
        return R.layout.activity_publish_map;
    }

    @Override
    protected int pageId() {
        return 121;
    }

    @Override
    protected void initData() {
        city = MySPreferences.getStringData("location");
        imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        poiItems = new ArrayList<>();
        // The adapter wraps poiItems itself, so refilling the list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        addressMenuAdapter = new AddressMenuAdapter(poiItems);
        addressMenuAdapter.setOnRecyclerViewItemChildClickListener(this);
        addressList.setAdapter(addressMenuAdapter);
        initLocation();
    }

    /**
     * Syncs the summary bar with the details extra. Non-empty text is shown along with its clear
     * button. Empty text hides the button and zeroes both coordinates, so a later Save returns
     * 0.0/0.0 with an empty address.
     */
    private void initLocation() {
        // The eight-digit ARGB value has alpha 00, which makes the background fully transparent.
        searchSrcFfc.setBackgroundColor(Color.parseColor("#00000000"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra(RESULT_ADDRESS_DETAILS))) {
            attestionBackX.setVisibility(View.VISIBLE);
            searchText.setText(getIntent().getStringExtra(RESULT_ADDRESS_DETAILS));
        } else {
            searchText.setText("");
            attestionBackX.setVisibility(View.GONE);
            getIntent().putExtra(RESULT_ADDRESS_LATITUDE, 0.0);
            getIntent().putExtra(RESULT_ADDRESS_LONGITUDE, 0.0);
        }
    }

    /**
     * Logs eventKey with MobclickAgent, then opens this screen. Passing longitude 0 makes the map
     * start from the device location instead of the given point.
     */
    public static void startActivityForResult(Activity activity, String details, Double longitude, Double latitude, int requestCode, String eventKey) {
        MobclickAgent.onEvent(activity, eventKey);
        Intent intent = new Intent(activity, PublishMapActivity.class);
        intent.putExtra(PublishMapActivity.RESULT_ADDRESS_LONGITUDE, longitude);
        intent.putExtra(PublishMapActivity.RESULT_ADDRESS_LATITUDE, latitude);
        intent.putExtra(PublishMapActivity.RESULT_ADDRESS_DETAILS, details);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The tip shows only on the first visit. The flag is saved right away, so the tip stays
        // hidden next time even if the user never dismisses it.
        if (!MySPreferences.getBoolean(MySPreferences.IS_PUBLISH_MAP)) {
            tiptsBody.setVisibility(View.VISIBLE);
            MySPreferences.putBoolean(MySPreferences.IS_PUBLISH_MAP, true);
        } else {
            tiptsBody.setVisibility(View.GONE);
        }
        // MapView must get onCreate with the saved state before getMap is used. onResume, onPause
        // and onDestroy below forward the rest of its lifecycle.
        mapview.onCreate(savedInstanceState);//创建地图
        aMap = mapview.getMap();
        // A longitude of exactly 0 is read as "no point supplied". For example, a caller passing
        // 0.0 gets the device-location path.
        if (getIntent().getDoubleExtra(RESULT_ADDRESS_LONGITUDE, 0) == 0) {
            myLocation();
        } else {
            // LatLng takes latitude first, then longitude. The -1 defaults apply only if an extra
            // is missing.
            latLng = new LatLng(getIntent().getDoubleExtra(RESULT_ADDRESS_LATITUDE, -1),
                    getIntent().getDoubleExtra(RESULT_ADDRESS_LONGITUDE, -1));
            drawLocation(latLng, "", "");
            mapCameraController(latLng);
        }
        addressList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // debounce(800) collapses a burst of typing into one search. Typing "abc" quickly searches
        // once, for "abc", 800 ms after the last key. textChanges also emits the current text on
        // subscription, so one search runs shortly after setup. observeOn(mainThread) is needed
        // because the consumer changes views.
        RxTextView.textChanges(searchEdit)
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        Log.d(getClass().getName(), "accept: " + "搜索了数据" + ":" + charSequence.toString());
                        // Non-empty text hides the map and shows the result panel with the clear
                        // X. Empty text brings the map back and hides the results.
                        int editTextLength = searchEdit.getText().toString().length();
                        searchLocation(charSequence.toString(), city);
                        if (editTextLength > 0) {
                            attestionXX.setVisibility(View.VISIBLE);
                            mapBody.setVisibility(View.GONE);
                            belowAddressView.setVisibility(View.VISIBLE);
                        } else {
                            attestionXX.setVisibility(View.GONE);
                            mapBody.setVisibility(View.VISIBLE);
                            belowAddressView.setVisibility(View.GONE);
                        }
                    }
                });
        searchBtn.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Turns on the location layer with a 500 ms update interval and hides the built-in locate
     * button. It registers this activity for fixes, and the camera is moved from those callbacks.
     */
    private void myLocation() {
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.interval(500);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only the first fix centres the camera. Later fixes, arriving about every 500 ms, just
        // update myLocation, so the view does not keep snapping back while the user pans.
        if (myLocation == null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mapCameraController(latLng);
        }
        myLocation = location;
    }

    /**
     * 地图相机控制器
     */
    public void mapCameraController(LatLng latLng) {
        // Always animates to zoom level 16, whatever the current zoom.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    public void searchLocation(String keyWord, String citySearch) {
        // The empty type string means the search matches on keyword only.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", citySearch);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，码表可以参考下方（而非文字）
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setCityLimit(true);//是否限制城市
        query.setPageNum(1);//设置查第一页
        // Each call builds a new PoiSearch. Whichever callback runs last decides the list
        // contents, because every callback replaces the whole list.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();//异步搜索
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Clearing first means a null result or a result with no POIs leaves an empty
                // list, not entries from an older search.
                poiItems.clear();
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem poiItem : poiResult.getPois()) {
                        poiItems.add(new PoiItemChooseEntity(poiItem));
                    }
                }
                addressMenuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
    }

    /**
     * Replaces the title bar and search button with the editable search bar and a mask. It focuses
     * the field, then asks for the keyboard after a short delay.
     */
    public void openSearch() {
        searchBtn.setVisibility(View.GONE);
        maskView.setVisibility(View.VISIBLE);
        titleTab.setVisibility(View.GONE);
        belowAddressView.setVisibility(View.GONE);
        searchTitle.setVisibility(View.VISIBLE);//需要进入搜索框可编辑状态（屏幕可见）和聚焦状态
        searchEdit.requestFocus();//需要进入搜索框可编辑状态（屏幕可见）和聚焦状态
        TimerShowKeyboard();
    }//开搜索

    public void closeSearch() {
        searchBtn.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.GONE);
        titleTab.setVisibility(View.VISIBLE);
        mapBody.setVisibility(View.VISIBLE);
        // On close, the result panel comes back only if the last search left at least one item.
        if (poiItems == null || poiItems.size() == 0)
            belowAddressView.setVisibility(View.GONE);
        else
            belowAddressView.setVisibility(View.VISIBLE);
        searchTitle.setVisibility(View.GONE);
        searchEdit.clearFocus();
        // Hides the keyboard using the decor view's window token, so it works whichever view had
        // focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }//关搜索

    /**
     * aMap.clear removes existing markers, so at most one selection marker is on the map at a
     * time.
     */
    private void drawLocation(LatLng latLng, String positionTitle, String positionSnippet) {
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(positionTitle)
                .snippet(positionSnippet);
        aMap.addMarker(markerOptions);
    }

    /**
     * Handles a tap on a result row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_body:
                // Makes the clicked item the single chosen entry by clearing every flag before
                // setting this one.
                PoiItemChooseEntity poiItem = poiItems.get(position);
                for (PoiItemChooseEntity poiItemChooseEntity : poiItems) {
                    poiItemChooseEntity.setChoose(false);
                }
                poiItem.setChoose(true);
                // Example: city name "A", district "B" and snippet "C" give the details "ABC".
                // These extras must be written before initLocation below, which otherwise would
                // see empty details and zero the coordinates.
                getIntent().putExtra(RESULT_ADDRESS_DETAILS,
                        poiItem.getPoiItem().getCityName() + poiItem.getPoiItem().getAdName() + poiItem.getPoiItem().getSnippet());
                getIntent().putExtra(RESULT_ADDRESS_LATITUDE, poiItem.getPoiItem().getLatLonPoint().getLatitude());
                getIntent().putExtra(RESULT_ADDRESS_LONGITUDE, poiItem.getPoiItem().getLatLonPoint().getLongitude());
                // Refreshes the rows so the chosen mark moves, then puts the marker and camera on
                // the picked point and closes search.
                adapter.notifyDataSetChanged();
                drawLocation(new LatLng(poiItem.getPoiItem().getLatLonPoint().getLatitude(), poiItem.getPoiItem().getLatLonPoint().getLongitude()), "", "");
                mapCameraController(new LatLng(poiItem.getPoiItem().getLatLonPoint().getLatitude(), poiItem.getPoiItem().getLatLonPoint().getLongitude()));
                closeSearch();
                initLocation();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A hidden search bar means the map view is showing, so back leaves the screen. Otherwise
        // back only closes the search.
        if (searchTitle.getVisibility() == View.GONE) {
            getIntent().putExtra(RESULT_SAVE, false);
            super.onBackPressed();
        } else
            closeSearch();

    }//返回

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Same visibility logic as the debounced consumer in initView, but it searches on every edit
     * with no delay.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int editTextLength = searchEdit.getText().toString().length();
        searchLocation(searchEdit.getText().toString(), city);
        if (editTextLength > 0) {
            attestionXX.setVisibility(View.VISIBLE);
            mapBody.setVisibility(View.GONE);
            belowAddressView.setVisibility(View.VISIBLE);
        } else {
            attestionXX.setVisibility(View.GONE);
            mapBody.setVisibility(View.VISIBLE);
            belowAddressView.setVisibility(View.GONE);
        }
    }//搜索框文字变化事件监听

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    /**
     * A one-shot Timer waits 100 ms, giving the focused field time to be laid out. It then toggles
     * the soft input and cancels itself so its thread ends.
     */
    public void TimerShowKeyboard() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 100);
    }//计时器强制显示键盘

    @OnClick({R.id.img_back, R.id.tv_compile, R.id.city_text, R.id.search_btn, R.id.search_cancel_btn, R.id.mask_view, R.id.tipts_body,
            R.id.attestion_x_x, R.id.attestion_back_x})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.tv_compile://保存
                // Returns the launch intent with all current extras under result code -10086. The
                // caller has to check for that code.
                getIntent().putExtra(RESULT_SAVE, true);
                setResult(-10086, getIntent());
                finish();
                break;
            case R.id.city_text://选择城市
                Intent intent = new Intent(this, AllCityActivity.class);
                startActivityForResult(intent, ALL_CITY_ACTIVITY);
                break;
            case R.id.search_btn://开搜索
                openSearch();
                break;
            case R.id.search_cancel_btn://关搜索
                closeSearch();
                break;
            case R.id.mask_view://关搜索
                closeSearch();
                break;
            case R.id.tipts_body://点击关闭提示
                tiptsBody.setVisibility(View.GONE);
                break;
            case R.id.attestion_x_x://点击X搜索框置空
                // Clearing the text also fires textChanges, so after the debounce an empty search
                // empties the list and the map comes back.
                searchEdit.setText("");
                attestionXX.setVisibility(View.GONE);
                break;
            case R.id.attestion_back_x://地图页后台选中点置空
                // Blanking details lets initLocation hide the clear button, empty the summary text
                // and zero both coordinates.
                getIntent().putExtra(RESULT_ADDRESS_DETAILS, "");
                initLocation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALL_CITY_ACTIVITY) {
            // A null result intent keeps the current city. resultCode is not checked, so any
            // returned intent updates the city.
            if (data == null) return;
            String cityName = data.getStringExtra("location");
            cityText.setText(cityName);
            city = cityName;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. They stay null until this binding has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause, and destroyed before super.onDestroy
        // in onDestroy.
        mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapview.onDestroy();
        super.onDestroy();
    }
}

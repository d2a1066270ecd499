/*
 * Shows one school on an AMap map and offers a bottom menu that can draw a walking route to it or
 * pass the trip to an external map app. The school bean arrives as a serializable intent extra.
 * initData labels the header and starts an asynchronous POI search on the detailed address; the
 * first hit replaces latLng and gets the marker and the camera. The location layer fills
 * myLocation through onMyLocationChange, and navigation, openGaoDeMap and openTengxunMap refuse to
 * run until it is set. The activity forwards its lifecycle calls to the map view.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;
import com.drabedex.app.teacher.my.recruit.widget.AppInstallInfoUtils;
import com.drabedex.app.teacher.my.recruit.widget.map.WalkRouteOverlay;
import com.zhy.autolayout.AutoRelativeLayout;

public class MapLocationActivity extends Activity implements View.OnClickListener, RouteSearch
        .OnRouteSearchListener, PoiSearch.OnPoiSearchListener, AMap.OnMyLocationChangeListener {
    /**
     * Intent extra key: startActivity writes the bean under it and initData reads the bean back.
     */
    private static final String SCHOOL_DATA = "SCHOOL_DATA";
    private PoiItem poiItem;
    private MyLocationStyle myLocationStyle;
    private AMap aMap;
    //参考位置
    private LatLng latLng = new LatLng(40.052978,116.306113);
    /**
     * Holds the last walk result that had at least one path; it is written only in
     * onWalkRouteSearched.
     */
    private WalkRouteResult mWalkRouteResult;
    /**
     * Latest fix from the location layer, null until the first callback; onMyLocationChange also
     * uses the null test as a first-fix flag.
     */
    private Location myLocation;
    /**
     * Label of the route row in the bottom menu; its text doubles as the toggle state that
     * lineSwitch reads.
     */
    private TextView findLineText;
    /**
     * Bottom menu dialog, built once in setDialog and shown from onViewClicked.
     */
    private Dialog menui;
    /**
     * Set from the intent in initData; the POI callback reads its detailed address for the marker
     * snippet.
     */
    private SchoolDataBean schoolDataBean;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.atco)
    AutoRelativeLayout atco;
    @BindView(R.id.activity_compile_school_if)
    AutoRelativeLayout activityCompileSchoolIf;
    @BindView(R.id.open_menu)
    ImageView openMenu;
    @BindView(R.id.back_2)
    ImageView back2;
    @BindView(R.id.yuanqi_name)
    TextView yuanqiName;
    @BindView(R.id.yuanqi_addr)
    TextView yuanqiAddr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_map_location);
        ButterKnife.bind(this);
        // The MapView must receive onCreate before getMap is called and before the calls below
        // touch aMap.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        // aMap is assigned before myLocation configures the location layer, and initData runs last
        // so the search it starts draws on a ready map.
        myLocation();
        setDialog();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own teardown.
        map.onDestroy();
        super.onDestroy();
    }
//    检索地点
    public void searchLocation(String key, String cty) {
        // Searches by keyword within the given city with an empty type filter, and asks only for
        // the first page of at most 10 items; only the first item is used.
        PoiSearch.Query query = new PoiSearch.Query(key, "", cty);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The result goes to the anonymous listener set just below, not to the activity's own
        // empty onPoiSearched.
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A failed search or a missing or empty POI list only shows a toast. The marker
                // and camera are left as they were.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null
                        || poiResult.getPois()==null||poiResult.getPois().size()==0) {
                    Toast.makeText(MapLocationActivity.this, "未找到这个地点", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // The first hit's point becomes the new target latLng, which the route and
                // external-app methods read later.
                latLng = new LatLng(poiResult.getPois().get(0).getLatLonPoint().getLatitude(),
                        poiResult.getPois().get(0).getLatLonPoint().getLongitude());

                // drawLocation clears the map first, so any earlier marker or route disappears;
                // the title is empty and the snippet is the school's detailed address.
                drawLocation(latLng,"",schoolDataBean.getMy_school_address_detailed());
                mapCameraController(latLng);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // A bean under SCHOOL_DATA is required, because the next lines dereference it directly.
        schoolDataBean = (SchoolDataBean) intent.getSerializableExtra(SCHOOL_DATA);
        yuanqiAddr.setText("地址:" + schoolDataBean.getMy_school_address_detailed());
        yuanqiName.setText(schoolDataBean.getMy_school_name());
        // The detailed address is the search keyword, and getMy_school_address is passed as the
        // city argument.
        searchLocation(schoolDataBean.getMy_school_address_detailed(),schoolDataBean.getMy_school_address());
    }

    /**
     * Launch helper that packs the bean under SCHOOL_DATA, the only key initData reads.
     */
    public static void startActivity(Context context, SchoolDataBean schoolDataBean) {
        Intent intent = new Intent(context, MapLocationActivity.class);
        intent.putExtra(SCHOOL_DATA, schoolDataBean);
        context.startActivity(intent);
    }

    /**
     * Reached through the debounced listeners that MapLocationActivity_ViewBinding attaches to
     * open_menu and back_2.
     */
    @Optional
    @OnClick({R.id.back_2, R.id.open_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.open_menu:
                menui.show();
                break;
            case R.id.back_2:
                finish();
                break;

        }
    }

    /**
     * Builds the menu once. This activity is the click listener for every row, and findLineText is
     * kept for lineSwitch.
     */
    public void setDialog() {
        menui = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_map_bottom_menu, null);
        contentView.findViewById(R.id.find_line).setOnClickListener(this);
        findLineText = (TextView) contentView.findViewById(R.id.find_line_text);
        contentView.findViewById(R.id.gaode).setOnClickListener(this);
        contentView.findViewById(R.id.baidu).setOnClickListener(this);
        contentView.findViewById(R.id.tengxun).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(R.id.s_body).setBackgroundColor(getResources().getColor(R
                .color.coloree));
        contentView.findViewById(R.id.find_line).setBackgroundColor(getResources().getColor(R
                .color.white));
        contentView.findViewById(R.id.gaode).setBackgroundColor(getResources().getColor(R.color
                .white));
        contentView.findViewById(R.id.baidu).setBackgroundColor(getResources().getColor(R.color
                .white));
        contentView.findViewById(R.id.tengxun).setBackgroundColor(getResources().getColor(R
                .color.white));
        contentView.findViewById(R.id.cancel).setBackgroundColor(getResources().getColor(R.color
                .white));

        //将布局设置给Dialog
        Window dialogWindow = menui.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        menui.setContentView(contentView);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取对话框当前的参数值
        lp.x = 0;//新位置x坐标
        lp.y = 0;//新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels;//宽度
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height; that
        // height sets the window height, and the width is the full screen width.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.dimAmount = 0.6f;//黑暗度
        dialogWindow.setAttributes(lp);
    }
//    在地图上添加标记
    private void drawLocation(LatLng latLng, String name, String address) {
        // Clearing first removes the previous marker and any walk-route overlay, so the map ends
        // up with only this one marker.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(name).snippet
                (address);
        aMap.addMarker(markerOptions);

    }
//    让地图镜头到相应位置
    public void mapCameraController(LatLng location) {
        // The zoom jumps to level 12 without animation and only the pan is animated, so the call
        // ends centred on location at zoom 12.
        CameraUpdate cu2 = CameraUpdateFactory.zoomTo(12f);
        aMap.moveCamera(cu2);
        CameraUpdate cu = CameraUpdateFactory.newLatLng(location);
        aMap.animateCamera(cu);

    }
//    设置我的位置
    private void myLocation() {
        myLocationStyle = new MyLocationStyle();
        //只定位一次
        myLocationStyle.myLocationType(0);
        myLocationStyle.interval(500);
        //初始化定位蓝点样式类
        aMap.setMyLocationStyle(myLocationStyle);
        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //显示定位层并且可以触发定位,默认是flase
        aMap.setMyLocationEnabled(true);
        // Fixes arrive in onMyLocationChange. lineSwitch calls this method again after aMap.clear
        // to restore the location layer.
        aMap.setOnMyLocationChangeListener(this);
    }
    @Override
    public void onMyLocationChange(Location location) {
        //定位之后获取到自己的定位信息
        if (myLocation==null) {
            // Only on the first fix, while myLocation is still null, the camera moves to the
            // target latLng rather than to the user; later fixes only update myLocation.
            mapCameraController(latLng);
        }
        myLocation = location;
    }
    private void navigation() {
        // The walk route starts at myLocation and ends at the current latLng, so it needs a fix.
        if (myLocation==null) {
            Toast.makeText(this, "未获取到自己的位置", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLonPoint mStartPoint = new LatLonPoint(myLocation.getLatitude(),
                myLocation.getLongitude());
        LatLonPoint mEndPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        //步行路径规划
        final RouteSearch routeSearch = new RouteSearch(this);
        // Results come back to this activity's onWalkRouteSearched.
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        final RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo
                , 0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
            }
        }).start();
    }
    @Override
    public void onClick(View view) {
        // Handles the bottom-menu rows. Each row except cancel runs its action and then dismisses
        // the menu; other view ids fall to the empty default.
        switch (view.getId()) {
            case R.id.find_line:
                lineSwitch();
                menui.dismiss();
                break;
            case R.id.gaode:
                openGaoDeMap();
                menui.dismiss();
                break;
            case R.id.baidu:
                openBaiduMap();
                menui.dismiss();
                break;
            case R.id.tengxun:
                openTengxunMap();
                menui.dismiss();
                break;
            case R.id.cancel:
                menui.dismiss();
                break;
            default:
                break;
        }
    }
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Only walk routes are requested; the bus, drive and ride callbacks exist to satisfy
     * OnRouteSearchListener.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // A failure code, a null result, a null path list or an empty path list is ignored. The
        // map stays unchanged, and the menu label that lineSwitch has already flipped stays
        // flipped.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    // Only the first returned path is drawn.
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath
                            , mWalkRouteResult.getStartPos(), mWalkRouteResult.getTargetPos());
                    // Overlays from earlier routes are cleared by aMap.clear in lineSwitch or
                    // drawLocation, not by this call on a new overlay.
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    // Moves the camera so the whole path fits in view.
                    walkRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
//    切换路线的显示与隐藏
    private void lineSwitch() {
        // The label text is the toggle. While it shows the show-route literal, a route is
        // requested and the label flips; otherwise the label flips back and the map is rebuilt.
        if (findLineText.getText().toString().equals("查看路线")) {
            navigation();
            findLineText.setText("隐藏路线");
        } else {
            findLineText.setText("查看路线");
            // aMap.clear wipes the route overlay and the marker. The marker is then redrawn at
            // latLng with empty title and snippet, myLocation re-enables the location layer, and
            // the camera is re-centred.
            aMap.clear();
            drawLocation(latLng, "", "");
            myLocation();
            mapCameraController(latLng);
        }
    }
//    打开高德地图
    private void openGaoDeMap() {
        // The helper checks by package name whether the app is installed. Each of the three guards
        // below shows a toast and returns before any intent is sent.
        boolean isInstalled = AppInstallInfoUtils.isAvilible(this, "com.autonavi.minimap");
        //如果没有安装
        if (!isInstalled) {
            Toast.makeText(this, "未安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        } else if (latLng == null) {
            Toast.makeText(this, "导航位置空", Toast.LENGTH_SHORT).show();
            return;
        } else if (myLocation==null) {
            Toast.makeText(this, "未获取到自己的位置", Toast.LENGTH_SHORT).show();
            return;
        }
//        启动导航
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a route-plan URI from myLocation to latLng. For example, a fix of 39.9,116.4
        // gives slat=39.9&slon=116.4, with did and dname left empty.
        stringBuilder.append("amapuri://route/plan/?");
        stringBuilder.append("&slat=");
        stringBuilder.append(myLocation.getLatitude());
        stringBuilder.append("&slon=");
        stringBuilder.append(myLocation.getLongitude());
        stringBuilder.append("&sname=");
        String start = "我的位置";
        stringBuilder.append(start);
        stringBuilder.append("&did=");
        stringBuilder.append("");
        stringBuilder.append("&dlat=");
        stringBuilder.append(latLng.latitude);
        stringBuilder.append("&dlon=");
        stringBuilder.append(latLng.longitude);
        stringBuilder.append("&dname=");
        String end = "";
        stringBuilder.append(end);
        stringBuilder.append("&dev=0");
        stringBuilder.append("&t=0");
        Uri uri = Uri.parse(stringBuilder.toString());
        intent.setData(uri);
        startActivity(intent);
    }
//    打开百度地图
    private void openBaiduMap() {
        // Only installation is checked here. The URI carries just latLng, so a target of
        // 39.9,116.4 gives location=39.9,116.4, and no fix is needed.
        boolean isInstalled = AppInstallInfoUtils.isAvilible(this, "com.baidu.BaiduMap");
        //如果没有安装百度地图
        if (!isInstalled) {
            Toast.makeText(this, "未安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
//        启动导航
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("baidumap://map/navi?location=");
        stringBuilder.append(latLng.latitude);
        stringBuilder.append(",");
        stringBuilder.append(latLng.longitude);
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuilder.toString()));
        startActivity(intent);
    }
    //    打开腾讯地图
    public void openTengxunMap() {
        // Needs the app and a fix before it builds a drive route-plan URI.
        boolean isInstalled = AppInstallInfoUtils.isAvilible(this, "com.tencent.map");
        //如果没有安装腾讯地图
        if (!isInstalled) {
            Toast.makeText(this, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
            return;
        }
        if (myLocation==null) {
            Toast.makeText(this, "未获取到自己的位置", Toast.LENGTH_SHORT).show();
            return;
        }
//        启动导航
        StringBuilder stringBuilder = new StringBuilder();
        // The from and to points are lat,lon pairs: a fix of 39.9,116.4 gives
        // fromcoord=39.9,116.4, and tocoord comes from latLng.
        stringBuilder.append("qqmap://map/routeplan?type=drive&" +
                "from=我的位置&" +
                "fromcoord=" + myLocation.getLatitude() + "," + myLocation.getLongitude() + "&" +
                "to=目的地&" +
                "tocoord=" + latLng.latitude + "," + latLng.longitude);
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuilder.toString()));
        startActivity(intent);
    }
}

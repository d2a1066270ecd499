/*
 * Draws location data onto an AMap: two multi-point layers, one with a blue dot icon and one with
 * a red icon, plus a single flat marker for a place that the camera moves to. Point coordinates
 * are converted from GPS into the map's coordinate system before drawing. Overlays are kept in a
 * map keyed by their icon resource, and the marker's position is kept for later re-centring. The
 * camera position is tracked through the camera-change callback. drawingMarker must run before
 * mapZoomTo, which re-centres on the stored position.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceEntity;
import com.drabedex.app.teacher.campaign.bean.entity.PlaceDistanceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GaoDeMapMarket implements AMap.OnMarkerClickListener, AMap.OnCameraChangeListener {
    private final AMap aMap;
    /**
     * Keyed by drawable resource id, so drawing a new layer with the same icon replaces the entry,
     * and only the last layer per icon stays reachable for removal.
     */
    private final Map<Integer, MultiPointOverlay> massivepoints = new HashMap<>();
    private Marker mainMarker;
    private CameraPosition cameraPosition;
    private final Activity context;
    private LatLng myLatLng;

    public GaoDeMapMarket(AMap aMap, Activity context) {
        this.aMap = aMap;
        this.context = context;
        initAMap(aMap);
    }

    public void initMapViewSource(List<DistanceEntity> blueLat, List<DistanceEntity> redLat, PlaceDistanceEntity placeDistance) {
        // Old layers are removed first so repeated calls do not stack points; the marker is drawn
        // last so the camera ends on the place.
        removeMultiPointOverlayAll();
        List<MultiPointItem> distances = new ArrayList<>();
        for (DistanceEntity lat : blueLat) {
            distances.add(new MultiPointItem(postionConverter(new LatLng(lat.getLat(), lat.getLng()))));
        }
        drawingMassivepointlayers(distances, R.drawable.ic_blue_dots_one);
        List<MultiPointItem> otherDistance = new ArrayList<>();
        for (DistanceEntity otherDistances : redLat) {
            otherDistance.add(new MultiPointItem(postionConverter(new LatLng(otherDistances.getLat(), otherDistances.getLng()))));
        }
        drawingMassivepointlayers(otherDistance, R.drawable.ic_red_anays_one);
        // The place position is used as given, without postionConverter.
        drawingMarker(new LatLng(placeDistance.getLat(), placeDistance.getLng()));
    }

    private void initAMap(AMap aMap) {
        UiSettings uiSettings = aMap.getUiSettings();//获取aMap的UI对象
        uiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        uiSettings.setScaleControlsEnabled(true);//显示比例尺控件
        aMap.setOnCameraChangeListener(this);
    }

    public void removeMultiPointOverlayAll() {
        // Removes the overlays from the map but keeps their entries, which are overwritten by the
        // next draw with the same icon.
        for (MultiPointOverlay multiPointOverlay : massivepoints.values()) {
            multiPointOverlay.remove();
        }
    }

    public void drawingMassivepointlayers(List<MultiPointItem> distances, int drawable) {
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(BitmapDescriptorFactory.fromResource(drawable))
                .anchor(0.5f, 0.5f);
        MultiPointOverlay multiPointOverlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        // An empty list still adds an overlay, with no points.
        multiPointOverlay.setItems(distances);
        massivepoints.put(drawable, multiPointOverlay);
    }

    public void drawingMarker(LatLng latLng) {
        // Only one place marker exists at a time; the previous one is removed before a new one is
        // added.
        if (mainMarker != null) mainMarker.remove();
        myLatLng = latLng;
        mapCameraController(latLng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_location_marker)));
        markerOptions.setFlat(true);
        aMap.setOnMarkerClickListener(this);
        mainMarker = aMap.addMarker(markerOptions);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    public void mapCameraController(LatLng latLng) {
        // The zoom is set straight away to 12 before the move animation starts, since a later
        // moveCamera would stop it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    public CameraPosition getCameraPosition() {
        // Null until setCameraPosition is called or a camera move has finished.
        return cameraPosition;
    }

    /**
     * Jumps without animation; the stored value is overwritten by onCameraChangeFinish once the
     * map settles.
     */
    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public LatLng postionConverter(LatLng target) {
        // A new converter is built for each point, reading the input as GPS coordinates.
        CoordinateConverter converter = new CoordinateConverter(context);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点 LatLng类型
        converter.coord(target);
        // 执行转换操作
        return converter.convert();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Keeps the stored position current after the user pans and zooms, so getCameraPosition
        // returns where the map last came to rest.
        this.cameraPosition = cameraPosition;
    }

    public void mapZoomTo(int zoomTo) {
        // -1 leaves the camera alone; 0, 4 and 5 share one zoom level; any other unlisted value
        // keeps the zoom but still re-centres below.
        switch (zoomTo) {
            case -1:
                return;
            default:
                break;
            case 1:
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13.455819f));
                break;
            case 2:
                aMap.moveCamera(CameraUpdateFactory.zoomTo(11.820332f));
                break;
            case 3:
                aMap.moveCamera(CameraUpdateFactory.zoomTo(10.811729f));
                break;
            case 4:
            case 5:
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9.959594f));
                break;
            case 0:
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9.959594f));
                break;
        }
        // Re-centres on the last marker position, which is null until drawingMarker has run.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(myLatLng));
    }
}

/*
 * Turns a WalkPath and its two end points into map objects: a green start marker, a red end marker
 * and one polyline through every step point. It keeps handles to what it adds so removeFromMap can
 * take it all off again, and zoomToSpan frames the same points. Points are rebuilt from the path
 * on each call, never cached.
 */
package com.drabedex.app.teacher.my.recruit.widget.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a walking route on the map: a start marker, an end marker and the line along the steps.
 */
public class WalkRouteOverlay {
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng start;
    private final LatLng end;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    /**
     * start and end are converted once here and must not be null; the Context isn't kept.
     */
    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** The route's points, from the start over every step to the end. */
    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                if (step.getPolyline() == null) continue;
                for (LatLonPoint p : step.getPolyline()) {
                    points.add(toLatLng(p));
                }
            }
        }
        points.add(end);
        return points;
    }

    /**
     * Each call adds new markers and a new line and stores their handles, so calling twice draws
     * everything twice; removeFromMap removes both sets.
     */
    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        lines.add(aMap.addPolyline(new PolylineOptions().addAll(points()).color(Color.parseColor("#6DB74D")).width(18f)));
    }

    /**
     * Clearing the lists afterwards makes a second call do nothing.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            if (marker != null) marker.remove();
        }
        markers.clear();
        for (Polyline line : lines) {
            if (line != null) line.remove();
        }
        lines.clear();
    }

    /** Moves the camera so that the whole route is in view. */
    public void zoomToSpan() {
        // Uses the same points as the line, so the bounds cover the whole drawn route; 100 is the
        // padding in pixels around it.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng p : points()) {
            builder.include(p);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}

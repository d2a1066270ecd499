/*
 * Shows the blue and red distance data of an analysis on a full-screen AMap view and hands the
 * final camera position back to the screen that opened it. The static startActivity packs a camera
 * position and two DistanceScanMapDetailEntity objects into an Intent and starts this screen for a
 * result. initData reads them back, and initView then creates the map and the GaoDeMapMarket that
 * draws on it. Picks from DistanceMenuDialog arrive in onClick, which chooses a distance band
 * through the static AnalysisDetailsActivity.selectIndexMapC, so that choice is shared with that
 * screen. Leaving through the back key or em_btn writes the current camera position into the
 * launch Intent and returns it as RESULT_OK.
 */
package com.drabedex.app.teacher.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.DistanceScanMapDetailEntity;
import com.drabedex.app.teacher.campaign.dialog.DistanceMenuDialog;
import com.drabedex.app.teacher.campaign.widget.GaoDeMapMarket;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AnalysisMapFullActivity extends BasicKActivity implements DistanceMenuDialog.OnMenuItemClick {


    /**
     * Extra keys; MAPCAMERAPOSTION carries a camera position both ways, in at launch and out again
     * in the result.
     */
    public static final String MAPCAMERAPOSTION = "MAPCAMERAPOSTION";
    public static final String DISTANCEENTITYBLUE = "DISTANCEENTITYBLUE";
    public static final String DISTANCEENTITYRED = "DISTANCEENTITYRED";
    @BindView(R.id.map_body)
    MapView mapBody;
    @BindView(R.id.distance_text_btn)
    TextView distanceTextBtn;
    @BindView(R.id.bottom_par)
    ImageView bottomPar;
    @BindView(R.id.em_btn)
    ImageView emBtn;
    @BindView(R.id.dialog_body)
    AutoRelativeLayout dialogBody;
    @BindView(R.id.title_body)
    AutoLinearLayout titleBody;
    /**
     * Taken from mapBody in initView and null before then; gaoDeMapMarket is built on it in the
     * same step.
     */
    private AMap aMap;
    private GaoDeMapMarket gaoDeMapMarket;
    private DistanceMenuDialog menuDialog;
    /**
     * Camera position passed in at launch; onClick restores it when called with index -1.
     */
    private CameraPosition cameraPosition;
    private DistanceScanMapDetailEntity distanceEntityBlue;
    private DistanceScanMapDetailEntity distanceEntityRed;

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected void initData() {
        // The dialog gets this activity as its OnMenuItemClick, so its selections come back
        // through onClick.
        menuDialog = new DistanceMenuDialog(this, 1, this);
        // Reads the three extras written by startActivity; a missing extra leaves its field null,
        // and a missing blue entity makes onClick do nothing.
        cameraPosition = getIntent().getParcelableExtra(MAPCAMERAPOSTION);
        distanceEntityBlue = (DistanceScanMapDetailEntity) getIntent().getSerializableExtra(DISTANCEENTITYBLUE);
        distanceEntityRed = (DistanceScanMapDetailEntity) getIntent().getSerializableExtra(DISTANCEENTITYRED);
    }

    public static void startActivity(Activity context, CameraPosition cameraPosition, int requestCode, DistanceScanMapDetailEntity distanceScanMapDetailEntityBlu, DistanceScanMapDetailEntity distanceScanMapDetailEntityRed) {
        Intent intent = new Intent(context, AnalysisMapFullActivity.class);
        intent.putExtra(MAPCAMERAPOSTION, cameraPosition);
        intent.putExtra(DISTANCEENTITYBLUE, distanceScanMapDetailEntityBlu);
        intent.putExtra(DISTANCEENTITYRED, distanceScanMapDetailEntityRed);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int layout() {
        return R.layout.activity_map_full;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        hideNavigationBar();
        // The MapView must get onCreate with the saved state before getMap is used; the lifecycle
        // methods below forward resume, pause, save and destroy to it the same way.
        mapBody.onCreate(savedInstanceState);
        aMap = mapBody.getMap();
        gaoDeMapMarket = new GaoDeMapMarket(aMap, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapBody.onResume();
        menuDialog.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapBody.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapBody.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // mapBody.onDestroy runs before super.onDestroy because the base class unbinds the views
        // there, which sets mapBody to null.
        mapBody.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int pageId() {
        // 0 is not -1, so the base class still records entrance and exit statistics for page 0.
        return 0;
    }

    // Toggles the navigation-bar and immersive-sticky flags on the current UI visibility
    private void hideNavigationBar() {
        // Worked case: with both flags clear the result has both set and the bar hides; a second
        // call clears them again and the bar returns.
        int flags = getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Optional
    @OnClick({R.id.distance_text_btn, R.id.em_btn, R.id.title_body})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the title bar are consumed with no action.
            case R.id.title_body:
                break;
            case R.id.distance_text_btn:
                // Opens the band menu under the title bar, aligned to its right edge.
                menuDialog.showAsDropDown(titleBody, 0, 0, Gravity.RIGHT);
                break;
            case R.id.em_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is the launch Intent itself, so it still carries both entities next to the
        // updated camera position; setResult must come before super.onBackPressed, which hides the
        // keyboard and finishes.
        getIntent().putExtra(MAPCAMERAPOSTION, gaoDeMapMarket.getCameraPosition());
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
    }

    @Override
    public void onClick(int index, String text) {
        // Without the blue entity nothing changes, not even the button text or zoom.
        if (distanceEntityBlue == null) {
            return;
        }
        // Index -1 keeps the band last stored in selectIndexMapC, so the previous choice is drawn
        // again.
        if (index != -1) {
            AnalysisDetailsActivity.selectIndexMapC = index;
        }
        // Bands 0 to 5 select the all-points list or the getDistance0_3 to getDistance24 lists of
        // both entities, always with red's place distance; index 2, for example, stores 2 and
        // draws both getDistance3_6 lists, while any other value draws nothing new but still
        // updates text and zoom.
        switch (AnalysisDetailsActivity.selectIndexMapC) {
            case 0:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getAllDistanceEntity(), distanceEntityRed.getAllDistanceEntity(), distanceEntityRed.getPlaceDistance());
                break;
            case 1:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getDistance0_3(), distanceEntityRed.getDistance0_3(), distanceEntityRed.getPlaceDistance());
                break;
            case 2:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getDistance3_6(), distanceEntityRed.getDistance3_6(), distanceEntityRed.getPlaceDistance());
                break;
            case 3:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getDistance6_12(), distanceEntityRed.getDistance6_12(), distanceEntityRed.getPlaceDistance());
                break;
            case 4:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getDistance12_24(), distanceEntityRed.getDistance12_24(), distanceEntityRed.getPlaceDistance());
                break;
            case 5:
                gaoDeMapMarket.initMapViewSource(distanceEntityBlue.getDistance24(), distanceEntityRed.getDistance24(), distanceEntityRed.getPlaceDistance());
                break;

        }
        distanceTextBtn.setText(text);
        // mapZoomTo gets the raw index, -1 included; for -1 the launch camera position is set
        // afterwards, so the view ends where the screen opened.
        gaoDeMapMarket.mapZoomTo(index);
        if (index == -1) {
            gaoDeMapMarket.setCameraPosition(cameraPosition);
        }
    }
}

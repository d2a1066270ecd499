/*
 * Collects a school's name, location and detailed address on one form and, on confirm, posts a
 * ChooseSchoolAddressEvent through EventBus, then closes. The name and any manually typed address
 * are edited in CurrencyEditTextActivity. The location text and city arrive from
 * AddressChooseDialog through chooseAddress. The detailed address comes from a POI keyword search,
 * which opens SchoolAddressListActivity when there are hits and falls back to manual input when
 * there are none. onActivityResult uses the REQUEST_ codes to route each answer to its row, and
 * validateForm must pass before either a search or a confirm runs.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.event.ChooseSchoolAddressEvent;
import com.drabedex.app.teacher.campaign.dialog.AddressChooseDialog;
import com.drabedex.app.teacher.campaign.widget.PublishItemView;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 选择园企
 */

@Deprecated
public class ChooseMySchoolActivity extends BasicKActivity implements AddressChooseDialog.OnChooseCityAddress {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.name_garden_enterprise)
    PublishItemView nameGardenEnterprise;
    @BindView(R.id.the_located)
    PublishItemView theLocated;
    @BindView(R.id.detailed_address)
    PublishItemView detailedAddress;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    /**
     * Each code picks one onActivityResult branch, so the codes must stay distinct. Two launches
     * of CurrencyEditTextActivity return the same RESULT_TEXT extra and differ only by code.
     */
    private static final int REQUEST_SCHOOL_LOCATION_LIST = 10052;//获取到了定位结果
    private static final int REQUEST_SCHOOL_LOCATION_INPUT = 10053;//未获取到定位结果，用户输入
    private static final int REQUEST_SCHOOL_NAME = 10054;//返回园企名称
    private static final int REQUEST_SCHOOL_ADDRESS = 10055;//返回地址
    private AddressChooseDialog addressChooseDialog;
    /**
     * Stays null until chooseAddress runs, and validateForm rejects the form while it is null even
     * if theLocated already shows text. searchLocation uses it as the search city.
     */
    private String currentCity;//记录当前选择的城市
    /**
     * Set when a POI is picked from the list and reset to null after a manual address entry, so it
     * never describes a typed address.
     */
    private PoiItem poiItem;
    /**
     * A spinner that cannot be cancelled, built in initView. searchLocation shows it and both
     * search callbacks dismiss it.
     */
    private KProgressHUD netDialog;

    @Override
    protected int layout() {
        return R.layout.activity_choose_myschool;
    }

    @Override
    protected void initData() {
        addressChooseDialog = AddressChooseDialog.instance(this, this);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        netDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs data != null because a child closed without a result returns no
        // intent. resultCode is not checked, so any returned intent is applied.
        if (requestCode == REQUEST_SCHOOL_NAME && data != null) {
            nameGardenEnterprise.setBackContentText(data.getStringExtra(CurrencyEditTextActivity.RESULT_TEXT));
        }
        if (requestCode == REQUEST_SCHOOL_ADDRESS && data != null) {
            theLocated.setBackContentText(data.getStringExtra(CurrencyEditTextActivity.RESULT_TEXT));
        }
        if (requestCode == REQUEST_SCHOOL_LOCATION_LIST && data != null) {
            // A list pick overwrites both rows: the POI title replaces the name and its snippet
            // becomes the detailed address.
            poiItem = data.getParcelableExtra("RESULT_POIITEM");
            nameGardenEnterprise.setBackContentText(poiItem.getTitle());
            detailedAddress.setBackContentText(poiItem.getSnippet());
        }
        if (requestCode == REQUEST_SCHOOL_LOCATION_INPUT && data != null) {
            detailedAddress.setBackContentText(data.getStringExtra(CurrencyEditTextActivity.RESULT_TEXT));
            poiItem = null;
        }

    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @OnClick({R.id.img_back, R.id.name_garden_enterprise, R.id.the_located, R.id.detailed_address, R.id.ok_btn})
    @Optional
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.name_garden_enterprise:
                // Opens the shared editor prefilled with the current name and a 999-character
                // limit. The answer comes back in the REQUEST_SCHOOL_NAME branch.
                CurrencyEditTextActivity.startActivityForResult(this,
                        REQUEST_SCHOOL_NAME,
                        getRString(R.string.school_name_hint),
                        getRString(R.string.eidt_school_name_title)
                        , nameGardenEnterprise.getBackContentText(),
                        999);
                break;
            case R.id.the_located:
                if (addressChooseDialog.getDialog() != null) {
                    addressChooseDialog.getDialog().show();
                }
                break;
            case R.id.detailed_address:
                // The search uses the name as its keyword and currentCity as its city, so this row
                // does nothing useful until the first two rows are filled.
                if (validateForm()) {
                    searchLocation(nameGardenEnterprise.getBackContentText(), currentCity);
                }
                break;
            case R.id.ok_btn:
                if (validateForm()) {
                    // Confirm also requires a detailed address, but the posted event carries only
                    // the name.
                    if (detailedAddress.getBackContentText().length() != 0) {
                        ChooseSchoolAddressEvent event = new ChooseSchoolAddressEvent();
                        event.setName(nameGardenEnterprise.getBackContentText());
                        EventBus.getDefault().post(event);
                        finish();
                    } else {
                        ToastUtile.showText(ChooseMySchoolActivity.this, getRString(R.string.school_address_hint));
                    }
                }
                break;
        }
    }

    /**
     * Checks the rows in order and stops at the first failure, showing one toast: an empty name,
     * then a missing location text or a null currentCity. The detailed address is left to the
     * caller.
     */
    private boolean validateForm() {
        if (nameGardenEnterprise.getBackContentText().length() == 0) {
            ToastUtile.showText(ChooseMySchoolActivity.this, getRString(R.string.school_name_hint));
            return false;
        }
        if (theLocated.getBackContentText().length() == 0 || currentCity == null) {
            ToastUtile.showText(ChooseMySchoolActivity.this, getRString(R.string.school_location_select));
            return false;
        }
        return true;
    }

    /**
     * @param keyWord 关键字
     * @param city    城市
     */
    private void searchLocation(String keyWord, String city) {
        netDialog.show();
        // Searches by keyword within the city, restricted to the fixed type code, asking for page
        // 1 with up to 100 POIs.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "141204", city);
        query.setPageSize(100); //1到100间
        query.setPageNum(1); //1到页最大页之间
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A null result and an empty list are treated the same. For example, a name with
                // no hits opens the editor with no title and the current detailed address
                // prefilled, and its answer returns under REQUEST_SCHOOL_LOCATION_INPUT.
                ArrayList<PoiItem> poiItems = poiResult == null ? null : poiResult.getPois();
                if (poiItems == null || poiItems.size() == 0) {
                    CurrencyEditTextActivity.startActivityForResult(ChooseMySchoolActivity.this,
                            REQUEST_SCHOOL_LOCATION_INPUT, getRString(R.string.school_address_hint),
                            null,
                            detailedAddress.getBackContentText(), 999);
                } else {
                    SchoolAddressListActivity.startActivityForResult(ChooseMySchoolActivity.this, REQUEST_SCHOOL_LOCATION_LIST, poiItems, "我的园企_地址列表页");
                }
                // Runs after either screen is launched, so the spinner clears on both branches.
                netDialog.dismiss();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                netDialog.dismiss();
            }
        });

    }


    /**
     * Called from AddressChooseDialog. It shows the address in the location row and keeps the city
     * for validateForm and searchLocation.
     */
    @Override
    public void chooseAddress(String city, String address) {
        theLocated.setBackContentText(address);
        currentCity = city;
    }
}

/*
 * Claim screen where a user enters a consignee, phone, region and street address to receive a
 * prize or goods item passed in through the intent. On creation it downloads a province/city/area
 * list as JSON. A Handler message then starts one background thread that flattens the list into
 * three parallel lists for a three-column picker, and a second message marks the data as ready.
 * Tapping the region row opens the picker only after that ready flag is set, and the choice is
 * turned into an address string. The submit button validates the form and asks the presenter to
 * send it; the presenter reads the values back through the getters and reports through listviewjk,
 * which on success also posts a prize update and closes the screen.
 */
package com.drabedex.app.teacher.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.open.aweme.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.CommoditySiteBean;
import com.drabedex.app.teacher.my.portjk.viewjk.CommoditySiteViewjk;
import com.drabedex.app.teacher.my.presenter.CommoditySitePresenter;
import com.drabedex.app.teacher.my.r2_0.bean.CityAllBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收货
 */
public class CommoditySiteActivity extends StatisticsActivity implements CommoditySiteViewjk, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ImageView site_imageview;
    /**
     * Both are read from the intent with a default of 0 and are sent unchanged with the claim and
     * the prize update.
     */
    private int goodsId, prizeType;
    private CommoditySitePresenter consultLeadingSharePresenter;

    /*收货*/
    private EditText consignee, phone_way, detail_site;
    TextView select_region;
    private TextView getshopping;

    private AutoRelativeLayout commodity_region;

    /**
     * Only written, by the picker callback; the submitted address comes from the address field
     * instead.
     */
    private String chooseCity, chooserea;
    /**
     * Set only by Handler message 2, after parseArray has filled the picker lists, so the picker
     * never opens on half-built data.
     */
    private boolean isLoaded;
    /**
     * Last picker selection, fed back into setSelectOptions so a reopened picker starts where the
     * user left it.
     */
    private int options11 = 0, options22 = 0, options33 = 0;
    /**
     * Index i of this list, of cityList and of districtList all describe the same province,
     * because parseArray appends to all three in one loop pass.
     */
    private ArrayList<String> provinceBeanList;
    private final ArrayList<List<String>> cityList = new ArrayList<>();
    private final ArrayList<List<List<String>>> districtList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private ArrayList<CityAllBean> allCitys;
    private ArrayList<String> cities, district;
    private ArrayList<List<String>> districts;
    /**
     * A non-null thread means parsing has already started, so a repeated message 1 does not start
     * a second parse that would append duplicates.
     */
    private Thread thread;
    private TextView site_name;
    private TextView text_content_shopping;
    /**
     * Trimmed form values captured on submit and region text from the picker; the presenter reads
     * them through the getters below.
     */
    private String address, consigne, phone_wa, detail_sit;

    /**
     * What 1 means region JSON has arrived and parsing should start; what 2 means parsing
     * finished.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseArray();
                            }
                        });
                        thread.start();
                    }
                    break;
                case 2:
                    isLoaded = true;
                    break;
            }
        }
    };
    protected KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.wangqing.huipai.R.layout.activity_commodity_site);
        ButterKnife.bind(this);
        consultLeadingSharePresenter = new CommoditySitePresenter(this);
        //埋点
        PID = 11;
        infoStatistics.entranceAction(PID);
        initview();
    }

    private void initview() {
        tvTitle.setText("领取");
        kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // Missing string extras arrive as null; a null description hides the text, while a null
        // name just shows an empty title.
        String imgUrl = getIntent().getStringExtra("goodsimage1");
        String goodsname = getIntent().getStringExtra("goodsname");
        String goodsdescribe = getIntent().getStringExtra("goodsdescribe");
        goodsId = getIntent().getIntExtra("goodsId", 0);
        prizeType = getIntent().getIntExtra("prizeType", 0);
        findViewById(com.wangqing.huipai.R.id.img_back).setOnClickListener(this);
        commodity_region = findViewById(com.wangqing.huipai.R.id.commodity_region);
        commodity_region.setOnClickListener(this);
        site_imageview = findViewById(com.wangqing.huipai.R.id.site_imageview);
        site_name = findViewById(com.wangqing.huipai.R.id.site_name);
        consignee = findViewById(com.wangqing.huipai.R.id.consignee);
        phone_way = findViewById(com.wangqing.huipai.R.id.phone_way);
        detail_site = findViewById(com.wangqing.huipai.R.id.detail_site);
        getshopping = findViewById(com.wangqing.huipai.R.id.getshopping);
        getshopping.setOnClickListener(this);
        select_region = findViewById(com.wangqing.huipai.R.id.select_region);
        text_content_shopping = findViewById(com.wangqing.huipai.R.id.text_content_shopping);
        Glide.with(this).load(imgUrl).into(site_imageview);
        if (goodsdescribe != null && !goodsdescribe.equals("")) {
            text_content_shopping.setText(goodsdescribe);
        } else {
            text_content_shopping.setVisibility(View.GONE);
        }
        site_name.setText(goodsname);
        getshopping.setClickable(true);
        // Created empty here and filled only by parseArray, so it stays empty if the region
        // request fails.
        provinceBeanList = new ArrayList<>();
        initData();
    }

    /**
     * Shows a blocking spinner until the request finishes, whether it succeeds or fails.
     */
    private void initData() {
        kProgressHUD.show();
        OkGo.<String>post(Urls2_0.CITY_INFO)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body leaves allCitys null, so a later tap on the region row
                        // sends the request again.
                        if (response.body() != null) {
                            allCitys = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CityAllBean>>() {
                            }.getType());
                            mHandler.sendEmptyMessage(1);
                        }

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The raw body string is returned unchanged and parsed in onSuccess with
                        // Gson into a list of CityAllBean.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtile.showText(CommoditySiteActivity.this, "地区数据加载失败，请重试");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish is called after both success and error, so the spinner is
                        // always hidden.
                        kProgressHUD.dismiss();
                    }
                });
    }

    /**
     * The presenter's callback: non-null data counts as success and triggers the prize update
     * before the screen closes.
     */
    @Override
    public void listviewjk(CommoditySiteBean goodsBeans) {
        if (goodsBeans.getData() != null){
            modificationPrize();
            ToastUtile.showText(CommoditySiteActivity.this, "领取成功");
            finish();
        }else{
            // The button is left unclickable after a failed claim, so the user cannot resubmit
            // from this screen instance.
            getshopping.setClickable(false);
            ToastUtile.showText(CommoditySiteActivity.this, "领取失败");
        }
    }

    /**
     * 商品id
     */
    @Override
    public int getcontentId() {
        return goodsId;
    }

    @Override
    public String getname() {
        return consigne;
    }

    /**
     * The region text and the street detail are joined with no separator, e.g. region "P C A" plus
     * detail "D" gives "P C AD".
     */
    @Override
    public String getaddress() {
        return address + detail_sit;
    }

    @Override
    public String getPhone() {
        return phone_wa;
    }

    /**
     * 奖品修改
     */

    private void modificationPrize() {

        // Fire-and-forget request: the success callback is empty and no error handling is set, so
        // the claim result is not affected by it.
        OkGo.<String>post(Urls.POST_SHAKE_ACTIVITY_MODIFICATION)
                .params("userId", MySPreferences.getLong("userId"))
                .params("prizeId", goodsId)
                .params("prizeType", prizeType)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.wangqing.huipai.R.id.img_back:
                finish();
                break;
            case com.wangqing.huipai.R.id.commodity_region://选择地区
                // Taps while the region data is being parsed are ignored; if it was never received, it is requested again.
                if (isLoaded) {
                    initPickerView();
                } else if (allCitys == null) {
                    initData();
                }
                break;
            case com.wangqing.huipai.R.id.getshopping:
                // Values are trimmed first, so input made only of spaces counts as empty and is
                // rejected.
                consigne = consignee.getText().toString().trim();
                phone_wa = phone_way.getText().toString().trim();
                detail_sit = detail_site.getText().toString().trim();
                if (TextUtils.isEmpty(consigne)) {
                    ToastUtile.showText(CommoditySiteActivity.this, "请填写收货人名称");
                    return;
                }
                if (TextUtils.isEmpty(phone_wa)) {
                    ToastUtile.showText(CommoditySiteActivity.this, "请填写联系方式");
                    return;
                }
                // address is set only by the picker callback, so this check fails until a region
                // has been chosen.
                if (TextUtils.isEmpty(address)) {
                    ToastUtile.showText(CommoditySiteActivity.this, "请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(detail_sit)) {
                    ToastUtile.showText(CommoditySiteActivity.this, "请填写详细地址");
                    return;
                }
                consultLeadingSharePresenter.commodityreturn(this);
                // Disabled right after sending so a second tap cannot submit twice while the
                // request is in flight.
                getshopping.setClickable(false);
                break;
        }
    }

    /**
     * A new picker is built on every open, always from the shared lists that parseArray filled.
     */
    private void initPickerView() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                options11 = options1;
                options22 = option2;
                options33 = options3;

                // The three indices select the same position in the three parallel lists built by
                // parseArray.
                String province = provinceBeanList.get(options1);
                List<String> areas = districtList.get(options1).get(option2);
                // A city without districts stands as its own area, so the address keeps its parts.
                String area = areas.isEmpty() ? cityList.get(options1).get(option2) : areas.get(options3);
                // For these province-level names the city column is skipped; province P with area
                // A gives "P A", and any other province gives "P C A".
                if ("北京市".equals(province) || "上海市".equals(province) ||
                        "天津市".equals(province) || "重庆市".equals(province) || "澳门".equals(province) || "香港".equals(province)) {
                    chooseCity = provinceBeanList.get(options1);
                    address = chooseCity + " " + area;
                    chooserea = area;
                } else {
                    chooseCity = cityList.get(options1).get(option2);
                    address = provinceBeanList.get(options1) + " " + chooseCity + " " + area;
                    chooserea = area;


                }
                select_region.setText(address);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(0xFFFF8C00)//确定按钮文字颜色
                .setCancelColor(0xFFFF8C00)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(13)//滚轮文字大小
                .setSelectOptions(options11, options22, options33)
                .setOutSideCancelable(false)
                .isDialog(false)//是否现实为对话框样式
                .build();

        pvOptions.setPicker(provinceBeanList, cityList, districtList);
        pvOptions.show();
    }

    /**
     * Runs on the background thread started by message 1 and reads allCitys, which onSuccess set
     * before sending that message.
     */
    public void parseArray() {
        for (int i = 0; i < allCitys.size(); i++) {
            cities = new ArrayList<>();
            districts = new ArrayList<>();
            // For each city the area names are copied into a new inner list, so an area list of
            // size 0 gives an empty list that the picker callback handles.
            for (int j = 0; j < allCitys.get(i).getCity().size(); j++) {
                cities.add(allCitys.get(i).getCity().get(j).getName());
                district = new ArrayList<>();
                for (int k = 0; k < allCitys.get(i).getCity().get(j).getArea().size(); k++) {
                    String areaName = allCitys.get(i).getCity().get(j).getArea().get(k);
                    district.add(areaName);
                }
                districts.add(district);
            }
            // Each province's city names, area lists and name are appended together, keeping the
            // three lists aligned by index.
            districtList.add(districts);
            cityList.add(cities);
            provinceBeanList.add(allCitys.get(i).getName());
        }
        // Reports completion to the Handler, which sets isLoaded so the region row starts opening
        // the picker.
        mHandler.sendEmptyMessage(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the activity is destroyed.
        consultLeadingSharePresenter.dettach();
    }

}

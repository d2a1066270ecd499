/*
 * Loads the full province, city and district list from the server with an OkGo POST, flattens it
 * into three index-aligned lists and builds a three-level linked OptionsPickerView over them. Work
 * starts in the constructor: initData sends the request, its success callback parses the JSON and
 * calls parseArray, and parseArray then calls initPickerView, so the picker exists only after the
 * response arrives. When the user confirms, the chosen indices become a city name and a
 * space-separated address, and both are passed to OnChooseCityAddress.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.CityAllBean;

import java.util.ArrayList;
import java.util.List;

public class AddressChooseDialog {

    private OptionsPickerView pvOptions;

    /**
     * Index i here and in districtList holds the cities, and the district lists of those cities,
     * for the province at index i of provinceBeanList.
     */
    private final ArrayList<List<String>> cityList = new ArrayList<>();// 城市
    private final ArrayList<List<List<String>>> districtList = new ArrayList<>();// 区域

    private final Context context;
    private final OnChooseCityAddress onChooseCityAddrss;
    private String chooseCity;
    /**
     * Indices of the last confirmed selection; setSelectOptions reads them only when the picker is
     * built.
     */
    private int op1=0,op2=0,op3=0;//记录上一次选择的位置

    private ArrayList<String> cities;
    private ArrayList<String> district;
    private ArrayList<CityAllBean> allCitys;//所有城市的bean
    private ArrayList<List<String>> districts;//该省各城市的地区列表
    private ArrayList<String> provinceBeanList;//获取省

    private AddressChooseDialog(Context context, OnChooseCityAddress onChooseCityAddrss){
        this.context = context;
        this.onChooseCityAddrss = onChooseCityAddrss;
        initData();
    }

    /**
     * The only way to create an instance, and the network request starts at once.
     */
    public static AddressChooseDialog instance(Context context, OnChooseCityAddress onChooseCityAddrss){
        return new AddressChooseDialog(context,onChooseCityAddrss);
    }

    private void initData(){
        provinceBeanList = new ArrayList<>();
        OkGo.<String>post(Urls2_0.CITY_INFO).execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    // Gson maps the body into a list of CityAllBean through the TypeToken; a null
                    // body skips parsing and leaves the picker unbuilt.
                    allCitys = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CityAllBean>>() {}.getType());
                    parseArray();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // The raw body is read as a string, so onSuccess receives the JSON text unchanged.
                return response.body().string();
            }
        });
    }

    private void parseArray(){
        for (int i = 0 ; i < allCitys.size(); i++){
            // New lists are made for each province here and for each city below because the outer
            // lists store them by reference; a reused list would make every province share the
            // same entries.
            cities = new ArrayList<>();//该省的城市列表
            districts = new ArrayList<>();
            //遍历一个省下面的所有城市信息
            for (int j = 0 ; j < allCitys.get(i).getCity().size(); j++){
                //获取城市名字
                cities.add(allCitys.get(i).getCity().get(j).getName());
                district = new ArrayList<>();//该城市的所有地区列表
                //遍历城市下面的所有区县信息,有些城市没县,故要用area.size
                for (int k = 0; k < allCitys.get(i).getCity().get(j).getArea().size(); k++){
                    //该城市对应地区所有数据
                    String area = allCitys.get(i).getCity().get(j).getArea().get(k);
                    district.add(area);
                }
                //添加城市对应地区列表
                districts.add(district);
            }
            districtList.add(districts);//添加所有数据
            cityList.add(cities);
            //添加省信息
            provinceBeanList.add(allCitys.get(i).getName());
        }
        // The picker is built only now because setPicker needs the filled lists.
        initPickerView();
    }

    private void initPickerView(){
        pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                op1 = options1;
                op2 = option2;
                op3 = options3;

                String provinceCity = provinceBeanList.get(options1);

                String sc;
                List<String> areas = districtList.get(options1).get(option2);
                // A city with no districts gives an empty area, so the address ends in a space,
                // such as "Province City ".
                String area = areas.isEmpty() ? "" : areas.get(options3);
                // 直辖市和港澳以省级名称作为城市
                if("北京市".equals(provinceCity) || "上海市".equals(provinceCity) || "天津市".equals(provinceCity)
                        || "重庆市".equals(provinceCity) || "澳门".equals(provinceCity) || "香港".equals(provinceCity)){
                    // For these six names the city is the province name, and the address is the
                    // province name plus the district, with no city column.
                    chooseCity = provinceBeanList.get(options1);
                    sc = chooseCity+" "+area;
                }else {
                    chooseCity = cityList.get(options1).get(option2);
                    sc = provinceBeanList.get(options1)+" "+ chooseCity
                            +" "+ area;
                }
                if(onChooseCityAddrss != null){
                    onChooseCityAddrss.chooseAddress(chooseCity,sc);
                }
            }
        }).setSubmitText(context.getResources().getString(R.string.make_true))//确定按钮文字
                .setCancelText(context.getResources().getString(R.string.cancel))//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(0xFFFF8C00)//确定按钮文字颜色
                .setCancelColor(0xFFFF8C00)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(13)//滚轮文字大小
                .setSelectOptions(op1,op2,op3)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部是否dismiss
                .isDialog(false)//是否显示为对话框样式
                .build();
        // 三级联动效果
        pvOptions.setPicker(provinceBeanList, cityList, districtList);
    }

    /**
     * Returns null until the request has succeeded and parseArray has built the picker.
     */
    public OptionsPickerView getDialog(){
        return pvOptions;
    }

    public interface OnChooseCityAddress{
        void chooseAddress(String city,String address);
    }
}

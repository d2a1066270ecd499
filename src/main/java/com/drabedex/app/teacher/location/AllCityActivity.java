/*
 * Shows a list of city names fetched from the server and returns the tapped name to the caller as
 * the "location" extra of an OK result. onCreate binds an ArrayAdapter over the cities list, then
 * calls loadCities. loadCities fetches a JSON array of objects, each with an optional cityList
 * array, flattens every entry's name into that same list and notifies the adapter. The click
 * handler reads the list by position, so it must stay in step with what the adapter shows.
 * Requests are tagged with the activity so onDestroy can cancel any still in flight.
 */
package com.drabedex.app.teacher.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：全国城市（省份数据 city/province_data.json）列表，选中的城市名以 "location" 返回。
 */
public class AllCityActivity extends StatisticsActivity {

    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place rather
     * than replaced; swapping in a new list would leave the adapter showing the old one.
     */
    private final List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_city);
        ((TextView) findViewById(R.id.tv_title)).setText("选择城市");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.lv_all_city);
        // Built before loadCities runs, so the success callback always has an adapter to notify;
        // the adapter starts with an empty list.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // position indexes the same list the adapter renders, so the returned text is
                // exactly the tapped row's text.
                data.putExtra("location", cities.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Called last, once the adapter and the click listener are in place.
        loadCities();
    }

    private void loadCities() {
        OkGo.<String>get(Urls2_0.CITY_INFO)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as one string, which onSuccess then gets from
                        // response.body().
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONArray provinces = new JSONArray(response.body());
                            // Runs only after the body parses as a JSON array, so a body that is
                            // not an array throws first and leaves the current list untouched.
                            cities.clear();
                            for (int i = 0; i < provinces.length(); i++) {
                                // optJSONArray returns null when cityList is missing or not an
                                // array, so such an entry is skipped instead of throwing; for
                                // example [{cityList:[{name:A},{name:B}]},{}] yields A and B.
                                JSONArray cityList = provinces.getJSONObject(i).optJSONArray("cityList");
                                if (cityList == null) {
                                    continue;
                                }
                                for (int j = 0; j < cityList.length(); j++) {
                                    JSONObject city = cityList.getJSONObject(j);
                                    // optString returns an empty string for a missing name, so
                                    // such a city still adds a row, with no text.
                                    cities.add(city.optString("name"));
                                }
                            }
                            // Needed because the list was changed directly; without it the
                            // ListView keeps drawing the rows it had before.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            ToastUtile.showText(AllCityActivity.this, "数据异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtile.showText(AllCityActivity.this, "获取城市失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending request tagged with this activity, so its callbacks do not run after
        // the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}

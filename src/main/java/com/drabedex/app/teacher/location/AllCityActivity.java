package com.drabedex.app.teacher.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.CityAllBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: lists every city of city/province_data.json; the tapped one goes back to the caller
 * as the extra "location".
 */
public class AllCityActivity extends AppCompatActivity {
    private final List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        ListView listView = new ListView(this);
        setContentView(listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("location", cities.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        OkGo.<String>post(Urls2_0.CITY_INFO).tag(this).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    List<CityAllBean> provinces = new Gson().fromJson(response.body(), new TypeToken<ArrayList<CityAllBean>>() {
                    }.getType());
                    cities.clear();
                    if (provinces != null) {
                        for (CityAllBean province : provinces) {
                            if (province.getCity() == null) continue;
                            for (CityAllBean.CityBean city : province.getCity()) {
                                cities.add(city.getName());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (RuntimeException e) {
                    // not the expected list: nothing to choose from
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Shows the signed-in user's shopping cart as a list and lets the user tick items, change
 * quantities, delete ticked items or send them to order confirmation. Cart rows live in data and
 * their tick states in isCheckeds, two lists kept the same length and aligned by index, and every
 * handler reads both through the same position. initView builds the adapter over these lists,
 * wires the row and header listeners, then requestData fills the lists from the server. The bottom
 * bar (relativeLayout) holds the amount and is shown or hidden through setRlVisibility, while
 * isAll records whether every row is ticked so the select-all icon matches. Network requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.buy.ConfirmOrderActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.MyShoppingAdapter;
import com.drabedex.app.teacher.my.bean.ShoppingCarBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyShoppingActivity extends StatisticsActivity {

    private static final String TAG = "MyShoppingActivity";
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rl_close_account)
    AutoRelativeLayout relativeLayout;
    /**
     * Cart rows as loaded from the server; the adapter is built over this same list, so changes
     * here appear after a notify call.
     */
    private ArrayList<ShoppingCarBean.CarItemBean> data;
    /**
     * Tick state per row at the same index as data; a row's entry is replaced by remove then
     * insert rather than set.
     */
    private List<Boolean> isCheckeds;
    /**
     * True when every row is ticked; it decides whether the select-all click clears all rows or
     * ticks them.
     */
    private boolean isAll;
    /**
     * Last requested visibility of the bottom bar, passed to setRlVisibility.
     */
    private boolean rlIsVisibilitly = false;
    @BindView(R.id.tv_amount)
    TextView mTvPrice;
    private MyShoppingAdapter adapter;
    private final int buyNumber = 0;
    /**
     * True while in delete mode; flipped by the compile header button.
     */
    private boolean mIsEdit = false;
    @BindView(R.id.back_iv)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.my_compile)
    TextView compile;
    @BindView(R.id.iv_my_shopping_activity_checked_all)
    ImageView mIvCheckedAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopping);

        ButterKnife.bind(this);
        this.setStatistics(this);
        initView();
        // The bar starts hidden because rlIsVisibilitly is still false here.
        setRlVisibility(rlIsVisibilitly);
    }

    private void initView() {
        title.setText("购物车");
        compile.setText("删除");
        compile.setVisibility(View.VISIBLE);
        mIvCheckedAll.setImageResource(R.drawable.ic_shop_up);
        //设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        data = new ArrayList<>();
        isCheckeds = new ArrayList<>();
        // The adapter receives the same list objects, so requestData, addShopping and the
        // select-all handler only mutate them and notify.
        adapter = new MyShoppingAdapter(R.layout.item_my_order_common, data, isCheckeds);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row body and its tick icon both toggle selection, while the plus and minus
                // icons change the quantity through the server.
                switch (view.getId()) {
                    case R.id.rl_content:
                        addShopping(position);
                        break;
                    case R.id.img_is_checked:
                        addShopping(position);
                        break;
                    case R.id.img_buy_add:
                        addGoodsCount(position);
                        break;
                    case R.id.img_buy_delete:
                        subGoodsCount(position);
                        break;
                }
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }
        });

        initListener();

        requestData();
    }

    private void requestData() {

        // Fetches the cart for the stored userId with caching off, so each opening reads the
        // current server state.
        OkGo.<String>post(Urls.SHOP_CAR_LIST)
                .params("userid", MySPreferences.getLong("userId"))
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            // Only bodies that CheckUtils.isJson accepts are parsed; anything else
                            // is logged and ignored, leaving the list empty.
                            if (CheckUtils.isJson(response.body())) {
                                ShoppingCarBean shoppingCarBean = new Gson().fromJson(response.body(), ShoppingCarBean.class);

                                if (shoppingCarBean != null) {
                                    List<ShoppingCarBean.CarItemBean> carItem = shoppingCarBean.getCarItem();
                                    // An empty or absent carItem list leaves the screen empty and
                                    // sends no notify.
                                    if (carItem != null && carItem.size() > 0) {
                                        data.addAll(shoppingCarBean.getCarItem());

                                        // One false per row keeps isCheckeds the same length as
                                        // data; both start empty, so after loading 3 items each
                                        // list holds 3 entries.
                                        for (int i = 0; i < data.size(); i++) {
                                            isCheckeds.add(false);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is only printed and the cart stays as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "onError: " + response.message());
                    }
                });
    }

    /**
     * 减少商品数量
     *
     * @param i 商品位置
     */
    private void subGoodsCount(final int i) {

        // The quantity never drops below 1 through this path; at 1 only a toast appears and no
        // request is sent.
        if (data.get(i).getProNum() > 1) {
            OkGo.<String>post(Urls.SUB_GOODS_COUNT)
                    .params("pid", data.get(i).getPid())
                    .params("userid", MySPreferences.getLong("userId"))
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {

                            return response.body().string();

                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (CheckUtils.isJson(response.body())) {
                                try {
                                    JSONObject object = new JSONObject(response.body());
                                    // The server reports its result in msg; only "200" counts as
                                    // success, and only then does the local count change, so the
                                    // shown quantity follows the server.
                                    if (TextUtils.equals("200", object.getString("msg"))) {
                                        if (!isFinishing()) {
                                            // In both branches the toast text is taken from the
                                            // response's success field.
                                            Toast.makeText(MyShoppingActivity.this, object.getString("success"), Toast.LENGTH_SHORT).show();
                                        }
                                        data.get(i).setProNum(data.get(i).getProNum() - 1);
                                        adapter.notifyItemChanged(i);
                                        // The total covers ticked rows only, so it is recomputed
                                        // only when this row is ticked.
                                        if (isCheckeds.get(i)) {
                                            refreshSelectedAmount();
                                        }
                                    } else {
                                        if (!isFinishing()) {
                                            Toast.makeText(MyShoppingActivity.this, object.getString("success"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } else if (!isFinishing()) {
            Toast.makeText(this, "亲，不能再减了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 增加商品数量
     *
     * @param i 商品位置
     */
    private void addGoodsCount(final int i) {

        // A request is sent only while the count is below 999, so 999 is the highest count reached
        // here.
        if (data.get(i).getProNum() < 999) {
            OkGo.<String>post(Urls.ADD_GOODS_COUNT)
                    .params("pid", data.get(i).getPid())
                    .params("userid", MySPreferences.getLong("userId"))
                    .tag(this)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {

                            return response.body().string();

                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            if (CheckUtils.isJson(response.body())) {
                                try {
                                    JSONObject object = new JSONObject(response.body());
                                    if (TextUtils.equals("200", object.getString("msg"))) {
                                        if (!isFinishing()) {
                                            Toast.makeText(MyShoppingActivity.this, object.getString("success"), Toast.LENGTH_SHORT).show();
                                        }

                                        // The local count rises only after the server confirms
                                        // with "200".
                                        data.get(i).setProNum(data.get(i).getProNum() + 1);
                                        adapter.notifyItemChanged(i);
                                        if (isCheckeds.get(i)) {
                                            refreshSelectedAmount();
                                        }
                                    } else {
                                        if (!isFinishing()) {
                                            Toast.makeText(MyShoppingActivity.this, object.getString("success"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } else if (!isFinishing()) {
            Toast.makeText(this, "亲，不能再加了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择要购买的商品
     *
     * @param i 商品位置
     */
    public void addShopping(int i) {
        // Toggles row i, then recomputes the ticked count and total from scratch; i must be a
        // valid index for both lists.
        if (isCheckeds.get(i)) {
            isCheckeds.remove(i);
            isCheckeds.add(i, false);
            adapter.notifyDataSetChanged();
        } else {
            isCheckeds.remove(i);
            isCheckeds.add(i, true);
            adapter.notifyDataSetChanged();
            // Ticking a row while the bar is hidden shows it; setRlVisibility writes the total of
            // all rows, which the loop below then overwrites with the ticked total.
            if (relativeLayout.getVisibility() == View.GONE) {
                rlIsVisibilitly = true;
                setRlVisibility(rlIsVisibilitly);
            }
        }
        double amount = 0;
        int finalNum = 0;
        for (int j = 0; j < isCheckeds.size(); j++) {
            if (isCheckeds.get(j)) {
                finalNum++;
                // Example: ticked rows at 2.5 x 2 and 10 x 1 give 15.0, shown as "15.0" because
                // the double becomes text by concatenation.
                amount += data.get(j).getPrice() * data.get(j).getProNum();
            }
        }
        // Unticking the last ticked row hides the bar.
        if (finalNum == 0) {
            rlIsVisibilitly = false;
            setRlVisibility(rlIsVisibilitly);
        }

        // When every row is ticked, isAll becomes true and the icon switches to ic_shop_down, so
        // the next select-all click clears all rows.
        if (finalNum == isCheckeds.size()) {
            isAll = true;
            mIvCheckedAll.setImageResource(R.drawable.ic_shop_down);
        } else {
            isAll = false;
            mIvCheckedAll.setImageResource(R.drawable.ic_shop_up);
        }

        mTvPrice.setText(amount + "");

    }

    /**
     * Same sum as in addShopping without touching selection or visibility; used after a quantity
     * change on a ticked row.
     */
    private void refreshSelectedAmount() {
        double amount = 0;
        for (int j = 0; j < isCheckeds.size(); j++) {
            if (isCheckeds.get(j)) {
                amount += data.get(j).getPrice() * data.get(j).getProNum();
            }
        }
        mTvPrice.setText(amount + "");
    }

    private void initListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        compile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click flips between delete mode (bar shown, delete button in place of
                // commit) and normal mode (bar hidden, commit shown).
                mIsEdit = !mIsEdit;
                if (mIsEdit) {
                    compile.setText("取消");
                    // setRlVisibility(true) writes the total of all rows, not only the ticked
                    // ones.
                    setRlVisibility(true);
                    // 显示删除按钮
                    findViewById(R.id.rl_my_shopping_activity_commit).setVisibility(View.GONE);
                    findViewById(R.id.tv_my_shopping_activity_delete).setVisibility(View.VISIBLE);
                } else {
                    compile.setText("删除");
                    setRlVisibility(false);
                    // 显示提交按钮
                    findViewById(R.id.rl_my_shopping_activity_commit).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_my_shopping_activity_delete).setVisibility(View.GONE);
                }
            }
        });
        mIvCheckedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no rows there is nothing to tick, so the icon and isAll stay unchanged.
                if (data.size() == 0) {
                    return;
                }

                // isCheckeds is rebuilt from empty with one entry per row, so its length matches
                // data again.
                isCheckeds.clear();
                if (isAll) {
                    mIvCheckedAll.setImageResource(R.drawable.ic_shop_up);
                    for (int j = 0; j < data.size(); j++) {
                        isCheckeds.add(false);
                    }
                    rlIsVisibilitly = false;
                } else {
                    mIvCheckedAll.setImageResource(R.drawable.ic_shop_down);
                    for (int j = 0; j < data.size(); j++) {
                        isCheckeds.add(true);
                    }
                    rlIsVisibilitly = true;
                }
                // Flipped after the rebuild, so isAll now describes the new state.
                isAll = !isAll;
                setRlVisibility(rlIsVisibilitly);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Showing the bar also writes a total over every row, ticked or not, as price times count
     * each; hiding leaves the amount text as it was.
     */
    public void setRlVisibility(boolean rlIsVisibilitly) {
        if (rlIsVisibilitly) {

            relativeLayout.setVisibility(View.VISIBLE);
            double amount = 0;
            for (int i = 0; i < data.size(); i++) {
                amount += data.get(i).getPrice() * data.get(i).getProNum();
            }
            mTvPrice.setText(amount + "");
        } else {
            relativeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Gathers ticked rows in list order, passes them as a Gson JSON string in the "data" extra to
     * ConfirmOrderActivity and closes this screen; with nothing ticked the extra is "[]". The View
     * argument is not used.
     */
    public void confirmOrder(View view) {
        ArrayList<ShoppingCarBean.CarItemBean> carItems = new ArrayList<>();
        // orders collects each ticked row's toString() and is only written to the log.
        JSONArray orders = new JSONArray();
        for (int i = 0; i < isCheckeds.size(); i++) {
            if (isCheckeds.get(i)) {
                carItems.add(data.get(i));
                orders.put(JSONObject.wrap(data.get(i).toString()));
            }
        }
        finish();
        try {
            JSONObject object = new JSONObject();
            object.put("order", orders);
            Log.e(TAG, "confirmOrder: " + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        try {
            String s = new Gson().toJson(carItems);
            intent.putExtra("data", s);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "数据解析错误");
        }
    }

    /**
     * Deletes all ticked rows on the server in one request and reloads the screen on success; does
     * nothing when no row is ticked. The View argument is not used.
     */
    public void delete(View view) {
        ArrayList<ShoppingCarBean.CarItemBean> carItems = new ArrayList<>();
        for (int i = 0; i < isCheckeds.size(); i++) {
            if (isCheckeds.get(i)) {
                carItems.add(data.get(i));
            }
        }
        // 未选择商品时无可删除内容
        if (carItems.isEmpty()) {
            return;
        }

        // Joins pids with commas and strips the last one: for pids 3 and 7 the builder holds
        // "3,7," and pids becomes "3,7". The early return guarantees the builder is not empty.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < carItems.size(); i++) {
            sb.append(carItems.get(i).getPid());
            sb.append(",");
        }
        String pids = sb.substring(0, sb.length() - 1);

        OkGo.<String>post(Urls.DELETE_SHOP_CAR_GOODS)
                .params("userid", MySPreferences.getLong("userId"))
                .params("pids", pids)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {

                        return response.body().string();

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());

                        if (CheckUtils.isJson(response.body())) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                if (TextUtils.equals("200", object.getString("msg"))) {
                                    // recreate rebuilds the activity, so onCreate runs again and
                                    // the cart is reloaded from the server instead of edited
                                    // locally.
                                    recreate();
                                }
                                // The toast shows the server's success text whether or not
                                // deletion succeeded.
                                if (!isFinishing()) {
                                    Toast.makeText(MyShoppingActivity.this, object.getString("success"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so pending cart requests from this
        // screen stop when it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}

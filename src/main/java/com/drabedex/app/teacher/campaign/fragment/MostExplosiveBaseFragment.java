/*
 * Base fragment for a family of ranking screens. A static factory maps a mode constant to a
 * concrete subclass, and every subclass shares one layout with two header text views above a
 * vertical list. A subclass calls setAdapter with its adapter and then one of the net…Notice
 * loaders. Each loader asks NetController for one page, appends the entries to the matching
 * adapter field and refreshes the headers. View fields come from ButterKnife and are nulled in
 * onDestroyView, so the callbacks check a bound view for null before they update the headers.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActiveAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActivePkExplosiveAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedActivePkTeamAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedEffectAdapter;
import com.drabedex.app.teacher.campaign.adapter.RedFireAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.FindBangHistoryByIdEntity;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdActiveResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdEffectResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdFireResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdPkExResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdPkTeamResponse;
import com.drabedex.app.teacher.campaign.bean.response.FindBangHistoryByIdResponse;
import com.drabedex.app.teacher.campaign.dialog.ProvinceChooseMenuDialog;
import com.drabedex.app.teacher.campaign.dialog.RedWeekMenuDialog;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.campaign.widget.ChineseNumberText;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * des: 最燃
 */
public class MostExplosiveBaseFragment extends BasicKFragment {
    /**
     * The bound view fields are assigned by the ButterKnife binding in onCreateView and reset to
     * null by unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.swi_date_text)
    TextView swiDateText;
    @BindView(R.id.tips_date_text)
    TextView tipsDateText;
    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.city_select)
    TextView citySelect;
    @BindView(R.id.fire_title)
    AutoLinearLayout fireTitle;
    @BindView(R.id.active_title)
    AutoLinearLayout activeTitle;
    @BindView(R.id.effect_layout)
    AutoLinearLayout effectLayout;
    @BindView(R.id.pk_item_layout)
    AutoLinearLayout pkItemLayout;
    @BindView(R.id.pk_ex_layout)
    AutoLinearLayout pkExLayout;
    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;
    /**
     * Holds the date text from the latest fire-ranking response. It is copied into the extra
     * history entry that netFireNotice appends.
     */
    protected String currenttipsDateText="";
    /**
     * Kept from the bind call so onDestroyView can release the bindings. It is set to null once
     * released.
     */
    private Unbinder unbinder;

    /**
     * Not created here. netFireNotice calls setDateBean on it when the history list arrives, so a
     * subclass must assign it before that callback runs.
     */
    protected RedWeekMenuDialog redWeekMenuDialog;
    /**
     * The mode values select a subclass in createMostExplosive and are also passed as the mode
     * argument of the NetController requests.
     */
    public static final int MODE_WEEK = 1;
    public static final int MODE_MONTH = 2;
    public static final int MODE_QUARTER = 3;
    public static final int MODE_YEAR = 4;
    public static final int MODE_EFFECT = 5;
    public static final int MODE_PK_TEAM = 6;
    public static final int MODE_PK_GOOD = 7;
    /**
     * None of the adapters is created here. Each loader uses exactly one of them, so a subclass
     * must assign that adapter before its loader's response arrives.
     */
    protected RedFireAdapter redFireAdapeter;
    protected RedActiveAdapter redActiveAdapter;
    protected RedEffectAdapter redEffectAdapter;
    protected RedActivePkExplosiveAdapter redActivePkExplosiveAdapter;
    protected RedActivePkTeamAdapter redActivePkTeamAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_most_explosive, container, false);
        // Binding happens before initData and initView, so a subclass's initView can already use
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    /**
     * Returns a new, unattached fragment for the given mode. For example, MODE_EFFECT (5) gives a
     * RedEffectRankingFragment.
     */
    public static MostExplosiveBaseFragment createMostExplosive(int modePosition) {
        MostExplosiveBaseFragment mostExplosiveBasicKFragment = null;
        switch (modePosition) {
            case MODE_WEEK:
                mostExplosiveBasicKFragment = new RedFireWeekRankingFragment();
                break;
            case MODE_MONTH:
                mostExplosiveBasicKFragment = new RedFireMonthRankingFragment();
                break;
            case MODE_QUARTER:
                mostExplosiveBasicKFragment = new RedActiveQuarterRankingFragment();
                break;
            case MODE_YEAR:
                mostExplosiveBasicKFragment = new RedActiveYearRankingFragment();
                break;
            case MODE_EFFECT:
                mostExplosiveBasicKFragment = new RedEffectRankingFragment();
                break;
            case MODE_PK_TEAM:
                mostExplosiveBasicKFragment = new RedActivePkTeamFragment();
                break;
            case MODE_PK_GOOD:
                mostExplosiveBasicKFragment = new RedActivePkExcellentFragment();
                break;
            // Any value outside 1..7 leaves the result null, so callers get null for an unknown
            // mode.
            default:
                break;
        }
        return mostExplosiveBasicKFragment;
    }

    /**
     * Installs the adapter with a vertical LinearLayoutManager. Subclasses call it with the same
     * adapter instance they store in the matching field.
     */
    protected void setAdapter(PagingBaiscAdapter adapter) {
        reList.setAdapter(adapter);
        reList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turns off the list's own nested scrolling, so it does not act as a nested-scrolling
        // child of its parent.
        reList.setNestedScrollingEnabled(false);
    }

    private void initData() {

    }

    /**
     * Empty hook that runs once per view creation, after binding, for subclasses to override.
     */
    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the superclass call. Any network callback that arrives later
        // sees null view fields.
        unbindButterKnife();

    }

    /**
     * Nulling the unbinder makes repeated calls harmless. A second unbind on the binding would
     * otherwise throw IllegalStateException.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }




    /**
     * Stays null until the first history response succeeds. While it is null, netFireNotice keeps
     * trying to load the history on latest-issue requests.
     */
    protected List<FindBangHistoryByIdEntity> findBangHistoryByIdEntities;
    /**
     * The issue number of the latest issue, taken from the first successful fire response. -1
     * means it is not known yet.
     */
    private int currentIndex = -1;

    /**
     * @param number 当前期数,-1表示最新，
     */
    protected void netFireNotice(int mode, int number,int page) {
        // 请求当前期时按最新一期(-1)请求
        int requestNumber = currentIndex == number ? -1 : number;
        // Asking for the known latest issue by its own number is turned into -1. For example, once
        // currentIndex is 12, a call with number 12 sends -1, while number 11 is sent as 11.
        NetController.finBandDateById(getActivity(), FinBandDateByIdFireResponse.class, mode, page, requestNumber ,
                null,new NetLocalInterface<FinBandDateByIdFireResponse>() {
                    @Override
                    public void netSuccess(FinBandDateByIdFireResponse response) {
                        // Only the code string "200" counts as success. Any other code shows the
                        // response message as a toast and leaves the list unchanged.
                        if (response.getCode().equals("200")) {
                            if(response.getData().getAcList() == null || response.getData().getAcList().size() == 0){
                                // An empty or missing page is passed on as an empty list to
                                // addCompleteData.
                                redFireAdapeter.addCompleteData(new ArrayList<>());
                            } else {
                                redFireAdapeter.addLoadData(response.getData());
                                // The check uses the adapter's accumulated data, not this page's
                                // size. So it only triggers addCompleteData while fewer than 10
                                // entries are held in total.
                                if(redFireAdapeter.getData().size() < 10){
                                    redFireAdapeter.addCompleteData(new ArrayList<>());
                                }
                            }
                            // The history list is fetched only for a latest-issue request (number
                            // -1), only while no history is held yet, and only while the view is
                            // still bound.
                            if(number == -1 && findBangHistoryByIdEntities == null && tipsDateText != null) {
                                tipsDateText.setText(response.getData().getRandTime());
                                currenttipsDateText = response.getData().getRandTime();
                                //最原始从默认去获取，用来生产列表
                                NetController.findBangHistoryById(getActivity(), mode,
                                        new NetLocalInterface<FindBangHistoryByIdResponse>() {
                                            @Override
                                            public void netSuccess(FindBangHistoryByIdResponse historyResponse) {
                                                // The history may arrive after onDestroyView. A null
                                                // view field means the fragment's view is gone, so
                                                // the callback stops.
                                                if (swiDateText == null) {
                                                    return;
                                                }
                                                if (historyResponse.getCode().equals("200")) {
                                                    findBangHistoryByIdEntities = historyResponse.getData();
                                                    // The issue number comes from the outer fire
                                                    // response, not from the history response.
                                                    currentIndex = response.getData().getNumber();
                                                    swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(currentIndex)) + "期 ");
                                                    // Appends an entry for the current issue to the end
                                                    // of the server's history list, carrying the saved
                                                    // date text. The menu dialog then receives the
                                                    // extended list.
                                                    findBangHistoryByIdEntities.add(new FindBangHistoryByIdEntity(-1,-1,response.getData().getNumber(),currenttipsDateText,true));
                                                    redWeekMenuDialog.setDateBean(findBangHistoryByIdEntities);
                                                    redFireAdapeter.setCurrentIndex(currentIndex);
                                                } else {
                                                    ToastUtile.showText(getActivity(), historyResponse.getMsg());
                                                }
                                            }

                                            // A failed history request does nothing, so
                                            // findBangHistoryByIdEntities stays null and the next
                                            // latest-issue response will try again.
                                            @Override
                                            public void netError(RequestErrorBean requestErrorBean) {
                                            }
                                        });
                            }
                            // The response's list is replaced with the adapter's accumulated data
                            // before it is handed to the adapter along with the mode.
                            response.getData().setAcList(redFireAdapeter.getData());
                            redFireAdapeter.setFinBandDateByIdFireResponse(response, mode);

                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    // A network failure is ignored: list and headers keep their previous content.
                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
    }


    /**
     * 获取最燃活动榜
     * @param keyword   关键字搜索
     */
    protected void netActiveNotice(int mode,String keyword,int page) {
        // Always requests the latest issue (-1). The keyword is passed through as the search
        // filter.
        NetController.finBandDateById(getActivity(), FinBandDateByIdActiveResponse.class, mode, page, -1 ,
                keyword,new NetLocalInterface<FinBandDateByIdActiveResponse>() {
                    @Override
                    public void netSuccess(FinBandDateByIdActiveResponse response) {
                        if (swiDateText == null) {
                            return;
                        }
                        if (response.getCode().equals("200")) {
                            if(response.getData().getAcList() == null || response.getData().getAcList().size() == 0){
                                redActiveAdapter.addCompleteData(new ArrayList<>());
                            } else {
                                redActiveAdapter.addLoadData(response.getData());
                                if(redActiveAdapter.getData().size() < 10){
                                    redActiveAdapter.addCompleteData(new ArrayList<>());
                                }
                            }
                            // Quarter mode shows a fixed title and clears the date line. Every
                            // other mode shows the issue number and the ranking time.
                            if( mode == MODE_QUARTER) {
                                swiDateText.setText("慧拍省级季度活动之星");
                                tipsDateText.setText("");
                            } else {
                                swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(response.getData().getNumber())) + "期 全国活动之星");
                                tipsDateText.setText(response.getData().getRandTime());
                            }
                            redActiveAdapter.setFinBandDateByIdFireResponse(response, mode);
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
    }


    /**
     * 获取最具有影响力的榜单
     */
    protected void netEffectNotice(int page) {
        // Mode is fixed to MODE_EFFECT and the issue to -1. The page handling matches the other
        // loaders.
        NetController.finBandDateById(getActivity(), FinBandDateByIdEffectResponse.class, MODE_EFFECT, page, -1 ,
                null,new NetLocalInterface<FinBandDateByIdEffectResponse>() {
                    @Override
                    public void netSuccess(FinBandDateByIdEffectResponse response) {
                        if (swiDateText == null) {
                            return;
                        }
                        if (response.getCode().equals("200")) {
                            if(response.getData().getAcList() == null || response.getData().getAcList().size() == 0){
                                redEffectAdapter.addCompleteData(new ArrayList<>());
                            } else {
                                redEffectAdapter.addLoadData(response.getData());
                                if(redEffectAdapter.getData().size() < 10){
                                    redEffectAdapter.addCompleteData(new ArrayList<>());
                                }
                            }

                            swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(response.getData().getNumber())) + "期 全国最具影响力榜单");
                            tipsDateText.setText(response.getData().getRandTime());
                            redEffectAdapter.setFinBandDateByIdFireResponse(response);
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
    }


    /**
     * 获取营销战队大PK
     */
    protected void netPkTeamNotice(int page) {
        NetController.finBandDateById(getActivity(), FinBandDateByIdPkTeamResponse.class, MODE_PK_TEAM, page, -1 ,
                null,new NetLocalInterface<FinBandDateByIdPkTeamResponse>() {
                    @Override
                    public void netSuccess(FinBandDateByIdPkTeamResponse response) {
                        if (swiDateText == null) {
                            return;
                        }
                        if (response.getCode().equals("200")) {
                            if(response.getData().getAcList() == null || response.getData().getAcList().size() == 0){
                                redActivePkTeamAdapter.addCompleteData(new ArrayList<>());
                            } else {
                                // This loader hands addLoadData the entry list itself rather than
                                // the whole data object, and it passes the response to no adapter
                                // setter.
                                redActivePkTeamAdapter.addLoadData(response.getData().getAcList());
                                if(redActivePkTeamAdapter.getData().size() < 10){
                                    redActivePkTeamAdapter.addCompleteData(new ArrayList<>());
                                }
                            }
                            swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(response.getData().getNumber())) + "期 营销战队大pk");
                            tipsDateText.setText(response.getData().getRandTime());
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
    }

    /**
     * 获取营销最牛达人大PK
     */
    protected void netPkExcellentNotice(int page) {
        NetController.finBandDateById(getActivity(), FinBandDateByIdPkExResponse.class, MODE_PK_GOOD, page, -1 ,
                null,new NetLocalInterface<FinBandDateByIdPkExResponse>() {
                    @Override
                    public void netSuccess(FinBandDateByIdPkExResponse response) {
                        if (swiDateText == null) {
                            return;
                        }
                        if (response.getCode().equals("200")) {
                            if(response.getData().getAcList() == null || response.getData().getAcList().size() == 0){
                                redActivePkExplosiveAdapter.addCompleteData(new ArrayList<>());
                            } else {
                                // Like the team loader, this one appends only the entry list, but
                                // it then passes the full response to the adapter.
                                redActivePkExplosiveAdapter.addLoadData(response.getData().getAcList());
                                if(redActivePkExplosiveAdapter.getData().size() < 10){
                                    redActivePkExplosiveAdapter.addCompleteData(new ArrayList<>());
                                }
                            }
                            swiDateText.setText("第" + ChineseNumberText.toChinese(String.valueOf(response.getData().getNumber())) + "期 营销最牛达人大pk");
                            tipsDateText.setText(response.getData().getRandTime());
                            redActivePkExplosiveAdapter.setFinBandDateByIdFireResponse(response);
                        } else {
                            ToastUtile.showText(getActivity(), response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean requestErrorBean) {

                    }
                });
    }

    /**
     * 计算秒/人
     */
    public static String timeConversion(String time) {
        // Turns a "total seconds/people" string into an average per person. It uses hours when the
        // minutes reach 1000, minutes when the seconds reach 1000, and seconds otherwise. All
        // values are formatted to two decimals.
        try {
            if (TextUtils.isEmpty(time)) {
                return "0秒/人";
            }
            // The unit characters are removed before splitting, so "120000秒/500人" becomes
            // "120000/500".
            time = time.replace("人", "");
            time = time.replace("秒", "");
            String times[] = time.split("/");
            double totalSeconds = Double.parseDouble(times[0]);
            // The people count must be an integer. A string with no "/" or a non-numeric part
            // throws, and the catch below handles it.
            int people = Integer.parseInt(times[1]);
            if (totalSeconds != 0 && people != 0) {
                // With "#.00", whole numbers still get two decimals, e.g. 240 becomes "240.00". A
                // value below 1 has no leading zero, e.g. 0.5 becomes ".50".
                DecimalFormat df = new DecimalFormat("#.00");
                //总秒进行除算
                double secondsPerPerson = totalSeconds / people;
                //总分钟进行除算
                double minutesPerPerson = secondsPerPerson / 60;
                //总小时进行除算
                if (minutesPerPerson >= 1000) {
                    // Reached when the average is at least 60000 seconds. For example, 3600000/1
                    // gives 60000 minutes, so the result is "1000.00小时/人".
                    double hoursPerPerson = minutesPerPerson / 60;
                    return df.format(hoursPerPerson) + "小时/人";
                }
                if (secondsPerPerson >= 1000) {
                    // For example, 1500/1 gives 1500 seconds, which is at least 1000, so the
                    // result is 25 minutes, "25.00分/人".
                    return df.format(minutesPerPerson) + "分/人";
                }
                if (secondsPerPerson >= 1) {
                    // For example, 120000/500 gives 240 seconds, so the result is "240.00秒/人".
                    return df.format(secondsPerPerson) + "秒/人";
                }
                // Adds the "0" that the pattern omits, so 1/2 gives "0.50秒/人".
                return "0" + df.format(secondsPerPerson) + "秒/人";
            }
            // A zero total or a zero people count yields "0秒/人" with no division.
            return "0秒/人";
        } catch (Exception e) {
            // On a parse failure the result is the input with its unit characters already removed.
            // For example, "abc秒" returns "abc".
            return time;
        }
    }


    protected ProvinceChooseMenuDialog provinceChooseMenuDialog;

    protected List<String> cityNames;

    @Override
    protected String getPageName() {
        // Uses the runtime class, so each subclass reports its own name, e.g.
        // "RedEffectRankingFragment".
        return getClass().getSimpleName();
    }

}

/*
 * Shows a timed special-offer list with a live countdown. initPresenter fetches the offer data,
 * fills a SpecialOfferAdapter with the first offer's commodities, and tells the view whether to
 * show the body. The same response starts a timer that pushes hours, minutes and seconds to the
 * view once per second. The request and the timer keep their Disposables in fields so that free
 * can cancel them.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.order;

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimedspecialsEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TimedSpecialsResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SpecialOfferAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.SpecialOfferView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpecialOfferPresenter extends BaseIPresenter<SpecialOfferView> {

    private Disposable timeDisposable;
    private Disposable requestDisposable;
    /**
     * Kept so that free can tell whether the timer was ever started.
     */
    private Observable<String[]> timeObservble;
    private SpecialOfferAdapter specialOfferAdapter;

    public SpecialOfferPresenter(SpecialOfferView iView) {
        super(iView);
    }

    @Override
    protected void initPresenter() {
        specialOfferAdapter=new SpecialOfferAdapter(new ArrayList<>(),getActivity());
        // doOnSubscribe stores the request's Disposable so that free can cancel it if the screen
        // closes before the response arrives.
        NetHelper.instance().getOrderApi()
                .saveUserVisit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        requestDisposable = disposable;
                    }
                })
                .subscribe(new BaseNetCallBack<TimedSpecialsResponse>() {
                    @Override
                    public void onNext(TimedSpecialsResponse timedSpecialsResponse) {
                        // Only the first entry of data is used. A non-200 code, null data or an
                        // empty list hides the body instead.
                        if (timedSpecialsResponse.getCode() == 200 &&
                                timedSpecialsResponse.getData()!=null && timedSpecialsResponse.getData().size()>0){
                            // countDown is divided by 1000 with integer division, so 3725400 gives
                            // 3725 and any remainder is dropped.
                            startChronograph(timedSpecialsResponse.getData().get(0).getCountDown()/1000L);
                            List<TimedspecialsEntity> timedspecialsEntityList=new ArrayList<>();
                            for (TimedSpecialsResponse.DataBean.CommodityDtosBean commodityDtosBean:timedSpecialsResponse.getData().get(0).getCommodityDtos()){
                                timedspecialsEntityList.add(new TimedspecialsEntity(commodityDtosBean));
                            }
                           specialOfferAdapter.setNewData(timedspecialsEntityList);
                            iView.bodyShowState(true);
                        }else {
                            iView.bodyShowState(false);
                        }
                    }
                });
    }

    private void startChronograph(long surplusTime){
        // intervalRange emits 0 up to surplusTime-1, the first value at once and then one per
        // second. The count therefore must not be negative, and zero emits nothing.
        timeObservble = Observable.intervalRange(0, surplusTime, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, String[]>() {
                    @Override
                    public String[] apply(Long aLong) throws Exception {
                        // remaining seconds split into hours, minutes and seconds
                        int diffTime = (int) (surplusTime - aLong) - 1 ;
                         String[] sateTimes = new String[3];
                         // With surplusTime 3725, tick 0 gives diffTime 3724, which is 62 minutes,
                         // so the view shows "01", "02", "04". The last tick gives "00", "00",
                         // "00", and hours are not wrapped, so 100 hours shows "100".
                         int time = diffTime / 60;
                         int hour= time / 60;
                         sateTimes[0] = NumFormat(hour);
                         sateTimes[1] = NumFormat(time % 60);
                         sateTimes[2] = NumFormat(diffTime % 60);

                         return sateTimes ;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

         // Values arrive on the main thread, so implementationTime can update views directly.
         timeDisposable = timeObservble.subscribe(new Consumer<String[]>() {
                             @Override
                             public void accept(String[] strings) throws Exception {
                                 iView.implementationTime(strings[0],strings[1],strings[2]);
                             }
                         });
    }

    public SpecialOfferAdapter getSpecialOfferAdapter(){
        return specialOfferAdapter;
    }


    /**
     * Pads a single character with a leading zero: 5 gives "05", while 12 and 123 are returned
     * unchanged.
     */
    public static String NumFormat(long time){
        return String.valueOf(time).length() < 2 ? "0" + time : String.valueOf(time);
    }

    @Override
    protected void free() {
        if (requestDisposable != null) requestDisposable.dispose();
        // The request is cancelled whenever it exists. The timer is disposed only if it was
        // started and is still running.
        if (timeObservble == null || timeDisposable == null || timeDisposable.isDisposed()) return;


        timeDisposable.dispose();
    }
}

/*
 * A list adapter over a fixed set of audio URLs, each row hosting a ShortAudioView that is handed
 * its URL on bind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.weiget.ShortAudioView;

import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<String> {
    public AudioAdapter() {
        // The adapter starts with an empty list, then setNewData below replaces it with the ten
        // hard-coded entries.
        super(R.layout.item_audio, new ArrayList<>());
        List<String> audioUrlList = new ArrayList<>();
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131232171.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131229550.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131228287.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131227319.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131225385.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131212186.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131210487.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2018/1/03/13/396131155339.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2017/1/11/11/304112002593.mp3");
        audioUrlList.add("http://sc1.111ttt.cn/2017/1/05/09/298092040183.mp3");
        setNewData(audioUrlList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind hands the row's URL to the view through setPayUrl, so recycled views switch to
        // the new item's audio.
        ShortAudioView shortAudioView = (ShortAudioView) helper.getView(R.id.shortAudioView);
        shortAudioView.setPayUrl(item);
    }
}

/*
 * Handles a tap on a home banner item: it reports the click to the server and opens a screen
 * chosen by the item's relationAbroad code. The item's two correlation strings are copied into
 * fields, with null turned into empty. The branches then pick a collection screen or a single-item
 * screen depending on which string is empty. For an audio item with both set, playactivity fetches
 * the album, fills the global MusicData.allMusicList with the matching track and starts the
 * player. Its callback reads the fields when the response arrives, so a later tap can change what
 * it sees.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.umeng.analytics.MobclickAgent
import com.drabedex.app.teacher.activity.LiveListActivity
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity
import com.drabedex.app.teacher.activity.web.WebActivitySettings
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity
import com.drabedex.app.teacher.fragment.home.HomeBean
import com.drabedex.app.teacher.hear.HearDetailActivity
import com.drabedex.app.teacher.hear.HearPlayActivity
import com.drabedex.app.teacher.hear.MusicData
import com.drabedex.app.teacher.hear.bean.HearDetailBean
import com.drabedex.app.teacher.hear.entity.AlbumMessage
import com.drabedex.app.teacher.hear.entity.MusicMessage
import com.drabedex.app.teacher.http.Urls
import com.drabedex.app.teacher.read.ReadDetailActivity
import com.drabedex.app.teacher.utilitys.Constant
import com.drabedex.app.teacher.video.VideoActivity
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity
import com.youth.banner.listener.OnBannerListener

class HomeBannerOnClickListener(var context: Activity, var abroads: List<HomeBean.DataBean.AbroadBean>) : OnBannerListener {
    /**
     * This is built once per listener and reused by every playactivity call; the user can cancel
     * it, and it dims the screen by half.
     */
    var kProgressHUD: KProgressHUD = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    /**
     * This is reset on every click, so it holds the last tapped item's value; empty means the item
     * had none.
     */
    var correlationPageContent : String = ""
    var correlationSingleDetail : String = ""

    /**
     * Replaced with a fresh list on each detail response before being copied into
     * MusicData.allMusicList.
     */
    var datas: MutableList<MusicMessage> = ArrayList()

    override fun OnBannerClick(position: Int) {

        var abroadId: Int = abroads[position].abroadId
        // This is set before any branch runs, so the external-link branch and any other reader of
        // Constant.url see this item's URL.
        Constant.url = abroads[position].url

        if (abroads[position].correlationPageContent == null){
            correlationPageContent = ""
        }else{
            correlationPageContent = abroads[position].correlationPageContent
        }
        if (abroads[position].correlationSingleDetail == null){
            correlationSingleDetail = ""
        }else{
            correlationSingleDetail = abroads[position].correlationSingleDetail
        }


        // The click is reported for every item, including items with no relationAbroad and items
        // whose code matches no branch.
        abroadClick(abroadId)

        if (TextUtils.isEmpty(abroads[position].relationAbroad)) {
            return
        }

        when(abroads[position].relationAbroad) {
            "1"/** 听课表 */-> {
                var intent: Intent = Intent(context,LiveListActivity::class.java)
                intent.putExtra("typeId",abroads[position].relationTypeId)
                context.startActivity(intent)
            }
            "2"/** 视频 */-> {
                // Page content alone opens the collection screen by its string id. With a single
                // detail as well, the video is opened by that detail as vodId. With no page
                // content, nothing opens.
                if(correlationPageContent != "" && correlationSingleDetail == ""){
                    val intent = Intent(context, VideoSpecialActivity::class.java)
                    intent.putExtra("id",correlationPageContent)
                    context.startActivity(intent)
                }else if(correlationPageContent != "" && correlationSingleDetail != ""){
                    var intent = Intent(context, VideoActivity::class.java)
                    intent.putExtra("vodId",correlationSingleDetail)
                    context.startActivity(intent)
                }
            }
            "3"/** 音频 */-> {
                if(correlationPageContent != "" && correlationSingleDetail == ""){
                    var intent: Intent = Intent(context, HearDetailActivity::class.java)
                    // The value is converted to Int here, so page content must be numeric or toInt
                    // throws.
                    intent.putExtra("id",correlationPageContent.toInt())
                    context.startActivity(intent)
                }else if (correlationPageContent != "" && correlationSingleDetail != ""){
                    // Both values set means a single track: playactivity loads the album and plays
                    // only that track.
                    playactivity()
                }

            }
            "4"/** 文章 */-> {
                // Requires a numeric correlationSingleDetail; a blank one opens nothing.
                if (correlationSingleDetail.isNotBlank()) {
                var id = correlationSingleDetail.toInt()

                MobclickAgent.onEvent(context, "轮播文章")
                var intent = Intent(context, ReadDetailActivity::class.java)
                intent.putExtra("contentId",id)
                context.startActivity(intent)
                }
            }
            "6"/** 外部链接 */-> {
                val activitySettings = WebActivitySettings()
                val intent = Intent(context, MultipurposeWebActivity::class.java)
                // This reads the global URL set at the top of OnBannerClick and passes default web
                // settings.
                intent.putExtra("URL", Constant.url)
                intent.putExtra("WEB_ACTIVITY_SETTINGS", activitySettings)
                context.startActivity(intent)
            }
            "7"/** 活动 */-> {
                // The condition is true for any non-empty value, and the detail must then be
                // numeric for toInt.
                if (correlationSingleDetail != ""||correlationSingleDetail.length != 0) {
                    var id = correlationSingleDetail.toInt()
                    MobclickAgent.onEvent(context, "轮播活动")
                    var intent = Intent(context, TakeYouToDoItActivity::class.java)
                    intent.putExtra("ID",id)
                    context.startActivity(intent)
                }
            }
            else ->{

            }
        }
    }

    private fun abroadClick(abroadId: Int) {
        // This is a fire-and-forget report: the success body is ignored, and failures are not
        // handled here.
        OkGo.get<String>(Urls.ABROAD_CLICK_URL)
                .cacheMode(CacheMode.NO_CACHE)
                .params("abroadId", abroadId)
                .tag(Constant.content)
                .execute(object : AbsCallback<String>() {
                    override fun onSuccess(response: Response<String>) {
                    }


                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response): String {
                        // Reads the whole body as text; the non-null assertion throws if the
                        // response has no body.
                        return response.body()!!.string()
                    }
                })
    }


    fun playactivity(){
        // The progress indicator is shown before the request and hidden in onFinish, which OkGo
        // calls after either success or error.
        kProgressHUD.show()
        OkGo.post<String>(Urls.HEAR_DETAIL)
                .params("id", correlationPageContent)
                .tag(this)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val detailBean = Gson().fromJson<HearDetailBean>(response.body(), HearDetailBean::class.java)
                        val listSize = detailBean.chatFreeLies.size
                        val id: Int? = correlationSingleDetail.toInt()
                        datas = ArrayList()
                        // Only tracks whose cfid equals correlationSingleDetail are kept. For
                        // example, a detail of "42" keeps only tracks with cfid 42, so the list is
                        // empty when none match.
                        for (i in 0 until listSize) {
                            val cfid: Int? = detailBean.chatFreeLies[i].cfid
                            if (id  != null  && id == cfid) {
                                // A matching track whose chatFreelyNotice is 1 is not added.
                                if (detailBean.chatFreeLies[i].chatFreelyNotice != 1) {
                                    val message = AlbumMessage()
                                    val ts = detailBean.chatFreeLies[i].shiChang
                                    // Duration is set only when shiChang is non-empty, and it must
                                    // then parse as Int.
                                    if (!TextUtils.isEmpty(ts)) {
                                        message.setDuration(ts.toInt())
                                    }
                                    message.setTitle(detailBean.chatFreeLies[i].cfname)
                                    message.set_data(detailBean.chatFreeLies[i].cfmp3)
                                    message.setImgLogo(detailBean.chatFreeLies[i].themeimage)
                                    message.setPlayNum(detailBean.chatFreeLies[i].playNumbar)
                                    message.setId(detailBean.chatFreeLies[i].cfid!!)
                                    message.setContent(detailBean.chatFreeLies[i].content)
                                    message.setUrl(detailBean.chatFreeLies[i].staticChaFreelyUrl)
                                    datas.add(message)
                                }
                            }
                        }
                        // The shared play list is replaced, not appended to, so the player sees
                        // only the tracks built here, which may be none.
                        MusicData.allMusicList.clear()
                        MusicData.allMusicList.addAll(datas)
                        var albumId = correlationPageContent.toInt()
                        // The player starts with the album id and the constant 1, even when the
                        // list built above is empty.
                        HearPlayActivity.starttActivity(this@HomeBannerOnClickListener.context, albumId, 1)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        kProgressHUD.dismiss()
                    }
                })
    }
}

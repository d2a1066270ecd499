/*
 * Loads a province, city and district catalogue for an address picker and opens a search for
 * institutions by name. initPresenter posts to the city endpoint and parses the JSON body into
 * allCitys. Message 1 on mHandler then starts a worker thread that flattens the catalogue into
 * three index-aligned lists, and message 2 sets isLoaded. The worker fills the lists in place, so
 * they are only complete once isLoaded is true.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.os.Handler
import android.os.Message
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.drabedex.app.teacher.http.Urls2_0
import com.drabedex.app.teacher.my.r2_0.bean.CityAllBean
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionSearchAgenciesResultActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesResultView
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesView

class AccessionSearchAgenciesPresenter(var v: AccessionSearchAgenciesView) : BaseIPresenter<AccessionSearchAgenciesView>(v) {

    var provinceBeanList = ArrayList<String>()
    var cityList = ArrayList<List<String>>()
    var districtList = ArrayList<List<List<String>>>()

    override fun initPresenter() {
        getCitys()
    }

    var allCitys: ArrayList<CityAllBean>? = null
    var chooseCity: String? = null
    var chooserea: String? = null
    var address: String? = null
    var isLoaded = false


    /**
     * Handler() with no looper argument binds to the looper of the thread that builds the
     * presenter, so both messages are handled there rather than on the worker.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The thread field is never cleared, so only the first message 1 starts a parse
                // and later ones are ignored.
                1 -> if (thread == null) {
                    thread = Thread(Runnable { parseArray() })
                    thread!!.start()
                }
                2 -> isLoaded = true
            }
        }
    }

    var options22 = 0
    var options33 = 0
    var options11 = 0


    fun parseArray() {
        //解析数据 
        for (i in allCitys!!.indices) {//遍历省份 
            // These shared fields get fresh lists for each province, and district gets one for
            // each city, so every list appended below stays a distinct object.
            cities = ArrayList() //该省的城市列表（第二级）
            districts = ArrayList() //该省的所有地区列表（第三极）
            for (c in 0 until allCitys!![i].city.size) {//遍历该省份的所有城市 
                // Only for the province at index 4, one city name is rewritten inside allCitys
                // itself before it is copied.
                if (i == 4) {
                    if (allCitys!![i].city[c].name == "伊克昭盟") {
                        allCitys!![i].city[c].name = "鄂尔多斯"
                    }
                }
                val cityName = allCitys!![i].city[c].name
                cities!!.add(cityName) //添加城市 
                district = ArrayList() //该城市的所有地区列表 
                for (d in 0 until allCitys!![i].city[c].area.size) {//该城市对应地区所有数据 

                    val AreaName = allCitys!![i].city[c].area[d]
                    district!!.add(AreaName)
                }
                // Districts are added in the same order as cities, so districtList[i][c] belongs
                // to cityList[i][c], which belongs to provinceBeanList[i].
                districts!!.add(district!!) //添加该省所有地区数据 
            }
            /**
             * 添加地区和城市数据
             */
            districtList.add(districts!!)
            cityList.add(cities!!)
            /**
             * 添加省份数据
             */
            provinceBeanList.add(allCitys!![i].name.toString())
        }
        
        // This is sent only after every list is filled, so isLoaded never turns true on partial
        // data.
        mHandler.sendEmptyMessage(2)
    }


    var thread: Thread? = null
    var cities: ArrayList<String>? = null
    var district: ArrayList<String>? = null
    var districts: ArrayList<List<String>>? = null

    private fun getCitys() {
        OkGo.post<String>(Urls2_0.CITY_INFO)
            .execute(object : AbsCallback<String>() {
                override fun onSuccess(response: Response<String>) {

                    Log.e(TAG, "onSuccess: " + response.body())
                    // A null body leaves allCitys unset and sends no message, so isLoaded stays
                    // false.
                    if (response.body() != null) {
                        val gson = Gson()
                        allCitys = gson.fromJson(response.body(), object : TypeToken<ArrayList<CityAllBean>>() {}.type)

                        mHandler.sendEmptyMessage(1)

                    }


                }

                override fun convertResponse(response: okhttp3.Response): String {
                    // Reads the whole body as a string, and a null body throws here.
                    return response.body()!!.string()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // Failures are only logged, so the lists stay empty and isLoaded stays false.
                    Log.e(TAG, "onError: ")
                }
            })
    }

    fun searchAgencies(name:String,address:String){
        // Empty strings fill the other two text arguments, and mode BYNAME selects search by name.
        AccessionSearchAgenciesResultActivity.startActivity(getActivity(),"",name,address,"", AccessionSearchAgenciesResultView.Companion.SearchMode.BYNAME)
    }
}

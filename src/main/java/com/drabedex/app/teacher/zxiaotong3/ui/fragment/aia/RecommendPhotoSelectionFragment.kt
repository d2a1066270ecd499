/*
 * Shows recommended photos for one student in a list and lets the user pick them, as a variant of
 * PhotoSelectionFragment. `instance` stores the mode, request, earlier choices, callback and limit
 * on a new fragment before it is attached, and `initializationActivity` later reads them to set up
 * the adapter and start `getImg`. `getImg` loads the groups from the server, registers each
 * group's entities with EmotionChooseManager and re-marks entities chosen earlier. It then gathers
 * every entity into `allData`, which both the adapter and `getData` read. `function0` is called
 * from the request's `onFinish`.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.PhotoSelectionRequest
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPhotoByTimeIntervalRecommendResponse
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PickPhotoAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.RecommendPhotoSelectionAdapter
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionChooseManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecommendPhotoSelectionFragment : PhotoSelectionFragment() {
    /**
     * Built on first access, which is in `initializationActivity`, so it needs an attached
     * activity because `requireActivity` throws otherwise.
     */
    val recommendPhotoSelectionAdapter by lazy {
        RecommendPhotoSelectionAdapter(
            requireActivity(),
            ArrayList<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean>()
        )
    }

    /**
     * Flat list of every entity from every loaded group, filled by `getImg` and returned by
     * `getData`.
     */
    var allData: ArrayList<PushEntity> = ArrayList()

    companion object {
        fun instance(
            mode: Int,
            photoSelectionRequest: PhotoSelectionRequest,
            selectChooseEntitys: List<PushEntity>,
            function: () -> Unit,
            limitNum: Int
        ): RecommendPhotoSelectionFragment {
            // These fields are set before the fragment is attached, and nothing reads them until
            // `initializationActivity` runs.
            return RecommendPhotoSelectionFragment().apply {
                this.mode = mode
                this.selectChooseEntitys = selectChooseEntitys
                this.photoSelectionRequest = photoSelectionRequest
                this.function0 = function
                // -1 means no limit
                this.limitNum = if (limitNum == -1) 999999 else limitNum
            }
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        recycleView.layoutManager = LinearLayoutManager(getActivity())
        recycleView.adapter = recommendPhotoSelectionAdapter
        // The limit, student name and check listener are given to the adapter before `getImg`, so
        // rows bound when the data arrives already see them.
        recommendPhotoSelectionAdapter.limitNum = limitNum
        recommendPhotoSelectionAdapter.studentName = photoSelectionRequest.studentName
        recommendPhotoSelectionAdapter.onItemCheck = onItemCheck
        recycleView.isNestedScrollingEnabled = false
        getImg()
    }

    override fun setOnItemCheck(onItemCheck: PickPhotoAdapter.OnItemCheck?) {
        super.setOnItemCheck(onItemCheck)
    }

    override fun getImg() {
        // Mode 6 is sent to the server as -1, and every other mode is sent unchanged.
        var i = mode
        if (i == 6) {
            i = -1
        }
        NetHelper.instance().aiApi.selectPhotoByTimeIntervalRecommend(
            photoSelectionRequest.classId,
            photoSelectionRequest.studentId,
            photoSelectionRequest.startTime,
            i,photoSelectionRequest.courseStatus
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseNetCallBack<SelectPhotoByTimeIntervalRecommendResponse>() {
                override fun onNext(response: SelectPhotoByTimeIntervalRecommendResponse) {
                    // Only code 200 fills the list; any other code shows the server message and
                    // the empty state.
                    if (response.code == 200) {
                        response.data.forEach {
                            EmotionChooseManager.getInstance().addPushEmotions(mode, it.list)
                            allData.addAll(it.list)
                            // A fetched entity is marked chosen only if an earlier choice has the
                            // same id and its emotion equals this mode. For example, an earlier
                            // choice with id 5 and the current mode selects fetched item 5, while
                            // the same id under another emotion is ignored.
                            selectChooseEntitys?.forEach { pushEntity ->
                                it.list.forEach { it1 ->
                                    if (pushEntity.emotion == mode) {
                                        if (pushEntity.id == it1.id) {
                                            it1.isChoose = true
                                            EmotionChooseManager.getInstance()
                                                .chooseSingle(mode, it1)
                                            EmotionChooseManager.getInstance().setChooseNum(true)
                                        }
                                    }
                                }
                            }
                        }
                        // The flat list is handed to the adapter before `setNewData`, so it is in
                        // place when rows are bound.
                        recommendPhotoSelectionAdapter.allData=allData
                        recommendPhotoSelectionAdapter.setNewData(response.data)
                    } else {
                        showToast(response.msg)
                        onEmpty()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onEmpty()
                }

                // Runs the creator's callback after the base class's finish handling.
                override fun onFinish() {
                    super.onFinish()
                    function0?.invoke()
                }
            })
    }

    override fun getData(): ArrayList<PushEntity> {
        return allData
    }

    /**
     * The entity argument is ignored, and the whole list is redrawn.
     */
    override fun notifyDataSetChanged(pushEntity: PushEntity?) {
        recommendPhotoSelectionAdapter.notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        recommendPhotoSelectionAdapter.notifyDataSetChanged()
    }

    override fun onEvent(
        listBeans: List<PushEntity>
    ) {
    }

}

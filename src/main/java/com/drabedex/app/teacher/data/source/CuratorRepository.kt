/*
 * Sends curator requests: a multipart save or update with a photo, a paged list query and a JSON
 * delete. Each method builds its body, gets an observable from the AI API and passes it with the
 * tag and callback to enqueue.
 */
package com.drabedex.app.teacher.data.source

import com.library.app.utils.file.FileUtils
import com.drabedex.app.teacher.data.entity.response.GetCuratorsResponse
import com.drabedex.app.teacher.data.entity.response.SaveOrUpdateCuratorResponse
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.utils.net.CommonCallback

import java.io.File
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

class CuratorRepository : BaseRepository(BaseRemoteDataSource()) {
    fun saveOrUpdateCurator(
        tag: Int,
        curatorId: Long?,
        curatorName: String,
        curatorPhoneNumber: String,
        curatorRelationType: Int,
        curatorPhotoFile: File,
        studentId: String,
        schoolId: Long,
        callback: CommonCallback<SaveOrUpdateCuratorResponse>?
    ) {
        // Each text field becomes its own text/plain part keyed by its form name. Numbers are sent
        // as decimal strings, so schoolId 42 becomes "42".
        val params = HashMap<String, RequestBody>()

        val mediaType = MediaType.parse("text/plain")

        // A null curatorId leaves out the id part entirely rather than sending an empty value.
        if (curatorId != null) {
            params["id"] = RequestBody.create(mediaType, "$curatorId")
        }
        params["name"] = RequestBody.create(mediaType, curatorName)
        params["phoneNumber"] = RequestBody.create(mediaType, curatorPhoneNumber)
        params["relationType"] = RequestBody.create(mediaType, "$curatorRelationType")
        // studentId is sent under the key childIds exactly as given, without being parsed.
        params["childIds"] = RequestBody.create(mediaType, studentId)
        params["schoolId"] = RequestBody.create(mediaType, "$schoolId")

        // The photo is sent as the part "file" and keeps its original file name. Its MIME type is
        // looked up from the lowercased name, so "A.JPG" and "a.jpg" give the same lookup.
        val part = MultipartBody.Part.createFormData(
            "file",
            curatorPhotoFile.name,
            RequestBody.create(
                MediaType.parse(
                    FileUtils.getMimeTypeByFileName(
                        curatorPhotoFile.name.lowercase(
                            Locale.getDefault()
                        )
                    )
                ),
                curatorPhotoFile
            )
        )

        val observable = getAiApi().saveOrUpdateCurator(params, part)

        enqueue(tag, observable, callback)
    }

    fun getCuratorList(
        tag: Int,
        studentId: Long,
        currentPage: Int,
        pageSize: Int,
        callback: CommonCallback<GetCuratorsResponse>?
    ) {
        val observable = getAiApi().getCurators(studentId, currentPage, pageSize)

        enqueue(tag, observable, callback)
    }

    fun deleteCurator(
        tag: Int,
        curatorId: Long,
        curatorBaiduId: String,
        schoolId: Long,
        callback: CommonCallback<BaseServerResponse<Any>>?
    ) {
        // The single curatorId is wrapped in an array under "ids". The resulting body is
        // {"ids":[id],"delSign":"p","curatorBaiduId":...,"schoolId":...}.
        val json = JSONObject()
        val ids = JSONArray()
        ids.put(curatorId)
        json.put("ids", ids)
        json.put("delSign", "p")
        json.put("curatorBaiduId", curatorBaiduId)
        json.put("schoolId", schoolId)

        // Unlike the multipart save, the delete request is sent as one application/json body.
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        val observable = getAiApi().deleteCurators(body)

        enqueue(tag, observable, callback)
    }
}

/*
 * Drives an AI text-writing screen: it loads preset option lists and a question template, turns
 * the user's selections into a topic prompt, streams the generated reply to the view and refreshes
 * the remaining quota. getTextPresets must run first, because it fills literaryForms, keywords and
 * categories and stores the template that makeTopicText fills in. startWritingText posts the
 * prompt with the accumulated contextList over a raw OkHttp call and reads the reply line by line
 * as JSON. It forwards text chunks until a final map carrying a code arrives, and then appends the
 * exchange to contextList so the next request includes it. writingText marks a stream in progress,
 * and destroy releases the repository and clears the history.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.file.IOUtils
import com.drabedex.app.teacher.data.entity.SelectableString
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota
import com.drabedex.app.teacher.data.entity.response.AiCreationTextContext
import com.drabedex.app.teacher.data.entity.response.AiCreationTextPresetInfo
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.TextWritingIView
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.AiApi
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHeadInfoInterceptor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * schoolId is sent with every request made here: both Retrofit-style calls and the form body of
 * the streaming request.
 */
class TextWritingPresenter(
    view: TextWritingIView,
    val schoolId: Int
) : BasePresenter<TextWritingIView>(view) {
    /**
     * Tags 1, 2 and 3 distinguish the three kinds of request handed to repository.enqueue.
     */
    companion object {
        private const val TAG_GET_PRESETS = 1
        private const val TAG_TEXT_CHAT = TAG_GET_PRESETS + 1
        private const val TAG_GET_TEXT_AVAILABLE_QUOTA = TAG_TEXT_CHAT + 1
    }

    private val repository = BaseRepository(BaseRemoteDataSource())

    private val responseHelper = ResponseHelper()

    //题材
    val literaryForms = arrayListOf<SelectableString>()

    //关键词
    val keywords = arrayListOf<SelectableString>()

    //类别
    val categories = arrayListOf<SelectableString>()

    /**
     * Taken from the presets response and passed to the view together with the quota.
     */
    var endingWords: String? = null
        private set

    /**
     * Template containing the {category}, {keywords} and {literaryForm} placeholders; it stays
     * null until presets load successfully.
     */
    private var questionTemplate: String? = null

    private val gson = Gson()

    /**
     * Used only for the streaming request, so the read timeout of Integer.MAX_VALUE milliseconds
     * lets a long reply keep the connection open.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(Integer.MAX_VALUE.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(NetHeadInfoInterceptor())
            .build()
    }

    /**
     * Set from the final stream message and reset to null by every non-empty chunk, so it is
     * non-null only after a reply has completed.
     */
    var textRecordId: Int? = null
        private set

    /**
     * True from startWritingText until the stream errors, completes or the presenter is destroyed.
     */
    var writingText = false
        private set

    /**
     * History of question and reply pairs, serialized to JSON as the "context" field of each
     * writing request; it grows by one entry per successful reply.
     */
    val contextList = arrayListOf<AiCreationTextContext>()

    /**
     * 加载配置
     */
    fun getTextPresets() {
        val call = repository.getAiApi().getTextPresetInfo(schoolId)
        repository.enqueue(
            TAG_GET_PRESETS,
            call,
            object : BaseNetCallBack<BaseServerResponse<AiCreationTextPresetInfo>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view?.onGetPresetsStart()
                }

                override fun onNext(r: BaseServerResponse<AiCreationTextPresetInfo>) {
                    // A non-null result means the server reported failure; routing it to onError
                    // shows the error and leaves the lists untouched.
                    val e = responseHelper.checkSuccess(r)
                    if (e != null) {
                        onError(e)
                        return
                    }
                    // Each list is cleared before it is refilled so repeated loads do not
                    // duplicate options; a missing list leaves it empty.
                    literaryForms.clear()
                    r.data?.presets?.literaryForms?.forEach {
                        literaryForms.add(SelectableString(it))
                    }
                    keywords.clear()
                    r.data?.presets?.keywords?.forEach {
                        keywords.add(SelectableString(it))
                    }
                    categories.clear()
                    r.data?.presets?.categories?.forEach {
                        categories.add(SelectableString(it))
                    }
                    endingWords = r.data?.endingWords
                    questionTemplate = r.data?.presets?.questionTemplate
                    view?.onGetPresetsSuccess(
                        r.data?.availableQuota,
                        endingWords
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onGetPresetsError(e)
                }
            }
        )
    }

    /**
     * 生成文章话题文本
     */
    fun makeTopicText(): String? {
        // Selected items in each group are concatenated with no separator, so selecting "A" and
        // "B" yields "AB".
        var category = ""
        var literaryForm = ""
        var keyword = ""
        for (item in literaryForms) {
            if (item.isSelected) {
                literaryForm += item.str
            }
        }
        // Returns null as soon as a group has nothing selected, so the caller can detect an
        // incomplete selection.
        if (literaryForm.isEmpty()) return null
        for (item in keywords) {
            if (item.isSelected) {
                keyword += item.str
            }
        }
        if (keyword.isEmpty()) return null
        for (item in categories) {
            if (item.isSelected) {
                category += item.str
            }
        }
        if (category.isEmpty()) return null
        // Also null if the template was never loaded; otherwise, for example, "{literaryForm} on
        // {keywords}" with "A" and "B" becomes "A on B".
        return questionTemplate
            ?.replace("{category}", category)
            ?.replace("{keywords}", keyword)
            ?.replace("{literaryForm}", literaryForm)
    }

    fun startWritingText(topicText: String) {
        writingText = true

        // The blocking HTTP call and read loop run inside subscribe, emitting one map per response
        // line.
        val observable = Observable.create<Map<String, *>> { emitter ->
            var reader: BufferedReader? = null
            try {
                val body = FormBody.Builder()
                    .add("schoolId", schoolId.toString())
                    .add("question", topicText)
                    .add("context", gson.toJson(contextList))
                    .build()
                val call = client.newCall(
                    Request
                        .Builder()
                        .url(AiApi.TEXT_CHAT_URL)
                        .header("Accept-Encoding", "")
                        .header("Accept", "text/event-stream")
                        .header("Cache-Control", "no-cache")
                        .post(body)
                        .build()
                )
                // Disposing the subscription cancels the call, which unblocks a pending readLine.
                emitter.setCancellable { call.cancel() }
                val response = call.execute()
                // A non-200 status closes the body and throws, so the subscriber receives it
                // through onError.
                if (response.code() != 200) {
                    response.body()?.close()
                    throw Exception("${response.code()}, ${response.message()}")
                }
                val inputStream = response.body()!!.byteStream()
                reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
                var line: String?
                val type = object : TypeToken<Map<String, *>>() {}.type
                while (true) {
                    line = reader.readLine()
                    // The stream ends when the server closes it or the subscriber disposes; either
                    // way the emitter completes.
                    if (line == null || emitter.isDisposed) {
                        emitter.onComplete()
                        break
                    }
                    val map = gson.fromJson<Map<String, *>>(line, type)
                    emitter.onNext(map)
                }
            } catch (e: Exception) {
                // Exceptions after disposal, such as those caused by cancelling the call, are
                // dropped because no subscriber remains; otherwise they are rethrown into the
                // error path.
                if (!emitter.isDisposed) throw e
            } finally {
                IOUtils.closeQuietly(reader)
            }
        }
        repository.enqueue(
            TAG_TEXT_CHAT,
            observable,
            object : BaseNetCallBack<Map<String, *>>() {
                // Tracks whether a chunk is the first one of this request, so the view can start
                // fresh text.
                private var isFirstChunk = true
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view?.onWritingTextStart()
                }

                override fun onNext(map: Map<String, *>) {
                    // Only the final message carries "code". Gson parses untyped JSON numbers as
                    // Double, which is why the values are converted with toInt.
                    val codeAny = map.get("code")
                    if (codeAny != null) {
                        val code = (codeAny as Double).toInt()
                        if (200 == code) {
                            textRecordId = (map.get("textRecordId") as Double?)?.toInt()
                            view?.run {
                                // The stored reply is whatever the view has accumulated, or "" if
                                // it returns null; nothing is recorded when the view is gone.
                                contextList.add(
                                    AiCreationTextContext(
                                        topicText,
                                        getReplyContent() ?: ""
                                    )
                                )
                            }
                            view?.onWritingTextSuccess()
                        } else {
                            // A non-200 code becomes a BusinessException carrying the server's
                            // "msg".
                            val msg = map.get("msg") as String?
                            onError(BusinessException(code, msg, null))
                        }
                    } else {
                        // Text chunks arrive under "re", and a missing or empty chunk is ignored.
                        val msgChunk = map.get("re") as String?
                        if (!msgChunk.isNullOrEmpty()) {
                            textRecordId = null
                            view?.onWritingTextChunkSuccess(msgChunk, isFirstChunk)
                            isFirstChunk = false
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onWritingTextError(e)
                    // The flag is cleared on failure as well as on completion, so a new request
                    // can start.
                    writingText = false
                }

                override fun onComplete() {
                    super.onComplete()
                    writingText = false
                }
            }
        )
    }

    /**
     * 刷新配额
     */
    fun refreshAvailableQuota() {
        val call = repository.getAiApi().getTextAvailableQuota(schoolId)
        repository.enqueue(
            TAG_GET_TEXT_AVAILABLE_QUOTA,
            call,
            object : BaseNetCallBack<BaseServerResponse<AiCreationTextAvailableQuota>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view?.onRefreshAvailableQuotaStart()
                }

                override fun onNext(r: BaseServerResponse<AiCreationTextAvailableQuota>) {
                    val e = responseHelper.checkSuccess(r)
                    if (e != null) {
                        onError(e)
                        return
                    }
                    // A missing quota is reported as 0.
                    view?.onRefreshAvailableQuotaSuccess(
                        r.data?.totalAvailableQuota ?: 0
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onRefreshAvailableQuotaError(e)
                }
            }
        )
    }

    /**
     * Releases pending requests and drops the conversation history before the base cleanup.
     */
    override fun destroy() {
        repository.release()
        writingText = false
        contextList.clear()
        super.destroy()
    }
}

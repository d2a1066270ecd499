/*
 * Backs the add/edit-person screen: it checks the form, sends the photo and text fields as
 * multipart requests to create or update a student, and can then upload extra base images before
 * telling the view to move on. The add, update, delete and base-image lookup paths read the class
 * and student records from the hosting activity's intent extras. Most calls run on the io
 * scheduler, deliver on the main thread through BaseNetCallBack and open a loading dialog on the
 * activity. The id of the last student created is kept in isAppend so that a later joinClass can
 * attach images to that student. findsearchBaseMap downloads a student's stored base images into
 * cache files and hands each path to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.ai;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.drabedex.app.teacher.bean.AiStudent;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.net.AbsCallLocalBasic;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.data.entity.response.HasTurnstileResponse;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfoChangeEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddstudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.BaseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteStudentResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.JoinClassResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SearchBaseMapResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateClassNameResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddStudentClassInformationView;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddStudentClassInformationPresenter extends BaseIPresenter<AddStudentClassInformationView> {


    /**
     * Id of the student returned by the latest addStudent call with code 200 or 309; it stays -1
     * until one of those arrives, and joinClass passes it to addBaseMap as the target student.
     */
    private int isAppend = -1;


    /**
     * 是否开启闸机
     */
    private boolean isTurnstileOpening = false;


    /**
     * Reflects the last getTurnstileStatus response; false until a code-200 response reports the
     * turnstile as opening.
     */
    public boolean isTurnstileOpening() {
        return isTurnstileOpening;
    }

    /**
     * Queries the turnstile setting of the selected school. On code 200 the flag is set from the
     * data, with missing data counted as closed, and the view is notified; any other code only
     * shows the server message and leaves the flag as it was.
     */
    public void getTurnstileStatus() {
        NetHelper.instance()
                .getAiApi()
                .hasTurnstile(HomePresenter.Companion.getChooseSchoolId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<HasTurnstileResponse>() {

                    @Override
                    public void onNext(HasTurnstileResponse response) {

                        if (response.getCode() == 200) {
                            HasTurnstileResponse.Data data = response.getData();
                            if (data != null) {
                                if (data.isTurnstileOpening()) {
                                    isTurnstileOpening = true;
                                } else {
                                    isTurnstileOpening = false;
                                }
                            } else {
                                isTurnstileOpening = false;
                            }
                            if (iView != null) {
                                iView.onGetTurnstileStatusSuccess();
                            }
                        } else {
                            showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after BaseNetCallBack's own error handling and then shows a fixed
                        // failure toast.
                        showToast("提交失败");
                    }
                }.openLoadingDialog(getActivity()));

    }


    public AddStudentClassInformationPresenter(AddStudentClassInformationView iView) {
        super(iView);

    }


    /**
     * Checks the fields in the order name, birthday, photo, stopping at the first missing one with
     * a toast, then creates or updates the student depending on isUpdate. The list argument is not
     * forwarded: null goes in as the image list, so a successful save leads straight to the view's
     * nextStep.
     */
    public void checkFaceNext(File file, String studentName, String sex, boolean isUpdate, List<String> list, String birthday) {


        if (TextUtils.isEmpty(studentName)) {
            showToast("请输入人物姓名");
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            showToast("请选择人物生日");
            return;
        }


        if (file == null) {
            showToast("请选择人物照片");
            return;
        }


        // Wraps the file in a one-item stream; the filter passes every item, so onNext runs once,
        // on the main thread, with the same file.
        Observable.just(file)
                .filter(new Predicate<File>() {
                    @Override
                    public boolean test(File file) throws Exception {
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File s) {
                        if (isUpdate) {
                            upDataStudent(s, studentName, sex, null, birthday);
                        } else {
                            addStudent(s, studentName, sex, null, birthday);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Creates a student in the class held in the CLASSMANAGERSHOU_INTENT extra, sending the photo
     * as part "file" and classId, schoolId, studentName and cardId as plain-text parts. Code 200
     * carries the flow on, code 309 hands the returned student to infoAiStudent instead, and any
     * other code shows the server message.
     */
    private void addStudent(File file, String studentName, String sex, List<String> imgList, String birthday) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file.getAbsoluteFile());
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ClassManagerShouResponse.DataBean.ListBean classListBean =
                (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        Map<String, RequestBody> paramMap = new HashMap<>();
        paramMap.put("classId", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(classListBean.getId())));
        paramMap.put("schoolId", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(HomePresenter.Companion.getChooseSchoolId())));
        paramMap.put("studentName", RequestBody.create(MediaType.parse("text/plain"), studentName));
        // The birthday string goes under the cardId field, here and in upDataStudent.
        paramMap.put("cardId", RequestBody.create(MediaType.parse("text/plain"), birthday));

        NetHelper.instance()
                .getAiApi()
                .addStudent(getUserId(), image, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<AddstudentResponse>() {
                    @Override
                    public void onNext(AddstudentResponse response) {
                        if (response.getCode() == 200) {
                            // A null data object is swapped for an empty AiStudent, so the id read
                            // and the view callbacks below always get a non-null student.
                            if (response.getData() == null) {
                                response.setData(new AiStudent());
                            }
                            // The id is stored before branching so that a later joinClass can
                            // upload base images for this student.
                            isAppend = response.getData().getId();
                            iView.refreshAddSuccessData(response.getData());
                            // With no image list the view moves on at once; otherwise nextStep
                            // waits until the addBaseMap upload returns code 200.
                            if (imgList == null) {
                                iView.nextStep();
                            } else {
                                addBaseMap(imgList, response.getData().getId());
                            }
                        }

                        else if (response.getCode() == 309) {
                            // Code 309 also returns a student, which is stored in isAppend and
                            // shown, but the flow stops at infoAiStudent and the view decides what
                            // comes next.
                            if (response.getData() == null) {
                                response.setData(new AiStudent());
                            }
                            iView.refreshAddSuccessData(response.getData());
                            isAppend = response.getData().getId();
                            iView.infoAiStudent(response.getData());
                        } else {
                            showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("添加失败");
                    }
                }.openLoadingDialog(getActivity()));
    }


    /**
     * Precondition: the intent carries "STUDENTLISTBEANENTITY_INTNET" and "CLASSMANAGERSHOU_INTENT". Same multipart layout as
     * addStudent, plus "studentId". Only the response code is read back, no student data.
     */
    private void upDataStudent(File files, String studentName, String sex, List<String> imgList, String birthday) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), files.getAbsoluteFile());
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", files.getName(), requestFile);
        StudentListBeanEntity listBeanEntity =
                (StudentListBeanEntity) getIntent().getSerializableExtra("STUDENTLISTBEANENTITY_INTNET");
        ClassManagerShouResponse.DataBean.ListBean classListBean =
                (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("classId", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(classListBean.getId())));
        params.put("studentName", RequestBody.create(MediaType.parse("text/plain"), studentName));
        params.put("schoolId", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(HomePresenter.Companion.getChooseSchoolId())));
        params.put("cardId", RequestBody.create(MediaType.parse("text/plain"), birthday));
        params.put("studentId", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(listBeanEntity.getId())));
        NetHelper.instance()
                .getAiApi()
                .getupdatestu(image, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<UpdateClassNameResponse>() {

                    @Override
                    public void onNext(UpdateClassNameResponse response) {
                        // On success the student id for the base-image upload comes from the
                        // intent extra, because this response is read only for its code.
                        if (response.getCode() == 200) {
                            if (imgList == null) {
                                iView.nextStep();
                            } else {
                                addBaseMap(imgList, listBeanEntity.getId());
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("更新失败");
                    }
                }.openLoadingDialog(getActivity()));
    }


    //删除人员

    public void deleteStudent() {
        // Removes the student in the STUDENTLISTBEANENTITY_INTNET extra from the class in
        // CLASSMANAGERSHOU_INTENT. Only code 200 reaches refreshDeleteSuccessData, other codes
        // show the server message, and errors go to BaseNetCallBack's default handling.
        StudentListBeanEntity listBeanEntity =
                (StudentListBeanEntity) getIntent().getSerializableExtra("STUDENTLISTBEANENTITY_INTNET");
        ClassManagerShouResponse.DataBean.ListBean classListBean =
                (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        NetHelper.instance()
                .getAiApi()
                .getdelstu(listBeanEntity.getId(), classListBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<DeleteStudentResponse>() {

                    @Override
                    public void onNext(DeleteStudentResponse response) {
                        if (response.getCode() == 200) {
                            iView.refreshDeleteSuccessData();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }


    //删除体验人员

    public void deleteLivingExperienceStudent() {
        // Same lookup as deleteStudent, but through the experience-student endpoint, and success
        // ends the screen instead of refreshing it.
        StudentListBeanEntity listBeanEntity =
                (StudentListBeanEntity) getIntent().getSerializableExtra("STUDENTLISTBEANENTITY_INTNET");
        ClassManagerShouResponse.DataBean.ListBean classListBean =
                (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT");
        NetHelper.instance()
                .getAiApi()
                .deldetAIExperienceStudent(listBeanEntity.getId(), classListBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<DeleteStudentResponse>() {

                    @Override
                    public void onNext(DeleteStudentResponse response) {
                        if (response.getCode() == 200) {
                            // The screen is finished first, then a StudentInfoChangeEvent is
                            // posted on the default EventBus so that subscribers elsewhere can
                            // reload their student data.
                            getActivity().finish();
                            EventBus.getDefault().post(new StudentInfoChangeEvent());
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));
    }


    //加入班级

    public void joinClass(Integer classId, Integer studentId, List<String> imgList) {
        // Adds an existing student to a class for the current user. On code 200 it goes on as
        // addStudent does, but base images go to isAppend, the id saved by the last addStudent,
        // rather than to the studentId argument.
        NetHelper.instance()
                .getAiApi()
                .joinClass(getUserId(), classId, studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<JoinClassResponse>() {
                    @Override
                    public void onNext(JoinClassResponse response) {
                        if (response.getCode() == 200) {
                            if (imgList == null) {
                                iView.nextStep();
                            } else {
                                addBaseMap(imgList, isAppend);
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                }.openLoadingDialog(getActivity()));

    }


    /**
     * Fetches the base-image URLs of the student in the STUDENTLISTBEANENTITY_INTNET extra,
     * downloads them one at a time, saves each as a JPEG cache file and passes every saved path to
     * findBottomPhoto on the main thread.
     */
    public void findsearchBaseMap() {
        StudentListBeanEntity listBeanEntity =
                (StudentListBeanEntity) getIntent().getSerializableExtra("STUDENTLISTBEANENTITY_INTNET");
        NetHelper.instance()
                .getAiApi()
                .searchBaseMap(listBeanEntity.getId())
                .subscribeOn(Schedulers.io())
                .filter(response -> response.getCode() == 200)
                .flatMap(new Function<SearchBaseMapResponse, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(SearchBaseMapResponse response) throws Exception {

                        // Because a non-200 response is filtered out above, such a response gives
                        // a stream with no files. The inner source walks the URL list and starts
                        // the next download only from the previous download's callback, so files
                        // arrive in list order.
                        return Observable.create(new ObservableOnSubscribe<File>() {
                            // Shared by every recursive subscribe call on this source; it moves
                            // forward once per URL, whether the download worked or not.
                            int index = 0;

                            @Override
                            public void subscribe(ObservableEmitter<File> e) {

                                // The end of the list, including an empty list, completes the
                                // stream.
                                if (index >= response.getData().getImgList().size()) {
                                    //下载全部完成
                                    e.onComplete();
                                    return;
                                }
                                String url = response.getData().getImgList().get(index);
                                GlideUtil.getBitmap(getActivity(), url, new GlideUtil.GetBitmap() {
                                    @Override
                                    public void onBitmap(Bitmap bitmap) {
                                        index++;
                                        // A failed download, seen as a null bitmap, is skipped and
                                        // the next URL is tried.
                                        if (null == bitmap) {
                                            subscribe(e);
                                        } else {
                                            // A random UUID name gives each download its own file,
                                            // so images saved by earlier calls are not
                                            // overwritten.
                                            File file = Storage.Private.External.Cache.studentImage(UUID.randomUUID() + ".jpg").get();

                                            BufferedOutputStream bos = null;
                                            boolean saved = false;
                                            try {
                                                bos = new BufferedOutputStream(new FileOutputStream(file));
                                                // Quality 100 keeps the JPEG as close to the
                                                // downloaded bitmap as the format allows.
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                                bos.flush();
                                                saved = true;
                                            } catch (IOException e1) {
                                                e1.printStackTrace();
                                            } finally {
                                                if (bos != null) {
                                                    try {
                                                        bos.close();
                                                    } catch (IOException e2) {
                                                        e2.printStackTrace();
                                                    }
                                                }
                                            }

                                            // Only a file that was fully written and flushed is
                                            // emitted; after an IOException the file is skipped,
                                            // but the loop still goes on to the next URL.
                                            if (saved) {
                                                e.onNext(file);
                                            }
                                            subscribe(e);
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetCallBack<File>() {
                    @Override
                    public void onNext(File file) {
                        iView.findBottomPhoto(file.getAbsolutePath());
                    }

                }.openLoadingDialog(getActivity()));
    }


    /**
     * Uploads the local image paths as the multipart field "files", together with studentId,
     * through OkGo rather than the Rx pipeline used elsewhere. Code 200 tells the view to move on,
     * and any other code shows the server message.
     */
    private void addBaseMap(List<String> imgList, int studentId) {
        List<File> files = new ArrayList<>();

        for (String s : imgList) {
            files.add(new File(s));
        }

        OkGo.<BaseResponse>post(Urls2_0.ADDBASEMAP)
                .params("studentId", studentId)
                .addFileParams("files", files)
                .tag(getActivity())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallLocalBasic<>(BaseResponse.class, new NetLocalInterface<BaseResponse>() {


                    @Override
                    public void netSuccess(BaseResponse response) {
                        if (response.getCode() == 200) {
                            iView.nextStep();
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void netError(RequestErrorBean response) {

                    }
                }).openNetLoadingDialog(getActivity()));
    }

    public enum EditMode {
        EDITMODE_NOMAL,
        EDITMODE_LIVING
    }


}

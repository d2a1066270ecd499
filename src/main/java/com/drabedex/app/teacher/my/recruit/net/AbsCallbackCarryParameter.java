/*
 * Works like AbsCallbackBasicOne, but on success it wraps the parsed object together with a
 * parameter supplied by the caller in a BasicEventData. A subscriber can then match a response to
 * its request, such as a page number or an id string. The failure paths are those of the parent
 * class.
 */
package com.drabedex.app.teacher.my.recruit.net;

import com.lzy.okgo.model.Response;

import de.greenrobot.event.EventBus;

public class AbsCallbackCarryParameter<T, P> extends AbsCallbackBasicOne<T> {

    /**
     * Passed unchanged into every event; subscribers cast it back to the type they expect.
     */
    protected Object parameter;


    public AbsCallbackCarryParameter(Class clazz, Object parameter) {
        super(clazz);
        this.parameter = parameter;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            T t = gson.fromJson(response.body(), tclass);
            BasicEventData<T> basicEventData = new BasicEventData(t, parameter);
            EventBus.getDefault().post(basicEventData);
        } catch (Exception e) {
            // A parse failure posts a plain Error, not a BasicEventData.
            super.onError(response.body());
        }
    }

    /*
    用在EventBus中，传递解析后的数据和附带的参数，getJudge()以数据的类名作为key
     * */
    public static class BasicEventData<T> {
        private T data;
        private Object parameter;

        public BasicEventData(T data, Object parameter) {
            this.data = data;
            this.parameter = parameter;
        }

        public String getJudge() {
            return data.getClass().getName();
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public Object getParameter() {
            return parameter;
        }

        public void setParameter(Object parameter) {
            this.parameter = parameter;
        }
    }
}

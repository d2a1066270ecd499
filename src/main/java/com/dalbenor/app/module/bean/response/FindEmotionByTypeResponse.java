/*
 * Carries the emotion curve as two Integer lists in one DataBean under data: the student's series
 * and the same-age series.
 */
package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;

import java.util.List;

/**
 * Emotion curve of a month or a year: the student's values and the same-age average.
 */
public class FindEmotionByTypeResponse extends BaseNetResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list stays null until its setter runs, and its elements are boxed Integers that may
         * be null, so turning one into an int needs a check first.
         */
        private List<Integer> emotion;
        private List<Integer> emotionAge;

        public List<Integer> getEmotion() {
            return emotion;
        }

        public void setEmotion(List<Integer> emotion) {
            this.emotion = emotion;
        }

        public List<Integer> getEmotionAge() {
            return emotionAge;
        }

        public void setEmotionAge(List<Integer> emotionAge) {
            this.emotionAge = emotionAge;
        }
    }
}

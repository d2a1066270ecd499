package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;

import java.util.List;

/**
 * Concentration curve of a month or a year: the student's own values and the average of children
 * of the same age, one value per time step.
 */
public class FindAnalysisByTypeResponse extends BaseNetResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<Integer> oneselfValue;
        private List<Integer> sameAgevalue;

        public List<Integer> getOneselfValue() {
            return oneselfValue;
        }

        public void setOneselfValue(List<Integer> oneselfValue) {
            this.oneselfValue = oneselfValue;
        }

        public List<Integer> getSameAgevalue() {
            return sameAgevalue;
        }

        public void setSameAgevalue(List<Integer> sameAgevalue) {
            this.sameAgevalue = sameAgevalue;
        }
    }
}

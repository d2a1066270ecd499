package com.drabedex.app.teacher.recruitment.bean;

import java.util.List;
import com.bigkoo.pickerview.model.IPickerViewData;

/** A province of the province/city/area data, shown in the address picker. */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    /** The cities come under the JSON key "city" (as in CityAllBean); callers read them as the city list. */
    public List<CityBean> getCityList() {
        return city;
    }
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}

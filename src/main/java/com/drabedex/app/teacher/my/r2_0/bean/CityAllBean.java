/*
 * Holds a three-level place tree: a named entry with a list of CityBean, each of which has a name
 * and a list of area names kept as plain strings.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

import java.util.List;

/** A province of city/province_data.json with its cities. */
public class CityAllBean {
    private String name;
    private List<CityBean> city;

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

    /**
     * The area list holds bare strings with no ids, so matching an area means comparing names; it
     * stays null until set.
     */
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

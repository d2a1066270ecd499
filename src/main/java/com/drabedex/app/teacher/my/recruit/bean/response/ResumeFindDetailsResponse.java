/*
 * Carries a status code, a message and a DataBean holding one person's full resume. It has numbers
 * for id, age and birthday, and strings for contact data, schooling, salary wish and free-text
 * self-assessment. All fields go in and out through plain getters and setters, with no checks, so
 * any value read here is exactly what was set.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

/** One resume in detail. */
public class ResumeFindDetailsResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset fields keep Java defaults: 0 for id and age, 0L for birthday and null for every
     * String. A caller therefore can't tell a missing age from an age of 0.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String gender;
        /**
         * age and birthday are stored separately; nothing here derives one from the other or keeps
         * them in agreement.
         */
        private int age;
        /**
         * A long whose unit this class doesn't fix; it is passed through unchanged.
         */
        private long birthday;
        private String headPortrait;
        private String identity;
        private String workExperience;
        private String record;
        /**
         * A String, not a number, so a salary range is kept as written and can't be compared or
         * summed without parsing.
         */
        private String expectedSalary;
        private String nativePlace;
        private String currentCity;
        private String graduateSchool;
        private String professional;
        /**
         * phone and email are taken as given with no format check; RegExpValidatorUtils.isEmail is
         * the document's check for an email string.
         */
        private String phone;
        private String email;
        /**
         * These four free-text fields may be long or null; none is trimmed or shortened here.
         */
        private String developmentGoals;
        private String advantage;
        private String disadvantage;
        private String otherDescribe;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getExpectedSalary() {
            return expectedSalary;
        }

        public void setExpectedSalary(String expectedSalary) {
            this.expectedSalary = expectedSalary;
        }

        public String getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getCurrentCity() {
            return currentCity;
        }

        public void setCurrentCity(String currentCity) {
            this.currentCity = currentCity;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDevelopmentGoals() {
            return developmentGoals;
        }

        public void setDevelopmentGoals(String developmentGoals) {
            this.developmentGoals = developmentGoals;
        }

        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getDisadvantage() {
            return disadvantage;
        }

        public void setDisadvantage(String disadvantage) {
            this.disadvantage = disadvantage;
        }

        public String getOtherDescribe() {
            return otherDescribe;
        }

        public void setOtherDescribe(String otherDescribe) {
            this.otherDescribe = otherDescribe;
        }
    }
}

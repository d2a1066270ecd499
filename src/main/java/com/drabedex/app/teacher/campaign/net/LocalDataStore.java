/*
 * Process-wide key-value store backed by a lazily created singleton map. Reading the MY_SCHOOL key
 * also prunes the stored school list in place, removing every entry whose tag is -1 before
 * returning it, so later readers see the pruned list.
 */
package com.drabedex.app.teacher.campaign.net;

import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalDataStore {
    public static final String MY_SCHOOL = "MY_SCHOOL";

    private static LocalDataStore localDataStore;
    private final Map<String, Object> localData;

    private LocalDataStore() {
        localData = new HashMap<>();
    }

    public static LocalDataStore instance() {
        if (localDataStore == null) {
            localDataStore = new LocalDataStore();
        }
        return localDataStore;
    }

    public void setData(String key, Object value) {
        localData.put(key, value);
    }

    public Object getData(String key) {
        try {
            // If the stored value is missing or is not a list, the resulting exception is logged
            // and the plain map value is returned instead.
            if (MY_SCHOOL.equals(key)) {
                List<SchoolEntity> datas = (List<SchoolEntity>) localData.get(key);
                removeSchoolEntities(datas);
                return datas;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localData.get(key);
    }

    private void removeSchoolEntities(List<SchoolEntity> datas) {
        // Stops iterating after each removal and restarts from the front, because continuing a
        // for-each loop after removing from the list would throw.
        for (SchoolEntity data : datas) {
            if (data.getTag() == -1) {
                datas.remove(data);
                removeSchoolEntities(datas);
                break;
            }
        }
    }
}

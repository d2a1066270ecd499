/*
 * Maps a zero-based slot index to a generated Android view id from R.id, using three separate
 * lookup tables. Any index a table does not cover falls back to the shared id
 * R.id.dynamic_id_undefined.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import com.wangqing.huipai.R;

/**
 * @ClassName: IdsUtils
 * @Description:根据id查找资源所需要的id工具类
 */
public class IdsUtils {

    /**
     * 查找照片要去上传的索引及查找找到id，后期要检验有没有其他索引编号相同的情况
     */
    public static Integer indexFindIds(int index) {
        // Covers indexes 0 through 10, eleven ids in all, each mapped to the id with the same
        // number (index 3 gives dynamic_id_3). Negative indexes and 11 or more get the undefined
        // id.
        switch (index) {
            case 0:
                return R.id.dynamic_id_0;
            case 1:
                return R.id.dynamic_id_1;
            case 2:
                return R.id.dynamic_id_2;
            case 3:
                return R.id.dynamic_id_3;
            case 4:
                return R.id.dynamic_id_4;
            case 5:
                return R.id.dynamic_id_5;
            case 6:
                return R.id.dynamic_id_6;
            case 7:
                return R.id.dynamic_id_7;
            case 8:
                return R.id.dynamic_id_8;
            case 9:
                return R.id.dynamic_id_9;
            case 10:
                return R.id.dynamic_id_10;
            default:
                return R.id.dynamic_id_undefined;
        }
    }


    /**
     * 查找照片要去上传的索引及查找找到id，后期要检验有没有其他索引编号相同的情况
     */
    public static Integer indexObservationalNotesFindIds(int index) {
        // The id names are one higher than the index: index 0 gives ObservationalNotesFindId_1 and
        // index 1 gives ObservationalNotesFindId_2. Every other index gets the undefined id.
        switch (index) {
            case 0:
                return R.id.ObservationalNotesFindId_1;
            case 1:
                return R.id.ObservationalNotesFindId_2;
            default:
                return R.id.dynamic_id_undefined;
        }
    }


    /**
     * 查找照片要去上传的索引及查找找到id，后期要检验有没有其他索引编号相同的情况
     */
    public static Integer indexLivingExperienceNotesFindIds(int index) {
        // Only index 0 has its own id here; every other index, including 1, gets the undefined id.
        switch (index) {
            case 0:
                return R.id.LivingExperienceNotesFindId_1;
            default:
                return R.id.dynamic_id_undefined;
        }
    }
}

/*
 * Plain holder of one Int and three String properties, all mutable.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

class AiVersionExplainEntity(var resouse: Int, var hard: String, var def: String, var type: String) {
}

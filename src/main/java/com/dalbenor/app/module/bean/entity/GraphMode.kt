/*
 * Two-value enum; it is Serializable, so its values can be written with Java serialization.
 */
package com.dalbenor.app.module.bean.entity

import java.io.Serializable

enum class GraphMode : Serializable {
    ABSORBED,  //吸收
    EMOTION //情感
}

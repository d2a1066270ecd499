/*
 * Reports a server box's status, description and name, together with the status, description and
 * name of each attached camera.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class ServerBoxInfo : Serializable {
    /**
     * 服务盒子状态
     *
     */
    var serverBoxStatus: Int? = null

    /**
     * 服务盒子描述
     *
     */
    var serverBoxDesc: String? = null
    /**
     * 服务盒子名称
     *
     */
    var serverBoxName: String? = null

    /**
     * Stays null unless a camera list is set, so callers must handle both null and empty.
     */
    var cameras: ArrayList<CameraInfo>? = null

    class CameraInfo : Serializable {
        /**
         * 摄像头状态
         *
         */
        var cameraStatus: Int? = null

        /**
         * 摄像头描述
         *
         */
        var cameraDesc: String? = null

        /**
         * 摄像头名称
         *
         */
        var cameraName: String? = null
    }
}

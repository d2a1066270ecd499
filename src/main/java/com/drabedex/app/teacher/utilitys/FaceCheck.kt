/*
 * Checks camera2 face-detection results: whether any face was reported at all, and whether at
 * least one face's half-width and half-height reach a given minimum.
 */
package com.drabedex.app.teacher.utilitys

import android.hardware.camera2.params.Face
import android.util.Log

public class FaceCheck {

    companion object {
        fun checkExist(faces: Array<Face>?): Boolean  = (if (faces == null || faces.size == 0) false else true)

        fun checkFaceSize(faces: Array<Face>, minSize: Int): Boolean {
            for (itemFace in faces) {
                Log.d("FaceCheck", "FACE_SIZE: W" + (itemFace.bounds.bottom - itemFace.bounds.top) + " H:" + (itemFace.bounds.right - itemFace.bounds.left))

                // Integer division halves each side, so a box 200 wide and 300 tall gives 100 and
                // 150: minSize 100 passes and 150 fails. The width test allows equality but the
                // height test does not, and the first face that passes returns true.
                if (((itemFace.bounds.right - itemFace.bounds.left) / 2) >= minSize && ((itemFace.bounds.bottom - itemFace.bounds.top) / 2) > minSize) {
                    return true
                }
            }
            // An empty array also ends here with false.
            return false
        }
    }
}

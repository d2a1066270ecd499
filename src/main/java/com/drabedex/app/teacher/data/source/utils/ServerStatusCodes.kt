/*
 * Names integer status codes as constants, each value distinct, so a code matches at most one
 * name; nothing here checks them.
 */
package com.drabedex.app.teacher.data.source.utils

object ServerStatusCodes {

    /**
     * Values 200 to 202 form one group and 300 to 325 another; ERROR at 400 is declared before
     * FAILURE at 300, so declaration order is not numeric order.
     */
    const val SUCCESS = 200

    const val ALREADY_EXIST = 201

    const val EXCEED_LIMIT = 202

    const val ERROR = 400

    const val FAILURE = 300

    const val LOGIN_EXPIRED = 301

    const val MOBILE_NOT_REGISTERED = 302

    const val MOBILE_REGISTERED = 303

    const val MOBILE_NOT_ENTER = 304

    const val PASSWORD_IS_EMPTY = 305

    const val PASSWORD_WRONG = 306

    const val USER_NOT_EXIST = 307

    const val FAILURE_REGISTERED = 308

    const val USER_NAME_IS_OCCUPIED = 309

    const val USER_NAME_IS_EMPTY = 310

    const val USER_NAME_NOT_EMPTY = 311

    const val FAILURE_VERIFICATION_CODE = 312

    const val USER_NOT_LOGIN = 313

    const val FAILURE_MOBILE_BIND = 314

    const val FAILURE_VID_SIGN = 315

    const val USER_OTHER_DEVICES = 316

    const val PARAMETER_ERROR = 317

    const val MESSAGE_SAVED = 318

    /**
     * NULL is an ordinary Int constant equal to 319, not Kotlin null.
     */
    const val NULL = 319

    const val SYSTEM_EXCEPTION = 320

    const val MISSING_PARAMETERS = 321

    const val NO_AUTHENTICATION = 322

    const val BINDING_SUCCESS = 323

    const val BINDING_FAILURE = 324

    const val NULL_PHONE = 325

}

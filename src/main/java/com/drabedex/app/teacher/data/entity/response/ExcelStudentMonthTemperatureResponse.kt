/*
 * Wraps the spreadsheet address in the shared code/msg/data envelope.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

/**
 * 儿童月体温登记表（Excel）的地址。
 */
class ExcelStudentMonthTemperatureResponse :
    BaseServerResponse<ExcelStudentMonthTemperatureResponse.Data>(), Serializable {

    /**
     * The envelope's data payload; excelUrl stays null when the server omits it.
     */
    class Data : Serializable {
        var excelUrl: String? = null
    }
}

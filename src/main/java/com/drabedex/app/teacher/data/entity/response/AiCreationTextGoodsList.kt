/*
 * Serializable list of goods that can be bought. Each Goods item pairs an id and a name with the
 * quota it stands for and a price. Every field is nullable and starts null.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AiCreationTextGoodsList : Serializable {
    /**
     * 商品列表
     */
    var goods: List<Goods>? = null

    /**
     * The price is held as a String, not a number, so it must be parsed before any arithmetic.
     */
    class Goods : Serializable {
        /**
         * 商品ID
         */
        var id: Int? = null

        /**
         * 商品名称
         */
        var name: String? = null

        /**
         * 商品对应的额度
         */
        var quota: Long? = null

        /**
         * 商品价格
         */
        var price: String? = null
    }
}

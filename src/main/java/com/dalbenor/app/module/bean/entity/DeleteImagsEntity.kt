/*
 * Pairs an image id with a status; MonthMoonPresenter sends lists of these as JSON.
 */
package com.dalbenor.app.module.bean.entity

class DeleteImagsEntity(var id: Int, var status: Int)

/*
 * @JvmOverloads lets Java construct it with or without a userId.
 */
package com.drabedex.app.teacher.zxiaotong3.event

class TransactionMemberEvent @JvmOverloads constructor(var userId: String = "")

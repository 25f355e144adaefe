/*
 * Holds the values of one recharge log record. Only buy_seller_id and localProductBean can be
 * reassigned after construction. localProductBean may be left out and then stays null.
 */
package com.briroto.drama.ireel.tv.analytics.model

import com.briroto.drama.ireel.tv.bean.LocalProductBean

/**
 * equals, hashCode and copy cover every constructor property, so reassigning buy_seller_id or
 * localProductBean changes how two instances compare.
 */
data class RechargeLogInfo(
    val book_type: String,                // 书籍类型
    val book_id: String,                 // 作品ID
    val book_name: String,               // 作品名称
    val chapter_id: String,              // 章节ID
    val chapter_number: Long,            // 章节编号
    val buy_type: String,                // 购买类型
    val gift_id: String,                 // 礼品ID
    var buy_seller_id: String,
    val payment_amount: Double,          // 支付金额
    val recharge_level_conis: Int,       // 充值等级_金币
    val recharge_level_bonus: Int,       // 充值等级_奖励
    val user_layered_id: String,         // 用户分层标识id
    val user_layered_name: String,       // 用户分层标识name
    val user_layered_group_id: String,   // 用户分层分组id
    val user_layered_group_name: String,  // 用户分层分组name
    val automatic_subscription_type: Int, // 自动订阅类型
    var localProductBean: LocalProductBean? = null,
)

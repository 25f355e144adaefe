package com.briroto.drama.ireel.tv.analytics.model

/**
 * @desc: 充值曝光相关数据
 */
data class RechargeExposureInfo(
    val buy_type:String,// 购买类型
    val gift_id:String, // 充值商品ID
    var buy_seller_id:String, // 充值卖家ID
    val payment_amount:Double, // 支付金额
    val recharge_level_conis:Int, // 充值档位金币（充值档位中金币个数）
    val recharge_level_bonus:Int, // 充值档位赠送币（充值档位中赠送币个数）
)

package com.framework.pay;

import java.util.ArrayList;

/**
 * @Explain: 事件监听类
 */
public abstract class OnPayListener {

    /**
     * 回调商品数据
     *
     * @param list 商品数据列表
     */
    public abstract void onRequestProducts(ArrayList<String> list);


    /**
     * 请求商品后台数据
     *
     * @param data 服务器请求数据内容
     */
    public abstract void onSeverConfigDataSuccess(String data);

    /**
     * 请求服务器商品失败
     *
     * @param code 错误码
     * @param msg 错误内容
     */
    public abstract void onSeverConfigDataFailed(String code,String msg);

    /**
     * 谷歌订单信息上传服务器成功
     */
    public void onOrderUploaded(){}

    /**
     * 谷歌订单信息上传服务器失败
     */
    public void onOrderUploadedFailed(){}


    /**
     * 获取谷歌账号所有的本地权益
     *
     * @param data 权益内容
     */
    public void onRequestOwnProducts(String data){}

    /**
     * 请求谷歌账号所有的本地权益失败
     *
     * @param code 错误码
     * @param msg 错误内容
     */
    public void onRequestOwnProductsFailed(int code,String msg){}



    /**
     * 支付成功
     *
     * @param code 支付类型
     * @param productId 商品id
     */
    public abstract void onPaySuccess(int code,String productId);

    /**
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    public abstract void onPayFailed(int errorCode, String msg);

    /**
     * 支付取消
     */
    public abstract void onPayCancel();

    /**
     * 回调所有所有权
     *
     * @param list 权益列表
     */
    public void onQueryOwnedProducts(ArrayList<String> list){}
}

package com.lib.http.model;

import com.lib.http.bean.UserDataModel;

/**
 * The envelope of every API reply: {"code", "msg", "data", "userdata"}. Codes 0 and 200 are
 * success, as in GsonResponseBodyConverter.
 */
public class BaseEntity<T> {
    private int code;
    private String msg;
    private T data;
    private UserDataModel userdata;

    public boolean isSuccess() {
        // The int field defaults to 0, so an envelope whose code was never set also reads as
        // success.
        return code == 200 || code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public UserDataModel getUserdata() {
        // Null when the reply has no "userdata" part.
        return userdata;
    }

    @Override
    public String toString() {
        return "BaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + ", userdata=" + userdata + "}";
    }
}

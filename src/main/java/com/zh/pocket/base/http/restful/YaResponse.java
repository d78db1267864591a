/*
 * Generic envelope for a server reply: a status code, the decoded payload of type T, a string map
 * of error details, a message and the raw text, exposed as public fields and through plain getters
 * and setters.
 */
package com.zh.pocket.base.http.restful;

import java.util.Map;

/**
 * 整体返回结构
 */
public class YaResponse<T> {
    public int code;
    public T data;
    public Map<String, String> errorData;
    public String message;
    public String rawData;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public Map<String, String> getErrorData() {
        return errorData;
    }

    public String getMessage() {
        return message;
    }

    public String getRawData() {
        return rawData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorData(Map<String, String> errorData) {
        this.errorData = errorData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public boolean isSuccess() {
        // Only code 1 counts as success; 0, negative and any other value mean failure.
        return code == 1;
    }

}

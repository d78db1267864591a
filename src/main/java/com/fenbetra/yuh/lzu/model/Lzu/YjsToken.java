/*
 * Holds a token string with an int status and a message, each read through a getter and printed
 * together by toString.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

/**
 * token类，用于储存研究生教务系统Token
 */
public class YjsToken{

    String token;
    int status;
    String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }


	@Override
	public String toString() {
		return "YjsToken(token=" + this.getToken() + ", status=" + this.getStatus() + ", message=" + this.getMessage() + ")";
	}
}

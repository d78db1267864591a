/*
 * Holds a Dept that carries yxName, plus username, cardId and sznj; it declares no accessors.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

public class YjsJwUsrData {

    Dept dept;
    String username;
    String cardId;
    String sznj;

    public class Dept {
        String yxName;
    }
}

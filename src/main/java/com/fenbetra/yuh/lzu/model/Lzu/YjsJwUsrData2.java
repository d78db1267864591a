/*
 * Flat user record with dwmc, cardId, sznj and username as plain strings, read through getters and
 * printed by toString. YjsJwUsrData instead nests yxName inside a Dept.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

public class YjsJwUsrData2 {

    String dwmc;
    String cardId;
    String sznj;
    String username;

    public String getCardId() {
        return cardId;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getSznj() {
        return sznj;
    }

    public String getUsername() {
        return username;
    }


	@Override
	public String toString() {
		return "YjsJwUsrData2(dwmc=" + this.getDwmc() + ", cardId=" + this.getCardId() + ", sznj=" + this.getSznj() + ", username=" + this.getUsername() + ")";
	}
}

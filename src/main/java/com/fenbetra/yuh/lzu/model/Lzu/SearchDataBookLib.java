/*
 * Holds one holding record of a library book: call number, circulation attribute, current location
 * name and process type, read through getters and printed together by toString.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

public class SearchDataBookLib {

    /**
     * callNo : I712.45/92
     * circAttr : null
     * curLocationName : 阳光港文学艺术资源中心
     * processType : null
     */

    String callNo;
    String circAttr;
    String curLocationName;
    String processType;

    public String getCallNo() {
        return callNo;
    }

    public String getCircAttr() {
        return circAttr;
    }

    public String getCurLocationName() {
        return curLocationName;
    }

    public String getProcessType() {
        return processType;
    }


	@Override
	public String toString() {
		// The output lists processType before circAttr, which differs from the field order, so log
		// text reads call number, process type, circulation attribute, then location.
		return "SearchDataBookLib(callNo=" + this.getCallNo() + ", processType=" + this.getProcessType() + ", circAttr=" + this.getCircAttr() + ", curLocationName=" + this.getCurLocationName() + ")";
	}
}

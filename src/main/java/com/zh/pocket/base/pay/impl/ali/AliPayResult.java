/*
 * Plain holder for an Alipay result: an integer status code, a description and the raw trade
 * result string, reachable both as public fields and through getters and setters.
 */
package com.zh.pocket.base.pay.impl.ali;

public class AliPayResult {
	/**
	 * 结果码
	 */
	public int resultStatus;

	/**
	 * 描述
	 */
	public String memo;

	/**
	 * 交易结果
	 */
	public String result;

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}

	public int getResultStatus() {
		return resultStatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResultStatus(int resultStatus) {
		this.resultStatus = resultStatus;
	}
}

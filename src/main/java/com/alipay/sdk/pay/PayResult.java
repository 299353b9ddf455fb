/*
 * Splits the raw payment result string on semicolons and keeps the braced value of the
 * resultStatus, result and memo parts.
 */
package com.alipay.sdk.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果: 解析 PayTask.pay 返回的 resultStatus={..};memo={..};result={..}
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			// Null or empty input leaves all three fields null.
			return;
		}
		for (String param : rawResult.split(";")) {
			if (param.startsWith("resultStatus=")) {
				resultStatus = getValue(param, "resultStatus");
			} else if (param.startsWith("result=")) {
				result = getValue(param, "result");
			} else if (param.startsWith("memo=")) {
				memo = getValue(param, "memo");
			}
		}
	}

	private String getValue(String content, String key) {
		String prefix = key + "={";
		// Takes the text between key={ and the last }: for memo={ok} it returns ok.
		return content.substring(prefix.length(), content.lastIndexOf("}"));
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}
}

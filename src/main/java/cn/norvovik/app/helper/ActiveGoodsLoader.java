package cn.norvovik.app.helper;

import android.content.Context;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ActiveBean;
import cn.norvovik.app.bean.CodeExchangeBean;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultListBean;

import com.google.gson.reflect.TypeToken;

/**
 * 活动接口：ApiUrls.baseUrl 加接口名
 */
public class ActiveGoodsLoader {
	private Context context;

	public ActiveGoodsLoader(Context context) {
		this.context = context;
	}

	/** 活动列表 */
	public ResultListBean<ActiveBean> getActivityList() {
		return ActivityHelper.get(ApiUrls.baseUrl + "ActivityList", new TypeToken<ResultListBean<ActiveBean>>() {}.getType());
	}

	/** 礼品码/活动码兑换，每个码只能用一次 */
	public ResultBean<CodeExchangeBean> exchangeCode(String code) {
		return ActivityHelper.get(ApiUrls.baseUrl + "CodeExchange", new TypeToken<ResultBean<CodeExchangeBean>>() {}.getType(),
				"uid", UIApplication.userId, "code", code);
	}
}

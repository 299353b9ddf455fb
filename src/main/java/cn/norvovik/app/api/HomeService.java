/*
 * Fetches the home page, the splash and the basic info through ActivityHelper.get, so each call
 * blocks on the network and returns null on failure. getProfessionList and modifyInfo unwrap those
 * results for their callers.
 */
package cn.norvovik.app.api;

import android.content.Context;

import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.BasicInfoBean;
import cn.norvovik.app.bean.HomePage;
import cn.norvovik.app.bean.ListBasicBean;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 基础信息接口：ApiUrls.baseUrl / memberUrl 加接口名
 */
public class HomeService {
	private Context context;

	public HomeService(Context context) {
		this.context = context;
	}

	/** 首页：广告、导航、入口、频道与商品 */
	public ResultBean<HomePage> getHomePage() {
		return ActivityHelper.get(ApiUrls.baseUrl + "HomePage", new TypeToken<ResultBean<HomePage>>() {}.getType());
	}

	/** 启动页图片地址 */
	public ResultStringBean getSplash() {
		return ActivityHelper.get(ApiUrls.baseUrl + "Splash", ResultStringBean.class);
	}

	/** 身份、区域等基础信息 */
	public ResultBean<BasicInfoBean> getBasicInfo() {
		return ActivityHelper.get(ApiUrls.baseUrl + "BasicInfo", new TypeToken<ResultBean<BasicInfoBean>>() {}.getType());
	}

	public List<ListBasicBean> getProfessionList() {
		ResultBean<BasicInfoBean> result = getBasicInfo();
		// Null when the request failed or the reply had no value; otherwise the profession list
		// inside the basic info.
		return result == null || result.getValue() == null ? null : result.getValue().getListProfession();
	}

	/** 修改资料，传 null 的项不改；成功时返回 "ok" */
	public String modifyInfo(String area, String flag, String profession, String birthday) {
		// A null argument reaches the query as an empty value, because request encodes null as
		// empty.
		ResultStringBean result = ActivityHelper.get(ApiUrls.memberUrl + "ModifyInfo", ResultStringBean.class,
				"uid", UIApplication.userId, "area", area, "flag", flag, "profession", profession, "birthday", birthday);
		// Same three outcomes as modifyNickname: null, "ok" or the server's message.
		return result == null ? null : result.getCode() == 200 ? "ok" : result.getMsg();
	}
}

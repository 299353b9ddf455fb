/*
 * Holds one navigation entry read from JSON by Gson, whose keys match these capitalised field
 * names; only getters are exposed.
 */
package cn.norvovik.app.bean;

/**
 *	首页导航项
 */
public class Nav {
	private int OpenType;
	private String PicPath;
	private String Title;
	private String Url;

	public int getOpenType() {
		return OpenType;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getTitle() {
		return Title;
	}
	public String getUrl() {
		return Url;
	}
}

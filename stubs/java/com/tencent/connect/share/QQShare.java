package com.tencent.connect.share;

/**
 * Stand-in for the QQ SDK's share constants: the Bundle keys and values of a share to QQ.
 */
public class QQShare {
	public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
	public static final int SHARE_TO_QQ_TYPE_AUDIO = 2;
	public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
	public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;
	public static final int SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE = 2;
	public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
	public static final String SHARE_TO_QQ_EXT_INT = "cflag";
	public static final String SHARE_TO_QQ_AUDIO_URL = "audio_url";
}

package cn.norvovik.app.util;

/**
 * 设置页的偏好设置（设置页只声明了这个字段）
 */
public class PreferenceHelper {
}

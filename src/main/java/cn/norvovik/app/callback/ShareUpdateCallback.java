package cn.norvovik.app.callback;

import cn.norvovik.app.StringCallback;

/**
 * 微博分享结果回调: onSuccess/onFailure with the text to show.
 */
public interface ShareUpdateCallback extends StringCallback {
}

/*
 * Adapts a login-check response for a wrapped IUiListener by reducing it to a new JSON object
 * holding only ret and msg; cancel and error pass through unchanged.
 */
package com.tencent.connect.login;

import com.tencent.open.log.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

final class CheckLoginListener implements IUiListener {
    final AuthSession owner;
    IUiListener listener;

    public CheckLoginListener(AuthSession owner, IUiListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onCancel() {
        if (null != listener) {
            listener.onCancel();
        }
    }

    @Override
    public final void onComplete(Object o) {
        // A null response is only logged, and the wrapped listener gets no callback.
        if (null == o) {
            Logger.e("CheckLoginListener", "response data is null");
            return;
        }

        JSONObject response = (JSONObject) o;

        int ret;
        try {
            ret = response.getInt("ret");
            String msg;
            // A ret of 0 always yields the message success; any other code copies msg from the
            // response, so ret 100 with msg busy becomes ret 100, msg busy.
            if (ret == 0) {
                msg = "success";
            } else {
                msg = response.getString("msg");
            }
            if (null != listener) {
                listener.onComplete(new JSONObject().put("ret", ret).put("msg", msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("CheckLoginListener", "response data format error");
        }
    }

    @Override
    public final void onError(UiError e) {
        if (null != listener) {
            listener.onError(e);
        }
    }
}

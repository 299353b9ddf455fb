/*
 * Base callback that holds an ActiveDetail. Its showMessage does nothing unless a subclass
 * overrides it.
 */
package cn.norvovik.app;

public class MessageCallback {
    final ActiveDetail detail;

    public MessageCallback(ActiveDetail activedetail) {
        detail = activedetail;
    }

    public void showMessage(String message) {
    }
}

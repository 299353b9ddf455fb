/*
 * Callback invoked after an order row's offer strip is shown or hidden.
 */
package cn.norvovik.adapter;

public interface OffersToggleListener {
    void onOffersToggled();
}

/*
 * Gives the confirm dialog's button listeners a shared reference to the AddressSelectListener.
 */
package cn.norvovik.app.activity.b2c;

/**
 * 自提点确认框的按钮经由它找到地址选择页
 */
class DialogCallbackHolder {
	final AddressSelectListener owner;

	DialogCallbackHolder(AddressSelectListener owner) {
		this.owner = owner;
	}
}

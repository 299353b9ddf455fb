package cn.norvovik.app.bean;

/**
 *	订单状态项（OrderList.OrderStatus 的元素）
 */
public class OrderStatus {
}

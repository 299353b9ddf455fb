package cn.norvovik.app.activity.membercenter;

/**
 * 优惠详情的推荐优惠（列表未填充）
 */
final class RecommendCoupon {
}

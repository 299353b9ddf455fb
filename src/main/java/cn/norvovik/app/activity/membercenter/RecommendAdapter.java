package cn.norvovik.app.activity.membercenter;

/**
 * 推荐优惠的适配器（详情页未使用）
 */
final class RecommendAdapter {
}

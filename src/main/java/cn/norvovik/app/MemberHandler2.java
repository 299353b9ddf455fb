/*
 * Main-thread handler that applies the results posted by Member's background tasks. Sign-in
 * replies are 0 (failure), 1 (success) and 2 (server message); success swaps the sign button and
 * starts MemberRefreshTask, whose message 3 animates any points gain and redraws the view.
 * Code-exchange replies are 10 (no data) and 21 (result); a result either opens the order list or
 * shows the error dialog. Each handled case first hides the progress indicator.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.norvovik.entity.CodeExchangeBean;

final class MemberHandler2 extends Handler{
    final Member member;

    MemberHandler2(Member member){
        this.member=member;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                member.hideProg();
                //签到失败
                member.commonUtil.showToast("签到失败，请稍候重试。");
                break;
            case 1:
                member.hideProg();
                // Compares against the exact label, trailing spaces included, so the button swap
                // and click-listener removal happen once. Later success messages skip straight to
                // the refresh.
                if(!member.signText.getText().equals("已签到     ")){
                    member.signButton.setImageResource(R.drawable.member_signed);
                    member.signText.setText("已签到     ");
                    member.signButton.setOnClickListener(null);
                }
                //刷新用户数据
                new Thread(new MemberRefreshTask(member)).start();
                break;
            case 2:
                member.hideProg();
                // In case 2, lastCode holds the exception-style reply that SignInStatusTask
                // received.
                member.commonUtil.showToast(member.lastCode);
                break;
            case 3:
                member.hideProg();
                // Gain is the refreshed server points minus the points currently shown. For
                // example, 15 new against 10 shown gives 5, which passes the >4 test and plays the
                // fade-in; a gain of 4 or less skips the animation. Both values must parse as
                // floats.
                float addPoint=Float.parseFloat(Member.user.getPoints())-Float.parseFloat(member.pointsText.getText().toString());
                if(addPoint>4){
                    Animation myAnimation_Alpha = AnimationUtils.loadAnimation(member.context, R.anim.text_in_alpha);
                    member.pointsAddText.setVisibility(View.VISIBLE);
                    member.pointsAddText.setAnimation(myAnimation_Alpha);
                    Handler handler = new Handler();
                    handler.postDelayed(new HideViewRunnable(MemberHandler2.this), 500);
                    // The points text is only rewritten inside the gain branch. updateView below
                    // runs in every case.
                    member.pointsText.setText(""+Member.user.getPoints());
                }
                member.updateView();
                break;
            case 10:
                member.hideProg();
                //没有数据，提交失败
                member.commonUtil.showToast("没有数据，提交失败。");
                break;
            case 21:
                member.hideProg();
                // Message 21 is only sent for a non-null result, so this check guards a later
                // reset of exchangeResult.
                if(member.exchangeResult!=null){
                    if(member.exchangeResult.getCode()==200){
                        //提交数据成功，类型为2时跳转到订单界面
                        CodeExchangeBean bean=member.exchangeResult.getValue();
                        if(bean!=null){
                            // Type "2" opens MyOrder and finishes this screen. The server message
                            // toast still shows for every type once the bean is present.
                            if(bean.getType().equals("2")){
                                member.commonUtil.openActivity(MyOrder.class);
                                member.finish();
                            }
                            member.commonUtil.showToast(member.exchangeResult.getMessage());
                        }
                    }else{
                        // A non-200 code shows the server message and then reopens the code error
                        // dialog for another attempt.
                        member.commonUtil.showToast(member.exchangeResult.getMessage());
                        Member.showCodeErrorDialog(member);
                    }
                }
                break;
            default:
                break;
        }
    }
}

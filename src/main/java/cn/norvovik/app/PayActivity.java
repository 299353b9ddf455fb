/*
 * Drives a payment screen: onCreate reads the order number and origin from the launching intent
 * and wires the two payment rows to click listeners. run, meant for a worker thread, asks
 * ShopDataLoader for a transaction number and posts the reply through mHandler to handleMessage on
 * the main thread. handleMessage either shows a network error or passes the number to the subclass
 * through doStartUnionPayPlugin. The plugin's answer comes back in onActivityResult, which reports
 * the outcome on a background thread via sendPayCallBack, then opens the order or points screen or
 * shows a notice. The field tn links the handler step to that later report.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.norvovik.api2.ShopDataLoader;

public abstract class PayActivity extends BaseActivity implements Handler.Callback, Runnable {

    /**
     * Set by handleMessage from the server reply; sendPayCallBack reports whatever value it holds
     * when a payment result arrives.
     */
    String tn = "";
    Context mContext = null;

    /**
     * Passed unchanged to doStartUnionPayPlugin with each transaction number.
     */
    private String mMode = "00";

    private Handler mHandler = null;

    int mGoodsIdx = 0;

    public String tradeno;

    ProgressDialog mLoadingDialog = null;

    public static final String LOG_TAG = "PayDemo";
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_VALID = 0;

    private static final String TN_URL_01 = "http://222.66.233.198:8080/sim/gettn";
    public String orderNo;
    public String where;
    public String alp_no;

    /**
     * Implemented by subclasses; called only from handleMessage, and only with a non-empty
     * transaction number.
     */
    public abstract void doStartUnionPayPlugin(Activity activity, String tn, String mode);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = this;

        // Handler(this) binds to the looper of the thread running onCreate, so messages posted
        // from run are handled by handleMessage on the main thread.
        mHandler = new Handler(this);

        setContentView(R.layout.pay_activity);
        initView();
        showBack();
        hideRightAll();
        setMyTitle("支付方式");

        // Both policies use penaltyLog, so violations such as network access on this thread are
        // logged, not fatal.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy vmpolicy = new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().build();
        StrictMode.setVmPolicy(vmpolicy);

        Intent intent = getIntent();

        orderNo = intent.getStringExtra("order");
        where = intent.getStringExtra("where");
        System.out.println("onCreate orderNo" + orderNo);
        RelativeLayout alipayRel = (RelativeLayout) findViewById(R.id.alipay_rel);
        alipayRel.setOnClickListener(new AlipayClickListener(this));


        RelativeLayout unionpayRel = (RelativeLayout) findViewById(R.id.unionpay_rel);
        unionpayRel.setTag(0);
        unionpayRel.setOnClickListener(mClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String msg = "";
        String str = "";
        // With no result data, for example when the plugin is left without an answer, nothing is
        // reported and no dialog appears.
        if (data == null) {
            return;
        }
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        str = data.getExtras().getString("pay_result");
        // A where value of "1" leads to MyOrder, any other value, including null, to MyPoints;
        // both pass where=come4order and finish this screen.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            sendPayCallBack("TRADE_SUCCESS", "3");
            String margin = "1";
            if (margin.equals(where))
            {
                Intent intent = new Intent(this,MyOrder.class);
                intent.putExtra("where", "come4order");
                startActivity(intent);
                finish();
            }
            else{
                Intent intent = new Intent(this,MyPoints.class);
                intent.putExtra("where", "come4order");
                startActivity(intent);
                finish();

            }

        } else if (str.equalsIgnoreCase("fail")) {
            sendPayCallBack("TRADE_FAILED", "1");
            msg = "1".equals(where) ? "您未完成支付，未支付订单请及时处理" : "未完成支付";

        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "1".equals(where) ? "您未完成支付，未支付订单请及时处理" : "未完成支付";
            sendPayCallBack("TRADE_FAILED", "2");

        }

        // Shown for every non-null result; FinishClickListener on the OK button is given this
        // activity.
        Dialog dialog= commonUtil.createSingleButtonDialog("提示", msg, "确定");
        View ok = dialog.findViewById(R.id.bt_dialog_middle);
        ok.setOnClickListener(new FinishClickListener(PayActivity.this));
        dialog.show();
    }

    @Override
    public void run() {

        String strRet = null;
        try {
            // Any exception leaves strRet null, which handleMessage treats as a failed connection.
            strRet = ShopDataLoader.payMoney(uid, orderNo, "1", mContext);

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        Message msg = mHandler.obtainMessage();
        msg.obj = strRet;

        // sendMessage carries the reply to the main thread, where dialogs can be shown.
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.e(LOG_TAG, " " + msg.obj);
        // A reply that comes after the user has left the screen is dropped.
        if (isFinishing()) {
            return false;
        }

        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // A null or empty reply only shows the alert; the request is not retried automatically.
        if (null == msg.obj || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            // Kept so sendPayCallBack can later report this transaction number.
            tn = (String) msg.obj;
            doStartUnionPayPlugin(this, tn, mMode);
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }

    private View.OnClickListener mClickListener = new PayItemClickListener(this);

    private void sendPayCallBack(final String status, final String tag) {
        // Copied at call time so the thread reports the order and transaction number as they were
        // when the result arrived; the server's answer is only printed.
        final String order = orderNo;
        final String tradeTn = tn;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String rl = ShopDataLoader.payMoneyCallBack(order, tradeTn, status, "5", mContext);
                System.out.println(tag + ":basevalue=" + rl);
            }
        }).start();
    }

    int startpay(Activity activity, String tn, int nHandlerNum)
    {
        return 0;
    }
}

/*
 * Drives the in-app update. showUpdateDialog shows the update text with confirm and cancel
 * buttons, and confirm leads to downloadApk. That opens a progress dialog and starts
 * DownloadThread, which calls installApk once the file is verified. apkUrl and handler are
 * package-private so the download thread can read the source URL and report failures. install()
 * starts the installer again for a file already saved as appupdate.apk in the files directory.
 */
package cn.norvovik.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.norvovik.app.R;

import java.io.File;

/*
*下载新版本apk并更新
*/
public final class UpdateManager {
    private Context context;
    String apkUrl;
    private String updateContent, mustUpdate;
    Handler handler;
    /**版本更新类构造器*/
    public UpdateManager(Context context, String apkUrl, String content, String isMustUpdate, Handler handler) {
        this.context = context;
        this.apkUrl = apkUrl;
        this.handler = handler;
        updateContent = content;
        mustUpdate = isMustUpdate;
    }
    
    //显示文字对话框
    public final void showUpdateDialog() {
        System.out.println("ismust=" + mustUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout is inflated without a parent, and its update_dialog_tv2 view receives the
        // update text before both buttons are attached.
        View view = LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        TextView textView2 = (TextView) view.findViewById(R.id.update_dialog_tv2);
        textView2.setText(updateContent);
        builder.setView(view);
        builder.setPositiveButton("确定", new UpdateConfirmListener(UpdateManager.this));
        builder.setNegativeButton("取消", new UpdateCancelListener(UpdateManager.this));
        builder.create().show();
    }
    
    //安装已下载的APK
    public final void install() {
        // Uses the same file name and directory that DownloadThread writes to.
        installApk(new File(context.getFilesDir(), "appupdate.apk"));
    }

    //安装APK
    protected final void installApk(File file) {
        //安装APK
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The installer reads the file through UpdateFileProvider, with read access granted here.
        intent.setDataAndType(Uri.parse("content://" + UpdateFileProvider.AUTHORITY + "/" + file.getName()), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
    
    //下载APK
    protected final void downloadApk() {
        //弹出下对话框加载,要使用线程
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.show();
        // A tap outside cannot close the dialog; DownloadThread dismisses it after handing the
        // file to the installer.
        progressDialog.setCanceledOnTouchOutside(false);
        //开启一个线程下载
        new DownloadThread(UpdateManager.this, progressDialog).start();
    }
}

/*
 * Downloads the update APK from the manager's apkUrl on a background thread, writing it to
 * appupdate.apk in the app's files directory while driving the progress dialog. After the copy,
 * the archive's package name and signatures are compared with the installed app, and a mismatch
 * deletes the file and aborts. On success it waits, hands the file to UpdateManager.installApk and
 * closes the dialog. Any exception instead posts a message with what = 0 to the manager's handler.
 */
package cn.norvovik.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

final class DownloadThread extends Thread {
    final UpdateManager updateManager;
    private final ProgressDialog progressDialog;

    DownloadThread(UpdateManager updateManager, ProgressDialog progressDialog) {
        super();
        this.updateManager=updateManager;
        this.progressDialog=progressDialog;
    }

    @Override
    public final void run() {
        try {
            // apk下载地址
            String path = updateManager.apkUrl;
            ProgressDialog pd = progressDialog;
            // 下载完成后的文件
            File myTempFile;
            // 判断SD卡是否已挂载
            String storageState = Environment.getExternalStorageState();
            // The download runs only when external storage reports mounted; otherwise no request
            // is made and null is passed on to installApk.
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                URL url = new URL(path);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置超时间为5秒
                conn.setConnectTimeout(5 * 1000);
                // 返回文件大小
                pd.setMax(conn.getContentLength());
                // 输入流
                InputStream is = conn.getInputStream();
                // 存入应用私有目录下的apk文件
                Context context = pd.getContext();
                myTempFile = new File(context.getFilesDir(), "appupdate.apk");
                FileOutputStream fos = new FileOutputStream(myTempFile);
                BufferedInputStream bis = new BufferedInputStream(is);
                int len;
                int total = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read returns -1, adding each chunk's length to total
                // so the bar shows bytes received; after three full reads it shows 3072.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取当前下载量
                    pd.setProgress(total);
                }
                fos.close();
                bis.close();
                is.close();
                // 校验安装包的包名与签名是否与当前应用一致
                if (!hasSameSignature(context, myTempFile)) {
                    myTempFile.delete();
                    throw new SecurityException("安装包签名不符");
                }
                // 允许系统安装程序读取该文件
                myTempFile.setReadable(true, false);
            } else {
                myTempFile = null;
            }
            sleep(3000);
            updateManager.installApk(myTempFile);
            progressDialog.dismiss(); // 结束掉进度条对话框
        } catch (Exception e) {
            // Every failure ends here, including the SecurityException for a signature mismatch,
            // and is reported to the manager's handler as what = 0.
            Message msg = new Message();
            msg.what = 0;
            updateManager.handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    /**
     * True only when the downloaded archive parses, declares this app's own package name and
     * carries signatures equal, in order, to those of the installed package; any earlier check
     * that fails returns false.
     */
    private static boolean hasSameSignature(Context context, File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
    }
}

package cn.norvovik.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.adapter.WheelTextAdapter;
import cn.norvovik.api.BasicInfoApi;
import cn.norvovik.api.MemberApi;
import cn.norvovik.entity.BasicInfoBean;
import cn.norvovik.entity.ListProfessionBean;
import cn.norvovik.entity.ListRegionBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.view.wheel.AbstractWheel;
import cn.norvovik.util.AvatarCache;
import cn.norvovik.util.StorageUtil;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Myinfo extends BaseActivity {

    /**
     * Rows 3, 7 and 8 get no click listener in initView, so only the avatar, nickname, profession,
     * birthday and area rows react to clicks.
     */
    private RelativeLayout avatarRow, nicknameRow, mobileRow, professionRow, birthdayRow, areaRow, sinaRow, tencentRow;
    private TextView nicknameView, mobileView, professionView, birthdayView, areaView, sinaView, tencentView;

    ImageView avatarImage;// 头像

    Dialog nicknameDialog;// 昵称
    private EditText nicknameInput;
    private Button confirmButton, cancelButton;
    /**
     * Reused by every bottom dialog: each opener reads its window attributes into it, widens it to
     * full width with wrapped height, and writes it back.
     */
    private WindowManager.LayoutParams layoutParams;

    String uploadMessage;
    String nicknameValue;

    MemberApi settingsStore;
    BasicInfoApi localStore;
    List<ListProfessionBean> professionList;
    List<ListRegionBean> regionList;

    // 生日日期选择
    private int curYear;
    /**
     * curYear, curMonth and curDay start as today's date, parsed in loadUserInfo, and are
     * overwritten by the stored birthday when the date dialog opens; they decide the wheels'
     * starting positions.
     */
    private int curMonth;
    private int curDay;
    /**
     * Values chosen in the date dialog; 0 means nothing chosen yet, and the OK handler and
     * updateDayWheel then fall back to the cur* values.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;

    /**
     * Shared by the date dialog and updateDayWheel: a month or year set on it persists between
     * calls and decides how many days the day wheel lists.
     */
    private Calendar calendar = Calendar.getInstance();

    private AbstractWheel yearWheel;
    private AbstractWheel monthWheel;
    private AbstractWheel dayWheel;

    private String[] yearItems;// 年数组
    private String[] dayItems;// 日数组

    private TextView cancelText, okText;

    /**
     * Read from calendar in onCreate; the year wheel spans baseYear-100 through baseYear, so wheel
     * index i is year baseYear-100+i.
     */
    int baseYear;//当前年份

    /**
     * 个人信息对象
     */
    ResultBean<BasicInfoBean> basicInfo;

    // 地区
    String originalArea;
    int tempValue;
    private Window areaWindow;
    private Dialog areaDialog;

    // 职业申明
    String originalProfession;
    private Dialog professionDialog;
    private Window professionWindow;

    // 出生日期
    private String birthday;
    private Dialog dateDialog;
    private Window dateWindow;

    // 头像选择
    private Dialog avatarDialog;


    /**
     * Both handlers are bound to this activity; uploadHandler gets message 2 from uploadAvatar on
     * success and on failure, with uploadMessage set first.
     */
    Handler loadHandler = new MyinfoHandler(this);
    Handler uploadHandler = new MyinfoUpdateHandler(this);

    /**
     * Fills the rows from user, parses today's date into cur* and picks the avatar source; with no
     * user only the default avatar is drawn and the text rows keep their layout values.
     */
    final void loadUserInfo() {
        if (user != null) {
            nicknameView.setText(user.getNickname());
            String mobile = user.getMobile();
            // Numbers of 10 characters or fewer show nothing; otherwise characters 0-2 and 7-10
            // are kept, e.g. "12345678901" becomes "123-XXXX-8901".
            mobileView.setText(TextUtils.isEmpty(mobile) || mobile.length() <= 10 ? "" : mobile.substring(0, 3) + "-XXXX-" + mobile.substring(7, 11));
            professionView.setText(user.getProfessionName());
            // Dots in the stored birthday become dashes, so the date dialog can later split it on
            // "-".
            birthday = user.getBrithday().replace(".", "-");
            birthdayView.setText(birthday);
            areaView.setText(user.getArea());
            try {
                // Only a three-part date fills cur*; a zero month or day becomes 1, and a parse
                // error stops at the failing part and leaves the rest unchanged.
                String[] date = StringUtil.getCurrentDate().split("-");
                if (date.length == 3) {
                    curYear = Integer.parseInt(date[0]);
                    curMonth = Integer.parseInt(date[1]);
                    if (curMonth == 0) {
                        curMonth = 1;
                    }

                    curDay = Integer.parseInt(date[2]);
                    if (curDay == 0) {
                        curDay = 1;
                    }
                }
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
            // With no image path the bundled default is drawn round; otherwise the image is
            // fetched through ImageLoader and handed to MyinfoAvatarLoadingListener.
            if (StringUtil.isBlank(user.getImgPath())) {
                Bitmap defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.touxiang);
                avatarImage.setBackgroundDrawable(new BitmapDrawable(context.getResources(), SystemInfoUtil.toRoundBitmap(defaultAvatar)));
            }
            else {
                ImageLoader.getInstance().loadImage(user.getImgPath(), new MyinfoAvatarLoadingListener(this));
            }
        }
        else {
            Bitmap defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.touxiang);
            avatarImage.setBackgroundDrawable(new BitmapDrawable(context.getResources(), SystemInfoUtil.toRoundBitmap(defaultAvatar)));
        }
    }

    /**
     * Launches the system crop action for a square 200x200 crop; return-data asks for the bitmap
     * in the result extras, which case 2 below reads under the key "data".
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are only passed to the base class. Request 0 carries an image URI in
        // data and request 1 crops face.jpg from the external storage root; both lead to
        // startCrop, whose result returns as request 2.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    startCrop(data.getData());
                    break;
                case 1:
                    if (StorageUtil.isExternalStorageMounted()) {
                        startCrop(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/face.jpg")));
                    }
                    else {
                        commonUtil.showToast("未找到存储卡，无法存储照片！");
                    }
                    break;
                case 2:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // The cropped bitmap is cached through AvatarCache, shown round at
                            // once and converted to bytes; only when bytes come back is progress
                            // shown, the picker dismissed and SaveFaceThread started.
                            Bitmap ret = extras.getParcelable("data");
                            AvatarCache.saveBitmap(ret);
                            avatarImage.setBackgroundDrawable(new BitmapDrawable(context.getResources(), SystemInfoUtil.toRoundBitmap(ret)));
                            avatarBytes = AvatarCache.toBytes(new BitmapDrawable(ret));
                            if (avatarBytes != null) {
                                showProg();
                                if (avatarDialog != null && avatarDialog.isShowing()) {
                                    avatarDialog.dismiss();
                                }
                                new SaveFaceThread(this, (byte) 0).start();
                            }

                        }
                    }
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生成天的列表
     *
     * @param day 当月天数
     */
    private String[] buildDayItems(int day) {
        // Also stores the array in dayItems; day 31 gives "1日" through "31日", index i being day
        // i+1.
        dayItems = new String[day - 1 + 1];
        for (int i = 0; i <= day - 1; i++) {
            dayItems[i] = (i + 1) + "日";
        }
        return dayItems;
    }

    /**
     * 生成年列表
     *
     * @param begin 开始年份
     * @param end   结束年份
     */
    private String[] buildYearItems(int begin, int end) {
        // The range is inclusive and is also kept in yearItems; begin baseYear-100 and end
        // baseYear give 101 entries.
        yearItems = new String[end - begin + 1];
        for (int i = 0; i <= end - begin; i++) {
            yearItems[i] = (begin + i) + "年";
        }
        return yearItems;
    }

    @Override
    public void onClick(View v) {
        // The three wheel dialogs share the ok and cancel view ids, so each branch checks which
        // dialog is currently showing to decide what to commit or close.
        switch (v.getId()) {
            case R.id.tv_wdialog_ok:
                if (areaDialog != null && areaDialog.isShowing()) {
                    areaDialog.dismiss();

                    // originalArea is captured when the picker opens; when it and user.getArea()
                    // differ by != , StatusByValueTask runs on a new thread.
                    if (originalArea != user.getArea()) {
                        new Thread(new StatusByValueTask(this, (byte) 0)).start();
                    }
                    areaDialog.dismiss();
                }
                if (dateDialog != null && dateDialog.isShowing()) {

                    // Fallback chain for unset picks: selected value, then cur*, then year 1990
                    // and month or day 1; the wheels, when present, override all of these.
                    selectedYear = selectedYear == 0 ? curYear : selectedYear;
                    selectedMonth = selectedMonth == 0 ? curMonth : selectedMonth;
                    selectedDay = selectedDay == 0 ? curDay : selectedDay;
                    if (selectedYear == 0)
                        selectedYear = 1990;
                    if (selectedMonth == 0)
                        selectedMonth = 1;
                    if (selectedDay == 0)
                        selectedDay = 1;
                    if (yearWheel != null) {
                        // The year index maps back as baseYear-100+index; month and day indices
                        // are zero-based, so index 0 means 1.
                        selectedYear = (baseYear - 100) + yearWheel.getCurrentItem();
                    }
                    if (monthWheel != null) {
                        selectedMonth = (monthWheel.getCurrentItem() + 1);
                    }
                    if (dayWheel != null) {
                        selectedDay = (dayWheel.getCurrentItem() + 1);
                    }
                    // Built without zero padding, e.g. year Y, month index 2 and day index 6 give
                    // "Y-3-7"; the task starts only when this text differs from the birthday row's
                    // text.
                    String dateText = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    if (!dateText.equals(birthdayView.getText().toString())) {
                        new Thread(new CombinedStatusTask(this, (byte) 0)).start();
                    }
                    dateDialog.dismiss();
                }

                if (professionDialog != null && professionDialog.isShowing()) {
                    // originalProfession is captured when the picker opens; a != difference starts
                    // StatusByKeyTask.
                    if (originalProfession != user.getProfessionName()) {
                        new Thread(new StatusByKeyTask(this, (byte) 0)).start();
                    }
                    professionDialog.dismiss();
                }
                break;
            case R.id.tv_wdialog_cancel:
                if (areaDialog != null && areaDialog.isShowing()) {
                    areaDialog.dismiss();
                }
                if (dateDialog != null && dateDialog.isShowing()) {
                    dateDialog.dismiss();
                }
                if (professionDialog != null && professionDialog.isShowing()) {
                    professionDialog.dismiss();
                }
                break;

            case R.id.bt_dialog_left:
                nicknameDialog.dismiss();
                break;
            case R.id.bt_dialog_right:
                // The entered text is kept in nicknameValue before StatusTask starts; a blank
                // entry only shows a toast and leaves the dialog open.
                nicknameValue = nicknameInput.getText().toString();
                if (StringUtil.isBlank(nicknameValue)) {
                    commonUtil.showToast("昵称不能为空");
                }
                else {
                    showProg();
                    new Thread(new StatusTask(this, (byte) 0)).start();
                }
                break;
            case R.id.myinfo_rel1:
                // 设置头像
                avatarDialog = AvatarCache.createPhotoDialog(context);
                avatarDialog.show();
                break;
            case R.id.myinfo_rel2:
                // 昵称
                if (nicknameDialog == null) {
                    nicknameDialog = commonUtil.createDialog("昵称", "请输入邻里社区的昵称", "取消", "确定");
                    nicknameInput = (EditText) nicknameDialog.findViewById(R.id.et_dialog_input);
                    if (user != null) {
                        nicknameInput.setText(user.getNickname());
                    }
                    nicknameInput.selectAll();
                    nicknameInput.setVisibility(View.VISIBLE);
                    nicknameDialog.show();
                    nicknameInput.requestFocus();
                    nicknameDialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    confirmButton = (Button) nicknameDialog.findViewById(R.id.bt_dialog_right);
                    confirmButton.setOnClickListener(this);
                    cancelButton = (Button) nicknameDialog.findViewById(R.id.bt_dialog_left);
                    cancelButton.setOnClickListener(this);
                }
                else if (!nicknameDialog.isShowing()) {
                    nicknameDialog.show();
                }
                break;
            case R.id.myinfo_rel4:
                // 职业申明
                if (professionList != null && professionList.size() > 0) {
                    // A new bottom dialog is built on every click; its window is widened after
                    // show() and then given the wheel layout.
                    professionDialog = new AlertDialog.Builder(this).create();

                    professionWindow = professionDialog.getWindow();
                    professionWindow.setGravity(Gravity.BOTTOM);
                    professionWindow.setWindowAnimations(R.style.citydialogstyle);

                    professionDialog.show();

                    layoutParams = professionDialog.getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    professionDialog.getWindow().setAttributes(layoutParams);

                    professionWindow.setContentView(R.layout.dialog_wheel);
                    AbstractWheel wheel = (AbstractWheel) professionWindow.findViewById(R.id.wheel);

                    String[] professionItems = new String[professionList.size()];

                    for (int i = 0; i < professionList.size(); i++) {
                        professionItems[i] = professionList.get(i).getName();
                    }

                    wheel.setViewAdapter(new WheelTextAdapter(this, professionItems));
                    // Preselects the entry whose name equals the current profession; with
                    // duplicate names the last match wins.
                    if (!StringUtil.isBlank(user.getProfessionName())) {
                        for (int i = 0; i < professionItems.length; i++) {

                            if (user.getProfessionName().equals(professionItems[i])) {
                                wheel.setCurrentItem(i);
                            }
                        }
                    }
                    // originalProfession is refreshed only for a logged-in user; the OK handler
                    // compares against it.
                    if (user != null && userInfo.getUserIsLogin()) {
                        originalProfession = user.getProfessionName();
                    }
                    // Two selection listeners are attached: one holding the item names, plus the
                    // shared wheelListener.
                    wheel.addItemSelectedListener(new MyinfoWheelItemListener(this, professionItems));
                    cancelText = (TextView) professionWindow.findViewById(R.id.tv_wdialog_cancel);
                    okText = (TextView) professionWindow.findViewById(R.id.tv_wdialog_ok);
                    cancelText.setOnClickListener(this);
                    okText.setOnClickListener(this);
                    wheel.addItemSelectedListener(wheelListener);

                }
                else {
                    commonUtil.showToast("身份列表没有数据。");
                }
                break;
            case R.id.myinfo_rel5:

                // Resetting selectedDay makes updateDayWheel keep curDay instead of a day left
                // from an earlier opening.
                selectedDay = 0;
                dateDialog = new AlertDialog.Builder(this).create();
                dateWindow = dateDialog.getWindow();
                dateWindow.setGravity(Gravity.BOTTOM);
                dateWindow.setWindowAnimations(R.style.citydialogstyle);
                dateDialog.show();
                layoutParams = dateDialog.getWindow().getAttributes();
                layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dateWindow.setAttributes(layoutParams);

                dateWindow.setContentView(R.layout.dialog_wheel_date);

                monthWheel = (AbstractWheel) dateWindow.findViewById(R.id.wmonth);
                dayWheel = (AbstractWheel) dateWindow.findViewById(R.id.wday);
                yearWheel = (AbstractWheel) dateWindow.findViewById(R.id.wyear);
                cancelText = (TextView) dateWindow.findViewById(R.id.tv_wdialog_cancel);
                okText = (TextView) dateWindow.findViewById(R.id.tv_wdialog_ok);
                cancelText.setOnClickListener(this);
                okText.setOnClickListener(this);
                AbstractWheel wyear = yearWheel;
                AbstractWheel wmonth = monthWheel;
                AbstractWheel wday = dayWheel;

                String[] monthItems = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

                wmonth.setViewAdapter(new WheelTextAdapter(Myinfo.this, monthItems));
                // calendar's month may already have been moved by earlier updateDayWheel calls, so
                // this starting position follows that shared state until curMonth overrides it
                // below.
                wmonth.setCurrentItem(calendar.get(Calendar.MONTH));

                wyear.setViewAdapter(new WheelTextAdapter(Myinfo.this, buildYearItems(baseYear - 100, baseYear)));

                // The first day list is sized for calendar's current state; updateDayWheel below
                // rebuilds it for the birthday's month.
                int cday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                wday.setViewAdapter(new WheelTextAdapter(Myinfo.this, buildDayItems(cday)));

                // 获取当前年月日
                String datestr = birthday.replace(".", "-");
                // When the birthday has three parts, the wheel positions come from the parsed
                // birthday. Otherwise they keep today's date.
                String[] date = datestr.split("-");
                if (date.length == 3) {
                    try {
                        curYear = Integer.parseInt(date[0]);
                        curMonth = Integer.parseInt(date[1]);
                        curDay = Integer.parseInt(date[2]);
                    }
                    catch (Exception e) {
                        // A bad number stops parsing at that part, so later cur* fields keep their
                        // previous values.
                        e.printStackTrace();
                    }
                }

                if (curDay > 0) {
                    wday.setCurrentItem(curDay - 1);

                }
                if (curMonth > 0) {
                    wmonth.setCurrentItem(curMonth - 1);

                }
                // Rebuilds the day list for the birthday's month and reselects curDay when it
                // fits; a curMonth of 0 passes -1, which takes the year branch instead.
                updateDayWheel(curMonth - 1);

                if (curYear > (baseYear - 100)) {

                    // Equals curYear-(baseYear-100): a year 30 before baseYear gives index 70.
                    // Years at or below baseYear-100 leave the wheel at its default.
                    int yearoffset = 100 - baseYear + curYear;
                    wyear.setCurrentItem(yearoffset);
                }
                // The shared listener is registered only after all three wheels have been
                // positioned.
                yearWheel.addItemSelectedListener(wheelListener);
                monthWheel.addItemSelectedListener(wheelListener);
                dayWheel.addItemSelectedListener(wheelListener);
                break;
            case R.id.myinfo_rel6:
                if (regionList != null && regionList.size() > 0) {

                    areaDialog = new AlertDialog.Builder(this).create();
                    areaWindow = areaDialog.getWindow();
                    areaWindow.setGravity(Gravity.BOTTOM);// 底部
                    areaWindow.setWindowAnimations(R.style.citydialogstyle);

                    areaDialog.show();

                    layoutParams = areaDialog.getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    areaDialog.getWindow().setAttributes(layoutParams);

                    areaWindow.setContentView(R.layout.dialog_wheel);

                    AbstractWheel wheel = (AbstractWheel) areaWindow.findViewById(R.id.wheel);
                    String[] regionItems = new String[regionList.size()];

                    for (int i = 0; i < regionList.size(); i++) {
                        regionItems[i] = regionList.get(i).getName();
                    }
                    wheel.setViewAdapter(new WheelTextAdapter(this, regionItems));
                    // Preselects the entry equal to the current area; with duplicate names the
                    // last match wins.
                    if (!StringUtil.isBlank(user.getArea())) {
                        for (int i = 0; i < regionItems.length; i++) {

                            if (user.getArea().equals(regionItems[i])) {
                                wheel.setCurrentItem(i);
                            }
                        }
                    }
                    if (user != null && userInfo.getUserIsLogin()) {
                        originalArea = user.getArea();
                    }
                    // Region names go to a changing listener, unlike the profession picker's
                    // selection listener; the shared wheelListener is added for selection as well.
                    wheel.addChangingListener(new WheelItemListener(this, regionItems));
                    cancelText = (TextView) areaWindow.findViewById(R.id.tv_wdialog_cancel);
                    okText = (TextView) areaWindow.findViewById(R.id.tv_wdialog_ok);
                    cancelText.setOnClickListener(this);
                    okText.setOnClickListener(this);
                    wheel.addItemSelectedListener(wheelListener);

                }
                else {
                    commonUtil.showToast("所在地区没有数据。");
                }
                break;
        }
        // Base-class handling runs after every click, including the ids handled above.
        super.onClick(v);
    }

    /**
     * Reads each file fully into memory in 1024-byte chunks, then writes the raw bytes to
     * outStream; no part headers or boundaries are written here, and files follow the key set's
     * iteration order.
     */
    private static void writeFiles(Map<String, File> files, DataOutputStream outStream) throws IOException {
        Set<String> keySet = files.keySet();

        for (String strKey : keySet) {
            File file = files.get(strKey);
            System.out.println(file.toString());
            FileInputStream fileInput = new FileInputStream(file);
            ByteArrayOutputStream tempOutSteam = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int length = 0;
            while ((length = fileInput.read(buffer)) != -1) {
                tempOutSteam.write(buffer, 0, length);
            }
            fileInput.close();
            outStream.write(tempOutSteam.toByteArray());
        }
    }

    /**
     * uploadAvatar appends the query parameters to this URL; boundary, twoHyphens and lineEnd
     * build the multipart terminator.
     */
    private String uploadUrl = "http://upload.example/uploadfile/UploadPhoto?";
    private String lineEnd = "\r\n";
    private String twoHyphens = "--";
    private String boundary = "*****";

    // 上传图片文件
    public final void uploadAvatar(String filename) {
        HttpURLConnection conn = null;
        try {
            // 参数
            URL url = new URL(uploadUrl + "uid=" + uid + "&filename=" + filename);
            System.out.println(uploadUrl + "uid=" + uid + "&filename=" + filename);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // 请求方式
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // 设置文件类型
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // 设置DataOutputStream，getOutputStream中默认调用connect()
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            // 上传的文件
            Map<String, File> map = new HashMap<String, File>();
            // filename is both the map key and the local path that writeFiles reads.
            map.put(filename, new File(filename));
            writeFiles(map, dos);
            // 要上传的参数
            Map<String, String> otherMap = new HashMap<String, String>();
            // After the file bytes only the closing "--*****--" line and an empty line are
            // written.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            dos.writeBytes(lineEnd);
            dos.flush();
            // getResponseCode sends the request and blocks for the status; the whole method does
            // blocking network I/O and belongs on a worker thread.
            System.out.println(conn.getResponseCode());
            // 读取服务器返回结果
            InputStream is = conn.getInputStream();
            int ch;
            StringBuffer b = new StringBuffer();
            // The body is read byte by byte into b as characters. Reaching the end without an
            // exception counts as success; HttpURLConnection throws from getInputStream for error
            // statuses, which lands in the catch.
            while ((ch = is.read()) != -1) {
                b.append((char) ch);
            }
            uploadMessage = "上传成功";
            uploadHandler.sendEmptyMessage(2);
            dos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
            uploadMessage = "上传失败";
            uploadHandler.sendEmptyMessage(2);
        }

    }

    /**
     * One listener instance, shared by the profession, area and all three date wheels.
     */
    private cn.norvovik.view.wheel.OnWheelItemSelectedListener wheelListener = new MyinfoWheelListener(this);

    /**
     * The parameter shadows the curMonth field: a month index 0-11 sets calendar's month, while -1
     * sets its year to selectedYear instead. The day count then comes from calendar's actual
     * maximum for its whole current state. The remembered day (selectedDay, else curDay) is kept
     * if it fits; otherwise the wheel drops to the first day, e.g. day 31 in a 30-day month resets
     * to index 0.
     */
    final void updateDayWheel(int curMonth) {
        int year_num = selectedDay == 0 ? curDay : selectedDay;
        if (curMonth == -1) {
            calendar.set(Calendar.YEAR, selectedYear);
        }
        else {
            // 判断大小月及是否闰年,用来确定"日"的数据
            calendar.set(Calendar.MONTH, curMonth);
        }
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        WheelTextAdapter dayAdapter = new WheelTextAdapter(this, buildDayItems(maxDate));
        dayWheel.setViewAdapter(dayAdapter);
        if (year_num > 0 && year_num <= maxDate) {
            dayWheel.setCurrentItem(year_num - 1);
        }
        else {
            dayWheel.setCurrentItem(0);
        }
    }

    /**
     * Filled from the cropped bitmap in onActivityResult; when it stays null no upload thread is
     * started.
     */
    private byte[] avatarBytes = null;// 头像上传数据流

    @Override
    protected void initView() {
        super.initView();
        // Views must be bound before loadUserInfo runs at the end, because it writes into them.
        avatarRow = (RelativeLayout) findViewById(R.id.myinfo_rel1);
        avatarRow.setOnClickListener(this);

        nicknameRow = (RelativeLayout) findViewById(R.id.myinfo_rel2);
        nicknameRow.setOnClickListener(this);
        mobileRow = (RelativeLayout) findViewById(R.id.myinfo_rel3);
        professionRow = (RelativeLayout) findViewById(R.id.myinfo_rel4);
        professionRow.setOnClickListener(this);
        birthdayRow = (RelativeLayout) findViewById(R.id.myinfo_rel5);
        birthdayRow.setOnClickListener(this);
        areaRow = (RelativeLayout) findViewById(R.id.myinfo_rel6);
        areaRow.setOnClickListener(this);
        sinaRow = (RelativeLayout) findViewById(R.id.myinfo_rel7);
        tencentRow = (RelativeLayout) findViewById(R.id.myinfo_rel8);

        nicknameView = (TextView) findViewById(R.id.myinfo_touxiang_nicheng);
        mobileView = (TextView) findViewById(R.id.myinfo_touxiang_mobile);
        professionView = (TextView) findViewById(R.id.myinfo_touxiang_cname);
        birthdayView = (TextView) findViewById(R.id.myinfo_touxiang_birathday);
        areaView = (TextView) findViewById(R.id.myinfo_touxiang_dizhi);
        sinaView = (TextView) findViewById(R.id.myinfo_touxiang_sina);
        tencentView = (TextView) findViewById(R.id.myinfo_touxiang_tencent);

        avatarImage = (ImageView) findViewById(R.id.myinfo_touxiang_iv);
        loadUserInfo();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myinfo);

        // On release "2.2" only the layout is set: no views are bound and nothing is fetched.
        // Otherwise StrictMode logs disk, network and leaked SQLite violations, and setup runs in
        // order.
        if (!Build.VERSION.RELEASE.equals("2.2")) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork() // or .detectAll() for all
                    // detectable problems
                    .penaltyLog().build());
            // A leaked SQLite object is logged.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().build());

            initView();
            showBack();
            hideRightAll();
            setMyTitle("我的资料");

            settingsStore = new MemberApi(context);
            localStore = new BasicInfoApi(context);
            // baseYear is set after initView, so it is still zero while loadUserInfo runs, but it
            // is set before any click can open the date dialog; FetchResponseThread then loads in
            // the background.
            baseYear = calendar.get(Calendar.YEAR);
            new FetchResponseThread(this, (byte) 0).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

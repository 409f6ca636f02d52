/*
 * Runs one image-processing job and records its outcome. processImage first makes a downsampled,
 * orientation-corrected copy of the source, creates a User row through greenDAO on the first
 * attempt, and runs the BaseProcess chosen by type and subType. It then branches on whether the
 * result carries data. onSuccess decodes the Base64 payload into an .mp4 or .jpg under the app's
 * files directory; it then either runs a second pass with type 17 on that file or updates the row,
 * posts a ProcessImageEvent and reports usage. onFail deletes the temporary copy, deletes the row
 * only if this call created it, and posts an event whose status reflects the error code. The
 * static isSetType flag is shared state linking the outer call to the nested second pass.
 */
package com.example.light_year.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.BaseProcess;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.view.activity.HandleLogRequest;
import com.example.light_year.view.widget.crop.CropBitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * without ui 算法的各种处理
 */

public class ProcessManager {

    private static final String TAG = "ProcessManager";

    /**
     * 对已编辑的照片进行相应处理(算法处理）
     *
     * @param context            context
     * @param processId          本次处理图片批次id
     * @param type               类型
     * @param subType            子类型
     * @param fromPage           来源页面
     * @param oriPath            源路径
     * @param id                 数据库记录id 初次处理时为-1 否则为记录id
     * @param isDailyTask        是否是每日任务
     * @param isProcessBlackText 是否处理去黑边去文字
     */
    public static HuoShanResultBean.Data processImage(Context context, String processId, int type, int subType, int fromPage,
                                                      String oriPath, long id, boolean isDailyTask, boolean isProcessBlackText) {
        Loger.e(TAG, "processImage processId = " + processId + ", type = " + type + ", subType = " + subType + ", oriPath = " + oriPath + ", id = " + id);
        // Marks that this call inserted the row, so onFail deletes only rows it created and never
        // a row passed in by the caller.
        boolean needRecordDb = false;
        // Preprocessing runs before the insert. If it returns null, a row is still inserted, then
        // the synthetic failure below sends it to onFail, which deletes the row again.
        String processPath = getPathToProcess(context, oriPath);
        if (id == -1) {
            needRecordDb = true;
            // 记录数据库
            id = saveToDb(type, oriPath);
        }

        // 开始处理模块
        BaseProcess process = BaseProcess.getProcess(type, subType);
        HuoShanResultBean result = null;
        // A null path or a null process skips the processing call entirely rather than running it
        // on bad input.
        if (processPath != null && process != null) {
            result = process.processPhoto(context, processPath);
        } else {
            result = new HuoShanResultBean();
            // The synthetic result has code 1 and no data, so onFail reports it as the generic
            // "处理失败" with status 2002, because only codes 4 and 6 are mapped.
            result.setCode(1);
        }
        // Success is decided by the presence of data alone; the result code is not checked on this
        // branch.
        if (result != null && result.getData() != null) {
            return onSuccess(context, processId, result, id, type, subType, fromPage, processPath, isDailyTask, isProcessBlackText);
        } else {
            return onFail(context, processId, result, id, type, subType, fromPage, processPath, needRecordDb, isDailyTask, isProcessBlackText);
        }
    }


    /**
     * The date string uses the device's default time zone and has day precision only.
     */
    private static long saveToDb(int type, String oriPath) {
        Loger.e(TAG, "saveToDb type = " + type + ", path = " + oriPath);
        // 取当前时间
        Date currentTime = new Date();
        // 用来格式化日期的对象：
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 把日期格式化为字符串
        String dateString = formatter.format(currentTime);
        // 创建数据
        User user = new User();
        user.setPath(oriPath);
        user.setTime(dateString);
        // Starts at 1; updateDb raises it to 2 once a result file has been saved for this row.
        user.setTreatmentCount(1);
        user.setType(type);
        // 存入数据库并返回数据id
        return DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
    }

    /**
     * Set to true only around the nested type-17 pass. While it is true, the nested onSuccess
     * stores the row as type 13 instead of 17, and because the field is static, every caller in
     * the process sees the flag.
     */
    public static boolean isSetType;

    private static HuoShanResultBean.Data onSuccess(Context context, String processId, HuoShanResultBean result, Long id,
                                                    int type, int subType, int fromPage, String processPath, boolean isDailyTask, boolean isProcessBlackText) {
        Loger.e(TAG, "onSuccess type = " + type + ", subType = " + subType + ", id = " + id + ", path = " + processPath);
        // The temporary preprocessed copy is deleted as soon as a result arrives; the output is
        // written to a new file below.
        BitmapUtils.deleteImage(context, processPath);
        HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type,  0, "成功");

        HuoShanResultBean.Data data = result.getData();
        // 根据type获取解码后的bytes
        byte[] videoBytesDecode;
        // Which payload field is decoded depends on type: 23, 11 and 12 use the video field, 10
        // the foreground image, 20 the image data, and every other type the returned image.
        if (type == 23 || type == 11 || type == 12) {
            videoBytesDecode = Base64.decode(data.getVideo(), Base64.DEFAULT);
        } else if (type == 10) {
            videoBytesDecode = Base64.decode(data.getForegroundImage(), Base64.DEFAULT);
        } else if (type == 20) {
            videoBytesDecode = Base64.decode(data.getImgData(), Base64.DEFAULT);
        } else {
            videoBytesDecode = Base64.decode(result.getData().getReturnImg(), Base64.DEFAULT);
        }
        // 存储结果到内部存储器
        String targetPath;
        // The same three types decide the container, so a video payload always goes to an .mp4 and
        // everything else to a .jpg.
        if (type == 23 || type == 11 || type == 12) {
            targetPath = saveVideoBytesToFile(context, videoBytesDecode);
        } else {
            targetPath = saveImageBytesToFile(context, videoBytesDecode);
        }
        if (targetPath == null) {
            // On a write failure this passes needRecordDb false, so the row is kept. The path is
            // null because the temporary copy was already deleted above.
            return onFail(context, processId, null, id, type, subType, fromPage, null, false, isDailyTask, isProcessBlackText);
        }

        // The saved result becomes the source of a second pass. That pass uses the same row id and
        // isProcessBlackText false, so it cannot nest again. Its own onSuccess does the row
        // update, event and reporting, and this branch skips them. For example, an outer type-5
        // success runs a type-17 pass, which then saves the row as type 13.
        if (isProcessBlackText) {
            isSetType = true;
            // 去黑边、去文字后再以类型17处理结果图
            HuoShanResultBean.Data nestedData = processImage(context, processId, 17, subType, fromPage, targetPath, id, isDailyTask, false);
            isSetType = false;
            if (nestedData == null) {
                // A failed second pass has already posted its failure event and kept the row,
                // since id is no longer -1 and needRecordDb is false there.
                return null;
            }
        } else {
            // 更新数据库
            if (isSetType) {
                type = 13;
            }
            // Outside the second pass, type keeps its original value here.
            updateDb(type, subType, id, targetPath);

            // 通知图片已处理完成
            ProcessImageEvent event = new ProcessImageEvent(1002);
            event.setProcessId(processId);
            event.setId(id);
            event.setType(type);
            event.setSubType(subType);
            event.setStatus(2001);
            EventBus.getDefault().post(event);
            Loger.e(TAG, "send event : " + event);

            if (!isDailyTask) {
                // 上报普通版风控.非日常任务才上报
                riskManagerReport(context, type);
            }
            // 每日任务次数减1
            AdManager.reduceProcessCount(context, type);
            // 请求生图量统计接口
            HandleLogRequest.requestHandlerLog(context, 1, "0", "成功", type, processId);
        }
        // Returns the outer pass's data even when the second pass produced the final file.
        return result.getData();
    }

    /**
     * For type 4 the path goes into one of four slots chosen by subType: 0, 1 and 2 map to their
     * own slot, and any other value, including negatives, goes to slot 3. All other types use the
     * first slot.
     */
    private static void updateDb(int type, int subType, long id, String targetPath) {
        Loger.e(TAG, "updateDb type = " + type + ", subType = " + subType + ", id = " + id);
        UserDao dao = DaoManager.getInstance().getDaoSession().getUserDao();
        // 读取对应数据
        User load = dao.load(id);
        // 保存
        if (type == 4) {
            if (subType == 0) {
                load.setResultPath(targetPath);
            } else if (subType == 1) {
                load.setResultPath1(targetPath);
            } else if (subType == 2) {
                load.setResultPath2(targetPath);
            } else {
                load.setResultPath3(targetPath);
            }
        } else {
            load.setResultPath(targetPath);
        }
        load.setType(type);
        load.setSubType(subType);
        load.setTreatmentCount(2);
        // 更新数据库
        dao.update(load);
    }

    private static HuoShanResultBean.Data onFail(Context context, String processId, HuoShanResultBean result, long id,
                                                 int type, int subType, int fromPage, String path, boolean needRecordDb, boolean isDailyTask, boolean isProcessBlackText) {
        Loger.e(TAG, "onFail id = " + id + ", path = " + path);
        // The path is empty or null when preprocessing failed or when onSuccess could not write
        // its output.
        if (!TextUtils.isEmpty(path)) {// 删除采样图
            BitmapUtils.deleteImage(context, path);
        }
        // 本次新建的记录才做删除
        if (id != -1 && needRecordDb) {
            DaoManager.getInstance().getDaoSession().getUserDao().deleteByKey(id);
        }

        // 通知图片已处理完成
        ProcessImageEvent event = new ProcessImageEvent(1002);
        event.setProcessId(processId);
        event.setId(id);
        event.setType(type);
        event.setSubType(subType);
        // Code 4 becomes status 2003 and code 6 becomes 2004; a null result or any other code
        // becomes 2002.
        if (result != null && result.getCode() == 4) {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType, type, 1, "未检测到人脸");
            event.setStatus(2003);
        } else if (result != null && result.getCode() == 6) {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context,  subType, type,1, "人脸出框 无法使用");
            event.setStatus(2004);
        } else {
            HuoShanEvent.sendPHOTO_PROCESS_RESULT(context, subType,type, 1, "处理失败");
            event.setStatus(2002);
        }
        EventBus.getDefault().post(event);
        Loger.e(TAG, "send event : " + event);

        // 请求生图量统计接口
        HandleLogRequest.requestHandlerLog(context, 1, "1", "失败", type, processId);

        // A null return is how processImage and the nested second pass report failure to their
        // callers.
        return null;
    }

    public static void riskManagerReport(Context context, int type) {
        Loger.e(TAG, "riskManagerReport type = " + type);
        // 生成签名
        GetEquipmentInfoBean equipmentInfo = PSEquipmentInfoManager.getEquipmentInfo(context, "riskManageReport");
        if (equipmentInfo == null || equipmentInfo.getParams() == null || equipmentInfo.getHashMap() == null) {
            return;
        }
        // 生成code 写入键值对，重新生成签名
        equipmentInfo.getParams().put("code", String.valueOf(Constant.getCodeByType(type)));
        equipmentInfo.getHashMap().put("code", String.valueOf(Constant.getCodeByType(type)));
        String sign = SignUtils.getRequestSign(equipmentInfo.getParams());
        // 写入重新生成的签名
        equipmentInfo.getHashMap().put("sign", sign);
        // 发送数据
        String jsonStr = GsonUtils.toJson(equipmentInfo.getHashMap());
        // The report is sent and forgotten: the response is ignored and errors are only logged.
        NetUtil.getHomeApi()
                .riskManageReport(NetUtil.getJsonRequestBody(jsonStr))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                        },
                        e -> Loger.e(TAG, e.getMessage()));
    }


    public static String getPathToProcess(Context context, String oriPath) {
        Uri uri = Uri.fromFile(new File(oriPath));
        // 预解码 避免oom
        CropBitmapUtils.BitmapSampled bitmapSampled = CropBitmapUtils.decodeSampledBitmap(context, uri, 2000, 2000);
        String path = null;
        if (bitmapSampled != null && bitmapSampled.bitmap != null) {
            // 角度调整，防止算法人脸方向错误
            CropBitmapUtils.RotateBitmapResult rotateResult = CropBitmapUtils.rotateBitmapByExif(bitmapSampled.bitmap, context, uri);
            // 旋转变换 角度
            Bitmap rotateBitmap = CropBitmapUtils.rotateBitmap(rotateResult.bitmap, rotateResult.degrees);
            Loger.e(TAG, "decode bitmap width : " + rotateBitmap.getWidth() + ", height : " + rotateBitmap.getHeight());
            // For example, a result of 2400x1800 is resized to fit within 2000x2000 before saving,
            // while 1800x1200 is saved unchanged; both branches write through saveBitmapToProcess.
            if (rotateBitmap.getWidth() > 2000 || rotateBitmap.getHeight() > 2000) {
                rotateBitmap = CropBitmapUtils.resizeBitmap(rotateBitmap, 2000, 2000);
                Loger.e(TAG, "resize bitmap width : " + rotateBitmap.getWidth() + ", height : " + rotateBitmap.getHeight());
                path = CropBitmapUtils.saveBitmapToProcess(context, rotateBitmap);
            } else {
                path = CropBitmapUtils.saveBitmapToProcess(context, rotateBitmap);
            }
            Loger.e(TAG, "preprocess path : " + path);
        } else {
            Loger.e(TAG, "getPathToProcess return null");
        }
        return path;
    }

    /**
     * 将视频bytes写入文件
     *
     * @param context     context
     * @param videoBytes 视频bytes
     */
    public static String saveVideoBytesToFile(Context context, byte[] videoBytes) {
        // Output goes under the app's private files directory, and the file name is the current
        // time in milliseconds.
        File dir = new File(context.getFilesDir().getAbsolutePath() + "/process_video");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String targetName = System.currentTimeMillis() + ".mp4";
        File targetFile = new File(dir, targetName);
        try {
            InputStream inputStream = new ByteArrayInputStream(videoBytes);
            OutputStream outputStream = new FileOutputStream(targetFile);
            try {
                int read;
                byte[] bytes = new byte[1024];
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }
            } finally {
                // The output stream is closed in finally so the file handle is released even when
                // a write throws; the in-memory input stream is closed afterwards.
                outputStream.close();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when writing fails; the caller then takes the failure route.
            return null;
        }
        return targetFile.getAbsolutePath();
    }

    /**
     * 将图片bytes写入文件
     *
     * @param context    context
     * @param imageBytes 图片bytes
     */
    public static String saveImageBytesToFile(Context context, byte[] imageBytes) {
        // Follows the same steps as saveVideoBytesToFile, but writes under processed_image with a
        // .jpg name; it also returns null when the write fails.
        File dir = new File(context.getFilesDir().getAbsolutePath() + "/processed_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String targetName = System.currentTimeMillis() + ".jpg";
        File targetFile = new File(dir, targetName);
        try {
            OutputStream outputStream = new FileOutputStream(targetFile);
            InputStream inputStream = new ByteArrayInputStream(imageBytes);
            try {
                int read;
                byte[] bytes = new byte[1024];
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }
            } finally {
                outputStream.close();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return targetFile.getAbsolutePath();
    }

}

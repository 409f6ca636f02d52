package com.example.light_year.network.huoshanpicutre.process;

import android.content.Context;

import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.httputils.HSUtility;
import com.example.light_year.network.huoshanpicutre.httputils.HuoShanHttpUtil;
import com.example.light_year.network.huoshanpicutre.process.baidu.BaiduProcess;
import com.example.light_year.network.huoshanpicutre.process.blackwhite.BlackWhiteProcess;
import com.example.light_year.network.huoshanpicutre.process.huoshan.HuoShanProcess;
import com.example.light_year.network.huoshanpicutre.process.tencent.TencentProcess;
import com.example.light_year.utils.GsonUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 图片处理：按类型选出处理类，处理类把图片发给对应的图片服务，回复由 HuoShanHttpUtil 按类型解析。
 */
public abstract class BaseProcess {

    /**
     * Base URL of the image services (setting lightyear.img.base).
     */
    public static final String IMG_BASE = System.getProperty("lightyear.img.base", "http://127.0.0.1:8788/");

    // 火山引擎视觉服务签名参数
    private static final String HS_AK = "YOUR_ACCESS_KEY_ID";
    private static final String HS_SK = "YOUR_SECRET_ACCESS_KEY";
    private static final String HS_SERVICE = "cv";
    private static final String HS_REGION = "cn-north-1";
    private static final String HS_VERSION = "2020-08-26";

    protected final int type;
    protected final int subType;

    protected BaseProcess(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }

    /**
     * Returns null for a type no service handles.
     */
    public static BaseProcess getProcess(int type, int subType) {
        switch (type) {
            case 13: // 老照片修复
            case 17: // 黑白上色
                return new BlackWhiteProcess(type, subType);
            case 29: // 变老变年轻
            case 30: // 卡通头像
                return new TencentProcess(type, subType);
            case 6:  // 人像动漫化
            case 20: // 高清
                return new BaiduProcess(type, subType);
            case 10: // 抠图
            case 11: // 希区柯克
            case 12: // 照片流动
            case 23: // 照片动起来
            case 24: // 皮克斯
            case 25: // 3D卡通
            case 26: // 天使
            case 27: // 恶魔
                return new HuoShanProcess(type, subType);
            default:
                return null;
        }
    }

    public HuoShanResultBean processPhoto(Context context, String path) {
        try {
            return process(context, path);
        } catch (Exception e) {
            return failResult(e);
        }
    }

    protected abstract HuoShanResultBean process(Context context, String path) throws Exception;

    /**
     * Code 3, as HuoShanHttpUtil gives for an I/O or JSON exception.
     */
    public static HuoShanResultBean failResult(Exception e) {
        HuoShanResultBean result = new HuoShanResultBean();
        result.setCode(3);
        result.setMessage("异常：" + e.getMessage());
        return result;
    }

    public static String readBase64(String path) throws IOException {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(path)));
    }

    /**
     * 火山：签名后以表单 POST 到 IMG_BASE?Action=action&Version=...
     */
    @SuppressWarnings("unchecked")
    public static HuoShanResultBean postHuoShan(String action, Map<String, String> param, int type) throws IOException {
        Map<String, String> query = new HashMap<>();
        query.put("Action", action);
        query.put("Version", HS_VERSION);
        HttpUrl base = HttpUrl.get(IMG_BASE);
        String host = base.port() == HttpUrl.defaultPort(base.scheme()) ? base.host() : base.host() + ":" + base.port();
        Map<String, Object> sig = HSUtility.generateHSSig(query, param, HS_AK, HS_SK, HS_SERVICE, host, HS_REGION, IMG_BASE);
        return HuoShanHttpUtil.post((String) sig.get("requestUrl"), (Map<String, String>) sig.get("heads"),
                HSUtility.urlEncoding(param), type);
    }

    /**
     * JSON POST to IMG_BASE + path (types 13, 17, 29, 30).
     */
    protected HuoShanResultBean postJson(String path, Map<String, Object> body) {
        return HuoShanHttpUtil.post(IMG_BASE + path, null, GsonUtils.toJson(body), type);
    }
}

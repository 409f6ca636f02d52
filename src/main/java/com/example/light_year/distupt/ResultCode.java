/*
 * Holds user-facing messages as string constants. Each constant's name carries its status code:
 * result_0xxx for success, then A0xx call, user and parameter errors, A1xx time, count, points and
 * stock limits, A2xx activity checks, A3xx claim and red-packet limits, A4xx recharge red packets
 * and A5xx configuration.
 */
package com.example.light_year.distupt;

/**
 * These are static final Strings set from literals, so they are compile-time constants. Classes
 * that use them get the text copied in when compiled, so changing a message means recompiling
 * those classes.
 */
public class ResultCode {
    // 常见的状态码
    public final static String result_0000 = "请求成功";
    public final static String result_0001 = "操作成功";
    public final static String result_0002 = "兑换成功";
    // 调用错误及系统错误
    public final static String result_A001 = "通讯MAC错误";
    /**
     * A002 and A013 both tell the user to retry later, one for a service error and one for a busy
     * service.
     */
    public final static String result_A002 = "服务异常,请稍后重试";
    public final static String result_A003 = "数据解析异常";
    public final static String result_A004 = "请求信息异常";
    public final static String result_A005 = "远程调用异常";
    public final static String result_A006 = "第三方远程调用异常";
    // 用户相关
    public final static String result_A007 = "用户未实名";
    public final static String result_A008 = "用户ID不正确";
    public final static String result_A009 = "用户未开通会员";
    public final static String result_A010 = "token信息不匹配";
    public final static String result_A011 = "用户已开通会员";
    // 活动参数
    public final static String result_A012 = "活动请求参数错误";
    public final static String result_A013 = "服务繁忙,请稍后重试";
    // 活动时间相关
    public final static String result_A101 = "活动未开始";
    /**
     * Codes are not consecutive (A101, then A111), so a code cannot be found by counting up from
     * another.
     */
    public final static String result_A111 = "活动已结束";
    // 活动次数相关
    public final static String result_A120 = "当日机会用完";
    public final static String result_A131 = "累计机会用完";
    // 积分相关
    public final static String result_A141 = "积分已发放完";
    /**
     * A142 is prizes all given out and A143 is no stock, separate from A141 for points.
     */
    public final static String result_A142 = "奖品已发放完";
    public final static String result_A143 = "暂无库存";
    public final static String result_A151 = "积分增加失败";
    // 活动接口校验
    public final static String result_A200 = "活动未配置";
    public final static String result_A202 = "用户不可参与此活动";
    public final static String result_A203 = "用户积分累计达上限";
    public final static String result_A204 = "用户当日积分累计达上限";
    public final static String result_A205 = "开通会员需在活动时间内";
    public final static String result_A206 = "用户已参与邀请";
    // 领取相关类
    public final static String result_A301 = "用户无礼品卡中奖记录";
    public final static String result_A302 = "用户已保存收货地址";
    /**
     * A303 and A304 are daily and total draw limits with the same meaning as A120 and A131 but
     * other codes.
     */
    public final static String result_A303 = "今日抽奖次数已达上限";
    public final static String result_A304 = "总计抽奖次数已达上限";
    public final static String result_A305 = "链接已过期";
    public final static String result_A306 = "红包已被其他人拆开";
    public final static String result_A307 = "活动红包已发完";
    public final static String result_A308 = "红包领取已达上限";
    public final static String result_A309 = "请先开通账号并充值";
    // 领取充值红包
    public final static String result_A401 = "该用户已经领取充值红包";
    public final static String result_A402 = "该用户上线前已充值";
    public final static String result_A403 = "活动未配置开始日期";
    public final static String result_A404 = "活动未配置活动ID";
    // 活动红包配置错误
    public final static String result_A501 = "活动红包配置错误";
}

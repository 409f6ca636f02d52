package com.example.light_year.chuanshanjia;

/**
 * 广告类型
 */
public interface AdType {

    /**
     * 证件照裁剪
     */
    int PHOTO_CROP = 1;
    /**
     * 证件照保存和打印页
     */
    int SAVA_SHARE_PRINT = 2;
    /**
     * 激活页面
     */
    int PROCESS_ACTIVATION = 3;
    /**
     * 历史页
     */
    int HISTORY = 4;
    /**
     * 高清编辑放大页
     */

    int HD_AMPLIFY_SAVA_SHARE = 5;
    /**
     * 高清编辑放大启动页
     */

    int HD_AMPLIFY_START = 6;
    /**
     * 开屏广告
     */
    int SPLASH = 7;
    /**
     * 相册的 banner广告
     */
    int ALBUM_BANNER = 8;

    /**
     * 今日待办关闭页面
     */
    int DAILY_TASK_CLOSE = 9;
    /**
     * 今日待办主页面
     */
    int DAILY_TASK = 10;
    /**
     * 今日待办主页面 广告(banner)
     */
    int DAILY_TASK_BANNER = 11;
    /**
     * 加工证件照页面(banner)
     */
    int PROCESSING_BANNER = 12;
    /**
     * 加工证件照页面
     */
    int PROCESSING_VIDEO = 13;
    /**
     * 保存放大图页面
     */
    int FINISH_SAVE = 14;
    /**
     * 返回放大图页面
     */
    int FINISH_BACK = 15;
    /**
     * 保存原图
     */
    int SAVE_ORI = 16;
    /**
     * 历史页的banner广告
     */
    int HISTORY_BANNER = 17;

    /**
     * 我的点击进入的页面插屏
     */
    int MINE_INSERT_SCREEN = 18;

    /**
     * 更多首页播放的页面插屏
     */
    int MORE_HOME_INSERT_SCREEN = 19;

    /**
     * 保存图片页
     */
    int SAVE_IMG = 20;
}

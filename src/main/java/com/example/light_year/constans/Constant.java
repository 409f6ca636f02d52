package com.example.light_year.constans;

import android.content.Context;

import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared between screens. The screen size, DP1 and the scan folders are set by
 * MyApp at start-up.
 */
public class Constant {

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /** One dp in pixels. */
    public static int DP1;

    /** Camera shots of the scanner, deleted when it closes. */
    public static String SCAN_IMAGE_TEMP_PATH;
    /** Cropped scans kept for the scanned-image grid. */
    public static String SCAN_IMAGE_FINAL_PATH;

    /** Set by the Pangle init callback. */
    public static boolean isAdInitSuccess;
    public static boolean isShowSubscriptionDialog1;

    /** Member products (server list, or MainActivity's built-in one); null until loaded. */
    public static SubscriptionStyleBuyBean meList;
    public static SubscriptionStyleBuyBean treatmentList;
    /** Year and lifetime "future" plans, and the lifetime S5 plans; empty until loaded. */
    public static List<SubscriptionStyleBuyBean.Result> futureList = new ArrayList<>();
    public static List<SubscriptionStyleBuyBean.Result> futureS5List = new ArrayList<>();

    /** Names and heads of the scrolling "user … bought …" banner. */
    public static List<String> ridingLanternNameList = new ArrayList<>();
    public static List<ItemSubscriptionChatAdapter.ChatBean> ridingLanternImgList = new ArrayList<>();

    /**
     * Server feature code and the app's processing type, as {code, type}. The codes follow the
     * feature numbering of HuoShanEvent.HomePage ("10" + code); 14 (character animation) is type 30,
     * and the older type 6 reports the same code.
     */
    private static final int[][] CODE_TYPE = {
            {1, 13}, {2, 17}, {3, 22}, {4, 20}, {5, 10}, {6, 21}, {7, 8}, {8, 2}, {9, 3}, {10, 5},
            {11, 23}, {12, 11}, {13, 12}, {14, 30}, {14, 6}, {15, 24}, {16, 25}, {17, 26}, {18, 27},
            {20, 7}, {25, 29}
    };

    /**
     * Processing type of a server feature code, -1 for an unknown code.
     */
    public static int getTypeByCode(int code) {
        for (int[] pair : CODE_TYPE) {
            if (pair[0] == code) {
                return pair[1];
            }
        }
        return -1;
    }

    /**
     * Server feature code of a processing type, -1 for an unknown type.
     */
    public static int getCodeByType(int type) {
        for (int[] pair : CODE_TYPE) {
            if (pair[1] == type) {
                return pair[0];
            }
        }
        return -1;
    }

    /**
     * Display name of a processing type (string process_type_<type>), "" for an unknown type.
     */
    public static String getProcessTypeString(Context context, int type) {
        int id = context.getResources().getIdentifier("process_type_" + type, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}

/*
 * Turns a numeric process code and a step of an image-processing or payment flow into a fixed
 * tracking event name, then passes that name on for reporting. The public String constants hold
 * the exact names, grouped by the process they belong to. getProcessEvent uses the int code to
 * pick one of nineteen private per-process mappers, and each mapper switches on EventType to
 * return one of those constants or null. sendEvent calls getProcessEvent and stops on null.
 * Otherwise it builds a click or show JSON object from the type, hands the name to
 * ParameterEvent.getEventParameter and logs both through Loger. Every field is static final, so
 * the class keeps no changing state and its methods can be called in any order.
 */
package com.example.light_year.constans;

import com.example.light_year.utils.Loger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers use this class only through its static members. Each String field is set from a literal,
 * which makes it a compile-time constant that Java copies into any class referencing it. So if a
 * value changes here, those other classes must be recompiled to see it.
 */
public class CustomEvent {
    /**
     * Tag passed to Loger.e in sendEvent. Unlike the other String fields, it is never returned as
     * an event name.
     */
    private final static String TAG = "CustomEvent";

    /**
     * Not part of any per-process block. No mapper returns it, so sendEvent can never produce this
     * name; only code that names the constant directly can report it.
     */
    public static final String REGISTER_USER = "register_user";

    //首页打点
    public static final String HOMEPG_SHOW = "homepg_show";
    /**
     * The home-page payment names use the single letters that the mappers pair with periods
     * elsewhere: W with PAY_WEEK_*, M with PAY_MONTH_* and Y with PAY_YEAR_*. getProcessEvent has
     * no branch that returns any of them.
     */
    public static final String HOMEPG_PAYMENT = "homepg_payment";
    public static final String HOMEPG_W_PAYMENT_CONNECTTN = "homepg_w_payment_connecttn";
    public static final String HOMEPG_M_PAYMENT_CONNECTTN = "homepg_m_payment_connecttn";
    public static final String HOMEPG_Y_PAYMENT_CONNECTTN = "homepg_y_payment_connecttn";
    public static final String HOMEPG_PAYMENT_SUCCEEDED = "homepg_payment_succeeded";
    public static final String HOMEPG_PAYMENT_FAIL = "homepg_payment_fail";
    /**
     * Values in this home-page group are used exactly as written. Java compares Strings by exact
     * characters, so changing the case of a value produces a different event name.
     */
    public static final String MEMBER_LOGO = "member_logo";
    /**
     * The two banner names differ only by their last word, so a lookup keyed on the value can tell
     * them apart only if both values stay distinct.
     */
    public static final String HOMEPG_BANNER_ONE = "homepg_banner_one";
    public static final String HOMEPG_BANNER_TWO = "homepg_banner_two";
    /**
     * This value mixes upper and lower case ('homepg_Recommend_Activites'). Keep it letter for
     * letter when touching it, because a lower-cased copy would be a separate name.
     */
    public static final String HOMEPG_RECOMMEND_ACTIVITES = "homepg_Recommend_Activites";
    /**
     * The numbered recommend names and their Tips twins come in pairs, 1 and 2. No method here
     * chooses between them; the digit is part of the literal.
     */
    public static final String RECOMMEND_ACTIVITES1 = "Recommend_Activites1";
    public static final String RECOMMEND_ACTIVITES2 = "Recommend_Activites2";
    public static final String RECOMMEND_ACTIVITES_TIPS1 = "Recommend_Activites_Tips1";
    public static final String RECOMMEND_ACTIVITES_TIPS2 = "Recommend_Activites_Tips2";
    public static final String ME_RECOMMEND_ACTIVITES = "Me_Recommend_Activites";
    public static final String HOMEPG_MANUAL_FINISHING_ACTIVITES = "homepg_Manual_finishing_Activites";
    public static final String HOMEPG_HD_AMPLIFCATIAN = "homepg_HD_Amplifcatian";
    /**
     * A capitalised value with no prefix. It is not tied to any process code and is not returned
     * by any mapper.
     */
    public static final String BACKSTAGE = "Backstage";
    public static final String MEMBER_TIPS = "Member_Tips";
    /**
     * Not tied to a process code, unlike the per-process PAY_SUCCESS names such as
     * 'pixar_payment_succeeded'. No mapper returns it.
     */
    public static final String OVERALL_PAYMENT_SUCCEEDED = "overall_payment_succeeded";

    /**
     * Home-page entry names, one per process code except 20. Each is what the matching mapper
     * returns for HOME_PROCESS_CLICK; for example, getProcessEvent(25, HOME_PROCESS_CLICK) returns
     * 'homepg_photo_3dcortoon'. Code 20 uses HOMEPG_HD_AMPLIFCATIAN from the group above instead.
     */
    public static final String HOMEPG_PHOTO_3DCORTOON = "homepg_photo_3dcortoon";
    public static final String HOMEPG_PHOTO_ANGEL = "homepg_photo_angel";
    public static final String HOMEPG_PHOTO_BGREMOVER = "homepg_photo_bgremover";
    public static final String HOMEPG_PHOTO_CARTOONIZE = "homepg_photo_cartoonize";
    /**
     * Capital C in 'Colorizer' is part of the value, matching the capitalised colorizer block
     * further down.
     */
    public static final String HOMEPG_PHOTO_COLORIZER = "homepg_photo_Colorizer";
    public static final String HOMEPG_PHOTO_CONTRAS = "homepg_photo_contras";
    public static final String HOMEPG_PHOTO_DEMON = "homepg_photo_demon";
    public static final String HOMEPG_PHOTO_DOLLYZOOM = "homepg_photo_dollyzoom";
    /**
     * The value keeps the leading 'e' ('eanimate'), while most of the animate-process names below
     * drop it. getAnimateEvent returns this one for HOME_PROCESS_CLICK.
     */
    public static final String HOMEPG_PHOTO_EANIMATE = "homepg_photo_eanimate";
    public static final String HOMEPG_PHOTO_ENHANCE = "homepg_photo_enhance";
    public static final String HOMEPG_PHOTO_EYES = "homepg_photo_eyes";
    public static final String HOMEPG_PHOTO_FRECKLES = "homepg_photo_freckles";
    public static final String HOMEPG_PHOTO_IMAGEFLOW = "homepg_photo_imageflow";
    public static final String HOMEPG_PHOTO_PIXAR = "homepg_photo_pixar";
    public static final String HOMEPG_PHOTO_SCENE = "homepg_photo_scene";
    public static final String HOMEPG_PHOTO_SKIN = "homepg_photo_skin";
    public static final String HOMEPG_PHOTO_STRETCH = "homepg_photo_stretch";
    /**
     * Capital U in 'Unblur', matching the unblur block and its PHOTO_UNBLUR_ outcome names.
     */
    public static final String HOMEPG_PHOTO_UNBLUR = "homepg_photo_Unblur";

    /**
     * Names for process code 24, wired in getPixarEvent. Every later block follows the same
     * layout. CUTTING answers CUTTING_SHOW, CUTTING_CONNECTTN answers CUTTING_CONFIRM, AIBUM
     * answers ALBUM, and PAY_PAPE and CLOSE_PAY_PAPE answer PAY_PAGE and CLOSE_PAY_PAGE.
     * W/M/Y/TIME _PAYMENT_CONNECTTN answer the four PAY_*_START types, and W/M/Y/TIME
     * _PAYMENT_SUCCEEDED answer the four PAY_*_SUCCESS types.
     */
    public static final String PIXAR_CUTTING = "pixar_cutting";
    /**
     * Returned for CUTTING_CONFIRM, which sendEvent counts as a click. The CUTTING name just above
     * is returned for CUTTING_SHOW and counts as a show.
     */
    public static final String PIXAR_CUTTING_CONNECTTN = "pixar_cutting_connecttn";
    public static final String PIXAR_AIBUM = "pixar_AIbum";
    public static final String PIXAR_PAY_PAPE = "pixar_pay_pape";
    public static final String PIXAR_CLOSE_PAY_PAPE = "pixar_close_pay_pape";
    /**
     * The week, month and year start names are all returned for click-type EventTypes, so
     * sendEvent attaches {"action":"click"} when it reports them.
     */
    public static final String PIXAR_W_PAYMENT_CONNECTTN = "pixar_w_payment_connecttn";
    public static final String PIXAR_M_PAYMENT_CONNECTTN = "pixar_m_payment_connecttn";
    public static final String PIXAR_Y_PAYMENT_CONNECTTN = "pixar_y_payment_connecttn";
    /**
     * TIME pairs with PAY_ONE_TIME_START here. Its success twin, PIXAR_TIME_PAYMENT_SUCCEEDED,
     * pairs with PAY_ONE_TIME_SUCCESS.
     */
    public static final String PIXAR_TIME_PAYMENT_CONNECTTN = "pixar_time_payment_connecttn";
    /**
     * Generic success name, returned for PAY_SUCCESS. The four period success names below are
     * returned for PAY_WEEK_SUCCESS through PAY_ONE_TIME_SUCCESS. Which one is reported depends
     * only on which EventType the caller passes.
     */
    public static final String PIXAR_PAYMENT_SUCCEEDED = "pixar_payment_succeeded";
    public static final String PIXAR_W_PAYMENT_SUCCEEDED = "pixar_w_payment_succeeded";
    public static final String PIXAR_M_PAYMENT_SUCCEEDED = "pixar_m_payment_succeeded";
    public static final String PIXAR_Y_PAYMENT_SUCCEEDED = "pixar_y_payment_succeeded";
    public static final String PIXAR_TIME_PAYMENT_SUCCEEDED = "pixar_time_payment_succeeded";
    /**
     * Returned for PAY_FAIL. There is one failure name per process, with no week, month or year
     * split.
     */
    public static final String PIXAR_PAYMENT_FAIL = "pixar_payment_fail";
    /**
     * Returned for AD_START. Although it sits with the payment names, sendEvent classes AD_START
     * as a click.
     */
    public static final String PIXAR_AD_PAYMENT_CONNECTTN = "pixar_ad_payment_connecttn";

    /**
     * Block for process code 8, mapped in getStretchEvent with the same layout as the pixar block.
     * For example, getProcessEvent(8, PAY_MONTH_START) returns 'stretch_m_payment_connecttn'.
     */
    public static final String STRETCH_CUTTING = "stretch_cutting";
    public static final String STRETCH_CUTTING_CONNECTTN = "stretch_cutting_connecttn";
    public static final String STRETCH_AIBUM = "stretch_AIbum";
    public static final String STRETCH_PAY_PAPE = "stretch_pay_pape";
    public static final String STRETCH_CLOSE_PAY_PAPE = "stretch_close_pay_pape";
    public static final String STRETCH_W_PAYMENT_CONNECTTN = "stretch_w_payment_connecttn";
    public static final String STRETCH_M_PAYMENT_CONNECTTN = "stretch_m_payment_connecttn";
    public static final String STRETCH_Y_PAYMENT_CONNECTTN = "stretch_y_payment_connecttn";
    public static final String STRETCH_TIME_PAYMENT_CONNECTTN = "stretch_time_payment_connecttn";
    public static final String STRETCH_PAYMENT_SUCCEEDED = "stretch_payment_succeeded";
    public static final String STRETCH_W_PAYMENT_SUCCEEDED = "stretch_w_payment_succeeded";
    public static final String STRETCH_M_PAYMENT_SUCCEEDED = "stretch_m_payment_succeeded";
    public static final String STRETCH_Y_PAYMENT_SUCCEEDED = "stretch_y_payment_succeeded";
    public static final String STRETCH_TIME_PAYMENT_SUCCEEDED = "stretch_time_payment_succeeded";
    public static final String STRETCH_PAYMENT_FAIL = "stretch_payment_fail";
    public static final String STRETCH_AD_PAYMENT_CONNECTTN = "stretch_ad_payment_connecttn";

    /**
     * Block for process code 21. Here the generic SCENE_PAYMENT_SUCCEEDED comes after the period
     * names; declaration order has no effect, because getSceneEvent refers to each constant by
     * name.
     */
    public static final String SCENE_CUTTING = "scene_cutting";
    public static final String SCENE_CUTTING_CONNECTTN = "scene_cutting_connecttn";
    public static final String SCENE_AIBUM = "scene_AIbum";
    public static final String SCENE_PAY_PAPE = "scene_pay_pape";
    public static final String SCENE_CLOSE_PAY_PAPE = "scene_close_pay_pape";
    public static final String SCENE_W_PAYMENT_CONNECTTN = "scene_w_payment_connecttn";
    public static final String SCENE_M_PAYMENT_CONNECTTN = "scene_m_payment_connecttn";
    public static final String SCENE_Y_PAYMENT_CONNECTTN = "scene_y_payment_connecttn";
    public static final String SCENE_TIME_PAYMENT_CONNECTTN = "scene_time_payment_connecttn";
    public static final String SCENE_W_PAYMENT_SUCCEEDED = "scene_w_payment_succeeded";
    public static final String SCENE_M_PAYMENT_SUCCEEDED = "scene_m_payment_succeeded";
    public static final String SCENE_Y_PAYMENT_SUCCEEDED = "scene_y_payment_succeeded";
    public static final String SCENE_TIME_PAYMENT_SUCCEEDED = "scene_time_payment_succeeded";
    public static final String SCENE_PAYMENT_SUCCEEDED = "scene_payment_succeeded";
    public static final String SCENE_PAYMENT_FAIL = "scene_payment_fail";
    public static final String SCENE_AD_PAYMENT_CONNECTTN = "scene_ad_payment_connecttn";

    /**
     * Block for process code 7, which uses two spellings. The cutting pair uses CONTRAS_ and
     * 'contras_', and every later name uses CONTRAST_ and 'contrast_'. getContrasEvent returns
     * both, so a text search for one prefix finds only part of this process's names.
     */
    public static final String CONTRAS_CUTTING = "contras_cutting";
    public static final String CONTRAS_CUTTING_CONNECTTN = "contras_cutting_connecttn";
    public static final String CONTRAST_AIBUM = "contrast_AIbum";
    public static final String CONTRAST_PAY_PAPE = "contrast_pay_pape";
    public static final String CONTRAST_CLOSE_PAY_PAPE = "contrast_close_pay_pape";
    public static final String CONTRAST_W_PAYMENT_CONNECTTN = "contrast_w_payment_connecttn";
    public static final String CONTRAST_M_PAYMENT_CONNECTTN = "contrast_m_payment_connecttn";
    public static final String CONTRAST_Y_PAYMENT_CONNECTTN = "contrast_y_payment_connecttn";
    public static final String CONTRAST_TIME_PAYMENT_CONNECTTN = "contrast_time_payment_connecttn";
    public static final String CONTRAST_W_PAYMENT_SUCCEEDED = "contrast_w_payment_succeeded";
    public static final String CONTRAST_M_PAYMENT_SUCCEEDED = "contrast_m_payment_succeeded";
    public static final String CONTRAST_Y_PAYMENT_SUCCEEDED = "contrast_y_payment_succeeded";
    public static final String CONTRAST_TIME_PAYMENT_SUCCEEDED = "contrast_time_payment_succeeded";
    public static final String CONTRAST_PAYMENT_SUCCEEDED = "contrast_payment_succeeded";
    public static final String CONTRAST_PAYMENT_FAIL = "contrast_payment_fail";
    public static final String CONTRAST_AD_PAYMENT_CONNECTTN = "contrast_ad_payment_connecttn";

    /**
     * Block for process code 25, spelt 'cortoon'. Its home-page and outcome names use the
     * '3dcortoon' form instead, for example 'homepg_photo_3dcortoon' and
     * 'photo_3dcortoon_success'.
     */
    public static final String CORTOON_CUTTING = "cortoon_cutting";
    public static final String CORTOON_CUTTING_CONNECTTN = "cortoon_cutting_connecttn";
    public static final String CORTOON_AIBUM = "cortoon_AIbum";
    public static final String CORTOON_PAY_PAPE = "cortoon_pay_pape";
    public static final String CORTOON_CLOSE_PAY_PAPE = "cortoon_close_pay_pape";
    public static final String CORTOON_W_PAYMENT_CONNECTTN = "cortoon_w_payment_connecttn";
    public static final String CORTOON_M_PAYMENT_CONNECTTN = "cortoon_m_payment_connecttn";
    public static final String CORTOON_Y_PAYMENT_CONNECTTN = "cortoon_y_payment_connecttn";
    public static final String CORTOON_TIME_PAYMENT_CONNECTTN = "cortoon_time_payment_connecttn";
    public static final String CORTOON_W_PAYMENT_SUCCEEDED = "cortoon_w_payment_succeeded";
    public static final String CORTOON_M_PAYMENT_SUCCEEDED = "cortoon_m_payment_succeeded";
    public static final String CORTOON_Y_PAYMENT_SUCCEEDED = "cortoon_y_payment_succeeded";
    public static final String CORTOON_TIME_PAYMENT_SUCCEEDED = "cortoon_time_payment_succeeded";
    public static final String CORTOON_PAYMENT_SUCCEEDED = "cortoon_payment_succeeded";
    public static final String CORTOON_PAYMENT_FAIL = "cortoon_payment_fail";
    public static final String CORTOON_AD_PAYMENT_CONNECTTN = "cortoon_ad_payment_connecttn";

    /**
     * Block for process code 10, mapped in getBgremoverEvent. Its home-page name is
     * 'homepg_photo_bgremover' and its outcome names start 'photo_bgremover_'.
     */
    public static final String BGREMOVER_CUTTING = "bgremover_cutting";
    public static final String BGREMOVER_CUTTING_CONNECTTN = "bgremover_cutting_connecttn";
    public static final String BGREMOVER_AIBUM = "bgremover_AIbum";
    public static final String BGREMOVER_PAY_PAPE = "bgremover_pay_pape";
    public static final String BGREMOVER_CLOSE_PAY_PAPE = "bgremover_close_pay_pape";
    public static final String BGREMOVER_W_PAYMENT_CONNECTTN = "bgremover_w_payment_connecttn";
    public static final String BGREMOVER_M_PAYMENT_CONNECTTN = "bgremover_m_payment_connecttn";
    public static final String BGREMOVER_Y_PAYMENT_CONNECTTN = "bgremover_y_payment_connecttn";
    public static final String BGREMOVER_TIME_PAYMENT_CONNECTTN = "bgremover_time_payment_connecttn";
    public static final String BGREMOVER_W_PAYMENT_SUCCEEDED = "bgremover_w_payment_succeeded";
    public static final String BGREMOVER_M_PAYMENT_SUCCEEDED = "bgremover_m_payment_succeeded";
    public static final String BGREMOVER_Y_PAYMENT_SUCCEEDED = "bgremover_y_payment_succeeded";
    public static final String BGREMOVER_TIME_PAYMENT_SUCCEEDED = "bgremover_time_payment_succeeded";
    public static final String BGREMOVER_PAYMENT_SUCCEEDED = "bgremover_payment_succeeded";
    public static final String BGREMOVER_PAYMENT_FAIL = "bgremover_payment_fail";
    public static final String BGREMOVER_AD_PAYMENT_CONNECTTN = "bgremover_ad_payment_connecttn";

    /**
     * Block for process code 27. getDemonEvent refers to these constants without the class prefix;
     * inside this class that resolves to the same fields.
     */
    public static final String DEMON_CUTTING = "demon_cutting";
    public static final String DEMON_CUTTING_CONNECTTN = "demon_cutting_connecttn";
    public static final String DEMON_AIBUM = "demon_AIbum";
    public static final String DEMON_PAY_PAPE = "demon_pay_pape";
    public static final String DEMON_CLOSE_PAY_PAPE = "demon_close_pay_pape";
    public static final String DEMON_W_PAYMENT_CONNECTTN = "demon_w_payment_connecttn";
    public static final String DEMON_M_PAYMENT_CONNECTTN = "demon_m_payment_connecttn";
    public static final String DEMON_Y_PAYMENT_CONNECTTN = "demon_y_payment_connecttn";
    public static final String DEMON_TIME_PAYMENT_CONNECTTN = "demon_time_payment_connecttn";
    public static final String DEMON_W_PAYMENT_SUCCEEDED = "demon_w_payment_succeeded";
    public static final String DEMON_M_PAYMENT_SUCCEEDED = "demon_m_payment_succeeded";
    public static final String DEMON_Y_PAYMENT_SUCCEEDED = "demon_y_payment_succeeded";
    public static final String DEMON_TIME_PAYMENT_SUCCEEDED = "demon_time_payment_succeeded";
    public static final String DEMON_PAYMENT_SUCCEEDED = "demon_payment_succeeded";
    public static final String DEMON_PAYMENT_FAIL = "demon_payment_fail";
    public static final String DEMON_AD_PAYMENT_CONNECTTN = "demon_ad_payment_connecttn";

    /**
     * Block for process code 26, mapped in getAngelEvent with the standard layout. For example,
     * ALBUM gives 'angel_AIbum'.
     */
    public static final String ANGEL_CUTTING = "angel_cutting";
    public static final String ANGEL_CUTTING_CONNECTTN = "angel_cutting_connecttn";
    public static final String ANGEL_AIBUM = "angel_AIbum";
    public static final String ANGEL_PAY_PAPE = "angel_pay_pape";
    public static final String ANGEL_CLOSE_PAY_PAPE = "angel_close_pay_pape";
    public static final String ANGEL_W_PAYMENT_CONNECTTN = "angel_w_payment_connecttn";
    public static final String ANGEL_M_PAYMENT_CONNECTTN = "angel_m_payment_connecttn";
    public static final String ANGEL_Y_PAYMENT_CONNECTTN = "angel_y_payment_connecttn";
    public static final String ANGEL_TIME_PAYMENT_CONNECTTN = "angel_time_payment_connecttn";
    public static final String ANGEL_W_PAYMENT_SUCCEEDED = "angel_w_payment_succeeded";
    public static final String ANGEL_M_PAYMENT_SUCCEEDED = "angel_m_payment_succeeded";
    public static final String ANGEL_Y_PAYMENT_SUCCEEDED = "angel_y_payment_succeeded";
    public static final String ANGEL_TIME_PAYMENT_SUCCEEDED = "angel_time_payment_succeeded";
    public static final String ANGEL_PAYMENT_SUCCEEDED = "angel_payment_succeeded";
    public static final String ANGEL_PAYMENT_FAIL = "angel_payment_fail";
    public static final String ANGEL_AD_PAYMENT_CONNECTTN = "angel_ad_payment_connecttn";

    /**
     * Block for process code 23. The cutting pair uses the 'eanimate_' prefix, while the names
     * from ANIMATE_AIBUM onward use 'animate_'. getAnimateEvent returns both kinds.
     */
    public static final String EANIMATE_CUTTING = "eanimate_cutting";
    public static final String EANIMATE_CUTTING_CONNECTTN = "eanimate_cutting_connecttn";
    /**
     * The first name in this block with the shorter 'animate' spelling. Outcome names in the
     * PHOTO_ group use it too ('photo_animate_success').
     */
    public static final String ANIMATE_AIBUM = "animate_AIbum";
    public static final String ANIMATE_PAY_PAPE = "animate_pay_pape";
    public static final String ANIMATE_CLOSE_PAY_PAPE = "animate_close_pay_pape";
    public static final String ANIMATE_W_PAYMENT_CONNECTTN = "animate_w_payment_connecttn";
    public static final String ANIMATE_M_PAYMENT_CONNECTTN = "animate_m_payment_connecttn";
    public static final String ANIMATE_Y_PAYMENT_CONNECTTN = "animate_y_payment_connecttn";
    public static final String ANIMATE_TIME_PAYMENT_CONNECTTN = "animate_time_payment_connecttn";
    public static final String ANIMATE_W_PAYMENT_SUCCEEDED = "animate_w_payment_succeeded";
    public static final String ANIMATE_M_PAYMENT_SUCCEEDED = "animate_m_payment_succeeded";
    public static final String ANIMATE_Y_PAYMENT_SUCCEEDED = "animate_y_payment_succeeded";
    public static final String ANIMATE_TIME_PAYMENT_SUCCEEDED = "animate_time_payment_succeeded";
    public static final String ANIMATE_PAYMENT_SUCCEEDED = "animate_payment_succeeded";
    public static final String ANIMATE_PAYMENT_FAIL = "animate_payment_fail";
    public static final String ANIMATE_AD_PAYMENT_CONNECTTN = "animate_ad_payment_connecttn";

    /**
     * Block for process code 11, mapped in getDollyzoomEvent. For example, PAY_YEAR_SUCCESS gives
     * 'dollyzoom_y_payment_succeeded'.
     */
    public static final String DOLLYZOOM_CUTTING = "dollyzoom_cutting";
    public static final String DOLLYZOOM_CUTTING_CONNECTTN = "dollyzoom_cutting_connecttn";
    public static final String DOLLYZOOM_AIBUM = "dollyzoom_AIbum";
    public static final String DOLLYZOOM_PAY_PAPE = "dollyzoom_pay_pape";
    public static final String DOLLYZOOM_CLOSE_PAY_PAPE = "dollyzoom_close_pay_pape";
    public static final String DOLLYZOOM_W_PAYMENT_CONNECTTN = "dollyzoom_w_payment_connecttn";
    public static final String DOLLYZOOM_M_PAYMENT_CONNECTTN = "dollyzoom_m_payment_connecttn";
    public static final String DOLLYZOOM_Y_PAYMENT_CONNECTTN = "dollyzoom_y_payment_connecttn";
    public static final String DOLLYZOOM_TIME_PAYMENT_CONNECTTN = "dollyzoom_time_payment_connecttn";
    public static final String DOLLYZOOM_W_PAYMENT_SUCCEEDED = "dollyzoom_w_payment_succeeded";
    public static final String DOLLYZOOM_M_PAYMENT_SUCCEEDED = "dollyzoom_m_payment_succeeded";
    public static final String DOLLYZOOM_Y_PAYMENT_SUCCEEDED = "dollyzoom_y_payment_succeeded";
    public static final String DOLLYZOOM_TIME_PAYMENT_SUCCEEDED = "dollyzoom_time_payment_succeeded";
    public static final String DOLLYZOOM_PAYMENT_SUCCEEDED = "dollyzoom_payment_succeeded";
    public static final String DOLLYZOOM_PAYMENT_FAIL = "dollyzoom_payment_fail";
    public static final String DOLLYZOOM_AD_PAYMENT_CONNECTTN = "dollyzoom_ad_payment_connecttn";

    /**
     * Block for process code 5, mapped in getEyesEvent with the standard layout.
     */
    public static final String EYES_CUTTING = "eyes_cutting";
    public static final String EYES_CUTTING_CONNECTTN = "eyes_cutting_connecttn";
    public static final String EYES_AIBUM = "eyes_AIbum";
    public static final String EYES_PAY_PAPE = "eyes_pay_pape";
    public static final String EYES_CLOSE_PAY_PAPE = "eyes_close_pay_pape";
    public static final String EYES_W_PAYMENT_CONNECTTN = "eyes_w_payment_connecttn";
    public static final String EYES_M_PAYMENT_CONNECTTN = "eyes_m_payment_connecttn";
    public static final String EYES_Y_PAYMENT_CONNECTTN = "eyes_y_payment_connecttn";
    public static final String EYES_TIME_PAYMENT_CONNECTTN = "eyes_time_payment_connecttn";
    public static final String EYES_W_PAYMENT_SUCCEEDED = "eyes_w_payment_succeeded";
    public static final String EYES_M_PAYMENT_SUCCEEDED = "eyes_m_payment_succeeded";
    public static final String EYES_Y_PAYMENT_SUCCEEDED = "eyes_y_payment_succeeded";
    public static final String EYES_TIME_PAYMENT_SUCCEEDED = "eyes_time_payment_succeeded";
    public static final String EYES_PAYMENT_SUCCEEDED = "eyes_payment_succeeded";
    public static final String EYES_PAYMENT_FAIL = "eyes_payment_fail";
    public static final String EYES_AD_PAYMENT_CONNECTTN = "eyes_ad_payment_connecttn";

    /**
     * Block for process code 3, mapped in getFrecklesEvent with the standard layout.
     */
    public static final String FRECKLES_CUTTING = "freckles_cutting";
    public static final String FRECKLES_CUTTING_CONNECTTN = "freckles_cutting_connecttn";
    public static final String FRECKLES_AIBUM = "freckles_AIbum";
    public static final String FRECKLES_PAY_PAPE = "freckles_pay_pape";
    public static final String FRECKLES_CLOSE_PAY_PAPE = "freckles_close_pay_pape";
    public static final String FRECKLES_W_PAYMENT_CONNECTTN = "freckles_w_payment_connecttn";
    public static final String FRECKLES_M_PAYMENT_CONNECTTN = "freckles_m_payment_connecttn";
    public static final String FRECKLES_Y_PAYMENT_CONNECTTN = "freckles_y_payment_connecttn";
    public static final String FRECKLES_TIME_PAYMENT_CONNECTTN = "freckles_time_payment_connecttn";
    public static final String FRECKLES_W_PAYMENT_SUCCEEDED = "freckles_w_payment_succeeded";
    public static final String FRECKLES_M_PAYMENT_SUCCEEDED = "freckles_m_payment_succeeded";
    public static final String FRECKLES_Y_PAYMENT_SUCCEEDED = "freckles_y_payment_succeeded";
    public static final String FRECKLES_TIME_PAYMENT_SUCCEEDED = "freckles_time_payment_succeeded";
    public static final String FRECKLES_PAYMENT_SUCCEEDED = "freckles_payment_succeeded";
    public static final String FRECKLES_PAYMENT_FAIL = "freckles_payment_fail";
    public static final String FRECKLES_AD_PAYMENT_CONNECTTN = "freckles_ad_payment_connecttn";

    /**
     * Block for process code 2, the lowest code getProcessEvent handles. Mapped in getSkinEvent.
     */
    public static final String SKIN_CUTTING = "skin_cutting";
    public static final String SKIN_CUTTING_CONNECTTN = "skin_cutting_connecttn";
    public static final String SKIN_AIBUM = "skin_AIbum";
    public static final String SKIN_PAY_PAPE = "skin_pay_pape";
    public static final String SKIN_CLOSE_PAY_PAPE = "skin_close_pay_pape";
    public static final String SKIN_W_PAYMENT_CONNECTTN = "skin_w_payment_connecttn";
    public static final String SKIN_M_PAYMENT_CONNECTTN = "skin_m_payment_connecttn";
    public static final String SKIN_Y_PAYMENT_CONNECTTN = "skin_y_payment_connecttn";
    public static final String SKIN_TIME_PAYMENT_CONNECTTN = "skin_time_payment_connecttn";
    public static final String SKIN_W_PAYMENT_SUCCEEDED = "skin_w_payment_succeeded";
    public static final String SKIN_M_PAYMENT_SUCCEEDED = "skin_m_payment_succeeded";
    public static final String SKIN_Y_PAYMENT_SUCCEEDED = "skin_y_payment_succeeded";
    public static final String SKIN_TIME_PAYMENT_SUCCEEDED = "skin_time_payment_succeeded";
    public static final String SKIN_PAYMENT_SUCCEEDED = "skin_payment_succeeded";
    public static final String SKIN_PAYMENT_FAIL = "skin_payment_fail";
    public static final String SKIN_AD_PAYMENT_CONNECTTN = "skin_ad_payment_connecttn";

    /**
     * Block for process code 12, mapped in getImageflowEvent. For example, CLOSE_PAY_PAGE gives
     * 'imageflow_close_pay_pape'.
     */
    public static final String IMAGEFLOW_CUTTING = "imageflow_cutting";
    public static final String IMAGEFLOW_CUTTING_CONNECTTN = "imageflow_cutting_connecttn";
    public static final String IMAGEFLOW_AIBUM = "imageflow_AIbum";
    public static final String IMAGEFLOW_PAY_PAPE = "imageflow_pay_pape";
    public static final String IMAGEFLOW_CLOSE_PAY_PAPE = "imageflow_close_pay_pape";
    public static final String IMAGEFLOW_W_PAYMENT_CONNECTTN = "imageflow_w_payment_connecttn";
    public static final String IMAGEFLOW_M_PAYMENT_CONNECTTN = "imageflow_m_payment_connecttn";
    public static final String IMAGEFLOW_Y_PAYMENT_CONNECTTN = "imageflow_y_payment_connecttn";
    public static final String IMAGEFLOW_TIME_PAYMENT_CONNECTTN = "imageflow_time_payment_connecttn";
    public static final String IMAGEFLOW_W_PAYMENT_SUCCEEDED = "imageflow_w_payment_succeeded";
    public static final String IMAGEFLOW_M_PAYMENT_SUCCEEDED = "imageflow_m_payment_succeeded";
    public static final String IMAGEFLOW_Y_PAYMENT_SUCCEEDED = "imageflow_y_payment_succeeded";
    public static final String IMAGEFLOW_TIME_PAYMENT_SUCCEEDED = "imageflow_time_payment_succeeded";
    public static final String IMAGEFLOW_PAYMENT_SUCCEEDED = "imageflow_payment_succeeded";
    public static final String IMAGEFLOW_PAYMENT_FAIL = "imageflow_payment_fail";
    public static final String IMAGEFLOW_AD_PAYMENT_CONNECTTN = "imageflow_ad_payment_connecttn";

    /**
     * Block for process code 13, mapped in getEnhanceEvent. This process also has the extra album
     * names ENHANCE_AIBUM_DEMO and ENHANCE_AIBUM_SUGGEST further down.
     */
    public static final String ENHANCE_CUTTING = "enhance_cutting";
    public static final String ENHANCE_CUTTING_CONNECTTN = "enhance_cutting_connecttn";
    public static final String ENHANCE_AIBUM = "enhance_AIbum";
    public static final String ENHANCE_PAY_PAPE = "enhance_pay_pape";
    public static final String ENHANCE_CLOSE_PAY_PAPE = "enhance_close_pay_pape";
    public static final String ENHANCE_W_PAYMENT_CONNECTTN = "enhance_w_payment_connecttn";
    public static final String ENHANCE_M_PAYMENT_CONNECTTN = "enhance_m_payment_connecttn";
    public static final String ENHANCE_Y_PAYMENT_CONNECTTN = "enhance_y_payment_connecttn";
    public static final String ENHANCE_TIME_PAYMENT_CONNECTTN = "enhance_time_payment_connecttn";
    public static final String ENHANCE_W_PAYMENT_SUCCEEDED = "enhance_w_payment_succeeded";
    public static final String ENHANCE_M_PAYMENT_SUCCEEDED = "enhance_m_payment_succeeded";
    public static final String ENHANCE_Y_PAYMENT_SUCCEEDED = "enhance_y_payment_succeeded";
    public static final String ENHANCE_TIME_PAYMENT_SUCCEEDED = "enhance_time_payment_succeeded";
    public static final String ENHANCE_PAYMENT_SUCCEEDED = "enhance_payment_succeeded";
    public static final String ENHANCE_PAYMENT_FAIL = "enhance_payment_fail";
    public static final String ENHANCE_AD_PAYMENT_CONNECTTN = "enhance_ad_payment_connecttn";

    /**
     * Block for process code 17. Every value starts with a capital 'Colorizer_', unlike the
     * lower-case prefixes of most other blocks, and its outcome names keep the capital too
     * ('photo_Colorizer_fail').
     */
    public static final String COLORIZER_CUTTING = "Colorizer_cutting";
    public static final String COLORIZER_CUTTING_CONNECTTN = "Colorizer_cutting_connecttn";
    public static final String COLORIZER_AIBUM = "Colorizer_AIbum";
    public static final String COLORIZER_PAY_PAPE = "Colorizer_pay_pape";
    public static final String COLORIZER_CLOSE_PAY_PAPE = "Colorizer_close_pay_pape";
    public static final String COLORIZER_W_PAYMENT_CONNECTTN = "Colorizer_w_payment_connecttn";
    public static final String COLORIZER_M_PAYMENT_CONNECTTN = "Colorizer_m_payment_connecttn";
    public static final String COLORIZER_Y_PAYMENT_CONNECTTN = "Colorizer_y_payment_connecttn";
    public static final String COLORIZER_TIME_PAYMENT_CONNECTTN = "Colorizer_time_payment_connecttn";
    public static final String COLORIZER_W_PAYMENT_SUCCEEDED = "Colorizer_w_payment_succeeded";
    public static final String COLORIZER_M_PAYMENT_SUCCEEDED = "Colorizer_m_payment_succeeded";
    public static final String COLORIZER_Y_PAYMENT_SUCCEEDED = "Colorizer_y_payment_succeeded";
    public static final String COLORIZER_TIME_PAYMENT_SUCCEEDED = "Colorizer_time_payment_succeeded";
    public static final String COLORIZER_PAYMENT_SUCCEEDED = "Colorizer_payment_succeeded";
    public static final String COLORIZER_PAYMENT_FAIL = "Colorizer_payment_fail";
    public static final String COLORIZER_AD_PAYMENT_CONNECTTN = "Colorizer_ad_payment_connecttn";

    /**
     * Block for process code 22. Every value starts with a capital 'Unblur_'. This process also
     * has demo and suggest album variants below.
     */
    public static final String UNBLUR_CUTTING = "Unblur_cutting";
    public static final String UNBLUR_CUTTING_CONNECTTN = "Unblur_cutting_connecttn";
    public static final String UNBLUR_AIBUM = "Unblur_AIbum";
    public static final String UNBLUR_PAY_PAPE = "Unblur_pay_pape";
    public static final String UNBLUR_CLOSE_PAY_PAPE = "Unblur_close_pay_pape";
    public static final String UNBLUR_W_PAYMENT_CONNECTTN = "Unblur_w_payment_connecttn";
    public static final String UNBLUR_M_PAYMENT_CONNECTTN = "Unblur_m_payment_connecttn";
    public static final String UNBLUR_Y_PAYMENT_CONNECTTN = "Unblur_y_payment_connecttn";
    public static final String UNBLUR_TIME_PAYMENT_CONNECTTN = "Unblur_time_payment_connecttn";
    public static final String UNBLUR_W_PAYMENT_SUCCEEDED = "Unblur_w_payment_succeeded";
    public static final String UNBLUR_M_PAYMENT_SUCCEEDED = "Unblur_m_payment_succeeded";
    public static final String UNBLUR_Y_PAYMENT_SUCCEEDED = "Unblur_y_payment_succeeded";
    public static final String UNBLUR_TIME_PAYMENT_SUCCEEDED = "Unblur_time_payment_succeeded";
    public static final String UNBLUR_PAYMENT_SUCCEEDED = "Unblur_payment_succeeded";
    public static final String UNBLUR_PAYMENT_FAIL = "Unblur_payment_fail";
    public static final String UNBLUR_AD_PAYMENT_CONNECTTN = "Unblur_ad_payment_connecttn";

    /**
     * Block for process code 6, mapped in getCartoonizeEvent. Its names are separate from the
     * 'cortoon' block of code 25, even though both are cartoon-like names.
     */
    public static final String CARTOONIZE_CUTTING = "cartoonize_cutting";
    public static final String CARTOONIZE_CUTTING_CONNECTTN = "cartoonize_cutting_connecttn";
    public static final String CARTOONIZE_AIBUM = "cartoonize_AIbum";
    public static final String CARTOONIZE_PAY_PAPE = "cartoonize_pay_pape";
    public static final String CARTOONIZE_CLOSE_PAY_PAPE = "cartoonize_close_pay_pape";
    public static final String CARTOONIZE_W_PAYMENT_CONNECTTN = "cartoonize_w_payment_connecttn";
    public static final String CARTOONIZE_M_PAYMENT_CONNECTTN = "cartoonize_m_payment_connecttn";
    public static final String CARTOONIZE_Y_PAYMENT_CONNECTTN = "cartoonize_y_payment_connecttn";
    public static final String CARTOONIZE_TIME_PAYMENT_CONNECTTN = "cartoonize_time_payment_connecttn";
    public static final String CARTOONIZE_W_PAYMENT_SUCCEEDED = "cartoonize_w_payment_succeeded";
    public static final String CARTOONIZE_M_PAYMENT_SUCCEEDED = "cartoonize_m_payment_succeeded";
    public static final String CARTOONIZE_Y_PAYMENT_SUCCEEDED = "cartoonize_y_payment_succeeded";
    public static final String CARTOONIZE_TIME_PAYMENT_SUCCEEDED = "cartoonize_time_payment_succeeded";
    public static final String CARTOONIZE_PAYMENT_SUCCEEDED = "cartoonize_payment_succeeded";
    public static final String CARTOONIZE_PAYMENT_FAIL = "cartoonize_payment_fail";
    public static final String CARTOONIZE_AD_PAYMENT_CONNECTTN = "cartoonize_ad_payment_connecttn";

    /**
     * Names for process code 20. This set is smaller than the others: it has no cutting pair, no
     * per-period start names, and no fail, ad or one-time names. getHDAmplifcatianEvent returns
     * null for the types that have no name here.
     */
    public static final String HD_AMPLIFCATIAN_AIBUM = "HD_Amplifcatian_AIbum";
    public static final String HD_AMPLIFCATIAN_PAY_PAPE = "HD_Amplifcatian_pay_pape";
    public static final String HD_AMPLIFCATIAN_CLOSE_PAY_PAPE = "HD_Amplifcatian_close_pay_pape";
    public static final String HD_AMPLIFCATIAN_PAYMENT_CONNECTTN = "HD_Amplifcatian_payment_connecttn";
    public static final String HD_AMPLIFCATIAN_PAYMENT_SUCCEEDED = "HD_Amplifcatian_payment_succeeded";
    /**
     * The three period success names are the only payment outcomes that getHDAmplifcatianEvent
     * returns, for PAY_WEEK_SUCCESS, PAY_MONTH_SUCCESS and PAY_YEAR_SUCCESS.
     */
    public static final String HD_AMPLIFCATIAN_W_PAYMENT_SUCCEEDED = "HD_Amplifcatian_w_payment_succeeded";
    public static final String HD_AMPLIFCATIAN_M_PAYMENT_SUCCEEDED = "HD_Amplifcatian_m_payment_succeeded";
    public static final String HD_AMPLIFCATIAN_Y_PAYMENT_SUCCEEDED = "HD_Amplifcatian_y_payment_succeeded";

    /**
     * Album variants exist only for the colorizer, enhance and unblur processes. Each value is the
     * matching X_AIBUM value with '_demo' or '_suggest' added, so if a block prefix is renamed
     * these should change with it.
     */
    public static final String COLORIZER_AIBUM_DEMO = "Colorizer_AIbum_demo";
    public static final String COLORIZER_AIBUM_SUGGEST = "Colorizer_AIbum_suggest";
    public static final String ENHANCE_AIBUM_DEMO = "enhance_AIbum_demo";
    public static final String ENHANCE_AIBUM_SUGGEST = "enhance_AIbum_suggest";
    public static final String UNBLUR_AIBUM_DEMO = "Unblur_AIbum_demo";
    public static final String UNBLUR_AIBUM_SUGGEST = "Unblur_AIbum_suggest";


    /**
     * Outcome names, three per process, for the PROCESS_SUCCESS, PROCESS_TIMEOUT and PROCESS_FAIL
     * types. The OVERTIME constant is the one returned for PROCESS_TIMEOUT. They are grouped by
     * the shared 'photo_' prefix rather than kept in each process block.
     */
    public static final String PHOTO_SKIN_SUCCESS = "photo_skin_success";
    public static final String PHOTO_SKIN_OVERTIME = "photo_skin_overtime";
    public static final String PHOTO_SKIN_FAIL = "photo_skin_fail";
    public static final String PHOTO_IMAGEFLOW_SUCCESS = "photo_imageflow_success";
    public static final String PHOTO_IMAGEFLOW_OVERTIME = "photo_imageflow_overtime";
    public static final String PHOTO_IMAGEFLOW_FAIL = "photo_imageflow_fail";
    /**
     * The HD outcome names are among the ten names that getHDAmplifcatianEvent can return, next to
     * its home, album, pay-page and period success names.
     */
    public static final String PHOTO_HD_AMPLIFCATIAN_SUCCESS = "photo_HD_Amplifcatian_success";
    public static final String PHOTO_HD_AMPLIFCATIAN_OVERTIME = "photo_HD_Amplifcatian_overtime";
    public static final String PHOTO_HD_AMPLIFCATIAN_FAIL = "photo_HD_Amplifcatian_fail";
    public static final String PHOTO_ENHANCE_SUCCESS = "photo_enhance_success";
    public static final String PHOTO_ENHANCE_OVERTIME = "photo_enhance_overtime";
    public static final String PHOTO_ENHANCE_FAIL = "photo_enhance_fail";
    public static final String PHOTO_COLORIZER_SUCCESS = "photo_Colorizer_success";
    public static final String PHOTO_COLORIZER_OVERTIME = "photo_Colorizer_overtime";
    public static final String PHOTO_COLORIZER_FAIL = "photo_Colorizer_fail";
    public static final String PHOTO_UNBLUR_SUCCESS = "photo_Unblur_success";
    public static final String PHOTO_UNBLUR_OVERTIME = "photo_Unblur_overtime";
    public static final String PHOTO_UNBLUR_FAIL = "photo_Unblur_fail";
    /**
     * Uses the 'contrast' spelling, while the home-page name for the same code 7 is
     * 'homepg_photo_contras'.
     */
    public static final String PHOTO_CONTRAST_SUCCESS = "photo_contrast_success";
    public static final String PHOTO_CONTRAST_OVERTIME = "photo_contrast_overtime";
    public static final String PHOTO_CONTRAST_FAIL = "photo_contrast_fail";
    public static final String PHOTO_BGREMOVER_SUCCESS = "photo_bgremover_success";
    public static final String PHOTO_BGREMOVER_OVERTIME = "photo_bgremover_overtime";
    public static final String PHOTO_BGREMOVER_FAIL = "photo_bgremover_fail";
    public static final String PHOTO_SCENE_SUCCESS = "photo_scene_success";
    public static final String PHOTO_SCENE_OVERTIME = "photo_scene_overtime";
    public static final String PHOTO_SCENE_FAIL = "photo_scene_fail";
    public static final String PHOTO_STRETCH_SUCCESS = "photo_stretch_success";
    public static final String PHOTO_STRETCH_OVERTIME = "photo_stretch_overtime";
    public static final String PHOTO_STRETCH_FAIL = "photo_stretch_fail";
    public static final String PHOTO_FRECKLES_SUCCESS = "photo_freckles_success";
    public static final String PHOTO_FRECKLES_OVERTIME = "photo_freckles_overtime";
    public static final String PHOTO_FRECKLES_FAIL = "photo_freckles_fail";
    public static final String PHOTO_EYES_SUCCESS = "photo_eyes_success";
    public static final String PHOTO_EYES_OVERTIME = "photo_eyes_overtime";
    public static final String PHOTO_EYES_FAIL = "photo_eyes_fail";
    /**
     * The 'animate' spelling here goes with ANIMATE_ in the code 23 block, not with the 'eanimate'
     * home-page and cutting names.
     */
    public static final String PHOTO_ANIMATE_SUCCESS = "photo_animate_success";
    public static final String PHOTO_ANIMATE_OVERTIME = "photo_animate_overtime";
    public static final String PHOTO_ANIMATE_FAIL = "photo_animate_fail";
    public static final String PHOTO_ANGEL_SUCCESS = "photo_angel_success";
    public static final String PHOTO_ANGEL_OVERTIME = "photo_angel_overtime";
    public static final String PHOTO_ANGEL_FAIL = "photo_angel_fail";
    /**
     * The '3dcortoon' spelling matches HOMEPG_PHOTO_3DCORTOON but not the 'cortoon_' block prefix
     * for the same code 25.
     */
    public static final String PHOTO_3DCORTOON_SUCCESS = "photo_3dcortoon_success";
    public static final String PHOTO_3DCORTOON_OVERTIME = "photo_3dcortoon_overtime";
    public static final String PHOTO_3DCORTOON_FAIL = "photo_3dcortoon_fail";
    public static final String PHOTO_DEMON_SUCCESS = "photo_demon_success";
    public static final String PHOTO_DEMON_OVERTIME = "photo_demon_overtime";
    public static final String PHOTO_DEMON_FAIL = "photo_demon_fail";
    public static final String PHOTO_DOLLYZOOM_SUCCESS = "photo_dollyzoom_success";
    public static final String PHOTO_DOLLYZOOM_OVERTIME = "photo_dollyzoom_overtime";
    public static final String PHOTO_DOLLYZOOM_FAIL = "photo_dollyzoom_fail";
    public static final String PHOTO_PIXAR_SUCCESS = "photo_pixar_success";
    public static final String PHOTO_PIXAR_OVERTIME = "photo_pixar_overtime";
    public static final String PHOTO_PIXAR_FAIL = "photo_pixar_fail";
    public static final String PHOTO_CARTOONIZE_SUCCESS = "photo_cartoonize_success";
    public static final String PHOTO_CARTOONIZE_OVERTIME = "photo_cartoonize_overtime";
    public static final String PHOTO_CARTOONIZE_FAIL = "photo_cartoonize_fail";

    /**
     * Builds a new object holding only "action":"click" on every call, so a caller can add keys to
     * it without affecting an object handed out earlier. sendEvent uses it for the seven
     * click-type EventTypes.
     */
    public static JSONObject getClickSubEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the object is returned without the
            // key; the exception does not reach the caller.
            jsonObject.put("action", "click");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result's toString is {"action":"click"}. That text is what appears in sendEvent's
        // log line.
        return jsonObject;
    }

    /**
     * Same as getClickSubEvent but with "action":"show", and likewise a fresh object per call.
     * sendEvent uses it for the thirteen types outside its click list.
     */
    public static JSONObject getShowSubEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            // As in the click variant, a failing put leaves the object empty instead of throwing.
            jsonObject.put("action", "show");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Entry point for reporting one step. For example, sendEvent(8, CUTTING_CONFIRM) resolves
     * 'stretch_cutting_connecttn', picks the click object, passes the name to
     * ParameterEvent.getEventParameter, and logs 'sendEvent event = stretch_cutting_connecttn,
     * subEvent = {"action":"click"}'.
     */
    public static void sendEvent(int process, EventType type) {
        // The process code must be one of the nineteen codes getProcessEvent handles. If it is, a
        // null type throws NullPointerException inside the mapper's switch before the check below
        // runs.
        String event = getProcessEvent(process, type);
        // A null name means the code is unknown, or code 20 was given a type its mapper lacks. The
        // method returns at once, so nothing is passed on and nothing is logged; for example,
        // sendEvent(1, PAY_PAGE) and sendEvent(20, PAY_FAIL) both do nothing.
        if (event == null) {
            return;
        }
        // Starts as null and is always replaced by one of the two branches below, so it is
        // non-null by the time it is logged.
        JSONObject subEvent = null;
        // Enum constants are singletons, so == compares them correctly. These seven types get the
        // click object. The other thirteen, namely CUTTING_SHOW, the three PROCESS_ outcomes,
        // PAY_FAIL, PAY_SUCCESS, ALBUM, PAY_PAGE, CLOSE_PAY_PAGE and the four PAY_*_SUCCESS
        // values, fall through to the show object. A new EventType gets the show object unless it
        // is added to this list.
        if (type == EventType.HOME_PROCESS_CLICK
                || type == EventType.CUTTING_CONFIRM
                || type == EventType.PAY_WEEK_START
                || type == EventType.PAY_MONTH_START
                || type == EventType.PAY_YEAR_START
                || type == EventType.PAY_ONE_TIME_START
                || type == EventType.AD_START) {
            // Reached for HOME_PROCESS_CLICK, CUTTING_CONFIRM, the four PAY_*_START types and
            // AD_START.
            subEvent = getClickSubEvent();
        } else {
            subEvent = getShowSubEvent();
        }
        // Receives only the resolved event name. It runs before the log line, so if it throws, the
        // event is not logged.
        ParameterEvent.getEventParameter(event);
        // String concatenation calls subEvent.toString(), so the line reads, for example,
        // 'sendEvent event = photo_skin_fail, subEvent = {"action":"show"}' for sendEvent(2,
        // PROCESS_FAIL).
        Loger.e(TAG, "sendEvent event = " + event + ", subEvent = " + subEvent);
    }

    /**
     * Public, so callers can look up a name without reporting it. The codes are not contiguous: 2,
     * 3, 5, 6, 7, 8, 10, 11, 12, 13, 17, 20, 21, 22, 23, 24, 25, 26 and 27 are handled. Any other
     * value, such as 0, 1, 4, 9, 14 to 16, 18, 19, a negative number or anything above 27, returns
     * null.
     */
    public static String getProcessEvent(int process, EventType type) {
        // Java rejects duplicate case labels at compile time, so each code reaches exactly one
        // mapper. The order of the cases does not change the result.
        switch (process) {
            // For example, getProcessEvent(24, PAY_PAGE) goes to getPixarEvent and returns
            // 'pixar_pay_pape'.
            case 24:
                return getPixarEvent(type);
            case 8:
                return getStretchEvent(type);
            case 21:
                return getSceneEvent(type);
            // Code 7 goes to the mapper that mixes the 'contras' and 'contrast' spellings.
            case 7:
                return getContrasEvent(type);
            case 10:
                return getBgremoverEvent(type);
            case 25:
                return getCortoonEvent(type);
            case 27:
                return getDemonEvent(type);
            case 26:
                return getAngelEvent(type);
            // Code 23 goes to getAnimateEvent, whose names use both 'eanimate' and 'animate'.
            case 23:
                return getAnimateEvent(type);
            case 5:
                return getEyesEvent(type);
            case 3:
                return getFrecklesEvent(type);
            case 2:
                return getSkinEvent(type);
            case 12:
                return getImageflowEvent(type);
            case 13:
                return getEnhanceEvent(type);
            case 17:
                return getColorizerEvent(type);
            case 22:
                return getUnblurEvent(type);
            case 11:
                return getDollyzoomEvent(type);
            // Code 20 is the only one routed to a mapper that returns null for half of the twenty
            // types; the other eighteen mappers return a name for every type.
            case 20:
                return getHDAmplifcatianEvent(type);
            case 6:
                return getCartoonizeEvent(type);
        }
        // Reached only for codes with no case. The type is never examined on this path, so an
        // unknown code with a null type returns null instead of throwing.
        return null;
    }


    /**
     * Gives a name for each of the twenty EventType values for code 24. The home-page and outcome
     * names come from the shared HOMEPG_PHOTO_ and PHOTO_ groups; all others come from the PIXAR_
     * block.
     */
    private static String getPixarEvent(EventType type) {
        // A switch on an enum throws NullPointerException when the value is null, so a null type
        // fails here; every mapper below behaves the same way.
        switch (type) {
            // For example, this case makes sendEvent(24, HOME_PROCESS_CLICK) report
            // 'homepg_photo_pixar' with the click object.
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_PIXAR;
            case CUTTING_SHOW:
                return PIXAR_CUTTING;
            case CUTTING_CONFIRM:
                return PIXAR_CUTTING_CONNECTTN;
            // The three outcome cases return the shared PHOTO_PIXAR_ names, so renaming the PIXAR_
            // block leaves them unchanged.
            case PROCESS_SUCCESS:
                return PHOTO_PIXAR_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_PIXAR_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_PIXAR_FAIL;
            // The four period starts all end in payment_connecttn and differ only by W, M, Y or
            // TIME. sendEvent treats every one of them as a click.
            case PAY_WEEK_START:
                return CustomEvent.PIXAR_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.PIXAR_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.PIXAR_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.PIXAR_TIME_PAYMENT_CONNECTTN;
            // Failure has a single name, whatever period was chosen at the start.
            case PAY_FAIL:
                return CustomEvent.PIXAR_PAYMENT_FAIL;
            // PAY_SUCCESS and the four PAY_*_SUCCESS cases return different constants. A caller
            // that passes both kinds for one payment produces two separate events.
            case PAY_SUCCESS:
                return CustomEvent.PIXAR_PAYMENT_SUCCEEDED;
            // AD_START returns the block's ad name. In sendEvent this type is on the click list.
            case AD_START:
                return CustomEvent.PIXAR_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.PIXAR_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.PIXAR_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.PIXAR_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.PIXAR_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.PIXAR_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.PIXAR_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.PIXAR_TIME_PAYMENT_SUCCEEDED;
        }
        // Every EventType constant has a case above, so this line is reached only if a constant is
        // added to EventType without a case here; the mapper would then return null and sendEvent
        // would drop the event.
        return null;
    }

    /**
     * Mapper for code 8, with the same twenty cases as getPixarEvent. For example,
     * PAY_ONE_TIME_SUCCESS gives 'stretch_time_payment_succeeded'.
     */
    private static String getStretchEvent(EventType type) {
        switch (type)
        {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_STRETCH;
            case CUTTING_SHOW:
                return CustomEvent.STRETCH_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.STRETCH_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_STRETCH_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_STRETCH_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_STRETCH_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.STRETCH_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.STRETCH_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.STRETCH_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.STRETCH_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.STRETCH_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.STRETCH_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.STRETCH_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.STRETCH_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.STRETCH_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.STRETCH_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.STRETCH_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.STRETCH_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.STRETCH_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.STRETCH_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 21, with the same twenty cases. For example, PROCESS_TIMEOUT gives
     * 'photo_scene_overtime'.
     */
    private static String getSceneEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_SCENE;
            case CUTTING_SHOW:
                return CustomEvent.SCENE_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.SCENE_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_SCENE_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_SCENE_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_SCENE_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.SCENE_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.SCENE_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.SCENE_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.SCENE_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.SCENE_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.SCENE_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.SCENE_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.SCENE_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.SCENE_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.SCENE_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.SCENE_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.SCENE_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.SCENE_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.SCENE_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 7. It is the only one whose block constants use two prefixes, CONTRAS_ for
     * the cutting pair and CONTRAST_ for the rest.
     */
    private static String getContrasEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_CONTRAS;
            // CUTTING_SHOW gives 'contras_cutting', while PAY_PAGE in the same mapper gives
            // 'contrast_pay_pape'.
            case CUTTING_SHOW:
                return CustomEvent.CONTRAS_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.CONTRAS_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                // The outcome names use 'contrast', so sendEvent(7, PROCESS_SUCCESS) reports
                // 'photo_contrast_success'.
                return PHOTO_CONTRAST_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_CONTRAST_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_CONTRAST_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.CONTRAST_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.CONTRAST_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.CONTRAST_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.CONTRAST_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.CONTRAST_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.CONTRAST_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.CONTRAST_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.CONTRAST_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.CONTRAST_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.CONTRAST_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.CONTRAST_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.CONTRAST_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.CONTRAST_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.CONTRAST_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 25. The block constants use CORTOON_, while the home and outcome cases
     * return the 3DCORTOON names.
     */
    private static String getCortoonEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                // sendEvent(25, HOME_PROCESS_CLICK) therefore reports 'homepg_photo_3dcortoon',
                // not a 'cortoon'-prefixed name.
                return HOMEPG_PHOTO_3DCORTOON;
            case CUTTING_SHOW:
                return CustomEvent.CORTOON_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.CORTOON_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_3DCORTOON_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_3DCORTOON_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_3DCORTOON_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.CORTOON_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.CORTOON_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.CORTOON_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.CORTOON_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.CORTOON_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.CORTOON_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.CORTOON_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.CORTOON_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.CORTOON_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.CORTOON_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.CORTOON_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.CORTOON_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.CORTOON_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.CORTOON_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 10, with the same twenty cases. For example, AD_START gives
     * 'bgremover_ad_payment_connecttn'.
     */
    private static String getBgremoverEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_BGREMOVER;
            case CUTTING_SHOW:
                return CustomEvent.BGREMOVER_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.BGREMOVER_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_BGREMOVER_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_BGREMOVER_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_BGREMOVER_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.BGREMOVER_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.BGREMOVER_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.BGREMOVER_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.BGREMOVER_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.BGREMOVER_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.BGREMOVER_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.BGREMOVER_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.BGREMOVER_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.BGREMOVER_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.BGREMOVER_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.BGREMOVER_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.BGREMOVER_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.BGREMOVER_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.BGREMOVER_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 27. From the payment cases onward it refers to the constants without the
     * CustomEvent prefix, which inside this class refers to the same fields, so the results match
     * the other mappers' layout.
     */
    private static String getDemonEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_DEMON;
            case CUTTING_SHOW:
                return CustomEvent.DEMON_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.DEMON_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_DEMON_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_DEMON_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_DEMON_FAIL;
            // For example, PAY_WEEK_START gives 'demon_w_payment_connecttn', which sendEvent
            // reports with the click object.
            case PAY_WEEK_START:
                return DEMON_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return DEMON_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return DEMON_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return DEMON_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return DEMON_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return DEMON_PAYMENT_SUCCEEDED;
            case AD_START:
                return DEMON_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return DEMON_AIBUM;
            case CLOSE_PAY_PAGE:
                return DEMON_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return DEMON_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return DEMON_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return DEMON_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return DEMON_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return DEMON_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 26, with the same twenty cases. For example, CLOSE_PAY_PAGE gives
     * 'angel_close_pay_pape'.
     */
    private static String getAngelEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_ANGEL;
            case CUTTING_SHOW:
                return CustomEvent.ANGEL_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.ANGEL_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_ANGEL_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_ANGEL_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_ANGEL_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.ANGEL_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.ANGEL_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.ANGEL_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.ANGEL_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.ANGEL_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.ANGEL_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.ANGEL_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.ANGEL_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.ANGEL_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.ANGEL_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.ANGEL_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.ANGEL_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.ANGEL_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.ANGEL_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 23. Home and cutting cases return the 'eanimate' names; outcome and payment
     * cases return the 'animate' names.
     */
    private static String getAnimateEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_EANIMATE;
            case CUTTING_SHOW:
                // CUTTING_SHOW gives 'eanimate_cutting', while ALBUM a few cases down gives
                // 'animate_AIbum'.
                return CustomEvent.EANIMATE_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.EANIMATE_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_ANIMATE_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_ANIMATE_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_ANIMATE_FAIL;
            case PAY_WEEK_START:
                // From here on the names come from the ANIMATE_ constants, for example
                // 'animate_w_payment_connecttn'.
                return CustomEvent.ANIMATE_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.ANIMATE_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.ANIMATE_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.ANIMATE_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.ANIMATE_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.ANIMATE_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.ANIMATE_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.ANIMATE_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.ANIMATE_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.ANIMATE_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.ANIMATE_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.ANIMATE_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.ANIMATE_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.ANIMATE_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 11, with the same twenty cases. For example, PAY_FAIL gives
     * 'dollyzoom_payment_fail'.
     */
    private static String getDollyzoomEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_DOLLYZOOM;
            case CUTTING_SHOW:
                return CustomEvent.DOLLYZOOM_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.DOLLYZOOM_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_DOLLYZOOM_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_DOLLYZOOM_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_DOLLYZOOM_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.DOLLYZOOM_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.DOLLYZOOM_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.DOLLYZOOM_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.DOLLYZOOM_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.DOLLYZOOM_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.DOLLYZOOM_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.DOLLYZOOM_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.DOLLYZOOM_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.DOLLYZOOM_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.DOLLYZOOM_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.DOLLYZOOM_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.DOLLYZOOM_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.DOLLYZOOM_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.DOLLYZOOM_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 5, with the same twenty cases. For example, CUTTING_CONFIRM gives
     * 'eyes_cutting_connecttn'.
     */
    private static String getEyesEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_EYES;
            case CUTTING_SHOW:
                return CustomEvent.EYES_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.EYES_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_EYES_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_EYES_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_EYES_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.EYES_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.EYES_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.EYES_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.EYES_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.EYES_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.EYES_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.EYES_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.EYES_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.EYES_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.EYES_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.EYES_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.EYES_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.EYES_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.EYES_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 3, with the same twenty cases. For example, PAY_SUCCESS gives
     * 'freckles_payment_succeeded', reported with the show object.
     */
    private static String getFrecklesEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_FRECKLES;
            case CUTTING_SHOW:
                return CustomEvent.FRECKLES_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.FRECKLES_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_FRECKLES_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_FRECKLES_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_FRECKLES_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.FRECKLES_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.FRECKLES_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.FRECKLES_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.FRECKLES_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.FRECKLES_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.FRECKLES_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.FRECKLES_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.FRECKLES_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.FRECKLES_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.FRECKLES_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.FRECKLES_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.FRECKLES_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.FRECKLES_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.FRECKLES_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 2, with the same twenty cases. For example, PROCESS_FAIL gives
     * 'photo_skin_fail'.
     */
    private static String getSkinEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_SKIN;
            case CUTTING_SHOW:
                return CustomEvent.SKIN_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.SKIN_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_SKIN_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_SKIN_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_SKIN_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.SKIN_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.SKIN_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.SKIN_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.SKIN_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.SKIN_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.SKIN_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.SKIN_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.SKIN_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.SKIN_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.SKIN_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.SKIN_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.SKIN_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.SKIN_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.SKIN_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 12, with the same twenty cases. For example, PAY_MONTH_SUCCESS gives
     * 'imageflow_m_payment_succeeded'.
     */
    private static String getImageflowEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_IMAGEFLOW;
            case CUTTING_SHOW:
                return CustomEvent.IMAGEFLOW_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.IMAGEFLOW_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_IMAGEFLOW_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_IMAGEFLOW_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_IMAGEFLOW_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.IMAGEFLOW_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.IMAGEFLOW_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.IMAGEFLOW_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.IMAGEFLOW_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.IMAGEFLOW_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.IMAGEFLOW_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.IMAGEFLOW_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.IMAGEFLOW_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.IMAGEFLOW_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.IMAGEFLOW_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.IMAGEFLOW_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.IMAGEFLOW_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.IMAGEFLOW_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.IMAGEFLOW_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 13, with the same twenty cases. The ENHANCE_AIBUM_DEMO and _SUGGEST names
     * are not among its results; ALBUM gives 'enhance_AIbum'.
     */
    private static String getEnhanceEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_ENHANCE;
            case CUTTING_SHOW:
                return CustomEvent.ENHANCE_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.ENHANCE_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_ENHANCE_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_ENHANCE_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_ENHANCE_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.ENHANCE_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.ENHANCE_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.ENHANCE_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.ENHANCE_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.ENHANCE_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.ENHANCE_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.ENHANCE_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.ENHANCE_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.ENHANCE_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.ENHANCE_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.ENHANCE_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.ENHANCE_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.ENHANCE_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.ENHANCE_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 17. All its results contain a capital C, for example
     * 'homepg_photo_Colorizer' and 'Colorizer_pay_pape'.
     */
    private static String getColorizerEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_COLORIZER;
            case CUTTING_SHOW:
                // CUTTING_SHOW gives 'Colorizer_cutting'. The capital letter is kept as written in
                // the reported name.
                return CustomEvent.COLORIZER_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.COLORIZER_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_COLORIZER_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_COLORIZER_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_COLORIZER_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.COLORIZER_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.COLORIZER_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.COLORIZER_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.COLORIZER_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.COLORIZER_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.COLORIZER_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.COLORIZER_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.COLORIZER_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.COLORIZER_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.COLORIZER_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.COLORIZER_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.COLORIZER_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.COLORIZER_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.COLORIZER_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 22. All its results contain a capital U, for example 'Unblur_cutting' and
     * 'photo_Unblur_overtime'.
     */
    private static String getUnblurEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_UNBLUR;
            case CUTTING_SHOW:
                return CustomEvent.UNBLUR_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.UNBLUR_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_UNBLUR_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_UNBLUR_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_UNBLUR_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.UNBLUR_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.UNBLUR_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.UNBLUR_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.UNBLUR_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.UNBLUR_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.UNBLUR_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.UNBLUR_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.UNBLUR_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.UNBLUR_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.UNBLUR_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.UNBLUR_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.UNBLUR_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.UNBLUR_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.UNBLUR_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 6, with the same twenty cases. For example, PAY_YEAR_START gives
     * 'cartoonize_y_payment_connecttn'.
     */
    private static String getCartoonizeEvent(EventType type) {
        switch (type) {
            case HOME_PROCESS_CLICK:
                return HOMEPG_PHOTO_CARTOONIZE;
            case CUTTING_SHOW:
                return CustomEvent.CARTOONIZE_CUTTING;
            case CUTTING_CONFIRM:
                return CustomEvent.CARTOONIZE_CUTTING_CONNECTTN;
            case PROCESS_SUCCESS:
                return PHOTO_CARTOONIZE_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_CARTOONIZE_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_CARTOONIZE_FAIL;
            case PAY_WEEK_START:
                return CustomEvent.CARTOONIZE_W_PAYMENT_CONNECTTN;
            case PAY_MONTH_START:
                return CustomEvent.CARTOONIZE_M_PAYMENT_CONNECTTN;
            case PAY_YEAR_START:
                return CustomEvent.CARTOONIZE_Y_PAYMENT_CONNECTTN;
            case PAY_ONE_TIME_START:
                return CustomEvent.CARTOONIZE_TIME_PAYMENT_CONNECTTN;
            case PAY_FAIL:
                return CustomEvent.CARTOONIZE_PAYMENT_FAIL;
            case PAY_SUCCESS:
                return CustomEvent.CARTOONIZE_PAYMENT_SUCCEEDED;
            case AD_START:
                return CustomEvent.CARTOONIZE_AD_PAYMENT_CONNECTTN;
            case ALBUM:
                return CustomEvent.CARTOONIZE_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.CARTOONIZE_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.CARTOONIZE_PAY_PAPE;
            case PAY_WEEK_SUCCESS:
                return CustomEvent.CARTOONIZE_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.CARTOONIZE_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.CARTOONIZE_Y_PAYMENT_SUCCEEDED;
            case PAY_ONE_TIME_SUCCESS:
                return CustomEvent.CARTOONIZE_TIME_PAYMENT_SUCCEEDED;
        }
        return null;
    }

    /**
     * Mapper for code 20, with only ten cases. For example, sendEvent(20, PAY_WEEK_SUCCESS)
     * reports 'HD_Amplifcatian_w_payment_succeeded' with the show object, while sendEvent(20,
     * PAY_WEEK_START) gets null here and sends nothing.
     */
    private static String getHDAmplifcatianEvent(EventType type) {
        switch (type) {
            // The home name comes from the home-page group ('homepg_HD_Amplifcatian'), not from
            // the HOMEPG_PHOTO_ set the other mappers use.
            case HOME_PROCESS_CLICK:
                return HOMEPG_HD_AMPLIFCATIAN;
            case PROCESS_SUCCESS:
                return PHOTO_HD_AMPLIFCATIAN_SUCCESS;
            case PROCESS_TIMEOUT:
                return PHOTO_HD_AMPLIFCATIAN_OVERTIME;
            case PROCESS_FAIL:
                return PHOTO_HD_AMPLIFCATIAN_FAIL;
            // ALBUM, CLOSE_PAY_PAGE and PAY_PAGE return names from the HD_AMPLIFCATIAN_ block. All
            // three are reported with the show object.
            case ALBUM:
                return CustomEvent.HD_AMPLIFCATIAN_AIBUM;
            case CLOSE_PAY_PAGE:
                return CustomEvent.HD_AMPLIFCATIAN_CLOSE_PAY_PAPE;
            case PAY_PAGE:
                return CustomEvent.HD_AMPLIFCATIAN_PAY_PAPE;
            // Only the week, month and year success cases exist. PAY_ONE_TIME_SUCCESS and the
            // generic PAY_SUCCESS have no case.
            case PAY_WEEK_SUCCESS:
                return CustomEvent.HD_AMPLIFCATIAN_W_PAYMENT_SUCCEEDED;
            case PAY_MONTH_SUCCESS:
                return CustomEvent.HD_AMPLIFCATIAN_M_PAYMENT_SUCCEEDED;
            case PAY_YEAR_SUCCESS:
                return CustomEvent.HD_AMPLIFCATIAN_Y_PAYMENT_SUCCEEDED;
        }
        // Reached for ten types: CUTTING_SHOW, CUTTING_CONFIRM, the four PAY_*_START values,
        // PAY_FAIL, PAY_SUCCESS, AD_START and PAY_ONE_TIME_SUCCESS. sendEvent then returns without
        // reporting anything.
        return null;
    }

    /**
     * Steps that every mapper switches on. Adding a constant means adding a case to each of the
     * nineteen mappers and deciding whether sendEvent's click list should include it. The code
     * shown uses neither ordinal nor values(), so declaration order does not matter.
     */
    public enum EventType {

        /**
         * One of the seven click-type values in sendEvent. The name it resolves to is the
         * process's home-page entry.
         */
        HOME_PROCESS_CLICK, // 主页AI处理图标点击
        CUTTING_SHOW, // AI处理选择图片后, 裁剪页面展示
        CUTTING_CONFIRM, // 裁剪页面点击OK
        /**
         * The three outcome values resolve to the shared PHOTO_ names. They are available for
         * every code, including 20.
         */
        PROCESS_SUCCESS, // AI处理成功
        PROCESS_TIMEOUT, // AI处理超时
        PROCESS_FAIL, // AI处理失败
        /**
         * The four start values are click-type in sendEvent. Code 20 maps none of them, so they
         * are dropped for that code.
         */
        PAY_WEEK_START, // 点击周支付按钮
        PAY_MONTH_START, // 点击月支付按钮
        PAY_YEAR_START, // 点击年支付按钮
        PAY_ONE_TIME_START, // 点击一次支付按钮
        /**
         * Resolves to one failure name per process, with no period split. Code 20 has no name for
         * it.
         */
        PAY_FAIL, // 支付失败
        PAY_SUCCESS, // 支付成功
        /**
         * Although its comment describes a page being shown, sendEvent includes this value in its
         * click list and attaches {"action":"click"}.
         */
        AD_START, // 展示广告页面
        /**
         * Resolves to the X_AIBUM name of each process and is reported with the show object.
         */
        ALBUM, // 点击Ailbum
        /**
         * PAY_PAGE and CLOSE_PAY_PAGE resolve to the PAY_PAPE and CLOSE_PAY_PAPE names in every
         * mapper, including code 20.
         */
        PAY_PAGE, // 展示升级页面
        CLOSE_PAY_PAGE, // 关闭升级页面
        /**
         * The four period successes resolve to separate names from the generic PAY_SUCCESS. Code
         * 20 maps only the first three.
         */
        PAY_WEEK_SUCCESS, // 周支付成功
        PAY_MONTH_SUCCESS, // 月支付成功
        PAY_YEAR_SUCCESS, // 年支付成功
        PAY_ONE_TIME_SUCCESS,//终生支付成功
    }

}

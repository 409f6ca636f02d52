/*
 * Shows a chosen photo and decides whether it is good enough to process automatically. It fetches
 * two thresholds from a server, rates the photo on a background thread with
 * PhotoRating.processPhoto, and compares the sharpness and face scores with those thresholds. When
 * either score falls short, an overlay shows why and offers automatic repair, manual repair or
 * closing. In every other case, including missing thresholds, parse errors and a failed rating,
 * the extras it received are passed on to ZQPictureProcessActivity and this screen finishes. The
 * thresholds numeric1 and numeric2 and the path are shared between the network callback, the
 * rating step and the navigation.
 */
package com.example.light_year.view.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.model.bean.AnalysisNumericalBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.huoshan.PhotoRating;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZQPhotoAnalysisActivity extends BaseActivity {

    private static final String TAG = "ZQPhotoAnalysisActivity";

    private Context mContext;
    @BindView(R.id.process_img)
    ImageView processImg;
    @BindView(R.id.analysis_close_btn)
    TextView closeBtn;
    @BindView(R.id.intelligent_repair_btn)
    TextView intelligentRepairBtn;
    @BindView(R.id.manual_repair_btn)
    TextView manualRepairBtn;
    private int type;
    private int subType;
    private int fromPage;
    private long id;
    private String path;
    private double numeric1;
    private double numeric2;
    private TextView sharpnessText;
    private TextView recognitionText;
    private RelativeLayout rlDialogView;
    private Disposable analysisDisposable;

    /**
     * The extra keys written here must match the keys read in initView, and all five values are
     * forwarded unchanged by gotoProcessImage.
     */
    public static void getClassIntent(Activity activity, String path, int type, int subType, int fromPage, long id) {
        Intent i = new Intent(activity, ZQPhotoAnalysisActivity.class);
        i.putExtra("path",path);
        i.putExtra("type",type);
        i.putExtra("subType",subType);
        i.putExtra("fromPage",fromPage);
        i.putExtra("id",id);
        activity.startActivity(i);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_picture_analysis;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mContext = this;
        Intent i = getIntent();
        path = i.getStringExtra("path");
        type = i.getIntExtra("type", 0);
        subType = i.getIntExtra("subType", 0);
        fromPage = i.getIntExtra("fromPage", 0);
        // A missing id reads as -1; ints missing from the intent read as 0.
        id = i.getLongExtra("id", -1);
        UIUtils.addTopMargin(mContext, closeBtn);

        rlDialogView = findViewById(R.id.rlDialogView);
        sharpnessText = findViewById(R.id.analysis_sharpness_text);
        recognitionText = findViewById(R.id.analysis_recognition_text);

        // setFlags replaces the paint's whole flag set instead of adding to it, which is why
        // anti-aliasing has to be switched back on in the next line.
        intelligentRepairBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
        intelligentRepairBtn.getPaint().setAntiAlias(true);//抗锯齿

        Glide.with(this).load(path).into(processImg);
        getAnalysisNumeric();
    }

    @Override
    protected void initData() {

    }

    private void getAnalysisNumeric() {
        Loger.e(TAG, "getAnalysisNumeric");
        // Without a stored token the request still goes out, with the literal "login" in place of
        // a token.
        String token = RXSPTool.getString(this, "token");
        if (TextUtils.isEmpty(token)) {
            token = "login";
        }
        HashMap<String, String> configMap = DeviceIdUtil.getDeviceInfo();
        // A TreeMap keeps its keys sorted, so the parameters reach getRequestSign and the JSON
        // body in a fixed order: appKey, bundleId, code, timestamp, token.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("appKey", "picPlatform");
        map.put("bundleId", configMap.get("bundleId"));
        map.put("code", "s9");
        map.put("timestamp", configMap.get("timestamp"));
        map.put("token", token);

        String sign = SignUtils.getRequestSign(map);
        // The sign is added only after it has been computed, so it is sent in the body but is not
        // one of the inputs it covers.
        map.put("sign", sign);

        String json = GsonUtils.toJson(map);
        // The subscription is kept so the close button and onDestroy can cancel it. An error is
        // only logged, and the screen stays as it is.
        analysisDisposable = NetUtil.getHomeApi().getAnalysisNumeric(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(this::onSuccess, e -> Loger.e(TAG, e.getMessage()));
    }

    /**
     * Only a 200 response is acted on. result.str3 is a JSON array of JSON strings; the first
     * entry whose bundleId equals this app's package name supplies the two thresholds. They are
     * given in percent, so str1 "60" gives numeric1 0.6 for the comparison, while the raw strings
     * go into the messages.
     */
    private void onSuccess(AnalysisNumericalBean bean) {
        Loger.e(TAG, "bean.code : " + bean.code);
        if (bean.code == 200) {
            try {
                JSONArray array = new JSONArray(bean.result.str3);
                String str1 = null, str2 = null;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = new JSONObject(array.getString(i));
                    String bundleId = object.getString("bundleId");
                    if (bundleId.equals(mContext.getPackageName())) {
                        str1 = object.getString("str1");
                        str2 = object.getString("str2");
                        break;
                    }
                }
                // str2 cannot be null here, because getString throws when the key is missing and
                // the catch below takes over. No matching entry leaves str1 null and goes straight
                // to processing.
                if (str1 != null) {
                    numeric1 = Double.parseDouble(str1) / 100;
                    numeric2 = Double.parseDouble(str2) / 100;
                    setNumericText(str1, str2);
                    checkMachineRepairEnable();
                }
                else {
                    gotoProcessImage();
                }
            } catch (Exception e) {
                Loger.e(TAG, e.getMessage());
                e.printStackTrace();
                gotoProcessImage();
            }
        }
    }

    private void setNumericText(String str1, String str2) {
        sharpnessText.setText(String.format(getString(R.string.photo_sharpness_below), str1));
        recognitionText.setText(String.format(getString(R.string.portrait_recognition_lower_than), str2));
    }

    /**
     * The loading dialog covers the rating call, which runs off the main thread; the result is
     * posted back with runOnUiThread because handleResult touches views and starts activities.
     */
    private void checkMachineRepairEnable() {
        LoadingDialog.getInstance().show(this, getString(R.string.photo_analysis_in_progress));
        new Thread(() -> {
            HuoShanResultBean resultBean = PhotoRating.processPhoto(ZQPhotoAnalysisActivity.this, path);
            runOnUiThread(() -> handleResult(resultBean));
        }).start();
    }

    private void handleResult(HuoShanResultBean resultBean) {
        LoadingDialog.getInstance().dismiss();
        // Code 0 means the rating succeeded. Any other code goes on to processing, so a failed
        // rating never blocks the user.
        if(resultBean.getCode() == 0){
            HuoShanResultBean.Data data = resultBean.getData();
            Double faceScore = data.getFaceScore();
            Double meaninglessScore = data.getMeaninglessScore();
            Double qualityScore = data.getQualityScore();
            Double sharpnessScore = data.getSharpnessScore();

            String message = "score : "+data.getScore()+", faceScore : "+faceScore
                + ", meaninglessScore : "+meaninglessScore + ", qualityScore : "+qualityScore+", sharpnessScore : "+ sharpnessScore;
            Loger.e(TAG, message);
            // Each score is checked against its own threshold, and only the messages for the
            // scores that fall short are made visible. For example, with numeric1 0.6 and numeric2
            // 0.5, a sharpness of 0.45 and a face score of 0.7 show only the sharpness message
            // before the overlay opens.
            if(sharpnessScore < numeric1 || faceScore < numeric2){
                if (sharpnessScore < numeric1) {
                    sharpnessText.setVisibility(View.VISIBLE);
                }
                if (faceScore < numeric2) {
                    recognitionText.setVisibility(View.VISIBLE);
                }
                showDialogView();
            }
            else {
                gotoProcessImage();
            }
        }else{
            Loger.e(TAG, "fail message : "+resultBean.getMessage());
            gotoProcessImage();
        }
    }

    private void showDialogView() {
        // The analytics event is sent only when the overlay view exists and is actually shown.
        if (rlDialogView != null) {
            HuoShanEvent.sendPHOTO_MANUAL_SHOW(this);
            rlDialogView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The number passed to the click event tells the choices apart: 2 for close, 1 for automatic
     * repair, 0 for manual repair. Manual repair opens a web page and leaves this screen open
     * underneath it.
     */
    @OnClick({R.id.analysis_close_btn, R.id.intelligent_repair_btn, R.id.manual_repair_btn})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.analysis_close_btn:
                HuoShanEvent.sendPHOTO_MANUAL_CLICK(this, 2);
                // The pending threshold request is cancelled before finishing, so a late response
                // cannot go on to rate the photo or start processing.
                disposeAnalysis();
                finish();
                break;
            case R.id.intelligent_repair_btn: {
                HuoShanEvent.sendPHOTO_MANUAL_CLICK(this, 1);
                gotoProcessImage();
                break;
            }
            case R.id.manual_repair_btn:
                HuoShanEvent.sendPHOTO_MANUAL_CLICK(this, 0);
                ZQAiRepairWebActivity.getClassIntent(this, "http://manual-repair.example/#/", getString(R.string.contact_manual_repair_title), 0);
                break;
        }
    }

    /**
     * finish runs right after the next screen starts, so pressing back from processing skips this
     * analysis screen.
     */
    private void gotoProcessImage() {
        ZQPictureProcessActivity.getClassIntent(mContext, path, type, subType, fromPage, id);
        finish();
    }

    private void disposeAnalysis() {
        // Guards against the request never having been made and against disposing twice.
        if (analysisDisposable != null && !analysisDisposable.isDisposed()) {
            analysisDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        disposeAnalysis();
        super.onDestroy();
    }

}

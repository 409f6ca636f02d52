/*
 * Shows a picture passed in by path, fetches a list of editing functions from the server and lets
 * the user send the picture through cropping into the chosen function. initView loads the image,
 * starts the request in scanNavigation and sets up a three-column grid whose adapter the response
 * later fills. A grid tap stores the function's type and subtype in fields and opens the crop
 * screen. When the crop result comes back, onActivityResult reads those fields to open the
 * function's option screen with the cropped file. The back and save/share buttons in the title bar
 * are routed through OnClick.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.PSEquipmentInfoManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.model.bean.ScanNavigationBean;
import com.example.light_year.network.NetUtil;
import com.example.light_year.utils.GetEquipmentInfoBean;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.RxUtils;
import com.example.light_year.utils.SignUtils;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.adapter.ItemImageViewAdapter;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQSharePictureActivity;

import java.io.File;
import java.util.List;

/**
 * 图片处理界面
 */
public class ImageViewActivity extends BaseActivity {
    /**
     * Log tag for the request result and failures in scanNavigation.
     */
    private final static String TAG = "ImageViewActivity";
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.activity_image_view_recycler)
    RecyclerView recyclerView;

    private ItemImageViewAdapter mAdapter;
    // The tapped function, handed on with the cropped picture.
    private int cropType;
    /**
     * Set to 1 only for function type 13 and 0 for every other type; it is set in the same tap as
     * cropType.
     */
    private int cropSubType;

    /**
     * Starts this screen with the picture's file path under the "path" extra, which initView reads
     * back. The same path serves as the Glide source and as the file handed to the crop screen.
     */
    public static void getClassIntent(Context mContext, String path) {
        Intent intent = new Intent(mContext, ImageViewActivity.class);
        intent.putExtra("path", path);
        mContext.startActivity(intent);
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter; the network call is made directly in scanNavigation.
        return null;
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, rlTitleBar);
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(ivImage);
            // Stores the path under the key "resultPath" through RXSPTool. Nothing is shown or
            // stored when the extra is missing or empty.
            RXSPTool.putString(this, "resultPath", path);
        }

        // Starts the request for the function list; its response is handed to mAdapter when it
        // arrives.
        scanNavigation();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with no data; scanNavigation's response supplies the items through
        // setNewInstance.
        mAdapter = new ItemImageViewAdapter(this, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到对应的处理页面

            ScanNavigationBean.Result result = mAdapter.getItem(position);
            // Maps the server's item code to the local function type used by the crop and option
            // screens.
            int type = Constant.getTypeByCode(result.code);
            // Builds a file Uri from the same path the image was loaded from, so the crop screen
            // works on the picture that is shown.
            Uri uri = Uri.fromFile(new File(path));
            int isnull = 0;
            // Example: an item whose code maps to type 13 sends subtype 1, and any other type
            // sends 0.
            if (type == 13) {
                isnull = 1;
            }
            // Kept in fields because the crop result arrives later in onActivityResult, which
            // reads them instead of the tapped item.
            cropType = type;
            cropSubType = isnull;
            ZQCropImageActivity.startActivity(mActivity, uri, type, isnull, 0);

        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cropped picture goes on to the function's options, as the picker hands a photo on.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only the path of the returned Uri is passed on, together with the stored type and
            // subtype and the fixed values 0 and -1L.
            Uri resultUri = data.getParcelableExtra(ZQCropImageActivity.RESULT_URI);
            FunctionSelectActivity.getClassIntent(this, resultUri.getPath(), cropType, cropSubType, 0, -1L);
        }
    }

    @OnClick({R.id.ivBack, R.id.llSaveShare})
    public void OnClick(View view) {
        // Both ids are wired to this method by the view binding; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llSaveShare:
                //跳转到保存/分享界面
                ZQSharePictureActivity.getClassIntent(this, "扫描");
                break;
        }
    }

    private void scanNavigation() {
        // The device info for the "scanNavigation" call holds two maps: params, which the sign is
        // computed from, and hashMap, which becomes the request body.
        GetEquipmentInfoBean infoBean = PSEquipmentInfoManager.getEquipmentInfo(getApplicationContext(), "scanNavigation");
        // Without the info or either map, no request is sent and the grid stays empty.
        if (infoBean == null || infoBean.getParams() == null || infoBean.getHashMap() == null) {
            return;
        }
        String login_top_information_token = PSUserManager.getToken(mContext);
        // A user with no token sends the literal "login" in both maps, so the signed params and
        // the body carry the same value.
        if (TextUtils.isEmpty(login_top_information_token)) {
            infoBean.getParams().put("token", "login");
            infoBean.getHashMap().put("token", "login");
        } else {
            infoBean.getParams().put("token", login_top_information_token);
            infoBean.getHashMap().put("token", login_top_information_token);
        }

        // The sign covers only params, so it is computed after the token is set and then added to
        // hashMap alone.
        String sign = SignUtils.getRequestSign(infoBean.getParams());

        infoBean.getHashMap().put("sign",sign);
        String json = GsonUtils.toJson(infoBean.getHashMap());
        // Posts the JSON body, with RxUtils.rxScheduler applied to the stream before subscribing.
        NetUtil.getHomeApi().scanNavigation(NetUtil.getJsonRequestBody(json))
                .compose(RxUtils.rxScheduler())
                .subscribe(bean -> {
                    Loger.e(TAG, "bean.code : " + bean.code);
                    // Only code 200 updates the grid; any other code is just logged, and the
                    // previous list stays.
                    if (bean.code == 200) {
                        List<ScanNavigationBean.Result> list = bean.result;
                        mAdapter.setNewInstance(list);
                    }
                }, throwable -> {
                    // Request failures are only logged; the grid keeps whatever it showed.
                    Loger.e(TAG, throwable.getMessage());
                });
    }
}

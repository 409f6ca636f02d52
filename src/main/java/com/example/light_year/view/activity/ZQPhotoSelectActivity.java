/*
 * Lets the user pick photos from the device's image library, either one at a time or several at
 * once, and sends the choice on. The launch helpers put the options into Intent extras, and
 * initView reads them back. Once storage permission is held, loadData runs getSystemPhotoList on a
 * worker thread to fetch one page of up to PAGE_SIZE rows. The UI thread then shows that page in
 * the grid adapter, with a camera entry added in front on the first page. The page counter,
 * lastQueryCount and isLoadFolder are shared by the load-more listener, the background query and
 * the folder popup; choosing a folder replaces the grid with that folder's files and stops
 * load-more. A tap on an item opens the camera, opens a demo, passes one path on, or toggles the
 * item's selection for a later confirm.
 */
package com.example.light_year.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.example.light_year.R;
import com.example.light_year.apps.MyApp;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.chuanshanjia.AdLoadCallBack;
import com.example.light_year.chuanshanjia.TTAdManagerHolder;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.ImageDirectoryUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectAdapter;
import com.example.light_year.view.activity.adapter.ZQPhotoSelectPopupAdapter;
import com.example.light_year.view.activity.bean.AlbumBean;
import com.example.light_year.view.activity.bean.ImgFolderBean;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.widget.decoration.AlbumDecoration;
import com.example.light_year.view.widget.dialog.DetainDialog;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.example.light_year.view.widget.dialog.TipsDialogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZQPhotoSelectActivity extends BaseActivity {

    /**
     * Both storage permissions are requested together, but requestPermission and seeAlbum check
     * only the write permission before going ahead.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onRequestPermissionsResult matches this request code, and a grant there starts the first
     * page load.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * This is the number of rows fetched per query. It is also the threshold below which loadData
     * treats a page as the last one.
     */
    private static final int PAGE_SIZE = 50;
    private static final String TAG = "ZQPhotoSelectActivity";
    private ZQPhotoSelectAdapter mAdapter;
    /**
     * Zero-based index of the next page to query. loadData increments it on the UI thread after
     * each page is shown, and getAlbumList resets it to 0.
     */
    private int page;
    /**
     * Read from the launching Intent, with -1 when absent. It selects the title and the demo event
     * names, and it is passed on to the next screens.
     */
    private int type;
    private int subType;
    /**
     * Upper limit on selected photos in multi mode. It is handed to the adapter and filled into
     * the limit hint.
     */
    private int selectCount;
    private boolean isMultiMode;
    private boolean isNeedResult;
    private int fromPage;
    private boolean isDailyTask;

    private static final int SHOW_SIZE = 2;
    public static final String SELECT_LIST = "selectList";
    public static final int REQUEST_CODE_SELECT_IMAGE = 101;

    @BindView(R.id.mRootView)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_tv)
    TextView titleText;
    @BindView(R.id.tvAlbum)
    TextView tvAlbum;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;
    @BindView(R.id.image_recycler)
    RecyclerView recyclerView;

    private List<ImgFolderBean> imageFolders;
    private PopupWindow picturePopupWindow;
    /**
     * Set once a folder is chosen in the popup. From then on, load-more ends at once instead of
     * fetching more pages of the whole library.
     */
    private boolean isLoadFolder;
    /**
     * Marks that the folders have been scanned, so later album clicks reuse imageFolders. It is
     * set on the worker thread when the scan begins.
     */
    private boolean isSearchFolders;
    private BasePopupView popupView;
    /**
     * Holds the raw row count of the latest query. It is written on the worker thread and copied
     * to a local before the UI-thread handoff; volatile makes that copy see the latest write.
     */
    private volatile int lastQueryCount;

    /**
     * Launches for a single pick: selectCount 1, single mode and no result expected, so the screen
     * starts through startActivity.
     */
    public static void getClassIntent(Activity context, int type, int subType, int fromPage) {
        getClassIntent(context, type, subType, 1, false, false, fromPage);
    }

    public static void getClassIntent(Activity context, int type, int subType, int fromPage, boolean isDailyTask) {
        getClassIntent(context, type, subType, 1, false, false, fromPage, isDailyTask);
    }

    public static void getClassIntent(Activity context, int type, int subType, int selectCount, boolean isMultiMode, boolean isNeedResult, int fromPage) {
        getClassIntent(context, type, subType, selectCount, isMultiMode, isNeedResult, fromPage, false);
    }

    /**
     * Only when isNeedResult is true does this use startActivityForResult with
     * REQUEST_CODE_SELECT_IMAGE. In that case the caller receives the paths under SELECT_LIST.
     */
    public static void getClassIntent(Activity context, int type, int subType, int selectCount, boolean isMultiMode, boolean isNeedResult, int fromPage, boolean isDailyTask) {
        Intent intent = new Intent(context, ZQPhotoSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("isMultiMode", isMultiMode);
        intent.putExtra("isNeedResult", isNeedResult);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("isDailyTask", isDailyTask);
        if (isNeedResult) {
            context.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Type, subType, fromPage and isDailyTask are not put in the Intent, so initView falls back to
     * -1, 0, 0 and false for them.
     */
    public static void getClassIntent(Activity context, int selectCount, boolean isMultiMode, boolean isNeedResult) {
        Intent intent = new Intent(context, ZQPhotoSelectActivity.class);
        intent.putExtra("selectCount", selectCount);
        intent.putExtra("isMultiMode", isMultiMode);
        intent.putExtra("isNeedResult", isNeedResult);
        context.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected void initView() {
        MyApp.addDestroyActivity(this, "选择图片页面");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        selectCount = intent.getIntExtra("selectCount", 1);
        isMultiMode = intent.getBooleanExtra("isMultiMode", false);
        isNeedResult = intent.getBooleanExtra("isNeedResult", false);
        isDailyTask = intent.getBooleanExtra("isDailyTask", false);
        CustomEvent.sendEvent(type, CustomEvent.EventType.ALBUM);
        // In multi mode the bottom button confirms the selection and gets 60dp side margins.
        // Otherwise it opens the folder popup and gets 20dp margins.
        if (isMultiMode) {
            tvAlbum.setText(R.string.sign_out_login_yes);
            tvAlbum.setBackgroundResource(R.drawable.button_purple_30);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvAlbum.getLayoutParams();
            layoutParams.leftMargin = UIUtils.dp2px(this, 60);
            layoutParams.rightMargin = UIUtils.dp2px(this, 60);
            tvAlbum.setLayoutParams(layoutParams);
        } else {
            tvAlbum.setText(R.string.image_processing);
            tvAlbum.setBackgroundResource(R.drawable.button_purple_15);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvAlbum.getLayoutParams();
            layoutParams.leftMargin = UIUtils.dp2px(this, 20);
            layoutParams.rightMargin = UIUtils.dp2px(this, 20);
            tvAlbum.setLayoutParams(layoutParams);
        }
        UIUtils.addTopMargin(mContext, titleLayout);
        titleText.setText(Constant.getProcessTypeString(mContext, type));
        initAdapter();
        requestPermission();

        // A banner is requested only when ads are enabled. Every callback is empty, so the outcome
        // of the load does not change this screen.
        if (AdManager.isShowAd(mContext)) {
            TTAdManagerHolder.getInstance().getAdBanner(mActivity, llBannerAd, new AdLoadCallBack() {
                @Override
                public void onFullAdLoad(TTFullScreenVideoAd AdView) {
                }

                @Override
                public void onFailure(String errorMessage) {
                }

                @Override
                public void onAdFinish() {
                }

                @Override
                public void onGetReward() {
                }

                @Override
                public void onSuccess(View AdView) {
                }
            });
        }
    }

    /**
     * Loads the first page at once if write permission is held. Otherwise loading waits for
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        //检查读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            loadData();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    /**
     * Sets up a four-column grid. Load-more fetches the next library page, or ends at once while a
     * folder is shown. A change duration of 0 makes selection toggles redraw without animation.
     */
    public synchronized void initAdapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new ZQPhotoSelectAdapter();
        mAdapter.setSelectCount(selectCount);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!isLoadFolder) {
                loadData();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(i));
        recyclerView.addItemDecoration(new AlbumDecoration(4, 6, true));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setChangeDuration(0);
        }

        recyclerView.setAdapter(mAdapter);
    }

    // Item types: 0 = camera entry, 1 = demo sample, 3 = album photo
    private void onItemClick(int position) {
        AlbumBean albumBean = mAdapter.getItem(position);
        if (albumBean.type == 0) {
            openCamera();
            HuoShanEvent.sendEvent_CUTTING_PHOTO(mContext, "0", type, fromPage, isDailyTask);
        } else if (albumBean.type == 1) {
            // Only types 13, 17 and 22 log a demo event; any other type opens the demo without
            // one.
            switch (type) {
                case 13:
                    ParameterEvent.getEventParameter("enhance_AIbum_demo");
                    break;
                case 17:
                    ParameterEvent.getEventParameter("Colorizer_AIbum_demo");
                    break;
                case 22:
                    ParameterEvent.getEventParameter("Unblur_AIbum_demo");
                    break;
            }
            //演示示例图片
            ZQPictureProcessActivity.getClassIntent(this, albumBean.resSrcId, albumBean.resDstId, type, subType, -1);
        } else {
            // Single mode passes the tapped path straight on. Multi mode toggles the item, and a
            // false return from select shows the limit hint with selectCount filled in.
            if (!isMultiMode) {
                FunctionSelectActivity.getClassIntent(this, albumBean.path, type, subType, fromPage, -1L);
                HuoShanEvent.sendEvent_CUTTING_PHOTO(mContext, "1", type, fromPage, isDailyTask);
            } else {
                boolean flag = mAdapter.select(position);
                if (!flag) {
                    TipsDialogUtil.show(mContext, String.format(getString(R.string.select_photo_limit_hint), String.valueOf(selectCount)));
                }
            }
        }
    }

    private void openCamera() {
        // Takes one photo with the picture selector's camera. The first result is inserted at
        // index 1, just after the camera entry at index 0, and the grid scrolls to the top to show
        // it.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            AlbumBean albumBean = new AlbumBean();
                            albumBean.type = 3;
                            albumBean.path = result.get(0).getRealPath();
                            mAdapter.addData(1, albumBean);
                            recyclerView.smoothScrollToPosition(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void addShotBean(AlbumBean albumBean) {
        List<AlbumBean> list = mAdapter.getData();
        if (list.size() > 0) {
            if (!(list.get(list.size() - 1).type == 3)) {
                mAdapter.addData(albumBean);
            } else {
                for (int j = list.size() - 1; j >= 0; j--) {
                    if (!(list.get(j).type == 3)) {
                        mAdapter.addData(j + 1, albumBean);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Handles clicks from the back arrow and the bottom button, which the binding class wires to
     * this method.
     */
    @OnClick({R.id.return_img, R.id.tvAlbum})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                onReturnClick();
                break;
            case R.id.tvAlbum:
                if (isMultiMode) {
                    onConfirmClick();
                } else {
                    seeAlbum();
                }
                break;
        }
    }

    /**
     * A caller that expects a result gets RESULT_CANCELED. A daily task shows a retention dialog
     * before leaving. In every other case the screen simply closes.
     */
    private void onReturnClick() {
        if (isNeedResult) {
            setResultCancel();
        } else {
            if (isDailyTask) {
                showDailyTaskBackGuide();
            } else {
                finish();
            }
        }
    }

    /**
     * The dialog cannot be closed by touching outside it and is destroyed when dismissed. Confirm
     * keeps the user on this screen and cancel finishes it; popupView is stored so the confirm
     * callback can dismiss the dialog.
     */
    private void showDailyTaskBackGuide() {
        popupView = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .maxHeight(UIUtils.dp2px(this, 183))
                .asCustom(new DetainDialog(mActivity, 0, new DetainDialog.DialogListener() {
                    @Override
                    public void onConfirm() {
                        popupView.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                })).show();
    }

    /**
     * Does nothing when no photo is selected. Otherwise the paths are collected in the order
     * getSelectList returns them. They are either returned under SELECT_LIST with RESULT_OK, or
     * passed to HdAmplificationActivity, after which the selection is cleared.
     */
    private void onConfirmClick() {
        if (isMultiMode) {
            ArrayList<AlbumBean> list = mAdapter.getSelectList();
            if (list == null || list.size() == 0) {
                return;
            }
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                selectList.add(list.get(i).path);
            }
            if (isNeedResult) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra(SELECT_LIST, selectList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                HdAmplificationActivity.getClassIntent(type, subType, mContext, selectList);
                mAdapter.resetSelect();
            }
        }
    }

    /**
     * The first call scans the image folders on a worker thread behind a loading dialog. It then
     * shows the popup on the UI thread unless the activity is finishing. Later calls reuse the
     * cached imageFolders.
     */
    private void seeAlbum() {
        // 检查读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            if (!isSearchFolders) {
                LoadingDialog.getInstance().show(this);
                new Thread(() -> {
                    isSearchFolders = true;
                    imageFolders = ImageDirectoryUtils.getImageDirectory(mContext);
                    runOnUiThread(() -> {
                        LoadingDialog.getInstance().dismiss();
                        if (!mActivity.isFinishing()) {
                            showPictureListDialog();
                        }
                    });
                }).start();
            } else {
                showPictureListDialog();
            }
        }
    }

    /**
     * Only the first result is checked, which is the read permission given the order of
     * PERMISSIONS_STORAGE. A denial shows a toast and nothing is loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadData();
            } else {
                Toast.makeText(this, R.string.imageProcessing_quanxian, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns a folder's file paths into photo beans with updateTime 0. It also resets page so that
     * any later library load starts at offset 0. A null or empty list gives an empty result.
     */
    private List<AlbumBean> getAlbumList(List<String> list) {
        page = 0;
        List<AlbumBean> albumList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                albumList.add(getAlbumBean(list.get(i), 0));
            }
        }
        return albumList;
    }

    /**
     * The camera entry goes to index 0, which the camera result's insert at index 1 depends on.
     */
    private void addDefaultBean(List<AlbumBean> list) {
        AlbumBean camera = new AlbumBean();
        camera.type = 0;
        list.add(0, camera);
    }

    /**
     * The query runs off the UI thread, and the adapter is touched only inside runOnUiThread. Page
     * 0 replaces the list, with the camera entry first, while later pages are appended. page is
     * incremented only after the result is shown, so the next load-more asks for the next offset.
     */
    private void loadData() {
        Loger.e(TAG, "loadData page : " + page);
        new Thread(() -> {
            List<AlbumBean> list = getSystemPhotoList();
            // This is the raw cursor count, not the list size, because rows for missing files are
            // dropped. For example, 50 rows with 3 missing files still count as a full page, so
            // load-more continues.
            int rowCount = lastQueryCount;
            runOnUiThread(() -> {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 0) {
                    addDefaultBean(list);
                    mAdapter.setList(list);
                } else {
                    mAdapter.addData(list);
                }
                // A query returning fewer than PAGE_SIZE rows is taken as the last page and stops
                // further load-more calls.
                if (rowCount < PAGE_SIZE) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            });
        }).start();
    }

    /**
     * Fetches one page of image paths with their modification times, newest first. Before Android
     * 11 the limit is appended to the sort-order string; from Android 11 on it is passed through
     * the query-args Bundle keys.
     */
    public List<AlbumBean> getSystemPhotoList() {
        List<AlbumBean> photoList = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = mContext.getContentResolver();
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = "date_modified desc";
        // The offset counts whole pages: page 2 gives "50 offset 100", which is rows 101 to 150 in
        // newest-modified order.
        String limit = PAGE_SIZE + " offset " + page * PAGE_SIZE;

        Cursor mCursor;
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            mCursor = mContentResolver.query(mImageUri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder + " limit " + limit);
        } else {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_LIMIT, limit);
            mCursor = mContentResolver.query(mImageUri, projection, queryArgs, null);
        }
        // This is set before the early returns, so a null or empty cursor leaves 0 here and
        // loadData ends load-more.
        lastQueryCount = mCursor == null ? 0 : mCursor.getCount();
        if (mCursor == null) {
            return photoList;
        } else if (mCursor.getCount() <= 0) {
            mCursor.close();
            return photoList;
        }
        int dataIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int dateModifiedIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(dataIndex);
            long updateTime = mCursor.getLong(dateModifiedIndex);
            // Rows whose file no longer exists are skipped, so a page can hold fewer than
            // PAGE_SIZE beans.
            if (new File(path).exists()) {
                photoList.add(getAlbumBean(path, updateTime));
            }
        }
        mCursor.close();
        return photoList;
    }

    private AlbumBean getAlbumBean(String path, long updateTime) {
        return getAlbumBean(3, path, updateTime);
    }

    /**
     * The view argument becomes the item type that onItemClick branches on.
     */
    private AlbumBean getAlbumBean(int view, String path, long updateTime) {
        AlbumBean albumBean = new AlbumBean();
        albumBean.type = view;
        albumBean.path = path;
        albumBean.updateTime = updateTime;
        return albumBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNeedResult) {
            setResultCancel();
        }
    }

    private void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Shows a toast if no folders were found, and finishes if the root view is gone. Otherwise it
     * dims the window to half alpha and shows a folder list at the bottom, at most half the screen
     * tall; dismissing it restores full alpha.
     */
    private void showPictureListDialog() {
        if (imageFolders == null || imageFolders.size() <= 0) {
            ToastUtils.showToast(mContext, getString(R.string.相册还没有图片));
            return;
        }
        if (relativeLayout == null) {
            finish();
            return;
        }
        backgroundAlpha(0.5f);
        View view = LayoutInflater.from(this).inflate(R.layout.image_processing_popup, null);
        RecyclerView recycler = view.findViewById(R.id.image_processing_popup_recycler);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycler.getLayoutParams();
        layoutParams.height = Utils.getScreenHeight(this) / 2;
        recycler.setLayoutParams(layoutParams);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ZQPhotoSelectPopupAdapter adapter = new ZQPhotoSelectPopupAdapter(mActivity, imageFolders);
        recycler.setAdapter(adapter);
        // Picking a folder sets isLoadFolder so that load-more stops, then reads that folder's
        // files on a worker thread and replaces the grid. A camera entry is added unless the first
        // item already is one, and multi mode clears the earlier selection.
        adapter.setOnItemClickListener(position -> {
            isLoadFolder = true;
            picturePopupWindow.dismiss();
            LoadingDialog.getInstance().show(mActivity);
            new Thread(() -> {
                List<AlbumBean> list = getAlbumList(ImageDirectoryUtils.getFilesAllName(imageFolders.get(position).getDir()));
                if (list.size() == 0 || (list.get(0).type != 0)) {
                    addDefaultBean(list);
                }
                runOnUiThread(() -> {
                    mAdapter.setList(list);
                    if (isMultiMode) {
                        mAdapter.resetSelect();
                    }
                    LoadingDialog.getInstance().dismiss();
                });
            }).start();
        });
        picturePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focus lets a touch outside the popup or the back key
        // dismiss it.
        picturePopupWindow.setBackgroundDrawable(new ColorDrawable());
        picturePopupWindow.setFocusable(true);
        picturePopupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        picturePopupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the activity window: 0.5 dims it while the popup is shown, and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}

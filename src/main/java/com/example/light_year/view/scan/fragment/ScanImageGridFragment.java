/*
 * Shows every saved ScanImage as a four-column grid, newest first, and keeps it current through
 * EventBus. initData loads the rows; the first load builds the RecyclerView and later loads swap
 * the adapter's data. A tap opens the image and a long press offers deletion, which reloads the
 * grid. The scan button opens ZQScanningActivity, whose save posts ScanImageEvent 1001 and
 * triggers a reload here. Registration in initView is paired with unregistration in onDestroy.
 */
package com.example.light_year.view.scan.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ScanImageEvent;
import com.example.light_year.greendao.bean.ScanImage;
import com.example.light_year.greendao.db.ScanImageDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.EmptyViewUtil;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.ImageViewActivity;
import com.example.light_year.view.scan.activity.ZQScanningActivity;
import com.example.light_year.view.scan.adapter.ScanImageAdapter;
import com.example.light_year.view.widget.DeleteTipsView;
import com.example.light_year.view.widget.decoration.GridItemDecoration;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ScanImageGridFragment extends BaseFragment {

    private static final String TAG = "ZQScanImageGridFragment";
    private static final int SPAN_COUNT = 4;

    @BindView(R.id.titleGif)
    GifImageView titleGif;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;

    private ScanImageAdapter mAdapter;
    private List<ScanImage> imageList;
    //标题提示
    private PopupWindow tipsPopupWindow;

    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrMsg(String errMsg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scan_image_grid;
    }

    @Override
    protected void initView(View view) {
        // The check stops a repeated initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UIUtils.addTopMargin(mContext, title_layout);

        // Posted to run after the root view is laid out; it only records that the scan tips flag
        // is set.
        mRootView.post(() -> {
            if (!RXSPTool.getBoolean(mContext, "isShowedScanTips")) {
                RXSPTool.putBoolean(mContext, "isShowedScanTips", true);
            }

        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Reads every row sorted by Time descending; the field and the adapter always get the same
     * list, so positions agree.
     */
    private void loadData() {
        imageList = DaoManager.getInstance().getDaoSession().getScanImageDao()
                .queryBuilder().orderDesc(ScanImageDao.Properties.Time).list();
        if (mAdapter == null) {
            initRecyclerView(imageList);
        } else {
            mAdapter.setNewInstance(imageList);
        }
    }

    private void initRecyclerView(List<ScanImage> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ScanImageAdapter(list);
        mAdapter.setEmptyView(EmptyViewUtil.getScanImageGridEmptyView(mContext));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the imageList field, which loadData replaces together with the adapter's
            // data, so the position matches what is shown.
            ScanImage scanImage = imageList.get(position);
            ImageViewActivity.getClassIntent(getLifecycleActivity(), scanImage.getOriginalPath());

        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ScanImage scanImage = imageList.get(position);
            // Confirming the dialog deletes the row and reloads the whole list; returning true
            // consumes the long press so no tap follows.
            DialogUtil.showDeleteDialog(getLifecycleActivity(), mRootView, scanImage.getOriginalPath(), () -> {
                DaoManager.getInstance().getDaoSession().getScanImageDao().delete(scanImage);
                loadData();
            });
            return true;
        });
        // The decoration receives the header count as it stands at setup time.
        mRecyclerView.addItemDecoration(new GridItemDecoration(SPAN_COUNT, 6, mAdapter.getHeaderLayoutCount()));
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * The parameter type is Object, so every posted event arrives here; only AppEvent 102 and
     * ScanImageEvent 1001 cause a reload, delivered on the main thread where adapter changes must
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {
        if (obj instanceof AppEvent) {
            if (((AppEvent) obj).getCode() == 102) {
                loadData();
            }
        } else if (obj instanceof ScanImageEvent) {
            if (((ScanImageEvent) obj).getCode() == 1001) {
                loadData();
            }
        }
    }

    @OnClick({R.id.ivHelp, R.id.llScanBtn, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                break;
            case R.id.ivHelp:
                showDeleteTips();
                break;
            case R.id.llScanBtn:
                // The scanner's save reports back through the 1001 event handled in
                // onMessageEvent.
                ZQScanningActivity.getClassIntent(mContext);
                break;
        }
    }


    private void showDeleteTips() {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(ivHelp)
                .isViewMode(true)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView, so events stop once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Builds a full-width popup as tall as the screen and dims the host window to 0.1 while it
     * shows; dismissing it restores full opacity and swaps the title image.
     */
    private void showTipsPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.select_photo_tips_popup, null);
        TextView confirmBtn = contentView.findViewById(R.id.confirmBtn);
        GifImageView gifView = contentView.findViewById(R.id.gifView);
        TextView selectTipsTitle = contentView.findViewById(R.id.select_tips_title);
        TextView selectTipsSubTitle = contentView.findViewById(R.id.select_tips_subTitle);
        selectTipsTitle.setText(R.string.PhotoScan);
        selectTipsSubTitle.setText(R.string.PhotoScanTips);
        confirmBtn.setOnClickListener(view -> {
            Tracker.onClick(view);
            tipsPopupWindow.dismiss();
        });
        int screenHeight = Utils.getScreenHeight(mContext);
        tipsPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        tipsPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipsPopupWindow.setFocusable(true);
        backgroundAlpha(0.1f);
        tipsPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        tipsPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            titleGif.setImageResource(R.mipmap.select_photo_title_i);
        });
    }

    /**
     * 当弹出PopupWindow的时候，背景变暗
     *
     * @param bgAlpha 参考值 0.5f
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, not only this fragment; 1.0f is
        // fully opaque.
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; // 半透明
        mActivity.getWindow().setAttributes(lp);
    }


}

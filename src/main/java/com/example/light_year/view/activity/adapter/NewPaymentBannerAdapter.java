/*
 * Binds banner pages for the payment dialog, all using the item_payment_new_dialog layout and
 * choosing the content by page position. Page 1 shows viewpager2Layout and page 2 shows
 * viewpager3Layout. Every other page shows a large before/after image pair with a lock overlay
 * that is hidden for VIP users. The pair comes from the path and resultPath strings when both are
 * set, and from bundled images otherwise. The Integer page data is never read, and a tap anywhere
 * on a page is passed on by position.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.home.adapter.HomeRecyclerBannerAdapter;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class NewPaymentBannerAdapter extends BaseBannerAdapter<Integer> {
    private Context context;
    /**
     * Uses the listener type declared in HomeRecyclerBannerAdapter, not the nested interface
     * below.
     */
    public HomeRecyclerBannerAdapter.OnItemClickListener onItemClickListener;
    public String path;
    public String resultPath;

    public NewPaymentBannerAdapter(Context context, String path, String resultPath) {
        this.context = context;
        this.path = path;
        this.resultPath = resultPath;
    }

    /**
     * Leaves path and resultPath null, so image pages always show the bundled pictures.
     */
    public NewPaymentBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {

        ImageView resultPathImg = holder.findViewById(R.id.item_home_banner_resultPath);
        ImageView pathImg = holder.findViewById(R.id.item_home_banner_path);
        LinearLayout fragmentPictureBannerBigImg = holder.findViewById(R.id.fragment_picture_banner_big_img1);
        RelativeLayout viewpager3Layout = holder.findViewById(R.id.viewpager3Layout);
        RelativeLayout viewpager2Layout = holder.findViewById(R.id.viewpager2Layout);

        RelativeLayout maxLayout = holder.findViewById(R.id.item_home_banner_max_layout);
        ImageView lockImg = holder.findViewById(R.id.lockImg);
        View lockBg = holder.findViewById(R.id.lockBg);

        // The page position alone picks which of the three layouts is visible.
        if (position == 1) {
            fragmentPictureBannerBigImg.setVisibility(View.GONE);
            viewpager2Layout.setVisibility(View.VISIBLE);
            viewpager3Layout.setVisibility(View.GONE);
        } else if (position == 2) {
            fragmentPictureBannerBigImg.setVisibility(View.GONE);
            viewpager2Layout.setVisibility(View.GONE);
            viewpager3Layout.setVisibility(View.VISIBLE);
        } else {
            // The lock overlay is set only on the image-pair pages; PSUserManager.isVIP decides
            // whether it shows.
            if (PSUserManager.isVIP(context)) {
                lockBg.setVisibility(View.GONE);
                lockImg.setVisibility(View.GONE);
            } else {
                lockBg.setVisibility(View.VISIBLE);
                lockImg.setVisibility(View.VISIBLE);
            }

            fragmentPictureBannerBigImg.setVisibility(View.VISIBLE);
            viewpager2Layout.setVisibility(View.GONE);
            viewpager3Layout.setVisibility(View.GONE);
            // Both strings must be non-null and non-empty; if only path is set, both images fall
            // back to the bundled resources.
            if (path != null && path.length() > 0 && resultPath != null && resultPath.length() > 0) {
                Glide.with(context).load(resultPath).into(resultPathImg);//大图
                Glide.with(context).load(path).into(pathImg);//小图

            } else {
                Glide.with(context).load(R.mipmap.home_banner_icon_result_path).into(resultPathImg);//大图
                Glide.with(context).load(R.mipmap.home_banner_icon_path).into(pathImg);//小图
            }
        }

        // The whole page is the tap target; a missing listener makes taps do nothing.
        maxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });

    }

    public void setOnItemClickListener(HomeRecyclerBannerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_payment_new_dialog;
    }


    public interface OnItemClickListener {
        /**
         * RecyclerItem的Click事件
         */
        void OnClick(int position);
    }
}

/*
 * Renders navigation entries as cards: a background drawable, a Glide-loaded picture, a badge and
 * a name. Entries and backgrounds come from two parallel lists, set separately through setList and
 * setBgList and indexed by the same position. getItemCount counts only the entries list, so the
 * background list must be set before binding and hold at least as many items. A tap passes the
 * whole entry to the listener.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.HomeUiBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerEnhanceAdapter extends RecyclerView.Adapter<HomeRecyclerEnhanceAdapter.EnhanceViewHolder> {

    private Context context;
    private List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list;
    /**
     * Null until setBgList is called; any bind before that throws on bgList.get.
     */
    private List<Drawable> bgList;

    public HomeRecyclerEnhanceAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the caller's list directly and redraws every row; null makes getItemCount throw.
     */
    public void setList(List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setBgList(List<Drawable> bgList) {
        this.bgList = bgList;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(HomeUiBean.ResultBean.HomeNavigationDtoListBean bean);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EnhanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_enhance_adapter, parent, false);

        return new EnhanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EnhanceViewHolder holder, int position) {
        HomeUiBean.ResultBean.HomeNavigationDtoListBean navigationDtoListBean = list.get(position);
        // Background paired by index: a background list shorter than the entries list throws
        // IndexOutOfBoundsException for the extra positions.
        final Drawable drawable = bgList.get(position);

        // The two branches differ only in the badge: positions 0 and 1 get new_icon, all later
        // positions get vip_icon.
        if (position == 0 || position == 1) {
            holder.bgImg.setImageDrawable(drawable);
            // The home_load_icon placeholder stays in place until Glide finishes loading picUrl.
            Glide.with(context)
                    .load(navigationDtoListBean.picUrl)
                    .placeholder(R.mipmap.home_load_icon)
                    .into(holder.contentImg);
            holder.topImg.setImageDrawable(AppCompatResources.getDrawable(context, R.mipmap.new_icon));
            holder.textView.setText(navigationDtoListBean.name);

        } else {
            holder.bgImg.setImageDrawable(drawable);
            Glide.with(context)
                    .load(navigationDtoListBean.picUrl)
                    .placeholder(R.mipmap.home_load_icon)
                    .into(holder.contentImg);
            holder.topImg.setImageDrawable(AppCompatResources.getDrawable(context, R.mipmap.vip_icon));
            holder.textView.setText(navigationDtoListBean.name);
        }

        // The entry captured at bind time is handed over whole, so the listener reads its own
        // fields.
        holder.maxLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onItemClickListener != null) {
                onItemClickListener.onClick(navigationDtoListBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the card's three images, label and clickable outer layout.
     */
    public static class EnhanceViewHolder extends RecyclerView.ViewHolder {
        ImageView topImg, contentImg, bgImg;
        TextView textView;
        RelativeLayout maxLayout;

        public EnhanceViewHolder(@NonNull View itemView) {
            super(itemView);
            topImg = itemView.findViewById(R.id.item_home_top_img);
            contentImg = itemView.findViewById(R.id.item_home_content_img);
            bgImg = itemView.findViewById(R.id.item_home_bg_img);
            textView = itemView.findViewById(R.id.item_home_text);
            maxLayout = itemView.findViewById(R.id.item_home_max_layout);
        }
    }
}

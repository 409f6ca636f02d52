/*
 * Shows navigation entries as a Glide-loaded picture with a name label. setList replaces the
 * backing list and refreshes every row. A tap reports the position, the entry's description in the
 * url argument, and its name. The list starts empty, so nothing shows until setList is called.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.HomeUiBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerDamagedAdapter extends RecyclerView.Adapter<HomeRecyclerDamagedAdapter.DamagedViewHolder> {
    Context context;

    public HomeRecyclerDamagedAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, not a copy; passing null makes getItemCount throw.
     */
    public void setList(List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list;

    public interface OnItemClickListener {
        void onClick(int position, String url,String title);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DamagedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_damaged_adapter, parent, false);

        return new DamagedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DamagedViewHolder holder, int position) {

        // Position always comes from RecyclerView within 0..size-1, so the lookup stays in range.
        HomeUiBean.ResultBean.HomeNavigationDtoListBean navigationDtoListBean = list.get(position);

        Glide.with(context)
                .load(navigationDtoListBean.picUrl)
                .into(holder.damagedImg);

        holder.damagedText.setText(navigationDtoListBean.name);

        // The description field is what callers receive as the url parameter.
        holder.damagedLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position, navigationDtoListBean.description, navigationDtoListBean.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the image, click layout and label of one row.
     */
    static class DamagedViewHolder extends RecyclerView.ViewHolder {
        ImageView damagedImg;
        RelativeLayout damagedLayout;
        TextView damagedText;
        public DamagedViewHolder(@NonNull View itemView) {
            super(itemView);
            damagedImg = itemView.findViewById(R.id.item_home_damaged_img);
            damagedLayout = itemView.findViewById(R.id.item_home_damaged_layout);
            damagedText = itemView.findViewById(R.id.item_home_damaged_text);
        }
    }
}

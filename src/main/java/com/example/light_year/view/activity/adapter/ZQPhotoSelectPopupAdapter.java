/*
 * Lists image folders in a popup, one row each with the folder name, a Glide thumbnail of its
 * first image, and its image count. Tapping a row reports that row's position to the listener set
 * through setOnItemClickListener.
 */
package com.example.light_year.view.activity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.bean.ImgFolderBean;

import java.util.ArrayList;
import java.util.List;

public class ZQPhotoSelectPopupAdapter extends RecyclerView.Adapter<ZQPhotoSelectPopupAdapter.ViewHolder> {
    private List<ImgFolderBean> imageFolders = new ArrayList<>();
    private Activity activity;
    /**
     * item的点击事件监听器
     */
    private OnItemClickListener mItemClickListener;

    public ZQPhotoSelectPopupAdapter(Activity activity, List<ImgFolderBean> list) {
        this.activity = activity;
        this.imageFolders = list;
    }

    @NonNull
    @Override
    public ZQPhotoSelectPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_processing_popup_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Glide will not start loads for a destroyed activity, so binding stops early once the
        // activity is gone.
        if (Utils.isDestroy(activity))
            return;
        ImgFolderBean imgFolderBean = imageFolders.get(position);
        holder.name.setText(imgFolderBean.getName());
        Glide.with(activity).load(imgFolderBean.getFistImgPath()).into(holder.img);
        holder.count.setText(String.valueOf(imgFolderBean.getCount()));
        // The bound position is captured in the click lambda.
        holder.layout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }

        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (imageFolders == null) {
            return 0;
        } else {
            return imageFolders.size();
        }

    }

    /**
     * Caches the thumbnail, name, count and row views of one item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, count;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_processing_popup_adapter_img);
            name = itemView.findViewById(R.id.image_processing_popup_adapter_name);
            count = itemView.findViewById(R.id.image_processing_popup_adapter_count);
            layout = itemView.findViewById(R.id.image_processing_popup_adapter_layout);
        }
    }


    /**
     * Callback for a tapped folder row.
     */
    public interface OnItemClickListener {
        /**
         * RecyclerItem的Click事件
         *
         * @param postions 点击的位置
         */
        void onItemClick(int postions);


    }
}

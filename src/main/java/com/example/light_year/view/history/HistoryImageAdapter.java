/*
 * Renders one time group's records as image tiles. A record whose treatmentCount is 1 is shown in
 * a processing state with no click or long press. Other records show a type label, open a screen
 * on tap and report their id on long press. The screen opened on tap depends on whether the record
 * has a result path and whether the user is a VIP.
 */
package com.example.light_year.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.home.view.RadiusImageView;

import java.util.List;

/**
 * <pre>
 *     desc   : 历史记录 内部circle adapter
 * </pre>
 */
public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.ViewHolder>{
    /**
     * Passed to NewExhibitionActivity as the code for where it was opened from.
     */
    public static final int PICTURE_HISTORY_ISFROM = 1200;
    public OnItemLongClickListener onItemLongClickListener;
    private Activity context;
    private List<User> imageList;
    private String time;

    public HistoryImageAdapter(Activity context, List<User> list, String time){
        this.context = context;
        // Stores the caller's list as given; getItemCount and binding read it directly.
        this.imageList =  list;
        this.time = time;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_history_image_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = imageList.get(position);
        // Holders are recycled, so a tile in the processing state must switch off clicks and drop
        // the long-press listener that an earlier bind may have set.
        if(user.getTreatmentCount() == 1) {
            holder.typeNameLayout.setVisibility(View.GONE);
            holder.theProcessing.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.getPath()).into(holder.imageView);
            holder.imageView.setClickable(false);
            holder.imageView.setOnLongClickListener(null);
            holder.theProcessing.setClickable(false);
        } else {
            holder.theProcessing.setVisibility(View.GONE);
            holder.typeNameLayout.setVisibility(View.VISIBLE);
            holder.typeName.setText(Constant.getProcessTypeString(context,user.getType()));
            holder.imageView.setClickable(true);
            Glide.with(context).load(user.getPath()).into(holder.imageView);

            // Reports the click to the app-log tracker before navigating.
            holder.imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                gotoExhibition(user);
            });

            holder.imageView.setOnLongClickListener(v -> {
                if(onItemLongClickListener != null){
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    onItemLongClickListener.onClick(user.get_id());
                }
                return true;
            });
        }
    }

    /**
     * Looks up the tile's child views once per holder instead of once per bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private RadiusImageView imageView;
        private TextView theProcessing;
        private LinearLayout typeNameLayout;
        private TextView typeName;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_history_image_img);
            theProcessing = itemView.findViewById(R.id.item_history_the_processing_text);
            typeNameLayout = itemView.findViewById(R.id.typeNameLayout);
            typeName = itemView.findViewById(R.id.typeName);
        }
    }

    private void gotoExhibition(User user) {
        startActivity(user,false);
    }

    private void startActivity(User user,boolean isSeeAdVideo) {
        // Example: a non-empty result path for a VIP opens NewExhibitionActivity with the row id
        // and origin 1200. A null or empty result path, or a user who is not a VIP, opens
        // FunctionSelectActivity with the path, type, subtype and id.
        if (user.getResultPath() != null && user.getResultPath().length() > 0) {
            if (PSUserManager.isVIP(context)) {
                NewExhibitionActivity.getClassIntent(context, user.get_id(), PICTURE_HISTORY_ISFROM, false, 0);
            } else {
                FunctionSelectActivity.getClassIntent(context, user.getPath(), user.getType(), user.getSubType(), 0,user.get_id());
            }
        } else {
            FunctionSelectActivity.getClassIntent(context, user.getPath(), user.getType(), user.getSubType(), 0, user.get_id());
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnLongItemClickList(OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onClick(long id);
    }

    
}

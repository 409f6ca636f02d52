/*
 * Builds the outer history list, one row per time key with a nested three-column image grid for
 * that key's records. Key order comes from setList and the groups come from setUserList.
 * Long-press ids from every inner adapter are forwarded to the single listener set here.
 */
package com.example.light_year.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 历史记录adapter
 * </pre>
 */
public class ZQHistoryAdapter extends RecyclerView.Adapter<ZQHistoryAdapter.ViewHolder>{

    /**
     * Start empty so getItemCount returns 0 before any data is set.
     */
    private List<String> timeList = new ArrayList<>();
    private HashMap<String, List> userList = new HashMap<>();

    /**
     * Each setter replaces its structure and triggers a full redraw; every key in timeList must
     * have an entry in userList for binding to find its group.
     */
    public void setList(List<String> list) {
        timeList = list;
        notifyDataSetChanged();
    }

    public void setUserList(HashMap<String, List> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }
    public  Activity context;
    public ZQHistoryAdapter.OnItemClickListener onItemClickListener;

    public ZQHistoryAdapter(Activity context){
        this.context = context;

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView time;
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_history_recycler);
            time = itemView.findViewById(R.id.item_history_time);

        }
    }

    @Override
    public ZQHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        ZQHistoryAdapter.ViewHolder viewHolder = new ZQHistoryAdapter.ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ZQHistoryAdapter.ViewHolder holder, int position) {
        // The row's time key selects its group from the map.
        String s = timeList.get(position);
        List list = userList.get(s);
        // A new inner adapter is built on each bind, so a recycled row never shows a previous
        // group's images.
        HistoryImageAdapter historyImageAdapter = new HistoryImageAdapter(context, list, s);

        holder.time.setText(s);
        // Three columns per row, so a group of seven records fills three grid rows, the last
        // holding one tile.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        holder.recyclerView.setAdapter(historyImageAdapter);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        historyImageAdapter.setOnLongItemClickList(new HistoryImageAdapter.OnItemLongClickListener() {
            @Override
            public void onClick(long id) {
                // Long presses made before a listener is set are dropped.
                if(onItemClickListener != null){
                    onItemClickListener.onClick(id);
                }
            }
        });
    }

    public void setOnLongItemClickList(ZQHistoryAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the default single view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public interface OnItemClickListener {
        void onClick(long id);
    }

}

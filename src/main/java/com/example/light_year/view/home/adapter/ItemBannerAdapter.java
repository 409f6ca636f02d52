/*
 * Draws a two-row indicator strip. Each row holds two views, and only the row at the index given
 * to the constructor shows view2; the other row shows view. The index is fixed for the adapter's
 * lifetime. A value other than 0 or 1 leaves both rows showing view.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.R;

public class ItemBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int positions;

    public ItemBannerAdapter(Context context,int positions) {
        this.context = context;
        this.positions = positions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_recycler_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // Exactly one of the pair is visible per row, and both are set on every bind because
       // recycled holders keep their previous visibility.
       if (position == positions){
           ((ViewHolder) holder).view2.setVisibility(View.VISIBLE);
           ((ViewHolder) holder).view.setVisibility(View.GONE);
       }else {
           ((ViewHolder) holder).view.setVisibility(View.VISIBLE);
           ((ViewHolder) holder).view2.setVisibility(View.GONE);
       }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2 and does not depend on positions.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        View view,view2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_banner_recycler_view);
            view2 = itemView.findViewById(R.id.item_banner_recycler_view2);
        }

    }
}

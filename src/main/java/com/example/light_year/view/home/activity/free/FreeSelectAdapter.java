/*
 * Shows the free samples as thumbnails: the list holds drawable resource ids that Glide loads into
 * each item, and a tap forwards the item's current adapter position to a listener that the owning
 * screen sets after construction.
 */
package com.example.light_year.view.home.activity.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.light_year.databinding.ItemFreeSelectBinding;

import java.util.List;

/**
 * Thumbnails of the free samples; a click reports the position of the sample.
 */
public class FreeSelectAdapter extends RecyclerView.Adapter<FreeSelectAdapter.ViewHolder> {

    /**
     * Receives the adapter position of the tapped thumbnail, which can be RecyclerView.NO_POSITION
     * if the item is being removed at that moment.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    private Context context;
    /**
     * Drawable resource ids, one per sample, in display order; may be null.
     */
    private List<Integer> list;
    private OnClickListener onClickListener;

    public FreeSelectAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root is not attached here (false); RecyclerView adds it itself, and the parent only
        // supplies the layout params.
        return new ViewHolder(ItemFreeSelectBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.binding.ivImage);
        holder.binding.getRoot().setOnClickListener(view -> {
            if (onClickListener != null) {
                // The position is read at click time, so it stays right after items move; the
                // listener is read then too, so it can be set after binding.
                onClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // FreeSelectActivity leaves the list null for the types without samples.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFreeSelectBinding binding;

        ViewHolder(ItemFreeSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of images. Each item is a string that Glide loads into the row's ivImage, and the
 * items come from BaseQuickAdapter's data list.
 */
package com.example.light_year.view.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;

public class HdAmplificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HdAmplificationAdapter() {
        super(R.layout.item_hd_amplification_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView ivImage = holder.getView(R.id.ivImage);
        // Glide uses the adapter's context from BaseQuickAdapter.
        Glide.with(getContext()).load(s).into(ivImage);
    }
}

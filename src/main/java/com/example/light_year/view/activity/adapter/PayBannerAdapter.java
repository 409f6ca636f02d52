/*
 * Shows each banner page's Integer data as a drawable resource loaded by Glide into the
 * item_subscription1_dialog layout.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PayBannerAdapter extends BaseBannerAdapter<Integer> {
    private Context context;

    public PayBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        ImageView img = holder.findViewById(R.id.iv_icon);
        // Glide treats the Integer as a resource id.
        Glide.with(context).load(data).into(img);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subscription1_dialog;
    }
}

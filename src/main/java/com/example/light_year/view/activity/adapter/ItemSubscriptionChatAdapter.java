/*
 * Shows chat-style rows, each with an image and a title from a ChatBean. Callers build the beans
 * and add them through BaseQuickAdapter, because the constructor takes no list.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;

public class ItemSubscriptionChatAdapter extends BaseQuickAdapter<ItemSubscriptionChatAdapter.ChatBean, BaseViewHolder> {
    Context context;

    public ItemSubscriptionChatAdapter(Context context) {
        super(R.layout.item_subscription_chat);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        ImageView headImg = (ImageView)helper.getView(R.id.headImg);
        TextView titleTv = (TextView) helper.getView(R.id.titleTv);
        // img is an int, and Glide's load(Integer) treats it as a drawable resource id.
        Glide.with(context).load(item.img).into(headImg);
        titleTv.setText(item.title);
    }


    public static class ChatBean {
        /**
         * Drawable resource id, not a URL.
         */
        public int img;
        public String title;
    }
}

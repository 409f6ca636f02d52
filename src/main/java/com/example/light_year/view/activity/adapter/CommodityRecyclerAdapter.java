/*
 * Single-choice list of purchase options, one row per SubscriptionStyleBuyBean.Result.
 * showPosition holds the selected row and starts at 0, the first row. onBindViewHolder draws that
 * row highlighted, with its subtitle and an optional tag, and draws every other row plain. Tapping
 * a row moves the selection, redraws only the old and new rows, and reports position, productId
 * and price to onClickListener. The listener must be set before the first tap.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.view.home.view.AnimRelativeLayout;

import java.util.List;

public class CommodityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;


    /**
     * Index of the highlighted row. It is changed only by taps, and any index that matches no row
     * leaves every row plain.
     */
    public int showPosition = 0;

    public CommodityRecyclerAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SubscriptionStyleBuyBean.Result result = list.get(position);
        // The name is compared with the current text of the string resource, so this match follows
        // the app's language. That row shows its name alone, without a price.
        if (result.name.equals(context.getString(R.string.观看广告解锁本次功能))) {
            viewHolder.otherPrice.setText(result.name);
        } else {
            // A float price is printed with a "0" appended. For example, price 9.9 and name "月"
            // give "¥9.90/月", and price 10.0 gives "¥10.00/月".
            viewHolder.otherPrice.setText("¥" + result.price + "0" + "/" + result.name);
        }
        if (showPosition == position) {
            viewHolder.otherLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);

            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_yes_icon);
        // The ad row hides its subtitle even when selected. Other selected rows show it.
        if (result.name.equals(context.getString(R.string.观看广告解锁本次功能))) {
                viewHolder.otherName.setVisibility(View.GONE);
            }else {
                viewHolder.otherName.setVisibility(View.VISIBLE);
            }
            viewHolder.otherName.setText(result.subTitle);
            viewHolder.otherPrice.setTextColor(ContextCompat.getColor(context, R.color.subscription_btn_bottom_color));
            // The tag is shown only for a non-null, non-empty string.
            if (result.tag != null && result.tag.length() > 0) {
                viewHolder.commodityTag.setVisibility(View.VISIBLE);
                viewHolder.commodityTag.setText(result.tag);
            } else {
                viewHolder.commodityTag.setVisibility(View.GONE);
            }
        } else {
            // The unselected branch resets every view the selected branch changes. Holders are
            // recycled, so a row could otherwise keep a previous selection's highlight, subtitle
            // or tag.
            viewHolder.otherPrice.setTextColor(ContextCompat.getColor(context, R.color.guide_two_bottom_text));
            viewHolder.otherLayout.setBackgroundResource(0);
            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_no_icon);
            viewHolder.otherName.setVisibility(View.GONE);
            viewHolder.commodityTag.setVisibility(View.GONE);
        }
        // The listener captures the position and result from this bind. The old row is notified
        // before showPosition is overwritten, because that is the only copy of the old index.
        // Tapping the selected row notifies the same row twice and still calls the listener.
        viewHolder.otherLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            onClickListener.OnClick(position, result.productId, result.price);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AnimRelativeLayout otherLayout;
        TextView otherName;
        TextView otherPrice;
        TextView commodityTag;
        ImageView commoditySelectImg;

        public ViewHolder(View itemView) {
            super(itemView);
            otherLayout = (AnimRelativeLayout) itemView.findViewById(R.id.item_commodity_other_layout);
            otherName = (TextView) itemView.findViewById(R.id.otherName);
            otherPrice = (TextView) itemView.findViewById(R.id.otherPrice);
            commodityTag = (TextView) itemView.findViewById(R.id.commodityTag);
            commoditySelectImg = (ImageView) itemView.findViewById(R.id.commoditySelectImg);
        }
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the tapped row's index, product id and price after the selection has moved.
     */
    public interface OnClickListener {
        void OnClick(int postion, String productId, float price);
    }
}

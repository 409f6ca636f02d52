/*
 * Single-choice list of pay plans, one row per SubscriptionStyleBuyBean.Result. Each row shows
 * title, price, content, a struck-through subTitle and the gift name. showPosition marks the row
 * drawn with the selected background. A tap moves it and redraws just the two affected rows, while
 * setShowPosition lets a caller move it and redraws every row. Taps are reported to
 * onClickListener, which must be set first. subZeroAndDot is a separate static helper that trims
 * trailing zeros from a decimal string.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;

import java.util.List;

public class MultiplePayFutureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;


    public int showPosition = 0;

    public MultiplePayFutureAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Moves the selection from outside without calling the listener.
     */
    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_pay_future, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.payTitle.setText(result.name);
        // The float prints as Java formats it, e.g. 9.9 gives "¥9.9" and 30.0 gives "¥30.0".
        viewHolder.payPrice.setText("¥" + result.price);
        viewHolder.payContent.setText(result.content);
        viewHolder.payDeletePrice.setText(result.subTitle);
        viewHolder.payGive.setText("(赠:" + result.giveName);
        // OR-ing the strike-through flag keeps the view's other paint flags. It is set on every
        // bind, so recycled holders always show it.
        viewHolder.payDeletePrice.setPaintFlags(viewHolder.payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The selected state is drawn only by swapping the row background between two mipmap
        // images.
        if (showPosition == position) {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.multiple_pay_select_yes_icon));
        } else {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.multiple_pay_select_no_icon));
        }
        // The old row is notified before showPosition is overwritten, because that is the only
        // copy of the old index. The listener is called even when the tapped row was already
        // selected.
        viewHolder.payLayout.setOnClickListener(v -> {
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView payTitle;
        TextView payPrice;
        TextView payDeletePrice;
        RelativeLayout payLayout;
        TextView payGive;
        TextView payContent;

        public ViewHolder(View itemView) {
            super(itemView);
            payTitle = (TextView) itemView.findViewById(R.id.payTitle);
            payPrice = (TextView) itemView.findViewById(R.id.payPrice);
            payDeletePrice = (TextView) itemView.findViewById(R.id.payDeletePrice);
            payLayout = (RelativeLayout) itemView.findViewById(R.id.payLayout);
            payGive = (TextView) itemView.findViewById(R.id.payGive);
            payContent = (TextView) itemView.findViewById(R.id.payContent);
        }
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(int postion, String productId, float price);
    }

    /**
     * Strips trailing zeros after a decimal point and then a bare trailing point. For example,
     * "12.500" becomes "12.5" and "12.000" becomes "12". "100" has no point and is left alone, and
     * ".5" is also unchanged because its point is at index 0.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}

/*
 * Binds subscription plan rows for a payment list in a RecyclerView, highlights the selected row
 * and reports taps to a listener. Rows with useDay 3650 or isUnaryProductId 1 show a countdown
 * panel. Its end time is kept through RXSPTool under "subscriptionPayListEndTime", and when none
 * is stored (-1) a time two minutes ahead is created and saved. dateDiff splits the remaining time
 * into the adapter's m* fields, then startRun starts a background thread that posts a message
 * every 10 ms to timeHandler, which calls computeTime and writes the digits. The countdown view
 * fields are shared adapter state pointed at the most recently bound countdown row, and
 * isStartRunCountTime stops later binds from repeating the setup while a timer runs.
 */
package com.example.light_year.view.activity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds both row binding and a single countdown timer for the whole list; the timer values and
 * target views are adapter fields, not per ViewHolder.
 */
public class NewPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;
    /**
     * Index of the highlighted row; starting at 0 means the first row shows as selected before any
     * tap, and both setShowPosition and a row tap change it.
     */
    public int showPosition = 0;
    public int isFrom;

    /**
     * 天
     */
    public long mDay = 0L, mHour = 0, mMin = 0, mSecond = 0;// 天，小时，分钟，秒
    /**
     * Holds hundredths of a second (0 to 99), not milliseconds: dateDiff stores ms / 10 and
     * computeTime refills it with 99 on each borrow.
     */
    public long mMillisecond = 0L;//毫秒

    /**
     * Point at the views of whichever countdown row was bound last; timeHandler writes every tick
     * into these, so they must be assigned before the first tick arrives.
     */
    private TextView hoursTv, minutesTv, secondsTv, millisecondTv;//倒计时的小时、分钟、秒、毫秒
    /**
     * Set once computeTime counts past zero; the background loop in startRun checks it after each
     * posted tick and exits.
     */
    private boolean isEndCountdown;
    private LinearLayout weekCountTimeLayout;//天、小时、分钟的背景布局
    private TextView countDownTv;//倒计时时间内在天、小时、分钟布局隐藏后显示的文本
    private ImageView countDownTagImg;//倒计时中 底部背景图片
    /**
     * True from startRun until the countdown reaches zero; while true, binding skips the countdown
     * setup, so scrolling or rebinding neither resets the remaining time nor starts a second
     * ticking thread.
     */
    private boolean isStartRunCountTime;

    public interface OnClickListener {
        void OnClick(int position, SubscriptionStyleBuyBean.Result result);
    }

    private static final String TAG = "NewPaymentAdapter";
    public OnClickListener onClickListener;

    /**
     * Keeps the caller's list reference; binding and getItemCount read it directly, so later
     * changes to that list need a notify call to show.
     */
    public NewPaymentAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list, int isFrom) {
        this.context = context;
        this.list = list;
        this.isFrom = isFrom;
    }

    /**
     * Redraws every row, not just the old and new selection, so the highlight background is
     * refreshed everywhere.
     */
    public void setShowPosition(int position) {
        this.showPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.payTitle.setText(result.name);
        holder1.payPrice.setText(result.price + "");
        holder1.payDeletePrice.setText(result.subTitle);
        // OR-ing the flag keeps the paint flags already set and adds strike-through; reapplying it
        // to a recycled row has no further effect.
        holder1.payDeletePrice.setPaintFlags(holder1.payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线效果
        LinearLayout.LayoutParams deletePriceLayoutParams = (LinearLayout.LayoutParams) holder1.payDeletePrice.getLayoutParams();
        LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) holder1.priceLayout.getLayoutParams();
        holder1.payDeletePrice.setVisibility(View.VISIBLE);
        holder1.alPayTipsLayout.setVisibility(View.GONE);
        // Three layouts: this branch shows the countdown and keeps the crossed-out price, the
        // isUnaryProductId branch shows the countdown but hides that price and shows
        // alPayTipsLayout, and the last branch shows the per-day price with no countdown.
        if (result.useDay == 3650) {//useDay 订阅天数
            // Redirects the shared countdown fields to this row's views so later ticks draw here.
            hoursTv = holder1.hourTv;
            minutesTv = holder1.minuteTv;
            secondsTv = holder1.secondTv;
            millisecondTv = holder1.millisecondTv;
            weekCountTimeLayout = holder1.weekCountTimeLayout;
            countDownTv = holder1.countDownTv;
            countDownTagImg = holder1.countDownTagImg;
            holder1.payDayPrice.setVisibility(View.GONE);
            deletePriceLayoutParams.topMargin = UIUtils.dip2Px(15f);
            priceLayoutParams.topMargin = UIUtils.dip2Px(0f);
            holder1.countDownLayout.setVisibility(View.VISIBLE);
            holder1.countDownTv.setText(result.tag);//tag 标签显示内容
            long endDate = RXSPTool.getLong(context, "subscriptionPayListEndTime");
            // The pattern has no year, so formatting and parsing back both the stored end and the
            // current time drops the year, and their difference depends only on month, day and
            // time of day.
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String endDateString = sdf2.format(new Date(endDate));
            String currentDateString = sdf2.format(new Date(System.currentTimeMillis()));
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) holder1.countDownTagImg.getLayoutParams();
            //只有倒计时未运行时才进行下面的处理
            if (!isStartRunCountTime) {
                try {
                    Date endDate2 = sdf2.parse(endDateString);
                    Date currentDate = sdf2.parse(currentDateString);
                    // Positive while the stored end is still ahead of now, e.g. end 10:02:00:000
                    // and now 10:00:30:000 give 90000.
                    long d = endDate2.getTime() - currentDate.getTime();
                    // -1 means no end time is stored yet; a new end two minutes from now is built
                    // with time1(2) and saved, so later binds resume from the same moment instead
                    // of restarting.
                    if (endDate == -1) {
                        String time = time1(2);
                        try {
                            endDate2 = sdf2.parse(time);
                            long currentDateMs = endDate2.getTime();
                            //手动模拟第一次倒计时结束时间
                            RXSPTool.putLong(context, "subscriptionPayListEndTime", currentDateMs);
                            // Fills the m* fields from the new end time and starts the ticking
                            // thread.
                            dateDiff(time);
                            holder1.weekCountTimeLayout.setVisibility(View.VISIBLE); // 天数可见
                            holder1.countDownTv.setVisibility(View.GONE); //倒计时textview 不可见
                            // The tag image is 96 dp wide while the digits show and 89 dp while
                            // the tag text shows instead.
                            rl.width = UIUtils.dip2Px(96f);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                            holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                            rl.width = UIUtils.dip2Px(89f);
                        }
                    } else if (d <= 0) {
                        holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                        holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                        rl.width = UIUtils.dip2Px(89f);
                    } else {
                        holder1.weekCountTimeLayout.setVisibility(View.VISIBLE); // 天数可见
                        holder1.countDownTv.setVisibility(View.GONE); //倒计时textview 不可见
                        rl.width = UIUtils.dip2Px(96f);
                        // Resumes the countdown from the saved end time, so remaining time
                        // continues across binds.
                        dateDiff(sdf2.format(new Date(endDate)));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                    holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                    rl.width = UIUtils.dip2Px(89f);
                }
                // Width changes only take effect once the params are set back; this runs only when
                // the setup above ran.
                holder1.countDownTagImg.setLayoutParams(rl);
            }
        } else {
            // Same countdown rules as the branch above, but with a different price layout.
            if (result.isUnaryProductId == 1) {
                hoursTv = holder1.hourTv;
                minutesTv = holder1.minuteTv;
                secondsTv = holder1.secondTv;
                millisecondTv = holder1.millisecondTv;
                weekCountTimeLayout = holder1.weekCountTimeLayout;
                countDownTv = holder1.countDownTv;
                countDownTagImg = holder1.countDownTagImg;
                holder1.countDownLayout.setVisibility(View.VISIBLE);
                holder1.payDayPrice.setVisibility(View.GONE);
                holder1.payDeletePrice.setVisibility(View.GONE);
                holder1.alPayTipsLayout.setVisibility(View.VISIBLE);
                // A smaller top margin fits the price layout around the tips layout shown in place
                // of the crossed-out price.
                priceLayoutParams.topMargin = UIUtils.dip2Px(7f);
                holder1.countDownTv.setText(result.tag);
                long endDate = RXSPTool.getLong(context, "subscriptionPayListEndTime");
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
                String endDateString = sdf2.format(new Date(endDate));
                String currentDateString = sdf2.format(new Date(System.currentTimeMillis()));
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) holder1.countDownTagImg.getLayoutParams();
                if (!isStartRunCountTime) {
                    try {
                        Date endDate2 = sdf2.parse(endDateString);
                        Date currentDate = sdf2.parse(currentDateString);
                        long d = endDate2.getTime() - currentDate.getTime();
                        if (endDate == -1) {
                            String time = time1(2);
                            try {
                                endDate2 = sdf2.parse(time);
                                long currentDateMs = endDate2.getTime();
                                //手动模拟第一次倒计时结束时间
                                RXSPTool.putLong(context, "subscriptionPayListEndTime", currentDateMs);
                                dateDiff(time);
                                holder1.weekCountTimeLayout.setVisibility(View.VISIBLE); // 天数可见
                                holder1.countDownTv.setVisibility(View.GONE); //倒计时textview 不可见
                                rl.width = UIUtils.dip2Px(96f);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                                holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                                rl.width = UIUtils.dip2Px(89f);
                            }
                        } else if (d <= 0) {
                            holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                            holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                            rl.width = UIUtils.dip2Px(89f);
                        } else {
                            holder1.weekCountTimeLayout.setVisibility(View.VISIBLE); // 天数可见
                            holder1.countDownTv.setVisibility(View.GONE); //倒计时textview 不可见
                            rl.width = UIUtils.dip2Px(96f);
                            dateDiff(sdf2.format(new Date(endDate)));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        holder1.weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                        holder1.countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                        rl.width = UIUtils.dip2Px(89f);
                    }
                    holder1.countDownTagImg.setLayoutParams(rl);
                }
            } else {
                // Plain plan row: no timer, the per-day price text is shown instead.
                holder1.countDownLayout.setVisibility(View.GONE);
                holder1.payDayPrice.setVisibility(View.VISIBLE);
                holder1.payDayPrice.setText(result.content);
                deletePriceLayoutParams.topMargin = UIUtils.dip2Px(5f);
                priceLayoutParams.topMargin = UIUtils.dip2Px(0f);
            }
        }
        // The margins changed in the branches above are applied only here, after every branch.
        holder1.priceLayout.setLayoutParams(priceLayoutParams);
        holder1.payDeletePrice.setLayoutParams(deletePriceLayoutParams);

        // The background image alone marks the selected row; recycled rows get it reset on each
        // bind.
        if (showPosition == position) {
            holder1.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_yes));
        } else {
            holder1.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_no));
        }
        // The tap redraws just the previously highlighted row and the tapped one;
        // setOnClickListener must be called before any tap, since the listener is called without a
        // null check.
        holder1.payLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            onClickListener.OnClick(position, result);
        });
    }

    /**
     * Finds each child view once per inflated item_new_payment row so binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        // 原价
        TextView payDeletePrice;

        // 现价
        TextView payPrice;

        // 标题
        TextView payTitle;

        //倒计时布局
        RelativeLayout countDownLayout;

        //删除线 和 现价 布局
        LinearLayout priceLayout;

        //每天会优惠价
        TextView payDayPrice;

        //支付
        LinearLayout payLayout;

        //倒计时
        LinearLayout weekCountTimeLayout;

        //倒计时中倒计时Tv
        TextView countDownTv;

        ImageView countDownTagImg;


        //倒计时时间
        //小时
        TextView hourTv;
        //分钟
        TextView minuteTv;
        //秒
        TextView secondTv;
        //毫秒
        TextView millisecondTv;

        LinearLayout alPayTipsLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            countDownLayout = itemView.findViewById(R.id.countDownLayout);
            priceLayout = itemView.findViewById(R.id.priceLayout);
            payTitle = itemView.findViewById(R.id.payTitle);
            payPrice = itemView.findViewById(R.id.payPrice);
            payDayPrice = itemView.findViewById(R.id.payDayPrice);
            payDeletePrice = itemView.findViewById(R.id.payDeletePrice);
            payLayout = itemView.findViewById(R.id.payLayout);
            weekCountTimeLayout = itemView.findViewById(R.id.weekCountTimeLayout);
            countDownTv = itemView.findViewById(R.id.countDownTv);
            hourTv = itemView.findViewById(R.id.hourTv);
            minuteTv = itemView.findViewById(R.id.minuteTv);
            secondTv = itemView.findViewById(R.id.secondTv);
            millisecondTv = itemView.findViewById(R.id.millisecondTv);
            countDownTagImg = itemView.findViewById(R.id.countDownTagImg);
            alPayTipsLayout = itemView.findViewById(R.id.alPayTipsLayout);
        }
    }

    // 计算时间
    private void computeTime() {
        // Counts down by one hundredth, borrowing through seconds, minutes and hours; e.g.
        // 01:00:00.00 becomes 00:59:59.99.
        mMillisecond--;
        if (mMillisecond < 0) {
            mSecond--;
            mMillisecond = 99;
            if (mSecond < 0) {
                mMin--;
                mSecond = 59;
                if (mMin < 0) {
                    mMin = 59;
                    mHour--;
                    // Counting past 00:00:00.00: clamp every part to zero, raise the end flag so
                    // the thread stops, swap the digits for the tag text at 86 dp width and clear
                    // the running flag.
                    if (mHour < 0) {
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        weekCountTimeLayout.setVisibility(View.GONE); // 天数不可见
                        countDownTv.setVisibility(View.VISIBLE); //倒计时textview 可见
                        isStartRunCountTime = false;
                        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) countDownTagImg.getLayoutParams();
                        rl.width = UIUtils.dip2Px(86f);
                        countDownTagImg.setLayoutParams(rl);
                        mDay -= 1;
                    }
                }
            }
        }
    }

    /**
     * 手动模拟下次倒计时结束时间
     */
    public static String time1(int minutes) {
        // Builds a target time the given number of minutes from now, formatted with the same
        // yearless pattern the bind code parses.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String date = format.format(calendar.getTime());
        calendar.getTime();
        return date;
    }

    @SuppressLint("LongLogTag")
    public void dateDiff(String endTime) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            String currentDateString = sdf2.format(new Date(System.currentTimeMillis()));
            Date endDate2 = sdf2.parse(endTime);
            Date currentDate = sdf2.parse(currentDateString);
            long diff = endDate2.getTime() - currentDate.getTime();

            // Whole days go into mDay and the remainders below use modulo, so hours stay in 0 to
            // 23.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long min = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
            long s = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            long ms = diff % (1000);
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = s;
            mMillisecond = ms / 10;
            // Starts a new ticking thread on every successful call; callers avoid repeats only
            // through the isStartRunCountTime check before they call this.
            startRun();
            // On a parse failure the fields and timer are left untouched.
            Log.d(TAG, "dateDiff: 毫秒：" + mMillisecond);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the timer as running before the thread starts, so a bind that arrives immediately
     * skips the setup.
     */
    private void startRun() {
        isStartRunCountTime = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Posts one tick every 10 ms to timeHandler. The end flag is checked only after
                // posting, so one more tick may arrive after the end. A closed screen also ends it.
                while (true) {
                    try {
                        Thread.sleep(10);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (isEndCountdown || (context instanceof Activity
                            && Utils.isDestroy((Activity) context))) {
                        //到时间停止
                        break;
                    }
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // The "00" pattern pads to two digits, e.g. 5 becomes "05" and 59 stays "59".
                DecimalFormat decimalFormat = new DecimalFormat("00");
                hoursTv.setText(decimalFormat.format(mHour));
                minutesTv.setText(decimalFormat.format(mMin));
                secondsTv.setText(decimalFormat.format(mSecond));
                millisecondTv.setText(decimalFormat.format(mMillisecond));
            }
        }
    };

    /**
     * Trims trailing zeros after a decimal point, then a dangling point: "12.50" gives "12.5",
     * "12.00" gives "12", and "1200" has no point and stays as is. A string that starts with "."
     * has indexOf 0 and is left unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Must be set before rows can be tapped; the bind click handler calls it directly.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Row count follows the shared list size at call time.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

}

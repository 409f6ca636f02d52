/*
 * Shows subscription plans as selectable cards, and gives the plan with useDay 3650 a countdown to
 * a deadline kept in local storage under "subscriptionPayListEndTime". onBindViewHolder copies
 * that row's timer views into fields, works out the time left, and calls dateDiff. dateDiff splits
 * the time left into fields and calls startRun. startRun runs a thread that posts a message every
 * 10 ms to timeHandler. On each message, timeHandler runs computeTime and writes the two-digit
 * values into the copied views. Selection is held in showPosition: a tap redraws the old and new
 * rows and then passes the plan to onClickListener.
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

public class NewPaymentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "NewPaymentAdapter";
    public Context context;
    /**
     * Index of the highlighted card; it starts at 0, so the first plan is selected until the user
     * taps another.
     */
    public int showPosition = 0;
    public List<SubscriptionStyleBuyBean.Result> list;

    //倒计时剩余时间
    public long mDay = 0, mHour = 0, mMin = 0, mSecond = 0, mMillisecond = 0;
    /**
     * Views copied from the countdown row during binding; computeTime and timeHandler write into
     * them, and they are set before dateDiff starts the thread.
     */
    private TextView hoursTv, minutesTv, secondsTv, millisecondTv;
    private LinearLayout weekCountTimeLayout;
    private TextView countDownTv;

    private ImageView countDownTagImg;
    /**
     * Set true only by computeTime when the time runs out; the worker loop in startRun reads it to
     * decide when to stop.
     */
    private boolean isEndCountdown;
    /**
     * True while a countdown thread is running; onBindViewHolder skips the deadline check while it
     * is set, so rebinding the row does not start a second thread.
     */
    private boolean isStartRunCountTime;

    /**
     * Redraws every row, so the old highlight is cleared along with drawing the new one.
     */
    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
        notifyDataSetChanged();
    }

    public NewPaymentAdapter2(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_payment2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.payTitle.setText(result.name);//设置会员名称
        viewHolder.payDayPrice.setText(result.content);//设置描述
        viewHolder.payPrice.setText("¥" + result.price);//设置价格
        viewHolder.payDeletePrice.setText(result.subTitle);//设置删除价格
        viewHolder.payDeletePrice.setPaintFlags(viewHolder.payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
        // Only rows with useDay 3650 get the countdown area; the else branch hides payContent and
        // countDownLayout for the others.
        if (result.useDay == 3650) {//判断是否为终身会员
            viewHolder.payContent.setText(result.subHead);
            viewHolder.payContent.setVisibility(View.VISIBLE);
            hoursTv = viewHolder.hourTv;
            minutesTv = viewHolder.minuteTv;
            secondsTv = viewHolder.secondTv;
            millisecondTv = viewHolder.millisecondTv;
            weekCountTimeLayout = viewHolder.weekCountTimeLayout;
            countDownTv = viewHolder.countDownTv;
            countDownTagImg = viewHolder.countDownTagImg;
            viewHolder.countDownLayout.setVisibility(View.VISIBLE);
            viewHolder.payDayPrice.setVisibility(View.GONE);
            viewHolder.payDeletePrice.setVisibility(View.GONE);
            viewHolder.countDownTv.setText(result.tag);//设置倒计时标签文字
            //获取本地保存的截止时间
            long items = RXSPTool.getLong(context, "subscriptionPayListEndTime");
            // The pattern has no year, so formatting both times and parsing them back compares
            // only month, day and time; e.g. deadline 05-01 10:02:00:000 and now 05-01
            // 10:00:30:000 give diff 90000 ms.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String time = formatter.format(new Date(items));
            String nowTime = formatter.format(new Date(System.currentTimeMillis()));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.countDownTagImg.getLayoutParams();
            // While a countdown runs, the visibility and width set by an earlier bind are left as
            // they are.
            if (!isStartRunCountTime) {
                try {
                    Date d1 = formatter.parse(time);//终点时间
                    Date d2 = formatter.parse(nowTime);//当前时间
                    long diff = d1.getTime() - d2.getTime();//获取总毫秒计算
                    if (items == -1) {//毫秒等于-1说明没有本地记录
                        //截止时间：当前时间加2分钟
                        String startTime = time1(2);
                        Date startDate = formatter.parse(startTime);

                        long endTime = startDate.getTime();
                        RXSPTool.putLong(context, "subscriptionPayListEndTime", endTime);//存入本地
                        dateDiff(startTime);//开始倒计时
                        viewHolder.weekCountTimeLayout.setVisibility(View.VISIBLE);
                        viewHolder.countDownTv.setVisibility(View.GONE);
                        // The tag image is widened to 96dp to hold the timer; the text label uses
                        // 84dp.
                        layoutParams.width = UIUtils.dip2Px(96);
                    } else if (diff <= 0) {//已超过记录时间
                        viewHolder.weekCountTimeLayout.setVisibility(View.GONE);//隐藏倒计时
                        viewHolder.countDownTv.setVisibility(View.VISIBLE);//显示文字
                        layoutParams.width = UIUtils.dip2Px(84);
                    } else {
                        viewHolder.weekCountTimeLayout.setVisibility(View.VISIBLE);//显示倒计时
                        viewHolder.countDownTv.setVisibility(View.GONE);//隐藏文字
                        layoutParams.width = UIUtils.dip2Px(96);
                        dateDiff(formatter.format(new Date(items)));//开始倒计时
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.weekCountTimeLayout.setVisibility(View.GONE);//隐藏倒计时
                    viewHolder.countDownTv.setVisibility(View.VISIBLE);//显示文字
                    layoutParams.width = UIUtils.dip2Px(84);
                }
                // The new width takes effect only when set back onto the view.
                viewHolder.countDownTagImg.setLayoutParams(layoutParams);
            }
        } else {
            viewHolder.payContent.setVisibility(View.GONE);
            viewHolder.countDownLayout.setVisibility(View.GONE);
        }
        if (showPosition == position) {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_yes2));
        } else {
            viewHolder.payLayout.setBackground(context.getDrawable(R.mipmap.new_pay_select_no2));
        }
        // The old row is redrawn before showPosition changes, so its highlight is removed; the
        // listener is called with no null check, so setOnClickListener must run before rows can be
        // tapped.
        viewHolder.payLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            onClickListener.OnClick(position, result);
        });
    }


    /**
     * Removes trailing zeros and then a trailing dot, only when a dot appears after the first
     * character; e.g. "12.500" becomes "12.5", "3.00" becomes "3", and "100" stays as it is.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public interface OnClickListener {
        void OnClick(int position, SubscriptionStyleBuyBean.Result model);
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Holds the card views looked up once per inflated item, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView payTitle, payPrice, payDayPrice, payDeletePrice, payContent;
        RelativeLayout payLayout;
        RelativeLayout countDownLayout;
        ImageView countDownTagImg;
        TextView countDownTv;
        LinearLayout weekCountTimeLayout;

        TextView hourTv, minuteTv, secondTv, millisecondTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            payTitle = itemView.findViewById(R.id.payTitle);
            payPrice = itemView.findViewById(R.id.payPrice);
            payDayPrice = itemView.findViewById(R.id.payDayPrice);
            payContent = itemView.findViewById(R.id.payContent);
            payDeletePrice = itemView.findViewById(R.id.payDeletePrice);
            payLayout = itemView.findViewById(R.id.payLayout);
            countDownLayout = itemView.findViewById(R.id.countDownLayout);
            countDownTagImg = itemView.findViewById(R.id.countDownTagImg);
            countDownTv = itemView.findViewById(R.id.countDownTv);
            weekCountTimeLayout = itemView.findViewById(R.id.weekCountTimeLayout);
            //计数
            hourTv = itemView.findViewById(R.id.hourTv);
            minuteTv = itemView.findViewById(R.id.minuteTv);
            secondTv = itemView.findViewById(R.id.secondTv);
            millisecondTv = itemView.findViewById(R.id.millisecondTv);
        }
    }

    /**
     * Formats the current time plus the given minutes as month-day time with milliseconds and no
     * year; e.g. 2 at 05-01 10:00:00:000 returns "05-01 10:02:00:000".
     */
    public static String time1(int minute) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minute);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        String currenttime = sdf.format(cal.getTime());
        cal.getTime();
        return currenttime;
    }

    /**
     * Parses endTime and the current time with the same year-less pattern and splits the
     * difference into days, hours, minutes, seconds and hundredths. For example, 90500 ms gives 0
     * days, 0 h, 1 min, 30 s and 500 ms, which becomes 50 hundredths. It stores these values and
     * then starts the ticking thread.
     */
    public void dateDiff(String endTime) {
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
        try {
            long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
            long nh = 1000 * 60 * 60;//一小时的毫秒数
            long nm = 1000 * 60;//一分钟的毫秒数
            long ns = 1000;//一秒钟的毫秒数
            // Dividing the leftover milliseconds by 10 gives hundredths from 0 to 99, matching the
            // 99 that computeTime wraps to.
            long nss = 10;//毫秒数

            String nowTime = sd.format(new Date(System.currentTimeMillis()));
            Date d1 = sd.parse(endTime);//终点时间
            Date d2 = sd.parse(nowTime);//当前时间

            long diff = d1.getTime() - d2.getTime();//获取总毫秒计算
            //获得天数。
            long day = diff / nd;
            //获得小时数。
            long hour = diff % nd / nh;
            //获得分钟数。
            long min = diff % nd % nh / nm;
            //获得秒数。
            long sec = diff % nd % nh % nm / ns;
            long ssec = diff % ns;
            // The handler counts down from these fields on each tick.
            mDay = day;
            mHour = hour;
            mMin = min;
            mSecond = sec;
            mMillisecond = ssec / nss;
            startRun();
            Log.d("NewPaymentAdapter", "dateDiff: 毫秒：" + mMillisecond);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes one hundredth off per tick and borrows upward through seconds, minutes and hours; e.g.
     * 00:01:00:00 becomes 00:00:59:99. mDay takes no part in the borrow. When the hours go below
     * zero, every field is zeroed, the end flags are set, and the tag switches back to the 84dp
     * text label.
     */
    private void computeTime() {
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
                    if (mHour < 0) {
                        // 倒计时结束
                        mHour = 0;
                        mMin = 0;
                        mSecond = 0;
                        mMillisecond = 0;
                        isEndCountdown = true;
                        weekCountTimeLayout.setVisibility(View.GONE);//隐藏倒计时
                        countDownTv.setVisibility(View.VISIBLE);//显示文字
                        isStartRunCountTime = false;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) countDownTagImg.getLayoutParams();
                        layoutParams.width = UIUtils.dip2Px(84);
                        countDownTagImg.setLayoutParams(layoutParams);
                        mDay--;
                    }
                }
            }
        }
    }

    //开始运行线程
    private void startRun() {
        // Sets the running flag, then loops on a new thread that sleeps 10 ms and posts a what=1
        // message each pass. The loop exits once the countdown ends or the hosting activity is
        // destroyed. Exceptions are printed and the loop goes on.
        isStartRunCountTime = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                        // The exit check runs after the message is sent, so one more tick is
                        // posted after the stop condition becomes true.
                        if (isEndCountdown || (context instanceof Activity
                                && Utils.isDestroy((Activity) context))) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
    }

    //接收计时消息刷新倒计时显示
    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        // A no-argument Handler is bound to the looper of the thread that creates the adapter, so
        // the adapter must be built on the main thread for these view updates to be allowed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    computeTime();
                    //设置显示的时间格式
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    hoursTv.setText(decimalFormat.format(mHour));
                    minutesTv.setText(decimalFormat.format(mMin));
                    secondsTv.setText(decimalFormat.format(mSecond));
                    millisecondTv.setText(decimalFormat.format(mMillisecond));
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor.
        return list.size();
    }
}

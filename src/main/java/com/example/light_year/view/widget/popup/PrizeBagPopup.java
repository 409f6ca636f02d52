/*
 * At creation it reads the remaining draw count and keeps only the won prizes that isValid accepts
 * at one moment, then hands both to PrizeAdapter. The adapter puts the draw row first when the
 * count is positive and maps later positions onto the filtered list; each row click dismisses the
 * bag and opens a LotteryManager dialog, storing the chosen prize first for the prize dialog. The
 * list is built once, so a prize expiring while the bag is open stays listed.
 */
package com.example.light_year.view.widget.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.databinding.ItemPrizeBagBinding;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.view.activity.bean.PushLotteryBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The home page's prize bag, opened under its icon: a row for the draws left on the wheel (when
 * there are any) and one row per won prize that is still valid. A row opens the wheel or the
 * prize's dialog, where the prize is used.
 */
public class PrizeBagPopup extends AttachPopupView {
    /**
     * Prize images by goodsId - 1, the same pictures PrizeDialog shows (version 1).
     */
    private static final int[] IMAGES = {R.mipmap.lottery_prize01, R.mipmap.lottery_prize02,
            R.mipmap.lottery_prize03, R.mipmap.lottery_prize04, R.mipmap.lottery_prize06,
            R.mipmap.lottery_prize05, R.mipmap.lottery_prize08, R.mipmap.lottery_prize07,
            R.mipmap.lottery_prize09, R.mipmap.lottery_prize10, R.mipmap.lottery_prize11,
            R.mipmap.lottery_prize12, R.mipmap.lottery_prize13};

    private final Activity activity;
    /**
     * Filled once in onCreate; the adapter reads it by position.
     */
    private final List<PushLotteryBean.Extras.Award> prizes = new ArrayList<>();
    private int lotteryCount;

    public PrizeBagPopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prize_bag;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Read once; the adapter fixes its wheel row from this value when it is created.
        lotteryCount = LotteryManager.getLotteryCount(activity);
        // One timestamp for all prizes, so each is judged against the same moment.
        long now = System.currentTimeMillis();
        for (PushLotteryBean.Extras.Award award : LotteryManager.getInstance().getWinList()) {
            if (isValid(award, now)) {
                prizes.add(award);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new PrizeAdapter());
    }

    /**
     * A prize without a win time or a validity has no time limit (PrizeDialog shows no countdown
     * for it); any other stays valid until prizeTime + validity seconds.
     */
    public static boolean isValid(PushLotteryBean.Extras.Award award, long now) {
        // prizeTime is in milliseconds and validity in seconds; prizeTime 1,000,000 with validity
        // 3600 stays valid until 4,600,000. The 1000L keeps the product in long arithmetic.
        return award.prizeTime == 0 || award.validity == 0 || now < award.prizeTime + award.validity * 1000L;
    }

    private String describe(PushLotteryBean.Extras.Award award) {
        String text;
        // goodsIds 7 and 8 show the stored remaining uses instead of a price; other prizes show
        // the price, or a label with the goodsId when the price is null or empty.
        if (award.goodsId == 7) {
            text = "照片动起来 剩余" + LotteryManager.getInstance().getPhotoMovesCount(activity) + "次";
        } else if (award.goodsId == 8) {
            text = "3D卡通 剩余" + LotteryManager.getInstance().getD3CartoonCount(activity) + "次";
        } else if (award.goodsPrice != null && award.goodsPrice.length() > 0) {
            text = "¥" + award.goodsPrice;
        } else {
            text = "奖品" + award.goodsId;
        }
        // The expiry line follows the same rule as isValid, so prizes without a time limit show
        // none.
        if (award.prizeTime != 0 && award.validity != 0) {
            // Formatted in the device's default time zone.
            text += "\n有效期至 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                    .format(new Date(award.prizeTime + award.validity * 1000L));
        }
        return text;
    }

    private class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.Holder> {
        /**
         * 0 or 1; e.g. with 2 draws left and 3 prizes there are 4 rows and position 1 shows
         * prizes.get(0).
         */
        private final int wheelRows = lotteryCount > 0 ? 1 : 0;

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPrizeBagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (position < wheelRows) {
                // Rows are recycled, so each branch sets the image visibility itself.
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.tvText.setText("剩余抽奖次数：" + lotteryCount);
                holder.itemView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dismiss();
                    LotteryManager.showDialog(activity, LotteryManager.DIALOG_TYPE_LOTTERY);
                });
                return;
            }
            PushLotteryBean.Extras.Award award = prizes.get(position - wheelRows);
            // goodsIds outside 1 to 13 get no image rather than an out-of-range index.
            if (award.goodsId >= 1 && award.goodsId <= IMAGES.length) {
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.ivImage.setImageResource(IMAGES[award.goodsId - 1]);
            } else {
                holder.binding.ivImage.setVisibility(View.GONE);
            }
            holder.binding.tvText.setText(describe(award));
            holder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                dismiss();
                // The prize is stored before the dialog is shown, so it is in place when the prize
                // dialog opens.
                LotteryManager.getInstance().setPrize(award);
                LotteryManager.showDialog(activity, LotteryManager.DIALOG_TYPE_PRIZE);
            });
        }

        @Override
        public int getItemCount() {
            // Wheel row, if any, plus the valid prizes.
            return wheelRows + prizes.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemPrizeBagBinding binding;

            Holder(ItemPrizeBagBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

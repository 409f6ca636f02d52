/*
 * Renders a one-row banner whose row is a before/after comparison with a draggable handle.
 * getItemCount is fixed at 1, so only position 0 is bound, and it takes the comparison branch.
 * That branch sizes the left path panel to half the screen width. A one-shot global layout
 * listener sizes and places the handle once the comparison layout has been measured. A touch
 * listener then moves the handle and resizes the left panel with the finger. Taps on the outer
 * layout report the bound position to the registered listener.
 */
package com.example.light_year.view.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.home.view.RadiusImageView;

public class HomeRecyclerBannerAdapter extends RecyclerView.Adapter<HomeRecyclerBannerAdapter.ViewHolder> {
    private Context context;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void OnClick(int position);
    }

    public HomeRecyclerBannerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_adapter,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position 1 swaps the comparison for the big image and top text; while getItemCount
        // returns 1, only position 0 is bound, so the else branch is the one that runs.
        if(position == 1){
            holder.contrastLayout.setVisibility(View.GONE);
            holder.bigImg.setVisibility(View.VISIBLE);
            holder.topText.setVisibility(View.VISIBLE);
        }else {
            holder.contrastLayout.setVisibility(View.VISIBLE);
            holder.bigImg.setVisibility(View.INVISIBLE);
            holder.topText.setVisibility(View.GONE);

            // The screen width in pixels is read once per bind and captured by both listeners
            // below, as the handle's centring reference and the drag bound.
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // The left panel starts just under half the screen, e.g. a 1080 px screen gives 1080 /
            // 2 - 5 = 535 px.
            holder.pathLayout.getLayoutParams().width = width / 2 - 5;

            // The handle size depends on the comparison layout's measured width and height, which
            // are only known after a layout pass, so the sizing waits for this callback.
            holder.contrastLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = holder.contrastLayout.getHeight();
                    int width1 = holder.contrastLayout.getWidth();
                    Loger.d("TAG","onGlobalLayout: "+width1);
                    RelativeLayout.LayoutParams params;
                    // Layouts up to 700 px wide get a handle one fifth of their width and wider
                    // ones a quarter, converted through px2dp. For example, 1000 px gives 250 px
                    // before conversion. Left margins centre the handle on the screen midpoint,
                    // using the handle's width from before these params apply. The top margin sits
                    // 30 px above the layout's vertical middle.
                    if (width1 <= 700){
                        int i = width1 / 5;
                        params = new RelativeLayout.LayoutParams(Utils.px2dp(context, i),Utils.px2dp(context, i));
                        params.setMargins(width / 2 - holder.bottomDrag.getWidth() / 2 -  15,height / 2 - 30,0,0);
                    }else {
                        int i = width1 / 4;
                        params = new RelativeLayout.LayoutParams(Utils.px2dp(context, i),Utils.px2dp(context, i));
                        params.setMargins(width / 2 - holder.bottomDrag.getWidth() / 2 -  10,height / 2 - 30,0,0);
                    }

                    holder.bottomDrag.setLayoutParams(params);
                    // Unregisters this callback through the handle's tree observer right after the
                    // new params are applied.
                    holder.bottomDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }
            });

            //底部拖动按钮
            holder.bottomDrag.setOnTouchListener(new View.OnTouchListener() {
                // Offset between the finger's raw X and the handle's left margin at ACTION_DOWN,
                // so later moves keep the same grab point on the handle.
                private int xDelta;

                @SuppressLint("CheckResult")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    final int X = (int) motionEvent.getRawX();
                    // Touches within 30 dp of either screen edge are consumed and ignored, which
                    // stops the handle there. At density 3, X must lie strictly between 90 and
                    // width - 90.
                    int dp = Utils.dp2px(context, 30f);
                    if (!(X > dp && X < width - dp)) {
                        return true;
                    }

                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                                    .getLayoutParams();
                            xDelta = X - lParams.leftMargin;
                            // Stops the parent RecyclerView from intercepting, so a horizontal
                            // drag is not taken over as a scroll.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                                    .getLayoutParams();
                            // The left panel's width follows the handle's centre. With xDelta 20,
                            // X 500 and a 60 px handle, the margin becomes 480 and the panel 510
                            // px.
                            holder.pathLayout.getLayoutParams().width = X - xDelta + holder.bottomDrag.getWidth() / 2;
                            layoutParams.leftMargin = X - xDelta;
                            layoutParams.rightMargin = -40;
                            view.setLayoutParams(layoutParams);
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    // Redraws the comparison after every handled event; returning true consumes
                    // all touches, including the ignored edge ones.
                    holder.contrastLayout.invalidate();
                    return true;
                }
            });

        }
        // The bottom list is hidden for every position.
        holder.bottomRecycler.setVisibility(View.GONE);
        // The lambda captures the bind-time position and passes it to the listener, if one is set.
        holder.maxLayout.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onItemClickListener != null) {
                onItemClickListener.OnClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Looks up all of the row's views once per inflated row, so binding only changes visibility,
     * sizes and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout contrastLayout,maxLayout;
        LinearLayout pathLayout;
        RadiusImageView resultPathImg,pathImg;
        RelativeLayout resultPathLayout;
        ImageView bottomDrag,bigImg;
        TextView topText,bottomText;
        RecyclerView bottomRecycler;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            contrastLayout = itemView.findViewById(R.id.item_home_banner_layout);
            resultPathLayout = itemView.findViewById(R.id.item_home_banner_resultPathLayout);
            resultPathImg = itemView.findViewById(R.id.item_home_banner_resultPath);
            pathLayout = itemView.findViewById(R.id.item_home_banner_pathLayout);
            pathImg = itemView.findViewById(R.id.item_home_banner_path);
            bottomDrag = itemView.findViewById(R.id.item_home_banner_bottomDrag);
            bigImg = itemView.findViewById(R.id.fragment_picture_banner_big_img);
            topText = itemView.findViewById(R.id.item_home_banner_text);
            bottomText = itemView.findViewById(R.id.item_home_banner_bottom_btn);
            bottomRecycler = itemView.findViewById(R.id.item_home_banner_bottom_recycler);
            maxLayout = itemView.findViewById(R.id.item_home_banner_max_layout);
        }
    }
}

/*
 * Shows a before-and-after comparison page of the guide, with a handle that moves a divider across
 * the image. Once the views are laid out, the handle is placed near the bottom centre, and the
 * original image gets the result image's width. A demo animation then sweeps the handle and the
 * path width right and back. Only after that animation ends does the touch listener let the user
 * drag the handle, which sets both the handle's left margin and the path layout's width from the
 * finger's x position.
 */
package com.example.light_year.view.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.constans.Constant;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.utils.Utils;

public class GuideOneFragment extends BaseFragment {

    @BindView(R.id.contrast_resultPathLayout)
    RelativeLayout resultPathLayout;
    @BindView(R.id.contrast_gaussian_blur)
    ImageView gaussianBlurImg;
    /**
     * Looked up by id in initView rather than bound, so unbinding does not clear it.
     */
    ImageView contrastDrag;

    @BindView(R.id.contrast_resultPath)
    ImageView contrastResultPathImg;
    @BindView(R.id.contrast_pathLayout)
    LinearLayout pathLayout;
    @BindView(R.id.contrast_path)
    ImageView contrastPathImg;
    @BindView(R.id.contrast_path_text)
    TextView pathText;

    private RelativeLayout contrastMaxLayout;
    @BindView(R.id.contrast_view)
    View contrastView;
    /**
     * Found in initView; its width sets the handle's horizontal centre and the path's starting
     * width.
     */
    private RelativeLayout contrastVisibilityLayout;
    /**
     * Distance between the finger's raw x and the handle's left margin at touch down, kept so the
     * handle does not jump to the finger during a drag.
     */
    private int xDelta;
    /**
     * False until the demo animation ends; until then touches on the handle are consumed but
     * ignored.
     */
    private boolean isAnimation;

    @Override
    protected void initView(View view) {
        contrastDrag = view.findViewById(R.id.contrast_bottomDrag);
        contrastMaxLayout = view.findViewById(R.id.contrast_max_layout);
        contrastVisibilityLayout = view.findViewById(R.id.contrast_visibility_layout);
        setBottomDrag();

        /*设置原图宽度与结果图一致*/
        contrastResultPathImg.post(() -> {
            // Runs after layout, so getWidth returns the measured width rather than 0.
            final int width = contrastResultPathImg.getWidth();
            final/*设置原图宽度*/
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contrastPathImg.getLayoutParams();
            layoutParams.width = width;
            contrastPathImg.setLayoutParams(layoutParams);
            /*设置原图文字左边距*/
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pathText.getLayoutParams();
            // Example: a width of 1000 px gives a left margin of -960, shifting the text 960 px to
            // the left.
            params.leftMargin = -(width - 40);
            pathText.setLayoutParams(params);
        });

        contrastDrag.setOnTouchListener((v, event) -> {
            // The switch runs only after the demo animation, but the listener returns true either
            // way, so the handle takes all touches.
            if (isAnimation)
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        int x_cord = (int) event.getRawX();
                        int inset = Utils.dp2px(mActivity, 20);
                        // Touches within 20 dp of either screen edge are ignored; if a drag starts
                        // there, the xDelta from the previous drag stays in use.
                        if ( x_cord> inset && x_cord < Constant.SCREEN_WIDTH - inset) {
                            RelativeLayout.LayoutParams pleft = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            xDelta = x_cord - pleft.leftMargin;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x_cord = (int) event.getRawX();
                        inset = Utils.dp2px(mActivity, 20);
                        if (x_cord > inset && x_cord < Constant.SCREEN_WIDTH - inset) {
                            RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            //设置底层拖动路径
                            ViewGroup.LayoutParams pParams = pathLayout.getLayoutParams();
                            // Example: a left margin of 300 with the finger at 350 gives xDelta
                            // 50; moving to 450 sets the margin to 400 and, with a 60 px handle,
                            // the path width to 400 + 30 + 8 = 438.
                            pParams.width = x_cord - xDelta + contrastDrag.getWidth() / 2 + 8;
                            lay.leftMargin = x_cord - xDelta;
                            lay.rightMargin = -50;
                            v.setLayoutParams(lay);
                            // Stops parent views from intercepting the move events, so a scrolling
                            // container does not take over the drag.
                            contrastDrag.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
            return true;
        });
        setBuyButtonAnimation();
    }

    /**
     * 设置拖动按钮动画
     */
    public void setBuyButtonAnimation() {
        pathLayout.post(() -> {
            int layoutWidth = pathLayout.getWidth();
            int dragWidth = contrastDrag.getWidth();
            // Example: a path width of 500 animates to 750 and, with reverse mode and one repeat,
            // back to 500, taking 3000 ms in all.
            ValueAnimator mAnimator = ValueAnimator.ofInt(layoutWidth, layoutWidth + layoutWidth/2);// 向右滑动
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int curValue = (Integer) animation.getAnimatedValue();
                    // Checked because bound views are set to null on unbind, which can happen
                    // while the animation is still running.
                    if (pathLayout != null && contrastDrag != null) {
                        // Centres the handle on the path's right edge.
                        contrastDrag.setX(curValue - dragWidth / 2);
                        contrastDrag.requestLayout();

                        pathLayout.getLayoutParams().width = curValue;
                        pathLayout.requestLayout();
                    }
                }
            });
            // 使用插值器
            mAnimator.setInterpolator(new AccelerateInterpolator());
            // 设置动画运行的时长
            mAnimator.setDuration(1500);
            // 设置动画重复模式：反转
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            // 设置动画重复次数：1次
            // 动画播放次数 = 重复次数+1
            mAnimator.setRepeatCount(1);
            mAnimator.addListener(new Animator.AnimatorListener() {
                //动画开始时调用
                @Override
                public void onAnimationStart(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: " + "Start");
                }

                //动画结束时调用
                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: " + "End");
                    // Enables dragging in the touch listener.
                    isAnimation = true;
                }

                //动画被取消时调用
                @Override
                public void onAnimationCancel(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: " + "Cancel");
                }

                //动画重复播放时被调用
                @Override
                public void onAnimationRepeat(Animator animation) {
                    Log.d("TAG", "onAnimationRepeat: " + "Repeat");
                }
            });
            mAnimator.start();
        });

    }

    /**
     * The x offset is 50 dp × (1 − sin(2π·CycleTimes·t)), so the view starts and ends at 50 dp and
     * swings between 0 and 100 dp.
     */
    public Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(UIUtils.dip2Px(50), 0, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }

    public void setBottomDrag() {
        contrastMaxLayout.post(() -> {
            if (contrastMaxLayout != null && contrastDrag != null) {
                // Example: a 1600 px parent, a 100 px handle and 80 dp at 3 px per dp give a top
                // margin of 1600 − 100 − 240 = 1260.
                int top = contrastMaxLayout.getHeight() - contrastDrag.getHeight() - UIUtils.dip2Px(80);
                // Centres the handle horizontally: a 1080 px layout and a 100 px handle give 490,
                // and the path width becomes 540.
                int left = contrastVisibilityLayout.getWidth() / 2 - contrastDrag.getWidth() / 2;
                ViewGroup.LayoutParams layoutParams = pathLayout.getLayoutParams();
                layoutParams.width = contrastVisibilityLayout.getWidth() / 2;
                //拖动图标位置
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contrastDrag.getLayoutParams();
                lp.setMargins(left, top, 0, 0);
                contrastDrag.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_one;
    }

    @Override
    protected void initData() {

    }
    @Override
    public void showErrMsg(String err) {

    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}

/*
 * Draws a horizontal stepped slider: an optional title, a track with one dot per step, a thumb on
 * the current step, a black "PRO" badge and a label inside the thumb. onMeasure derives the step
 * spacing and the track's y position from stepCount, and onDraw and the touch code both place
 * steps at startX plus stepWidth times the index. Dragging starts only when a touch lands on the
 * thumb; the thumb then snaps to whichever step the finger passes over, and the listener is told
 * of each new step. One textPaint is shared by the title, badge and thumb label, so each use sets
 * its own size, colour and alignment first.
 */
package com.example.light_year.view.widget.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.light_year.R;
import com.example.light_year.utils.UIUtils;

/**
 * 分步骤引导的SeekBar
 *
 */
public class StepSeekBar extends View {

    private static final String TAG = "StepSeekBar";

    private static final String VIP_TEXT = "PRO";
    private int width;
    /**
     * Y coordinate of the track's centre line, which also holds the centres of the step dots and
     * the thumb.
     */
    private int drawHeight;
    /**
     * X of step 0, inset by the thumb radius so the leftmost thumb fits inside the view.
     */
    private int startX;

    /**
     * start-end 之间一共多少个分割点
     */
    private int stepCount = 5;

    /**
     * 两个分割点之间的宽度
     */
    private int stepWidth;
    /**
     * 已经到达的分割点，索引从零开始
     */
    private int currentStep = 0;
    /**
     * Steps at or beyond this index are drawn white with a purple border instead of solid purple.
     */
    private int vipStep = 3;
    private float titleTextSize;
    private float vipTextSize;
    private float thumbTextSize;
    private float thumbTextYOffset;
  /**
   * 命中区域半径
   */
  private int thumbRadius;
    private int halfLineHeight;
    private int lineHeight;
    private int margin;
    private int borderWidth;
  /**
   * VIP半径
   */
  private int vipCornerRadius;
  /**
   * vip标题与圆点的间距
   */
  private int vipTextMargin;
  private float dp1;

    private int mainColor;
    private int backgroundColor;

    private Paint paint;
    private Paint textPaint;
    private Paint borderPaint;

  /**
   * Set while a drag that began on the thumb is in progress; move events are ignored when it is
   * false.
   */
  private boolean mFlagMoving;

    private String[] stringArray;
    private String titleText;
    private int titleTextHeight;
    private Paint.FontMetrics titleFontMetrics;

    public interface OnChangeListener {
        void onStepChange(int step);
    }

    private OnChangeListener onChangeListener;

    /**
     * Null or empty arrays are ignored. stepWidth is derived from stepCount in onMeasure, so a new
     * count asks for a new layout; a current step past the new count moves to the last step.
     */
    public void setStringArray(String[] stringArray) {
        if (stringArray == null || stringArray.length <= 0)
            return;
        this.stringArray = stringArray;

        stepCount = this.stringArray.length;
        currentStep = Math.min(currentStep, stepCount - 1);
        requestLayout();
        invalidate();
    }

    public StepSeekBar(Context context) {
        this(context, null);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepSeekBar(Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics);
        this.vipTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics);
        this.thumbTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics);

        this.thumbRadius = UIUtils.dp2px(context,10);
        this.lineHeight = UIUtils.dp2px(context,8);
        this.margin = UIUtils.dp2px(context,8);
        this.borderWidth = UIUtils.dp2px(context,2);
        this.vipCornerRadius = UIUtils.dp2px(context,4);
        this.vipTextMargin = UIUtils.dp2px(context,2);
        this.dp1 = UIUtils.dp2px(context,1);
        this.halfLineHeight = this.lineHeight / 2;

        this.mainColor = ContextCompat.getColor(context, R.color.common_purple);
        this.backgroundColor = ContextCompat.getColor(context,R.color.seekbar_bg);

        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(this.lineHeight);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(this.thumbTextSize);
        // Half of the ascent less 2dp, added to drawHeight so the thumb label sits roughly centred
        // in the thumb.
        this.thumbTextYOffset = (-textPaint.getFontMetrics().ascent - UIUtils.dip2Px(2)) / 2.0f;

        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.borderPaint.setColor(this.mainColor);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        this.width = getMeasuredWidth();

        // Only the title font metrics are needed here; onDraw resets the size before each use of
        // textPaint.
        textPaint.setTextSize(this.titleTextSize);
        titleFontMetrics = textPaint.getFontMetrics();
        this.titleTextHeight = (int) (titleFontMetrics.bottom - titleFontMetrics.top + 0.5f);

        startX = this.thumbRadius;
        // Example: width 1000, radius 30, 5 steps gives (1000-60)/4 = 235. Any remainder is left
        // unused at the right. A single step sits at startX.
        stepWidth = (this.width - this.thumbRadius * 2) / Math.max(stepCount - 1, 1);
        // Space for the title is reserved even when no title is set, e.g. title height 40, margin
        // 24, radius 30 gives drawHeight 94 and a measured height of 124.
        drawHeight = this.titleTextHeight + this.margin + this.thumbRadius;
        setMeasuredDimension(this.width, this.titleTextHeight + this.margin + this.thumbRadius * 2);
    }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (titleText != null) {
      textPaint.setTextSize(this.titleTextSize);
      textPaint.setColor(Color.BLACK);
      textPaint.setTextAlign(Paint.Align.LEFT);
      // Using -top as the baseline puts the top of the title's glyphs at y 0.
      canvas.drawText(titleText, 0, -titleFontMetrics.top, textPaint);
    }

      paint.setColor(this.backgroundColor);
      // The full track runs from the first to the last possible thumb centre.
      canvas.drawLine(startX, drawHeight, width - this.thumbRadius, drawHeight, paint);

      //已走过的线段上色
      paint.setColor(this.mainColor);
      canvas.drawLine(startX, drawHeight, startX + stepWidth * currentStep, drawHeight, paint);

      this.textPaint.setTextSize(this.vipTextSize);
      Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
      float vipTextHeight = fontMetrics.bottom - fontMetrics.top;
      float vipTextWidth = this.textPaint.measureText(VIP_TEXT);
      //圆角角标的宽度
      float cornerWidth = vipTextWidth + this.dp1 * 4;
      for (int i = 0; i < stepCount; i++) {
        int circleX = startX + stepWidth * i;
        // Passed steps get small dots in the track's background colour over the purple segment.
        if (i < currentStep) {
          paint.setColor(this.backgroundColor);
          canvas.drawCircle(circleX, drawHeight, this.halfLineHeight, paint);
        } else if (i == currentStep) {
          // The current step gets a full-size thumb: solid purple before vipStep, white with a
          // border from vipStep on.
          if (i < this.vipStep) {
            paint.setColor(this.mainColor);
            canvas.drawCircle(circleX, drawHeight, this.thumbRadius, paint);
          } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(circleX, drawHeight, this.thumbRadius, paint);
            //绘制边框
            canvas.drawCircle(circleX, drawHeight, this.thumbRadius - (this.borderWidth >> 1), borderPaint);
          }
        } else {
          if (i < this.vipStep) {
            paint.setColor(this.mainColor);
            canvas.drawCircle(circleX, drawHeight, this.halfLineHeight, paint);
          } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(circleX, drawHeight, this.halfLineHeight, paint);
            canvas.drawCircle(circleX, drawHeight, this.halfLineHeight, borderPaint);
          }
        }

        // At most one badge is drawn: on the vipStep dot while the thumb is before it, otherwise
        // over the thumb itself; if vipStep is past the last step and the thumb has not reached
        // it, none is drawn.
        if ((this.currentStep < this.vipStep && i == this.vipStep)
            || (this.currentStep >= this.vipStep && i == this.currentStep)) {
          //vip
          float cornerOffsetX = i == stepCount - 1 ? cornerWidth / 2 : 0;
          paint.setColor(Color.BLACK);
          float left = circleX - cornerWidth / 2.0f;
          float top = drawHeight - this.thumbRadius - vipTextHeight - this.vipTextMargin;
          canvas.drawRoundRect(left - cornerOffsetX, top,
              left + cornerWidth - cornerOffsetX, top + vipTextHeight,
              this.vipCornerRadius, this.vipCornerRadius, paint);

          this.textPaint.setColor(Color.WHITE);
          this.textPaint.setTextAlign(Paint.Align.CENTER);
          canvas.drawText(VIP_TEXT, circleX - cornerOffsetX, top + vipTextHeight / 2.0f - fontMetrics.ascent / 2.0f - this.dp1, this.textPaint);
        }
      }

    // The label is white on the purple thumb and black on the white bordered thumb.
    if (this.currentStep < this.vipStep) {
      this.textPaint.setColor(Color.WHITE);
    } else {
      this.textPaint.setColor(Color.BLACK);
    }
      this.textPaint.setTextSize(this.thumbTextSize);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      // Without labels it shows "×" plus the index; setStringArray keeps currentStep below the
      // label count.
      canvas.drawText(stringArray != null ? stringArray[currentStep] : "×" + currentStep, startX + currentStep * stepWidth, drawHeight + thumbTextYOffset, this.textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
        // A drag starts only when the touch x falls within thumbRadius of the thumb centre; the y
        // position is not checked.
        if (isInThumbArea(event.getX())) {
                    mFlagMoving = true;
                    // This stops a scrolling parent from taking over the gesture while the thumb
                    // is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mFlagMoving) {
                    // The thumb moves only when the finger is inside some step's hit range, so
                    // between steps it stays put; the listener fires only for a real change.
                    for (int i = 0; i < stepCount; i++) {
                        if (isNearStep(startX + stepWidth * i, event.getX())) {
                            if (i != currentStep) {
                                currentStep = i;
                                invalidate();

                                if (onChangeListener != null) {
                                    onChangeListener.onStepChange(currentStep);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Dragging ends and the parent may intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);

                mFlagMoving = false;
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

  /**
   * 判断touch的x坐标是否在step附近
   *
   * @param stepX   当前step的x坐标
   * @param touchX  收到touch事件的x坐标
   */
  private boolean isNearStep(int stepX, float touchX) {
    // The bounds are open on both sides, e.g. stepX 265 and radius 30 accept 235 < x < 295.
    return stepX - this.thumbRadius < touchX
        && touchX < stepX + this.thumbRadius;
  }

  private boolean isInThumbArea(float touchX) {
    int thumbX = getThumbX();
    return thumbX - this.thumbRadius < touchX
        && touchX < thumbX + this.thumbRadius;
  }

  private int getThumbX() {
    return startX + currentStep * stepWidth;
    }

    /**
     * This does not call invalidate; the new value appears at the next draw.
     */
    public void setVipStep(int vipStep) {
        this.vipStep = vipStep;
    }


    /**
     * Like setVipStep, this takes effect at the next draw, and the title's height is reserved
     * whether or not a title is set.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }
}

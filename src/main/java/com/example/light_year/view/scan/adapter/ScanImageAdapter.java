/*
 * Binds stored ScanImage rows into grid cells, giving each image a fixed height computed once from
 * the screen width and loading the picture from its saved path with Glide.
 */
package com.example.light_year.view.scan.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.ScanImage;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

public class ScanImageAdapter extends BaseQuickAdapter<ScanImage, BaseViewHolder> {

    private List<ScanImage> data;
    private int wh;

    public ScanImageAdapter(List<ScanImage> data) {
        super(R.layout.item_scan_image_grid, data);
        this.data = data;
        // Example: with SCREEN_WIDTH 1080 and DP1 3, (1080 - 114) / 4 gives 241 pixels; integer
        // division drops the remainder.
        wh = (Constant.SCREEN_WIDTH - Constant.DP1 * 38) / 4;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanImage image) {
        RoundedImageView rivImage = baseViewHolder.getView(R.id.ivImage);
        // The cast requires the image's parent in item_scan_image_grid to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rivImage.getLayoutParams();
        layoutParams.height = wh;
        rivImage.setLayoutParams(layoutParams);
        Glide.with(rivImage).load(image.getOriginalPath()).into(rivImage);
    }
}

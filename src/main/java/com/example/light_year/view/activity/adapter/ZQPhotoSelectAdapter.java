/*
 * Binds an album grid for picking photos, with an ordered selection capped by a set limit. Items
 * of type 0 show a camera tile. Type 1 items are demo pictures loaded from a resource id with a
 * hint label. Type 2 items get a suggested-repair hint. Other types show the image from its file
 * path. select toggles an item in mSelectList and redraws the affected cells, and each selected
 * path image shows its pick order.
 */
package com.example.light_year.view.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.view.activity.bean.AlbumBean;

import java.util.ArrayList;

public class ZQPhotoSelectAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> implements LoadMoreModule {
    private static final String TAG = "ZQPhotoSelectAdapter";
    /**
     * Insertion order gives the numbers shown in tvIndex; the first item picked shows "1".
     */
    private ArrayList<AlbumBean> mSelectList = new ArrayList<>();
    /**
     * Starts at 0, so select adds nothing until setSelectCount raises the limit.
     */
    private int selectCount;
    public ZQPhotoSelectAdapter() {
        super(R.layout.item_photo_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AlbumBean item) {

        if (item.type == 0) {//相机
            baseViewHolder.setVisible(R.id.ivCamera, true);
            baseViewHolder.setVisible(R.id.ivImage, false);
            baseViewHolder.setVisible(R.id.rlSelect, false);
            baseViewHolder.setVisible(R.id.tvHint, false);
        } else {
            baseViewHolder.setVisible(R.id.ivCamera, false);
            baseViewHolder.setVisible(R.id.ivImage, true);
            // Membership uses AlbumBean equality through contains, so the check mark follows
            // whatever equals that type defines.
            baseViewHolder.setVisible(R.id.rlSelect, mSelectList.contains(item));
            if (item.type == 1) {//演示图片
                baseViewHolder.setVisible(R.id.tvHint, true);
                baseViewHolder.setText(R.id.tvHint, R.string.演示);
            } else if (item.type == 2) {//建议修复
                baseViewHolder.setVisible(R.id.tvHint, true);
                baseViewHolder.setText(R.id.tvHint, R.string.建议修复);
            } else {
                baseViewHolder.setVisible(R.id.tvHint, false);
            }

            showImage(baseViewHolder, item);

        }

    }

    private void showImage(BaseViewHolder baseViewHolder, AlbumBean item) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivImage);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Type 1 items load from their resource id and never get an order number; all other types
        // load from path.
        if (item.type == 1) {
            Glide.with(getContext())
                    .load(Integer.valueOf(item.resSrcId))
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(getContext())
                    .load(item.path)
                    .apply(options)
                    .into(imageView);
            // A 1-based position in the selection list; e.g. the second item picked shows "2".
            if (mSelectList.contains(item)) {
                baseViewHolder.setText(R.id.tvIndex, String.valueOf(mSelectList.indexOf(item) + 1));
            }
        }
    }

    /**
     * Removes the item if it is already selected and otherwise adds it while under selectCount. It
     * returns false only when an add is refused at the limit.
     */
    public boolean select(int position) {
        AlbumBean model = getItem(position);
        if (mSelectList.contains(model)) {
            mSelectList.remove(model);
            // Removing an item shifts the order of everything after it, so every still-selected
            // cell is redrawn, not just this one.
            notifySelect(position);
            return true;
        } else {
            if (mSelectList.size() < selectCount) {
                mSelectList.add(model);
                notifyItemChanged(position);
                return true;
            }
            return false;
        }
    }

    private void notifySelect(int position) {
        notifyItemChanged(position);
        for (AlbumBean img : mSelectList) {
            notifyItemChanged(getItemPosition(img));
        }
    }

    /**
     * Walks backward so removing by index does not skip entries, redrawing each freed cell as it
     * goes.
     */
    public void resetSelect() {
        for (int i = mSelectList.size() - 1; i >= 0; i--) {
            AlbumBean preview = mSelectList.get(i);
            mSelectList.remove(i);
            notifyItemChanged(getItemPosition(preview));
        }
    }

    /**
     * Returns the live list, in pick order.
     */
    public ArrayList<AlbumBean> getSelectList() {
        return mSelectList;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}

/*
 * Shows ScanNavigationBean.Result entries, each as a name label and a picture loaded from picUrl.
 * The list given to the constructor becomes the BaseQuickAdapter data, and a reference to it is
 * also kept in a field.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.model.bean.ScanNavigationBean;

import java.util.List;

public class ItemImageViewAdapter extends BaseQuickAdapter<ScanNavigationBean.Result, BaseViewHolder> {

    private Context context;
    private List<ScanNavigationBean.Result> list;

    public ItemImageViewAdapter(Context context, List<ScanNavigationBean.Result> list) {
        super(R.layout.item_image_view_adapter, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanNavigationBean.Result result) {
        helper.setText(R.id.item_image_view_name, result.name);
        ImageView img = helper.getView(R.id.item_image_view_img);
        // The home_load_icon placeholder stays in the image view until the picture at picUrl has
        // loaded.
        Glide.with(context).load(result.picUrl).placeholder(R.mipmap.home_load_icon).into(img);
    }
}

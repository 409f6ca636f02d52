/*
 * Shows a three-column grid of sample thumbnails for a free feature and, when one is tapped, opens
 * ZQPictureProcessActivity with that sample's source and result images. initList fills two
 * parallel lists based on the type extra: lists holds the thumbnails for the adapter, and list
 * holds, at the same index, a one-entry map from source image to result image. initView reads the
 * extras, builds the lists and then the adapter, in that order because the adapter is given lists.
 */
package com.example.light_year.view.home.activity.free;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.FullyGridLayoutManager;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.example.light_year.view.widget.decoration.AlbumDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeSelectActivity extends BaseActivity {
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.freeRecycler)
    RecyclerView freeRecycler;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    private FreeSelectAdapter mAdapter;
    /**
     * Entry i pairs with thumbnail i in lists; each map holds exactly one source-to-result entry.
     */
    private List<HashMap<Integer, Integer>> list; // 选择页对应展示页
    private List<Integer> lists; // 选择页
    private int type, subType;

    /**
     * Starts the selection screen. type picks the sample set in initList and is passed on,
     * together with subType, to the processing screen.
     */
    public static void getClassIntent(Context context, int type, int subType, int fromPage) {
        Intent intent = new Intent(context, FreeSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_select_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext,titleLayout);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        subType = intent.getIntExtra("subType", -1);
        intent.getIntExtra("fromPage", -1);
        initList();
        initAdapter();
        // The back button reports the tap to Tracker before closing the screen.
        returnImg.setOnClickListener(view -> {
            Tracker.onClick(view);
            finish();
        });
    }
    public synchronized void initAdapter() {
        // The grid has three columns, the same count given to AlbumDecoration.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        freeRecycler.setLayoutManager(fullyGridLayoutManager);
        mAdapter = new FreeSelectAdapter(this, lists);
        freeRecycler.addItemDecoration(new AlbumDecoration(3, 6, true));
        freeRecycler.setAdapter(mAdapter);
        // The tapped position indexes list; its single entry gives the source id (key) and result
        // id (value), which are forwarded with type, subType and -1 as the last argument.
        mAdapter.setOnClickListener(position -> {
            for(Map.Entry<Integer,Integer> entrySet:list.get(position).entrySet()){
                Integer sele = entrySet.getKey();
                Integer dst = entrySet.getValue();
                ZQPictureProcessActivity.getClassIntent(this, sele, dst,type, subType, -1);
            }
        });
    }
    private void initList() {
        // Type 13 offers two repair samples whose thumbnails are separate images from the before
        // images passed on. Every other type except 29 and 30 offers six samples, and each
        // thumbnail is also that sample's source image.
        if(type == 13){
            HashMap<Integer,Integer> map1 = new HashMap<>();
            map1.put(R.mipmap.free_repair1_before, R.mipmap.free_repair1_after);
            HashMap<Integer,Integer> map2 = new HashMap<>();
            map2.put(R.mipmap.free_repair2_before, R.mipmap.free_repair2_after);

            list = new ArrayList<>();
            list.add(map1);
            list.add(map2);

            lists = new ArrayList<>();
            lists.add(R.mipmap.free_select_repair1);
            lists.add(R.mipmap.free_select_repair2);
        }else if(type != 29 && type != 30){
            HashMap<Integer,Integer> map1 = new HashMap<>();
            map1.put(R.mipmap.free_select_move1, R.mipmap.free_move1_exhibition);
            HashMap<Integer,Integer> map2 = new HashMap<>();
            map2.put(R.mipmap.free_select_move2, R.mipmap.free_move2_exhibition);

            HashMap<Integer,Integer> map3 = new HashMap<>();
            map3.put(R.mipmap.free_select_hitchcock1, R.mipmap.free_hitchcock1_exhibition);
            HashMap<Integer,Integer> map4 = new HashMap<>();
            map4.put(R.mipmap.free_select_hitchcock2, R.mipmap.free_hitchcock2_exhibition);

            HashMap<Integer,Integer>  map5 = new HashMap<>();
            map5.put(R.mipmap.free_select_flow1, R.mipmap.free_flow1_exhibition);
            HashMap<Integer,Integer> map6 = new HashMap<>();
            map6.put(R.mipmap.free_select_flow2, R.mipmap.free_flow2_exhibition);

            list = new ArrayList<>();
            list.add(map1);
            list.add(map2);
            list.add(map3);
            list.add(map4);
            list.add(map5);
            list.add(map6);

            lists = new ArrayList<>();
            lists.add(R.mipmap.free_select_move1);
            lists.add(R.mipmap.free_select_move2);
            lists.add(R.mipmap.free_select_hitchcock1);
            lists.add(R.mipmap.free_select_hitchcock2);
            lists.add(R.mipmap.free_select_flow1);
            lists.add(R.mipmap.free_select_flow2);
        }
    }
}

/*
 * Shows the locally stored records as a list grouped by their time value and lets the user delete
 * one with a long press. initView sets up the RecyclerView with a ZQHistoryAdapter, then calls
 * getListData, which queries every User row newest first, builds dateList and users from them and
 * hands both to the adapter. A long press passes a record id to deleteGreendao, which asks for
 * confirmation and on confirm deletes the record, rebuilds the list through getListData and posts
 * AppEvent 109 on EventBus. The help icon opens a popup anchored to itself.
 */
package com.example.light_year.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.interfaces.common.OnConfirmListener;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.history.ZQHistoryAdapter;
import com.example.light_year.view.widget.DeleteTipsView;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.history_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.history_no_list)
    ImageView noList;
    @BindView(R.id.fragment_history_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.history_no_list_text)
    TextView noText;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;


    /**
     * Created in initView before the first getListData call, which needs it to receive the grouped
     * data.
     */
    private ZQHistoryAdapter zqHistoryAdapter;
    /**
     * Record picked for deletion: deleteGreendao sets it and the confirm callback reads it later,
     * so the callback acts on whatever this field holds when the user confirms.
     */
    private User user;
    private List<User> list;
    /**
     * Distinct time values in the order first seen, which follows the query's newest-first order.
     */
    private ArrayList<String> dateList;
    /**
     * Maps each time value to the records that share it; replaced with a new map on every
     * getListData call.
     */
    private HashMap<String, List> users;

    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        UIUtils.addTopMargin(mContext, toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        zqHistoryAdapter = new ZQHistoryAdapter(this);
        recyclerView.setAdapter(zqHistoryAdapter);
        getListData();
        // The long-press listener receives the record's _id, which deleteGreendao uses in its
        // query.
        zqHistoryAdapter.setOnLongItemClickList(id -> deleteGreendao(id));
    }


    @OnClick({R.id.return_img, R.id.ivHelp})
    public void OnClick(View view) {
        // Drops the click when DeviceIdUtil.isFastClick returns true.
        if (DeviceIdUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.ivHelp:
                showDeleteTips();
                break;
        }
    }

    private void showDeleteTips() {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(ivHelp)
                .isViewMode(true)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    private void deleteGreendao(long id) {
        // Looks the record up by _id; the loop leaves the last match in the user field.
        List<User> list2 = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User users : list2) {
            this.user = users;
        }
        // The delete only happens inside onConfirm; dismissing the dialog leaves the database and
        // list unchanged.
        DialogUtil.showDeleteDialog(this, maxLayout, user.getPath(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                // Reloads from the database after the delete so the list and the empty-state views
                // match what remains.
                getListData();
                EventBus.getDefault().post(new AppEvent(109));
            }
        });
    }

    public void getListData() {
        // Sorted by time, then _id, both descending, so two records with the same time appear with
        // the higher _id first within their group.
        this.list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        dateList = new ArrayList<>();
        users = new HashMap<>();
        if (list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                User user = list.get(j);
                // Example: times A, A, B in query order give dateList [A, B] and users {A: [first,
                // second], B: [third]}.
                if (!dateList.contains(user.getTime())) {
                    dateList.add(user.getTime());
                }
                List list1 = users.get(user.getTime());
                if (list1 != null) {
                    list1.add(user);
                } else {
                    list1 = new ArrayList<>();
                    list1.add(user);
                    users.put(user.getTime(), list1);
                }
            }
            // With at least one record the empty-state image and text are hidden; with none both
            // are shown, and the adapter still receives the empty collections.
            noList.setVisibility(View.GONE);
            noText.setVisibility(View.GONE);
        } else {
            noList.setVisibility(View.VISIBLE);
            noText.setVisibility(View.VISIBLE);
        }
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);
    }
}

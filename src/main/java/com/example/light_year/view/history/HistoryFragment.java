/*
 * Shows the stored User records as a history list grouped by their time string, newest first.
 * getListData reads every row ordered by time and then id, both descending, and builds an ordered
 * list of distinct time keys plus a map from each key to its rows. It then toggles the empty-state
 * views and hands both structures to ZQHistoryAdapter. The list is rebuilt on resume, on selected
 * EventBus codes and after a confirmed delete. A long press in any inner image grid passes a row
 * id up through ZQHistoryAdapter to deleteGreendao, which asks for confirmation before deleting.
 * The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.example.light_year.view.history;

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
import com.example.light_year.base.BaseFragment;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoUtilsStore;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.interfaces.common.OnConfirmListener;
import com.example.light_year.persenter.history.HistoryPersenter;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.widget.DeleteTipsView;
import com.example.light_year.view.widget.dialog.DialogUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//历史记录
public class HistoryFragment extends BaseFragment {

    private static final String TAG = "HistoryFragment";
    @BindView(R.id.history_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.ivHelp)
    ImageView ivHelp;
    @BindView(R.id.activity_history_recycler)
    RecyclerView recyclerView;
    /**
     * Result of the last query; dateList and users below are rebuilt from it on every getListData
     * call.
     */
    private List<User> list;
    /**
     * Distinct time keys in first-seen order, which follows the query's descending order.
     */
    private ArrayList<String> dateList;
    private HashMap<String, List> users;
    private ZQHistoryAdapter zqHistoryAdapter;
    /**
     * Row picked for deletion; deleteGreendao sets it and the confirm callback later reads it.
     */
    private User user;
    @BindView(R.id.history_no_list)
    ImageView noList;
    @BindView(R.id.fragment_history_max_layout)
    RelativeLayout maxLayout;
    @BindView(R.id.history_no_list_text)
    TextView noText;
    @BindView(R.id.llBannerAd)
    LinearLayout llBannerAd;

    @Override
    protected int getLayout() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView(View view) {
        UIUtils.addTopMargin(mContext,toolbar);

        LinearLayoutManager ll = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(ll);
        zqHistoryAdapter = new ZQHistoryAdapter(getLifecycleActivity());
        recyclerView.setAdapter(zqHistoryAdapter);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView on this instance from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Fills the adapter at once; onResume loads the same data again.
        getListData();
        // Ids from long presses in the inner image grids arrive here after being forwarded by
        // ZQHistoryAdapter.
        zqHistoryAdapter.setOnLongItemClickList(new ZQHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(long id) {
                deleteGreendao(id);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter createPresenter() {
        return new HistoryPersenter();
    }

    @OnClick(R.id.ivHelp)
    public void OnClick(View view){
        // Drops a click that comes too soon after the previous one.
        if (DeviceIdUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivHelp) {
            showDeleteTips();
        }
    }

    private void showDeleteTips() {
        // The popup is anchored to the help icon and discarded when dismissed, so each click
        // builds a new one.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(ivHelp)
                .isViewMode(true)
                .asCustom(new DeleteTipsView(mContext))
                .show();
    }

    private void deleteGreendao(long id){
        // Looks up by primary key, so at most one row is expected; the loop leaves the last match
        // in the user field.
        List<User> byNativeSql = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("where _id = ?", new String[]{Long.toString(id)});
        for (User user1 : byNativeSql) {
            user = user1;
        }
        // The dialog shows the row's image path; only on confirm is the row deleted and the list
        // rebuilt, so cancelling changes nothing.
        DialogUtil.showDeleteDialog(getLifecycleActivity(), maxLayout, user.getPath(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                DaoUtilsStore.getInstance().getUserDaoUtils().delete(user);
                getListData();
            }
        });
    }

    public void getListData() {
        list = DaoUtilsStore.getInstance().getUserDaoUtils().queryByNativeSql("order by time desc, _id desc", null);
        dateList = new ArrayList<>();
        users = new HashMap<>();
        User user;
        // Example: rows with times A, A, B give dateList [A, B] and users {A: [r1, r2], B: [r3]},
        // and each group keeps the query order.
        if(list.size() > 0) {
            for (int i=0; i<list.size(); i++) {
                user = list.get(i);
                if(!dateList.contains(user.getTime())) {
                    dateList.add(user.getTime());
                }
                List list1 = users.get(user.getTime());
                if(list1 != null) {
                    list1.add(user);
                }else{
                    list1 = new ArrayList();
                    list1.add(user);
                    users.put(user.getTime(),list1);
                }
            }
            // Empty-state image and text are shown only when the query returns no rows.
            noList.setVisibility(View.GONE);
            noText.setVisibility(View.GONE);
        }else{
            noList.setVisibility(View.VISIBLE);
            noText.setVisibility(View.VISIBLE);
        }
        // Fresh list and map objects are built on each call, so the adapter never holds a
        // structure that a later load changes.
        zqHistoryAdapter.setList(dateList);
        zqHistoryAdapter.setUserList(users);
    }

    //更新历史记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event){
        if(event instanceof  AppEvent) {
            int code = ((AppEvent)event).getCode();
            if(code == 102) {
                getListData();
            }
        } else if(event instanceof ProcessImageEvent) {
            int code = ((ProcessImageEvent)event).getCode();
            if(code == 1001
            || code == 1002) {
                getListData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Loger.d(TAG,"onHiddenChanged: 1111");

    }

    @Override
    public void onResume() {
        // Reloading here makes rows added or changed while the fragment was paused appear.
        super.onResume();
        getListData();
    }

    @Override
    public void showErrMsg(String errMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the event bus stops holding and calling this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}

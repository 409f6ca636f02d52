/*
 * Seeds the greenDAO User table with photo records and checks two views of them: the history tab
 * inside MainActivity and HistoryActivity. Records appear in date sections, newest first, and each
 * section has its own inner RecyclerView of photo cells. The group helper forces a layout so those
 * child views exist, and cell reaches one photo inside a section. A tap opens options or the
 * result depending on the "vip" preference. A long press opens a confirm popup that deletes the
 * record from the database and from the list.
 */
package com.example.light_year.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.AppStart;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.home.activity.FunctionSelectActivity;
import com.example.light_year.view.mine.activity.HistoryActivity;
import com.example.light_year.view.widget.DeleteTipsView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** History tab (B26) and the history list opened from Mine (C12), with delete and help tip. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /**
     * Each record is typed 13 and inserted at once; the returned object is later read for its
     * database id via get_id().
     */
    private static User photo(String path, String resultPath, String time) {
        User user = new User();
        user.setPath(path);
        user.setResultPath(resultPath);
        user.setTime(time);
        user.setType(13);
        DaoManager.getInstance().getDaoSession().getUserDao().insert(user);
        return user;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The photo cells of the date group at row, laid out. */
    private static RecyclerView group(View screen, int row) {
        RecyclerView days = screen.findViewById(R.id.activity_history_recycler);
        // A RecyclerView has no child views until it is measured and laid out, so a fixed
        // 1080×2000 box is forced before getChildAt(row) is used.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 2000);
        return days.getChildAt(row).findViewById(R.id.item_history_recycler);
    }

    private static View cell(RecyclerView group, int index) {
        return group.getChildAt(index).findViewById(R.id.item_history_image_img);
    }

    /**
     * Depth-first search of the view tree for any view of the given type, used to find the help
     * tip among the window's views.
     */
    private static boolean shows(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    @Test
    public void historyTabGroupsByDayAndDeletesAfterConfirming() throws Exception {
        photo("/photos/a.jpg", "", "2024-05-01");
        photo("/photos/b.jpg", "", "2024-05-02");
        photo("/photos/c.jpg", "", "2024-05-02");
        MainActivity main = AppStart.firstLaunch().get();
        main.findViewById(R.id.navHistory).performClick();
        idle();
        View tab = main.findViewById(R.id.fragment_history_max_layout);
        RecyclerView newest = group(tab, 0);
        // Two records share "2024-05-02", so the first section is that date with 2 cells, and the
        // single 05-01 record falls into a later section.
        assertEquals("2024-05-02", ((TextView) ((View) newest.getParent()).findViewById(R.id.item_history_time)).getText().toString());
        assertEquals(2, newest.getAdapter().getItemCount());

        // Long press, then confirm in the latest popup: the table drops from 3 rows to 2, and the
        // re-laid-out first section drops from 2 cells to 1.
        cell(newest, 0).performLongClick();
        PopupWindow confirm = shadowOf(app).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        idle();
        assertEquals(2, DaoManager.getInstance().getDaoSession().getUserDao().count());
        assertEquals(1, group(tab, 0).getAdapter().getItemCount());

        main.findViewById(R.id.ivHelp).performClick();
        idle();
        assertTrue(shows(main.getWindow().getDecorView(), DeleteTipsView.class));
    }

    @Test
    public void historyListOpensOptionsOrTheResultAndDeletes() throws Exception {
        User done = photo("/photos/a.jpg", "/results/a.jpg", "2024-05-01");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View screen = history.findViewById(R.id.fragment_history_max_layout);

        cell(group(screen, 0), 0).performClick();
        // With "vip" unset, tapping a finished photo opens FunctionSelectActivity; after "vip" is
        // set to "1" the same tap opens NewExhibitionActivity with the record's _id and the
        // adapter's PICTURE_HISTORY_ISFROM under the "isForm" key.
        Intent options = shadowOf(app).getNextStartedActivity();
        assertEquals(FunctionSelectActivity.class.getName(), options.getComponent().getClassName());
        com.example.light_year.utils.RXSPTool.putString(app, "vip", "1");
        cell(group(screen, 0), 0).performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(NewExhibitionActivity.class.getName(), result.getComponent().getClassName());
        assertEquals((long) done.get_id(), result.getLongExtra("_id", -1));
        assertEquals(HistoryImageAdapter.PICTURE_HISTORY_ISFROM, result.getIntExtra("isForm", 0));

        cell(group(screen, 0), 0).performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.history_delete_popup_confirm).performClick();
        idle();
        // Deleting the only record empties the table and makes the history_no_list view visible.
        assertEquals(0, DaoManager.getInstance().getDaoSession().getUserDao().count());
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_no_list).getVisibility());
    }
}

package com.example.light_year.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.example.light_year.R;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;
import com.example.light_year.manager.ProcessManager;
import com.example.light_year.view.home.activity.ProcessFlowTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C14: the legacy result-and-paywall screen, which nothing in the app starts, reached by an
 * Intent with the "_id" of a processed photo: a user who is not a member is offered the purchase
 * unless this photo was bought once (resultPathTwo).
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionPaymentTest extends ProcessFlowTestBase {

    @Test
    public void purchaseIsOfferedUnlessThePhotoWasBought() throws Exception {
        ProcessManager.processImage(app, "p-13", 13, -1, 0, photo(), -1, false, false);
        UserDao users = DaoManager.getInstance().getDaoSession().getUserDao();
        User user = users.queryBuilder().orderDesc(UserDao.Properties._id).limit(1).unique();
        Intent intent = new Intent(app, ExhibitionPaymentActivity.class).putExtra("_id", user.get_id());
        ExhibitionPaymentActivity offered = open(ExhibitionPaymentActivity.class, intent).get();
        assertEquals(View.VISIBLE, offered.findViewById(R.id.contrast_bottom_btn).getVisibility());

        user.setResultPathTwo(user.getResultPath());
        users.update(user);
        ExhibitionPaymentActivity bought = open(ExhibitionPaymentActivity.class, intent).get();
        assertEquals(View.GONE, bought.findViewById(R.id.contrast_bottom_btn).getVisibility());
        // The compare view starts hidden, so save goes straight to the gallery.
        click(bought.findViewById(R.id.exhibition_payment_share_save));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}

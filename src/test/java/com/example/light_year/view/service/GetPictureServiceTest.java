/*
 * Runs the photo-processing service under Robolectric against a local image service started once
 * for the class, and checks what it reports and stores. process() draws a 320x240 JPEG, starts the
 * service with an intent naming the type, path, process id and black-and-white flag, then blocks
 * until a ProcessImageEvent arrives on the EventBus. The test instance is registered as a
 * subscriber around each test, and the queue hands each event from the posting thread to the
 * waiting test. One test expects status 2001 with a readable result file and a User row; the other
 * expects status 2003 from a flat grey photo and no new row.
 */
package com.example.light_year.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.example.light_year.ImagePort;
import com.example.light_year.eventbus.ProcessImageEvent;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.greendao.db.UserDao;
import com.example.light_year.greendao.util.DaoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubserver.ImageServices;

/**
 * GetPictureService end to end: ProcessManager sends the photo to the ImageServices stand-in,
 * saves the result, writes the User row and posts ProcessImageEvent.
 */
@RunWith(RobolectricTestRunner.class)
public class GetPictureServiceTest {

    private static ImageServices services;

    @BeforeClass
    public static void startServices() throws Exception {
        services = ImageServices.start(ImagePort.get());
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on whatever thread EventBus posts from and drained by the test thread, so a
     * thread-safe queue is needed.
     */
    private final BlockingQueue<ProcessImageEvent> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(ProcessImageEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // EventBus.getDefault() is process-wide, so each instance registers here and unregisters
        // in @After; a stale registration would keep an earlier instance collecting events.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private ProcessImageEvent process(int type, boolean flat, boolean isBlackWhite) throws Exception {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // The flat case is uniform grey. Otherwise red rises with x, green rises with y
                // and blue alternates in 8-pixel squares: at (160, 120), red = 160*255/320 = 127,
                // green = 120*255/240 = 127, blue = ((20 + 15) % 2) * 200 = 200. The shifts bind
                // tighter than |, and the ternary binds loosest.
                img.setRGB(x, y, flat ? 0x808080 : (x * 255 / 320) << 16 | (y * 255 / 240) << 8 | ((x / 8 + y / 8) % 2) * 200);
            }
        }
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(img, "jpg", photo);
        Intent intent = new Intent(app, GetPictureService.class)
                .putExtra("type", type)
                .putExtra("path", photo.getPath())
                .putExtra("processId", "process-" + type)
                .putExtra("isBlackWhite", isBlackWhite);
        // Flags 0 and start id 1; the event is awaited below, not returned by the call.
        Robolectric.buildService(GetPictureService.class, intent).create().startCommand(0, 1);
        // poll returns null after 60 seconds with no event, and the assertNotNull then fails the
        // test.
        ProcessImageEvent event = events.poll(60, TimeUnit.SECONDS);
        assertNotNull(event);
        return event;
    }

    @Test
    public void repairedPhotoIsSavedAndRecorded() throws Exception {
        ProcessImageEvent event = process(13, false, true);

        assertEquals(2001, event.getStatus());
        // The event's id is the key of the User row the service wrote.
        User user = DaoManager.getInstance().getDaoSession().getUserDao().load(event.getId());
        assertTrue(user.getType() == 13);
        // The result must be stored under the app's files directory in processed_image.
        assertTrue(user.getResultPath().startsWith(app.getFilesDir() + "/processed_image/"));
        assertNotNull(BitmapFactory.decodeFile(user.getResultPath()));
    }

    @Test
    public void photoWithoutAFaceLeavesNoRecord() throws Exception {
        UserDao dao = DaoManager.getInstance().getDaoSession().getUserDao();
        // The count is taken before processing, so equal counts afterwards mean the rejected photo
        // added no row.
        long before = dao.count();

        assertEquals(2003, process(30, true, false).getStatus());
        assertEquals(before, dao.count());
    }
}

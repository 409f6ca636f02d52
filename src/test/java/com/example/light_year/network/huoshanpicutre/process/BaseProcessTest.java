/*
 * Runs the image-processing classes that BaseProcess.getProcess selects against one ImageServices
 * server, which is shared by the whole class and started on ImagePort's port. Inputs are temporary
 * JPEGs made by photo: a patterned picture that gives the server something to work on, or a flat
 * grey one with nothing in it. Results come back as HuoShanResultBean, and the tests compare its
 * code and decode the Base64 data, checking leading bytes or pixels. ContrastEnhance, Dehaze,
 * StretchRestore and PhotoRating are called directly. One test forces a read timeout through the
 * server's stall setting.
 */
package com.example.light_year.network.huoshanpicutre.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.light_year.ImagePort;
import com.example.light_year.network.NetUtil;
import com.example.light_year.network.baidupicture.ContrastEnhance;
import com.example.light_year.network.baidupicture.Dehaze;
import com.example.light_year.network.baidupicture.StretchRestore;
import com.example.light_year.network.huoshanpicutre.bean.HuoShanResultBean;
import com.example.light_year.network.huoshanpicutre.process.huoshan.PhotoRating;
import com.example.light_year.utils.RXSPTool;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import stubserver.ImageServices;

/**
 * Each service family's request and reply, and the failure codes HuoShanHttpUtil maps, against
 * the ImageServices stand-in at lightyear.img.base.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseProcessTest {

    private static ImageServices services;

    @BeforeClass
    public static void startServices() throws Exception {
        // Because the server is shared by all tests, the stall setting changed in
        // slowServiceIsCodeFive must be reset in that test's finally.
        services = ImageServices.start(ImagePort.get());
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** A 320x240 gradient with a checked centre, or one flat grey. */
    static String photo(boolean flat) throws Exception {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // Worked pixel: at (8, 0) red is 8*255/320 = 6, green is 0, and (8/8 + 0/8) % 2 is
                // 1, so blue is 200; blue flips between 0 and 200 in 8-pixel squares.
                img.setRGB(x, y, flat ? 0x808080 : (x * 255 / 320) << 16 | (y * 255 / 240) << 8 | ((x / 8 + y / 8) % 2) * 200);
            }
        }
        // Each call writes a new temporary file, so every photo has its own path.
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(img, "jpg", file);
        return file.getPath();
    }

    private static byte[] decode(String base64) {
        // The MIME decoder accepts Base64 with line breaks, which the basic decoder rejects.
        return Base64.getMimeDecoder().decode(base64);
    }

    @Test
    public void repairAndAgeDownloadTheResultLink() throws Exception {
        HuoShanResultBean repair = BaseProcess.getProcess(13, 1).processPhoto(context, photo(false));
        // This family is expected to report 10000 on success, while the others in this class
        // report 0.
        assertEquals(10000, repair.getCode());
        assertTrue(decode(repair.getData().getReturnImg()).length > 0);

        String path = photo(false);
        HuoShanResultBean older = BaseProcess.getProcess(29, 3).processPhoto(context, path);
        assertEquals(0, older.getCode());
        byte[] jpeg = decode(older.getData().getReturnImg());
        // A first byte of 0xFF fits a JPEG start, and the reply must differ from the input's own
        // Base64, so the picture was changed and not echoed back.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertNotEquals(BaseProcess.readBase64(path), older.getData().getReturnImg());
    }

    @Test
    public void signedVolcanoTypesGiveImageVideoAndCutOut() throws Exception {
        HuoShanResultBean cartoon = BaseProcess.getProcess(24, -1).processPhoto(context, photo(false));
        assertEquals(0, cartoon.getCode());
        assertEquals((byte) 0xFF, decode(cartoon.getData().getReturnImg())[0]);

        HuoShanResultBean moving = BaseProcess.getProcess(23, -1).processPhoto(context, photo(false));
        // The video is recognised by its first four bytes reading "RIFF", and the foreground image
        // by bytes 1 to 3 reading "PNG".
        assertEquals("RIFF", new String(decode(moving.getData().getVideo()), 0, 4, StandardCharsets.US_ASCII));

        HuoShanResultBean cutOut = BaseProcess.getProcess(10, -1).processPhoto(context, photo(false));
        assertEquals("PNG", new String(decode(cutOut.getData().getForegroundImage()), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void hdGoesToBaiduWithTheServedToken() throws Exception {
        // With no openAiToken saved, the call is expected to return code 1; once the token is
        // saved, the same call returns 0 with image data.
        assertEquals(1, BaseProcess.getProcess(20, -1).processPhoto(context, photo(false)).getCode());

        RXSPTool.putString(context, "openAiToken", "token-from-s10");
        HuoShanResultBean hd = BaseProcess.getProcess(20, -1).processPhoto(context, photo(false));
        assertEquals(0, hd.getCode());
        assertNotNull(hd.getData().getImgData());
    }

    /** The picture in a Baidu reply {log_id, image}. */
    private static BufferedImage baiduImage(String reply) throws Exception {
        // The Base64 "image" field of the JSON reply is decoded and read back into a picture.
        return ImageIO.read(new ByteArrayInputStream(decode(new JSONObject(reply).getString("image"))));
    }

    @Test
    public void baiduContrastDehazeAndStretchRestoreChangeThePicture() throws Exception {
        // Hazy (every channel 100..180) and stretched to 2:1.
        BufferedImage hazy = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 320; x++) {
                // Red runs from 100 at x 0 to 179 at x 319, green from 100 to 179 down the height,
                // and blue stays at 140.
                hazy.setRGB(x, y, (100 + x / 4) << 16 | (100 + y / 2) << 8 | 140);
            }
        }
        File file = File.createTempFile("hazy", ".png");
        ImageIO.write(hazy, "png", file);

        BufferedImage contrast = baiduImage(ContrastEnhance.contrast_enhance(file.getPath(), "t"));
        // Stretching the contrast should push the left edge's red below 20 and the right edge's
        // red above 235.
        assertTrue(((contrast.getRGB(0, 0) >> 16) & 255) < 20 && ((contrast.getRGB(319, 0) >> 16) & 255) > 235);
        BufferedImage clear = baiduImage(Dehaze.dehaze(file.getPath(), "t"));
        // Removing haze should bring the corner's red below 20 while blue stays above 60.
        assertTrue(((clear.getRGB(0, 0) >> 16) & 255) < 20 && (clear.getRGB(0, 0) & 255) > 60);
        // 160 * 16 / 9 is 284.4, so the expected width 284 is that ratio truncated at the kept
        // height of 160.
        BufferedImage restored = baiduImage(StretchRestore.stretchRestore(file.getPath(), "t"));
        assertEquals(284, restored.getWidth());   // 16:9, the nearest common shape
        assertEquals(160, restored.getHeight());
    }

    @Test
    public void photoWithoutAFaceIsCodeFour() throws Exception {
        // The flat grey photo has no face in it, so code 4 comes back with null data.
        HuoShanResultBean result = BaseProcess.getProcess(30, -1).processPhoto(context, photo(true));
        assertEquals(4, result.getCode());
        assertEquals(null, result.getData());
    }

    @Test
    public void slowServiceIsCodeFive() throws Exception {
        System.setProperty(NetUtil.TIMEOUT_PROPERTY, "1");
        // The stall is 500 ms longer than whatever read timeout the client reports, so the reply
        // always arrives too late.
        services.stallMillis = NetUtil.getClient().readTimeoutMillis() + 500;
        try {
            assertEquals(5, BaseProcess.getProcess(26, -1).processPhoto(context, photo(false)).getCode());
        } finally {
            // Both settings are reset in finally, so later tests that share the server are not
            // slowed.
            services.stallMillis = 0;
            System.clearProperty(NetUtil.TIMEOUT_PROPERTY);
        }
    }

    @Test
    public void ratingScoresComeFromThePixels() throws Exception {
        // The patterned photo should score higher than the flat one on sharpness and face and
        // lower on the meaningless score.
        HuoShanResultBean sharp = PhotoRating.processPhoto(context, photo(false));
        HuoShanResultBean flat = PhotoRating.processPhoto(context, photo(true));
        assertEquals(0, sharp.getCode());
        assertTrue(sharp.getData().getSharpnessScore() > flat.getData().getSharpnessScore());
        assertTrue(sharp.getData().getFaceScore() > flat.getData().getFaceScore());
        assertTrue(flat.getData().getMeaninglessScore() > sharp.getData().getMeaninglessScore());
    }
}

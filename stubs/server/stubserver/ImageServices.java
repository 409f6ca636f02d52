// Stand-in for the outside image services and the Aliyun OSS bucket (see the class comment below).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside image services and Aliyun OSS (test class path only). Replaces:
 * the Volcano visual OpenAPI ("POST /?Action=..", signed form; cartoon 24-27, segment 10, moving
 * photo 11/12/23, photo rating), the Tencent face proxy ("POST /tencent/face/age|cartoon", JSON,
 * reply {code, result: link}), the repair/colourise task API ("POST /tasks/visual/repair|colorization",
 * JSON, reply {status:200, data:{image: link}}), Baidu image-process ("POST /rest/2.0/image-process/v1/
 * image_definition_enhance|selfie_anime|contrast_enhance|dehaze|stretch_restore?access_token=..", form,
 * reply {log_id, image}) and an OSS bucket
 * (PUT stores any other path, GET serves it back; result links are served the same way).
 * Every result is computed from the image sent: levels, tint, posterize, sharpen, a cut-out, an
 * MJPEG-in-AVI of zoom/pan frames, scores from its pixels. A uniform image counts as "no face".
 * The app reaches it through the settings lightyear.img.base and lightyear.oss.endpoint.
 * Run: java -cp <test class path> stubserver.ImageServices [port], default 8788.
 */
public class ImageServices {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Delay before answering an image request, to let a client time out. */
    public volatile long stallMillis;

    private ImageServices(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static ImageServices start(int port) throws IOException {
        return new ImageServices(port);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8788);
        System.out.println("ImageServices on 127.0.0.1:" + (args.length > 0 ? args[0] : "8788"));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            // Any PUT is stored under its path without checking the Authorization header, whereas
            // OSS rejects an unsigned or wrongly signed write to a private bucket.
            if (method.equals("PUT")) {
                objects.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "", new byte[0]);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                byte[] object = objects.get(path);
                if (object == null) {
                    // A missing object gives a plain-text 404 here, whereas OSS answers 404 with
                    // an XML error body whose code is NoSuchKey.
                    send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", method.equals("HEAD") ? new byte[0] : object);
                }
            } else {
                if (stallMillis > 0) {
                    Thread.sleep(stallMillis);
                }
                String link = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
                JsonObject reply;
                if (path.equals("/")) {
                    reply = volcano(ex, body);
                } else if (path.startsWith("/tencent/face/")) {
                    reply = tencent(path, body, link);
                } else if (path.startsWith("/tasks/visual/")) {
                    reply = task(path, body, link);
                } else if (path.startsWith("/rest/2.0/image-process/v1/")) {
                    reply = baidu(path, ex.getRequestURI().getRawQuery(), body);
                } else {
                    send(ex, 404, "text/plain", "unknown service".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (reply == null) {
                    // Signature missing or not over this body (Volcano's error shape).
                    send(ex, 401, "application/json", ("{\"ResponseMetadata\":{\"Error\":{\"Code\":\"SignatureDoesNotMatch\",\"CodeN\":100010}}}")
                            .getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone (e.g. it timed out)
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        if (!contentType.isEmpty()) {
            ex.getResponseHeaders().add("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- the services ----

    private JsonObject volcano(HttpExchange ex, byte[] body) throws Exception {
        String sha = ex.getRequestHeaders().getFirst("X-Content-Sha256");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the Authorization prefix and the body hash are checked and the HMAC signature
        // itself is never verified, unlike Volcano's service, which rejects a request whose
        // signature does not match its own computation.
        if (sha == null || auth == null || !auth.startsWith("HMAC-SHA256 Credential=")
                || !sha.equals(hex(MessageDigest.getInstance("SHA-256").digest(body)))) {
            return null;
        }
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        Map<String, String> param = form(new String(body, StandardCharsets.UTF_8));
        BufferedImage img = image(param.get("image_base64"));
        String action = query.get("Action");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        JsonObject data = new JsonObject();
        if ("CartoonImage".equals(action)) {
            reply.addProperty("status", 0);
            reply.addProperty("data", b64(jpeg(cartoon(img, Integer.parseInt(param.get("type"))))));
            return reply;
        } else if ("HumanSegment".equals(action)) {
            data.addProperty("foregroundImage", b64(png(foreground(img))));
        } else if ("ImageAnimation".equals(action)) {
            data.addProperty("video", b64(avi(img, Integer.parseInt(param.get("type")))));
        } else if ("PhotoRating".equals(action)) {
            for (Map.Entry<String, Double> e : scores(img).entrySet()) {
                data.addProperty(e.getKey(), e.getValue());
            }
        } else {
            reply.addProperty("status", 40000);
            reply.addProperty("message", "InvalidAction");
            reply.addProperty("data", "");
            return reply;
        }
        reply.addProperty("status", 10000);
        reply.add("data", data);
        return reply;
    }

    private JsonObject tencent(String path, byte[] body, String link) throws IOException {
        JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        BufferedImage img = image(req.get("image").getAsString());
        JsonObject reply = new JsonObject();
        // No face detection is done: only the luminance spread of the centre third decides, so a
        // textured photo with no face passes and a flat close-up is refused, unlike the real
        // service.
        if (centreSpread(img) < 8) {
            reply.addProperty("code", 500);
            reply.addProperty("message", "图片中没有人脸。");
            return reply;
        }
        BufferedImage out = path.endsWith("/age") ? age(img, req.get("age").getAsInt()) : cartoon(img, 30);
        reply.addProperty("code", 200);
        reply.addProperty("message", "success");
        reply.addProperty("result", link + store(jpeg(out), ".jpg"));
        return reply;
    }

    private JsonObject task(String path, byte[] body, String link) throws IOException {
        JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        BufferedImage img = image(req.get("image_base64").getAsString());
        boolean repair = path.endsWith("/repair");
        int now = (int) (System.currentTimeMillis() / 1000);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", UUID.randomUUID().toString());
        data.addProperty("return_type", 1);
        data.addProperty("type", repair ? "repair" : "colorization");
        data.addProperty("state", 1);
        data.addProperty("progress", 100);
        data.addProperty("image", link + store(jpeg(repair ? levels(img) : colourise(img)), ".jpg"));
        data.addProperty("created_at", now);
        data.addProperty("processed_at", now);
        data.addProperty("completed_at", now);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "success");
        reply.add("data", data);
        return reply;
    }

    private JsonObject baidu(String path, String rawQuery, byte[] body) throws IOException {
        JsonObject reply = new JsonObject();
        String token = form(rawQuery).get("access_token");
        // Any token other than empty or the text "null" is accepted, unlike Baidu, which rejects a
        // token it did not issue or that has expired.
        if (token == null || token.isEmpty() || token.equals("null")) {
            reply.addProperty("error_code", 110);
            reply.addProperty("error_msg", "Access token invalid or no longer valid");
            return reply;
        }
        BufferedImage img = image(form(new String(body, StandardCharsets.UTF_8)).get("image"));
        BufferedImage out;
        if (path.endsWith("/image_definition_enhance")) {
            out = sharpen(scale(img, Math.min(2.0, 2000.0 / Math.max(img.getWidth(), img.getHeight()))));
        } else if (path.endsWith("/selfie_anime")) {
            out = cartoon(img, 6);
        } else if (path.endsWith("/contrast_enhance")) {
            out = levels(img);
        } else if (path.endsWith("/dehaze")) {
            out = dehaze(img);
        } else if (path.endsWith("/stretch_restore")) {
            out = unstretch(img);
        } else {
            reply.addProperty("error_code", 3);
            reply.addProperty("error_msg", "Unsupported openapi method");
            return reply;
        }
        reply.addProperty("log_id", System.nanoTime());
        reply.addProperty("image", b64(jpeg(out)));
        return reply;
    }

    private String store(byte[] bytes, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        objects.put("/files/" + name, bytes);
        return name;
    }

    // ---- image work ----

    private static BufferedImage image(String base64) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (img == null) {
            throw new IOException("not an image");
        }
        BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(img, 0, 0, null);
        return rgb;
    }

    private static int luma(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private interface PixelOp {
        int apply(int r, int g, int b);
    }

    private static BufferedImage map(BufferedImage img, PixelOp op) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                out.setRGB(x, y, op.apply((p >> 16) & 255, (p >> 8) & 255, p & 255));
            }
        }
        return out;
    }

    private static int rgb(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    /** Repair and contrast enhance: stretch each channel's 1%..99% range to 0..255. */
    private static BufferedImage levels(BufferedImage img) {
        int[][] hist = new int[3][256];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                hist[0][(p >> 16) & 255]++;
                hist[1][(p >> 8) & 255]++;
                hist[2][p & 255]++;
            }
        }
        int total = img.getWidth() * img.getHeight();
        double[] lo = new double[3];
        double[] span = new double[3];
        for (int c = 0; c < 3; c++) {
            int acc = 0, l = 0, h = 255;
            for (int v = 0; v < 256; v++) {
                acc += hist[c][v];
                if (acc <= total / 100) {
                    l = v;
                }
                if (acc < total - total / 100) {
                    h = v + 1;
                }
            }
            lo[c] = l;
            span[c] = Math.max(1, Math.min(255, h) - l);
        }
        return map(img, (r, g, b) -> rgb((r - lo[0]) * 255 / span[0], (g - lo[1]) * 255 / span[1], (b - lo[2]) * 255 / span[2]));
    }

    /** Colourise: luminance through a warm palette (shadows blue-brown, skin-like mid-tones). */
    private static BufferedImage colourise(BufferedImage img) {
        return map(img, (r, g, b) -> {
            double l = luma((r << 16) | (g << 8) | b) / 255.0;
            return rgb(255 * Math.pow(l, 0.8), 255 * l * 0.92, 255 * Math.pow(l, 1.3) * 0.85);
        });
    }

    /** Age: younger is brighter and smoother, older is sepia and darker. */
    private static BufferedImage age(BufferedImage img, int age) {
        if (age < 40) {
            BufferedImage soft = scale(scale(img, 0.5), 2.0);
            return map(soft, (r, g, b) -> rgb(r * 1.08 + 8, g * 1.08 + 8, b * 1.05 + 8));
        }
        double k = age >= 70 ? 0.8 : 0.9;
        return map(img, (r, g, b) -> {
            double l = luma((r << 16) | (g << 8) | b) * k;
            return rgb(l * 1.07, l * 0.95, l * 0.8);
        });
    }

    /** Cartoon: four levels a channel, tinted by style. */
    private static BufferedImage cartoon(BufferedImage img, int type) {
        double[] tint = type == 24 ? new double[]{1.1, 1.0, 0.9} : type == 25 ? new double[]{0.9, 1.0, 1.15}
                : type == 26 ? new double[]{1.15, 1.15, 1.15} : type == 27 ? new double[]{1.2, 0.7, 0.7} : new double[]{1, 1, 1};
        return map(img, (r, g, b) -> rgb((r / 64 * 64 + 32) * tint[0], (g / 64 * 64 + 32) * tint[1], (b / 64 * 64 + 32) * tint[2]));
    }

    /** Foreground: pixels far from the border's mean colour kept, the rest transparent. */
    private static BufferedImage foreground(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        long[] sum = new long[3];
        int n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int p = img.getRGB(x, y);
                sum[0] += (p >> 16) & 255;
                sum[1] += (p >> 8) & 255;
                sum[2] += p & 255;
                n++;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y);
                double d = Math.abs(((p >> 16) & 255) - sum[0] / (double) n) + Math.abs(((p >> 8) & 255) - sum[1] / (double) n)
                        + Math.abs((p & 255) - sum[2] / (double) n);
                out.setRGB(x, y, d > 60 ? (p | 0xFF000000) : 0);
            }
        }
        return out;
    }

    /** Dehaze: the haze floor (the darkest channel value anywhere) taken off and the rest stretched. */
    private static BufferedImage dehaze(BufferedImage img) {
        int floor = 255;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                floor = Math.min(floor, Math.min((p >> 16) & 255, Math.min((p >> 8) & 255, p & 255)));
            }
        }
        double k = 255.0 / Math.max(1, 255 - floor), f = floor;
        return map(img, (r, g, b) -> rgb((r - f) * k, (g - f) * k, (b - f) * k));
    }

    /** Stretch restore: the longer side brought back to the nearest of 1:1, 4:3, 3:2 and 16:9. */
    private static BufferedImage unstretch(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        double ratio = Math.max(w, h) / (double) Math.min(w, h), best = 1;
        for (double r : new double[]{4 / 3.0, 3 / 2.0, 16 / 9.0}) {
            if (Math.abs(Math.log(r / ratio)) < Math.abs(Math.log(best / ratio))) {
                best = r;
            }
        }
        int side = (int) Math.round(Math.min(w, h) * best);
        return w >= h ? resize(img, side, h) : resize(img, w, side);
    }

    private static BufferedImage scale(BufferedImage img, double f) {
        return resize(img, Math.max(1, (int) (img.getWidth() * f)), Math.max(1, (int) (img.getHeight() * f)));
    }

    private static BufferedImage resize(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** Unsharp mask: x + (x - blur(x)). */
    private static BufferedImage sharpen(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] s = new int[3];
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int p = img.getRGB(Math.min(w - 1, Math.max(0, x + dx)), Math.min(h - 1, Math.max(0, y + dy)));
                        s[0] += (p >> 16) & 255;
                        s[1] += (p >> 8) & 255;
                        s[2] += p & 255;
                    }
                }
                int p = img.getRGB(x, y);
                out.setRGB(x, y, rgb(2 * ((p >> 16) & 255) - s[0] / 9.0, 2 * ((p >> 8) & 255) - s[1] / 9.0, 2 * (p & 255) - s[2] / 9.0));
            }
        }
        return out;
    }

    /** Standard deviation of luminance in the centre third. */
    private static double centreSpread(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        double s = 0, s2 = 0;
        int n = 0;
        for (int y = h / 3; y < Math.max(h / 3 + 1, 2 * h / 3); y++) {
            for (int x = w / 3; x < Math.max(w / 3 + 1, 2 * w / 3); x++) {
                int l = luma(img.getRGB(x, y));
                s += l;
                s2 += l * l;
                n++;
            }
        }
        return Math.sqrt(Math.max(0, s2 / n - (s / n) * (s / n)));
    }

    /** Scores 0..1 from the pixels of a copy at most 512 wide. */
    private static Map<String, Double> scores(BufferedImage full) {
        BufferedImage img = full.getWidth() > 512 ? scale(full, 512.0 / full.getWidth()) : full;
        int w = img.getWidth(), h = img.getHeight();
        double s = 0, s2 = 0, lap = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = luma(img.getRGB(x, y));
                s += l;
                s2 += l * l;
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    lap += Math.abs(4 * l - luma(img.getRGB(x - 1, y)) - luma(img.getRGB(x + 1, y))
                            - luma(img.getRGB(x, y - 1)) - luma(img.getRGB(x, y + 1)));
                }
            }
        }
        int n = w * h;
        double mean = s / n, sd = Math.sqrt(Math.max(0, s2 / n - mean * mean));
        double sharpness = Math.min(1, lap / Math.max(1, (w - 2) * (h - 2)) / 20);
        double face = Math.min(1, centreSpread(img) / 50);
        double quality = Math.min(1, sd / 64) * (1 - Math.abs(mean - 128) / 128);
        double meaningless = 1 - Math.min(1, sd / 40);
        Map<String, Double> m = new HashMap<>();
        m.put("sharpnessScore", round(sharpness));
        m.put("faceScore", round(face));
        m.put("qualityScore", round(quality));
        m.put("meaninglessScore", round(meaningless));
        m.put("score", round((sharpness + face + quality + 1 - meaningless) / 4));
        return m;
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    /**
     * Moving photo: 12 frames at 10 fps as MJPEG in AVI. 11 zooms in, 12 pans sideways, 23 zooms
     * out; frames at most 480 wide, even sizes.
     */
    private static byte[] avi(BufferedImage img, int type) throws IOException {
        double f = Math.min(1.0, 480.0 / img.getWidth());
        int w = Math.max(2, (int) (img.getWidth() * f) / 2 * 2), h = Math.max(2, (int) (img.getHeight() * f) / 2 * 2);
        int frames = 12;
        byte[][] jpegs = new byte[frames][];
        for (int i = 0; i < frames; i++) {
            double t = i / (double) (frames - 1);
            double zoom = type == 11 ? 1 + 0.3 * t : type == 23 ? 1.3 - 0.3 * t : 1.15;
            double cw = img.getWidth() / zoom, ch = img.getHeight() / zoom;
            double cx = type == 12 ? (img.getWidth() - cw) * t : (img.getWidth() - cw) / 2;
            double cy = (img.getHeight() - ch) / 2;
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(img, 0, 0, w, h, (int) cx, (int) cy, (int) (cx + cw), (int) (cy + ch), null);
            g.dispose();
            jpegs[i] = jpeg(frame);
        }
        int fps = 10, maxFrame = 0, movi = 4;
        for (byte[] j : jpegs) {
            maxFrame = Math.max(maxFrame, j.length);
            movi += 8 + j.length + (j.length & 1);
        }
        int strl = 4 + (8 + 56) + (8 + 40);
        int hdrl = 4 + (8 + 56) + (8 + strl);
        int idx1 = 16 * frames;
        ByteBuffer bb = ByteBuffer.allocate(12 + 8 + hdrl + 8 + movi + 8 + idx1).order(ByteOrder.LITTLE_ENDIAN);
        fourcc(bb, "RIFF").putInt(4 + 8 + hdrl + 8 + movi + 8 + idx1);
        fourcc(bb, "AVI ");
        fourcc(fourcc(bb, "LIST").putInt(hdrl), "hdrl");
        fourcc(bb, "avih").putInt(56);
        bb.putInt(1000000 / fps).putInt(maxFrame * fps).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(maxFrame).putInt(w).putInt(h).putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(fourcc(bb, "LIST").putInt(strl), "strl");
        fourcc(bb, "strh").putInt(56);
        fourcc(fourcc(bb, "vids"), "MJPG").putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(fps)
                .putInt(0).putInt(frames).putInt(maxFrame).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) w).putShort((short) h);
        fourcc(bb, "strf").putInt(40);
        bb.putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24);
        fourcc(bb, "MJPG").putInt(w * h * 3).putInt(0).putInt(0).putInt(0).putInt(0);
        fourcc(fourcc(bb, "LIST").putInt(movi), "movi");
        int[] offsets = new int[frames];
        int offset = 4;
        for (int i = 0; i < frames; i++) {
            offsets[i] = offset;
            fourcc(bb, "00dc").putInt(jpegs[i].length).put(jpegs[i]);
            if ((jpegs[i].length & 1) == 1) {
                bb.put((byte) 0);
            }
            offset += 8 + jpegs[i].length + (jpegs[i].length & 1);
        }
        fourcc(bb, "idx1").putInt(idx1);
        for (int i = 0; i < frames; i++) {
            fourcc(bb, "00dc").putInt(0x10).putInt(offsets[i]).putInt(jpegs[i].length);
        }
        return bb.array();
    }

    private static ByteBuffer fourcc(ByteBuffer bb, String code) {
        return bb.put(code.getBytes(StandardCharsets.US_ASCII));
    }

    // ---- encoding ----

    private static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return m;
    }
}

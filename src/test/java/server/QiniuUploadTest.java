/*
 * Uploads bytes through the app's own Qiniu upload manager to a locally started server, and checks
 * that the server stores them under the key it returns and refuses a tampered upload token with
 * 401. The test logs in over raw HTTP, reading the SMS code directly from the server's store,
 * fetches an upload token, then points the app at the server's port before uploading. The server
 * is stopped in finally, so a failed assertion does not leave it running.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.veltadex.mobile.data.UploadRepository;
import com.veltadex.mobile.testing.AppUnderTestKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's Qiniu upload manager, pointed at the replacement back end by its setting, stores the file under the key it answers. */
@RunWith(RobolectricTestRunner.class)
public class QiniuUploadTest {
    @Test
    public void sdkFormUploadStoresTheFile() throws Exception {
        ApiServer server = ApiServer.fromSeed(Main.seedPath());
        int port = server.start(0);
        try {
            String base = "http://127.0.0.1:" + port + "/hawking/v1/";
            HttpClient http = HttpClient.newHttpClient();
            server.store.smsCodes.clear();
            http.send(HttpRequest.newBuilder(URI.create(base + "verifications"))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"13900005555\"}")).build(), HttpResponse.BodyHandlers.ofString());
            // The code is read from the store's lastSms map instead of through the _dev/sms
            // endpoint.
            String code = server.store.lastSms.get("13900005555");
            JsonObject login = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create(base + "login"))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"13900005555\",\"verify_code\":\"" + code + "\"}")).build(),
                    HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
            // The upload token for image media is requested with the access token from the login,
            // sent as a bearer header.
            String token = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create(base + "qiniu/token?media=image"))
                    .header("Authorization", "Bearer " + login.get("access_token").getAsString()).build(),
                    HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject().get("token").getAsString();

            // The app's own upload manager, pointed at this server by its setting.
            AppUnderTestKt.uploadTo(port);
            UploadManager uploads = UploadRepository.INSTANCE.getUploadManager();
            byte[] bytes = "avatar bytes".getBytes(StandardCharsets.UTF_8);
            // A null key lets the server choose the key, which is then read from the response and
            // used to look up the stored bytes.
            ResponseInfo info = uploads.syncPut(bytes, null, token, null);
            assertTrue(String.valueOf(info), info.isOK());
            String key = info.response.getString("key");
            assertArrayEquals(bytes, server.store.files.get(key));

            // replaceFirst swaps only the first inner colon-delimited segment, so "a:b:c" becomes
            // "a:forged:c" and the rest of the token is left as it was.
            ResponseInfo refused = uploads.syncPut(bytes, null, token.replaceFirst(":[^:]+:", ":forged:"), null);
            assertEquals(401, refused.statusCode);
        } finally {
            server.stop();
        }
    }
}

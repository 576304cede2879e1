/*
 * Offers a blocking HTTP GET that returns the whole response body as text, and a check for an
 * active, connected network; neither method keeps state between calls.
 */
package lib.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * GETs the URL and returns the body, or null when the request fails.
     */
    public static String fetchData(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Each limit is 15 s, and the read limit applies to each wait for data, not to the
            // whole download.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // For a status of 400 or above getInputStream throws, so error responses also end in
            // the null return below; the body is decoded as UTF-8 whatever charset the server
            // names.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

/*
 * Stand-in for PRDownloader's DefaultHttpClient, under the minified name the app configures:
 * opens a plain HttpURLConnection with the configured timeouts and user agent.
 */
package c4;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    public HttpURLConnection connect(String url, int readTimeout, int connectTimeout, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        connection.setInstanceFollowRedirects(true);
        connection.connect();
        return connection;
    }
}

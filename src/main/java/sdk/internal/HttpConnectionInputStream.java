/*
 * Buffered stream that disconnects its HttpURLConnection after closing the wrapped input, so one
 * close releases both.
 */
package sdk.internal;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpConnectionInputStream extends BufferedInputStream {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public HttpURLConnection connection;

    public HttpConnectionInputStream(InputStream inputStream, int arg) {
        super(inputStream, arg);
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Runs only after super.close() returns normally; an IOException from it skips this call.
        JsonUtils.disconnect(this.connection);
    }
}

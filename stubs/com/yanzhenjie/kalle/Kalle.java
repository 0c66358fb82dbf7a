package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Replacement (stubs/) for the Kalle HTTP library, which is not served: Kalle.get(url).perform(callback)
 * sends a GET with HttpURLConnection on a worker thread and answers the callback on the main thread.
 */
public final class Kalle {
    private Kalle() {
    }

    public static Request get(String url) {
        return new Request(url);
    }

    public static final class Request {
        private final String url;

        private Request(String url) {
            this.url = url;
        }

        /**
         * Unlike Kalle, whose perform hands back a Canceller for stopping the call, this returns
         * nothing, so onCancel is never called. There are also no headers, parameters or timeouts,
         * and both bodies stay plain strings.
         */
        public void perform(final Callback<String, String> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            main.post(callback::onStart);
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        int code = connection.getResponseCode();
                        boolean ok = code >= 200 && code < 300;
                        String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
                        String failed = ok ? null : body.isEmpty() ? connection.getResponseMessage() : body;
                        SimpleResponse<String, String> response = new SimpleResponse<>(code, ok ? body : null, failed);
                        main.post(() -> {
                            callback.onResponse(response);
                            callback.onEnd();
                        });
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        callback.onException(e);
                        callback.onEnd();
                    });
                }
            }).start();
        }

        private static String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
    }
}

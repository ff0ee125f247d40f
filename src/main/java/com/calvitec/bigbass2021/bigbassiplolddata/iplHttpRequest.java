package com.calvitec.bigbass2021.bigbassiplolddata;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Minimal blocking HTTP GET. Run it off the main thread; any I/O or HTTP error surfaces as an
 * exception from sendAndReadString.
 */
public class iplHttpRequest {

    public enum Method { GET }

    private final String url;
    private Method method = Method.GET;

    public iplHttpRequest(String url) {
        this.url = url;
    }

    public iplHttpRequest prepare(Method method) {
        this.method = method;
        return this;
    }

    /**
     * Returns the whole body decoded as UTF-8, line breaks kept.
     */
    public String sendAndReadString() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method.name());
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                body.append(buffer, 0, n);
            }
            reader.close();
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }
}

// Stand-in for the Firebase Realtime Database client (not the real SDK): a path in the tree; each added
// listener gets one read of GET <firebase.database.url>/<path>.json, delivered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DatabaseReference {
    // Listeners added and not yet removed (touched on the main thread only).
    private static final Set<ValueEventListener> ACTIVE = new HashSet<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Joins the name onto the path without checking it, unlike the real client, which throws on
     * names holding characters such as '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        ACTIVE.add(listener);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final Object value = plain(new JSONTokener(read()).nextValue());
                main.post(() -> {
                    if (ACTIVE.contains(listener)) {
                        listener.onDataChange(new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), value));
                    }
                });
            } catch (final Exception e) {
                // Any failure, including a refused connection or an unparsable body, reaches
                // onCancelled here, while the real client keeps retrying network failures and
                // cancels only on errors such as a denied read.
                main.post(() -> {
                    if (ACTIVE.contains(listener)) {
                        listener.onCancelled(new DatabaseError(e.toString()));
                    }
                });
            }
        }).start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        ACTIVE.remove(listener);
    }

    private String read() throws Exception {
        String base = System.getProperty("firebase.database.url", "http://localhost:9000");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path + ".json").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    // org.json values -> the plain Java values the real client gives.
    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = plain(object.get(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}

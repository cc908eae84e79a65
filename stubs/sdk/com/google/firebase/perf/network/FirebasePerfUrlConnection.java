// Stand-in for com.google.firebase:firebase-perf (FirebasePerfUrlConnection), which the registry
// does not serve. It measures nothing: the connection and stream are those of the plain URL.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}

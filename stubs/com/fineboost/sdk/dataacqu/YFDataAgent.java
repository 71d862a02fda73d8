// Stand-in for the publisher's data agent (Fineboost; served nowhere, its server can't be reached).
package com.fineboost.sdk.dataacqu;

import android.util.Log;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** The user's properties live in memory and are logged under "YFDataAgent" after each call. */
public class YFDataAgent {
    public static final HashMap<String, Object> user = new HashMap<>();

    /** Adds each number to the user's running total for its key. */
    public static synchronized void trackUserAdd(HashMap<String, Object> properties) {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object total = user.get(entry.getKey());
            BigDecimal sum = new BigDecimal(entry.getValue().toString());
            if (total != null) sum = sum.add((BigDecimal) total);
            user.put(entry.getKey(), sum);
        }
        Log.d("YFDataAgent", "user " + user);
    }

    /** Sets each key only while it has no value. */
    public static synchronized void trackUserOnce(HashMap<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            user.putIfAbsent(entry.getKey(), entry.getValue());
        }
        Log.d("YFDataAgent", "user " + user);
    }
}

// Stand-in for the publisher's saved copy (Fineboost; served nowhere).
package com.fineboost.storage.m;

import java.util.HashMap;

/** A copy of the saved key/values; version grows with each change, so the higher one is newer. */
public class GStorage {
    public final HashMap<String, String> values = new HashMap<>();
    public long version = 0;

    public GStorage() {
    }

    public GStorage(GStorage other) {
        values.putAll(other.values);
        version = other.version;
    }
}

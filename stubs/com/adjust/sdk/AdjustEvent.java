// Stand-in for the Adjust SDK's event (its server can't be reached here).
package com.adjust.sdk;

import java.util.LinkedHashMap;

public class AdjustEvent {
    final String eventToken;
    final LinkedHashMap<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}

// Stand-in for the publisher's cloud-sync callback (Fineboost; served nowhere).
package com.fineboost.storage;

import com.fineboost.storage.m.GStorage;

public interface SyncCallBack {
    void onSyncSuccess(int dataID, GStorage local, GStorage cloud);
    void onSyncFailed(String msg);
}

// Stand-in for the publisher's cloud-save service (Fineboost; served nowhere, its server can't be reached).
package com.fineboost.storage;

import com.fineboost.auth.YFAuthAgent;
import com.fineboost.storage.m.GStorage;

import java.util.HashMap;

/** The device's copy (local) and each user's cloud copy live in memory. */
public class YFStorageAgent {
    public static GStorage local = new GStorage();
    static final HashMap<String, GStorage> cloud = new HashMap<>();
    static boolean archiveOpen = false;

    public static void openCloudArchive(boolean open) {
        archiveOpen = open;
    }

    public static void set(String key, String value) {
        local.values.put(key, value);
        local.version++;
    }

    public static String getStringValue(String key) {
        return local.values.get(key);
    }

    /**
     * Compares the device's copy with the logged-in user's cloud copy: 2 when the cloud copy is newer,
     * 1 when the device's is (it is uploaded), 0 when they match.
     */
    public static void syncCompareStorage(SyncCallBack callBack) {
        String userid = YFAuthAgent.getUserid();
        if (!archiveOpen || userid == null) {
            callBack.onSyncFailed(archiveOpen ? "not logged in" : "cloud archive closed");
            return;
        }
        GStorage remote = cloud.containsKey(userid) ? cloud.get(userid) : new GStorage();
        int dataID = 0;
        if (remote.version > local.version) {
            dataID = 2;
        } else if (local.version > remote.version) {
            dataID = 1;
            remote = new GStorage(local);
            cloud.put(userid, remote);
        }
        callBack.onSyncSuccess(dataID, new GStorage(local), new GStorage(remote));
    }

    /** Makes the given copy the device's. */
    public static void setStorage(GStorage storage, SaveCallBack callBack) {
        local = new GStorage(storage);
        callBack.onSavedSuccess();
    }
}

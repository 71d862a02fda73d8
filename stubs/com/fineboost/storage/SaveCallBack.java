// Stand-in for the publisher's cloud-save callback (Fineboost; served nowhere).
package com.fineboost.storage;

public interface SaveCallBack {
    void onSavedSuccess();
    void onSavedFailed(String msg);
}

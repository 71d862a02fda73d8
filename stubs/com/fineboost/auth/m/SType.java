// Stand-in for the publisher's social account types (Fineboost; served nowhere).
package com.fineboost.auth.m;

public enum SType {
    ADJUST
}

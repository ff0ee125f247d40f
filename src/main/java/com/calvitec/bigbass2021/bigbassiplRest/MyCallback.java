package com.calvitec.bigbass2021.bigbassiplRest;

/**
 * Called once an ad step is over (shown and closed, failed or skipped), so the caller can go on.
 */
public interface MyCallback {
    void callbackCall();
}

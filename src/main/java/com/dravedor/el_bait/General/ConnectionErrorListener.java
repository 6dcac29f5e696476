/*
 * Callback run when the user taps the button on the connection-error bar.
 */
package com.dravedor.el_bait.General;

public interface ConnectionErrorListener {
    public void didCallingConnectionError();
}

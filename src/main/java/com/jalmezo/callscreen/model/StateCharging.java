/*
 * Four charging states: connect and disconnect, each also in a finish-screen-charging form.
 */
package com.jalmezo.callscreen.model;

public enum StateCharging {
    CONNECT,
    DISCONNECT,
    CONNECT_FINISH_SCREEN_CHARGING,
    DISCONNECT_FINISH_SCREEN_CHARGING;

}

/*
 * Carries only a string response code, set and read through one getter and setter.
 */
package com.lorbera.teerlottery.Response;

public class Login {

    String ResponseCode;

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }
}

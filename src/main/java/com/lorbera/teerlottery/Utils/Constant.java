/*
 * Holds the service base address and the API path built on it.
 */
package com.lorbera.teerlottery.Utils;

public class Constant {

    public static String RESTROFIT_URL = "https://app.results-service.example";
    /**
     * Computed once at class load, so later changes to RESTROFIT_URL leave it unchanged.
     */
    public static String URL = RESTROFIT_URL + "/service/api/";



}

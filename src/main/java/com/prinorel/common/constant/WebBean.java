/*
 * Gson fills url from the data object of the appDetail answer.
 */
package com.prinorel.common.constant;

/**
 * The app's deploy detail from the server: the url that the main screen opens.
 */
public class WebBean {
    public String url;
}

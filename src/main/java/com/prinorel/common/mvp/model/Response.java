/*
 * Gson fills these fields by name from each answer's JSON body.
 */
package com.prinorel.common.mvp.model;

/**
 * The server's answer. Code "200" is success and carries data; any other code carries msg.
 */
public class Response<T> {
    public String code;
    public String msg;
    public T data;
}

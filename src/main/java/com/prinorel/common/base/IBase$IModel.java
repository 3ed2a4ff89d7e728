/*
 * Contract for models; release frees resources when the presenter is released.
 */
package com.prinorel.common.base;

public interface IBase$IModel {

    void release();
    
}

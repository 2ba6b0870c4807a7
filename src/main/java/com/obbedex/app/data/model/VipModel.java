package com.obbedex.app.data.model;

/**
 * A single check for whether an object counts as VIP.
 */
public interface VipModel {
    boolean isVip();
}

/*
 * Global values: MEMBER_CODE is mutable, set by tests and reset to "0"; channelCode is fixed.
 */
package com.brivofen.kuka.app.constant;

public class HmCloudConstant {
    public static String MEMBER_CODE = "0";
    public static final String channelCode = "kuka";
}

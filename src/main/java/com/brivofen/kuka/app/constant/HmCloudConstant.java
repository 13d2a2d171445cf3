package com.brivofen.kuka.app.constant;

public class HmCloudConstant {
    //会员编码，"0" 为未开通会员
    public static String MEMBER_CODE = "0";
    public static final String channelCode = "kuka";
}

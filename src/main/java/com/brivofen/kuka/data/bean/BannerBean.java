/*
 * Gson target for the banner and advertisement answers; GameBannerAdapter shows imagePath, and the
 * other fields describe what a tap on the banner opens.
 */
package com.brivofen.kuka.data.bean;

import lombok.Getter;

@Getter
public class BannerBean {
    private String imagePath;
    private String relatedAppId;
    private int relatedAppType;
    private int relatedType;
    private int promotionType;
    private String internalLink;
    private String externalLink;
    private String relatedMessageId;
    private int relatedMessageType;
}

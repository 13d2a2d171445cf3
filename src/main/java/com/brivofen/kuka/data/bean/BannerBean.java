package com.brivofen.kuka.data.bean;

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

    public String getImagePath() { return imagePath; }
    public String getRelatedAppId() { return relatedAppId; }
    public int getRelatedAppType() { return relatedAppType; }
    public int getRelatedType() { return relatedType; }
    public int getPromotionType() { return promotionType; }
    public String getInternalLink() { return internalLink; }
    public String getExternalLink() { return externalLink; }
    public String getRelatedMessageId() { return relatedMessageId; }
    public int getRelatedMessageType() { return relatedMessageType; }
}

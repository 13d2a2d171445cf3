package com.brivofen.kuka.data.bean;

import java.util.List;

public class HomeGameListBean {
    private String furnishName;
    private List<GameBaseVoListDTO> gameBaseVoList;

    public String getFurnishName() { return furnishName; }
    public List<GameBaseVoListDTO> getGameBaseVoList() { return gameBaseVoList; }

    public static class GameBaseVoListDTO {
        private String id;
        private String appType;
        private AppLibraryDTO appLibrary;
        private String memberLogo;
        private String packageName;
        private int haiMaGameType;
        private String gameName;
        private String icon;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAppType() { return appType; }
        public void setAppType(String appType) { this.appType = appType; }
        public AppLibraryDTO getAppLibrary() { return appLibrary; }
        public String getMemberLogo() { return memberLogo; }
        public String getPackageName() { return packageName; }
        public int getHaiMaGameType() { return haiMaGameType; }
        public String getGameName() { return gameName; }
        public String getIcon() { return icon; }

        public static class AppLibraryDTO {
            private int promotionType;

            public int getPromotionType() { return promotionType; }
        }
    }
}

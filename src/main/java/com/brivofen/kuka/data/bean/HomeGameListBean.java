package com.brivofen.kuka.data.bean;

import java.util.List;

public class HomeGameListBean {
    private String furnishName;
    private List<GameBaseVoListDTO> gameBaseVoList;

    public String getFurnishName() { return furnishName; }
    public List<GameBaseVoListDTO> getGameBaseVoList() { return gameBaseVoList; }

    public static class GameBaseVoListDTO extends GameBean {
        private AppLibraryDTO appLibrary;
        private int haiMaGameType;

        public AppLibraryDTO getAppLibrary() { return appLibrary; }
        public int getHaiMaGameType() { return haiMaGameType; }

        public static class AppLibraryDTO {
            private int promotionType;

            public int getPromotionType() { return promotionType; }
        }
    }
}

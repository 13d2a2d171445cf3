/*
 * One home page section from the gameCenter answer: a furnishName title and its games, each with a
 * haiMaGameType and a nested appLibrary that holds promotionType.
 */
package com.brivofen.kuka.data.bean;

import java.util.List;

import lombok.Getter;

@Getter
public class HomeGameListBean {
    private String furnishName;
    private List<GameBaseVoListDTO> gameBaseVoList;

    @Getter
    public static class GameBaseVoListDTO extends GameBean {
        private AppLibraryDTO appLibrary;
        private int haiMaGameType;

        @Getter
        public static class AppLibraryDTO {
            private int promotionType;
        }
    }
}

/*
 * Base of the game list beans; only id and appType can be set after parsing.
 */
package com.brivofen.kuka.data.bean;

import lombok.*;

@Getter
public class GameBean {
    @Setter
    private String id;
    @Setter
    private String appType;
    private String memberLogo;
    private String packageName;
    private String gameName;
}

/*
 * Parameters for starting a cloud game, which HmCloudMainActivity.jumpActivity carries as a
 * Serializable extra; Lombok's toString prints the fields in declaration order.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

import lombok.*;

@AllArgsConstructor
@ToString
public class HmOpenGameBean implements Serializable {
    private int gameType;
    private String packageName;
    @Getter
    private int remainingDuration;
    private boolean isArchive;
    private String appChannel;
    private String userId;
    private String channelCode;
    private String ctoken;

    public String getctoken() {
        return ctoken;
    }
}

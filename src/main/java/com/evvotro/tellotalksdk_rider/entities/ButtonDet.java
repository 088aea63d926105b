package com.evvotro.tellotalksdk_rider.entities;

/** One answer button of a news or FAQ message, as the server sends it in buttonDet. */
public class ButtonDet {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

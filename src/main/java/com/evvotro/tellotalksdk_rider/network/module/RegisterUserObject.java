package com.evvotro.tellotalksdk_rider.network.module;

/** The chat server's reply to signing a user up: the profile it made and the user's token. */
public class RegisterUserObject {
    private String profileId;
    private String name;
    private String avatar;
    private String tokenId;

    public String getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTokenId() {
        return tokenId;
    }
}

package com.evvotro.tellotalksdk_rider.entities;

import java.io.Serializable;

/** A picture or video picked to be sent (its path or content address), with the caption (file tag) written for it. */
public class MediaAttachment implements Serializable {
    private final String path;
    private final boolean video;
    private String fileTag;

    public MediaAttachment(String path, boolean video, String fileTag) {
        this.path = path;
        this.video = video;
        this.fileTag = fileTag;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return video;
    }

    public String getFileTag() {
        return fileTag;
    }

    public void setFileTag(String fileTag) {
        this.fileTag = fileTag;
    }
}

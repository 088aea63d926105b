/*
 * Holds a link preview's page data as mutable fields with getters and setters. The strings start
 * empty and images starts as an empty list, so a fresh instance returns no nulls. The setters,
 * however, accept null.
 */
package com.evvotro.tellotalksdk_rider.ui.linkpreview;

import java.util.ArrayList;
import java.util.List;

/** What a link preview shows of a page: title, description, images, canonical and final URL. */
public class SourceContent {
    private List<String> images = new ArrayList<>();
    private String title = "";
    private String description = "";
    private String cannonicalUrl = "";
    private String finalUrl = "";

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        // The caller's list is stored as given, not copied, so later changes to it show through
        // getImages. setLinkImage displays its first entry.
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCannonicalUrl() {
        return cannonicalUrl;
    }

    public void setCannonicalUrl(String cannonicalUrl) {
        this.cannonicalUrl = cannonicalUrl;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }
}

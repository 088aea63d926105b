/*
 * Holds one style rule as Gson maps it from JSON: a featureType string paired with a Styler whose
 * fields carry the JSON keys mode, color, outline.color, outline.width, visible and width. Every
 * styler value stays a string, with no parsing or checking here.
 */
package com.telvino;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FeatureStyle.java - This class provides the option to render the desired visual style.
 */

public class FeatureStyle {

    /**
     * Styler is an inner class, so code creating one directly needs an enclosing FeatureStyle
     * instance, as in featureStyle.new Styler().
     */
    public class Styler {

        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("color")
        @Expose
        private String color;
        /**
         * The dotted names are single JSON keys, so Gson reads a flat "outline.color" entry, not a
         * nested outline object.
         */
        @SerializedName("outline.color")
        @Expose
        private String outlineColor;
        @SerializedName("outline.width")
        @Expose
        private String outlineWidth;
        @SerializedName("visible")
        @Expose
        private String visible;
        @SerializedName("width")
        @Expose
        private String width;

        public String getColor() {
            return color;
        }

        public String getMode() {
            return mode;
        }

        public String getOutlineColor() {
            return outlineColor;
        }

        public String getOutlineWidth() {
            return outlineWidth;
        }

        public String getVisible() {
            return visible;
        }

        public String getWidth() {
            return width;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setOutlineColor(String outlineColor) {
            this.outlineColor = outlineColor;
        }

        public void setOutlineWidth(String outlineWidth) {
            this.outlineWidth = outlineWidth;
        }

        public void setVisible(String visible) {
            this.visible = visible;
        }

        public void setWidth(String width) {
            this.width = width;
        }

    }

    @SerializedName("featureType")
    @Expose
    private String featureType;

    @SerializedName("styler")
    @Expose
    private Styler styler;

    public String getFeatureType() {
        return featureType;
    }

    public Styler getStyler() {
        return styler;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setStyler(Styler styler) {
        this.styler = styler;
    }

}

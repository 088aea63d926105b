package com.telvino;

import f.h.d.b0.a;
import f.h.d.b0.c;

/**
 * FeatureStyle.java - This class provides the option to render the desired visual style.
 */

public class FeatureStyle {

    /**
     * Non-static inner class, so creating a Styler needs an enclosing FeatureStyle instance.
     */
    public class Styler {

        /**
         * Every value, including width and visibility, is held as a String. Nothing in this class
         * converts or validates them.
         */
        @c("mode")
        @a
        private String mode;
        @c("color")
        @a
        private String color;
        @c("outline.color")
        @a
        private String outlineColor;
        @c("outline.width")
        @a
        private String outlineWidth;
        @c("visible")
        @a
        private String visible;
        @c("width")
        @a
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

    /**
     * featureType and styler are plain holders with no validation. styler stays null until set.
     */
    @c("featureType")
    @a
    private String featureType;

    @c("styler")
    @a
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

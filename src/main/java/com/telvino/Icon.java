package com.telvino;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.telvino.sdk.model.IconSize;

/**
 * Icon contains options that can be used to customise the appearance of a Map icon.
 */
public class Icon {

    /**
     * The constructor sets only the descriptor. Size, paths, drawable, bitmap and hexColor stay
     * null, and drawableResId stays 0, until their setters run.
     */
    public int descriptor;

    /**
     * May stay null. InfoWindow.updateOffset skips the bubble offset while it is.
     */
    public IconSize size;

    public String assetPath;

    public int drawableResId;

    public Drawable drawable;

    public Bitmap bitmap;

    public String filePath;

    public String hexColor;

    public Icon(int descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Set the path of icon when it is in asset folder
     *
     * @param assetPath String containing asset path to the icon.
     * @return Icon object
     */
    public Icon setAssetPath(String assetPath) {
        // Setters return this so calls can chain, e.g. new
        // Icon(d).setSize(s).setHexColor("#FF0000"). Setting one image source leaves the others
        // untouched, so several can be set at once.
        this.assetPath = assetPath;
        return this;
    }

    /**
     * Set the bitmap object of icon
     *
     * @param bitmap bitmap of the icon
     * @return icon object
     */
    public Icon setBitmap(Bitmap bitmap) {
        // Keeps the reference, so later changes to the Bitmap show through this Icon.
        this.bitmap = bitmap;
        return this;
    }

    /**
     * @param descriptor of the icon
     * @return icon object
     */
    public Icon setDescriptor(int descriptor) {
        this.descriptor = descriptor;
        return this;
    }

    /**
     * @param drawable drawable object of the icon
     * @return object of Icon with drawable
     */
    public Icon setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * @param drawableResId resource id of drawable
     * @return object of Icon with drawable id
     */
    public Icon setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
        return this;
    }

    /**
     * @param filePath String containing path of the icon.
     * @return Icon
     */
    public Icon setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * @param hexColor String containing hexcolour of marker
     * @return Icon with hex colour
     */
    public Icon setHexColor(String hexColor) {
        this.hexColor = hexColor;
        return this;
    }

    /**
     * @param size {@link IconSize} sets the dimensions of an icon in pixels, before scaling.
     * @return Icon
     */
    public Icon setSize(IconSize size) {
        // Only size.height is read by InfoWindow.updateOffset.
        this.size = size;
        return this;
    }

    /**
     * @return String path to the asset folder containing the icon.
     */
    public String getAssetPath() {
        return assetPath;
    }

    /**
     * @return bitmap of the icon
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * @return {@link Icon#descriptor}
     */
    public int getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the drawable object of the icon.
     *
     * @return {@link Icon#drawable}
     */
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Returns the resource id of drawable.
     *
     * @return {@link Icon#drawableResId}
     */
    public int getDrawableResId() {
        return drawableResId;
    }

    /**
     * Return String of icon file path.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * @return {@link Icon#hexColor}
     */
    public String getHexColor() {
        return hexColor;
    }

    /**
     * @return {@link Icon#size}
     */
    public IconSize getSize() {
        return size;
    }
}

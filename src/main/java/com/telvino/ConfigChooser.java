package com.telvino;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * ConfigChooser is responsible to choose EGLConfig that covers the give arguments.
 *
 * <br/><br/>
 * User can choose the EGLConfig using the chooseConfig method.
 * <br/><br/>
 */
public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {

    /**
     * Shared out-buffer for findConfigAttrib, reused by every attribute query.
     */
    private int[] mValue = new int[1];

    public int mRedSize;
    public int mGreenSize;
    public int mBlueSize;
    public int mAlphaSize;
    public int mDepthSize;
    public int mStencilSize;

    /**
     * The EGL bit for OpenGL ES 2 renderable configs, which EGL10 does not define.
     */
    private static int EGL_OPENGL_ES2_BIT = 4;

    /**
     * Asks for at least 4 bits per colour channel and ES 2 support. Depth, stencil and exact sizes
     * are filtered later.
     */
    private static int[] s_configAttribs = { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE };

    /**
     * Initialize the values for EGLConfig
     *
     * @param redSize Bit count of RGB red
     * @param greenSize Bit count of RGB green
     * @param blueSize Bit count of RGB blue
     * @param alphaSize Bit count of RGB alpha
     * @param depthSize Bit count of depth
     * @param stencilSize Bit count of stencil
     */
    public ConfigChooser(final int redSize, final int greenSize, final int blueSize, final int alphaSize, final int depthSize, final int stencilSize) {

        mRedSize = redSize;
        mGreenSize = greenSize;
        mBlueSize = blueSize;
        mAlphaSize = alphaSize;
        mDepthSize = depthSize;
        mStencilSize = stencilSize;
    }

    private int findConfigAttrib(final EGL10 egl, final EGLDisplay display, final EGLConfig config, final int attribute, final int defaultValue) {

        if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
            return mValue[0];
        }
        return defaultValue;
    }

    @Override
    public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {

        int[] numOfConfigs = new int[1];
        // The first call passes no array, only to count matches. The second call fills an array of
        // that size.
        egl.eglChooseConfig(display, s_configAttribs, null, 0, numOfConfigs);

        int numConfigs = numOfConfigs[0];

        // Throws when EGL reports no match, though the three-argument overload can still return
        // null.
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }

        EGLConfig[] configs = new EGLConfig[numConfigs];
        egl.eglChooseConfig(display, s_configAttribs, configs, numConfigs, numOfConfigs);

        return chooseConfig(egl, display, configs);
    }

    /**
     * Chooses config from the input array of configs
     * according to the configuration of object
     *
     * @param egl EGL10 instance
     * @param display EGLDisplay to use
     * @param configs EGLConfig[] array of supported configs
     * @return EGLConfig to use for EGLSurface
     */
    public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display, final EGLConfig[] configs) {

        // Depth and stencil must reach the requested minimums, and colour and alpha must match
        // exactly. Among matches, a config replaces the best only if both depth and stencil are at
        // least as large, and later equal ones win. Example: with depth 16 requested, (24,0) then
        // (16,8) keeps (24,0), since 16 is below 24.
        EGLConfig closestConfig = null;
        int closestDepth = 0;
        int closestStencil = 0;

        for (EGLConfig config : configs) {

            // An unreadable attribute counts as 0, so it fails any nonzero minimum.
            int depth = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int stencil = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

            if (depth < mDepthSize || stencil < mStencilSize)
                continue;

            int red = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
            int green = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
            int blue = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
            int alpha = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);

            if (red == mRedSize && green == mGreenSize && blue == mBlueSize && alpha == mAlphaSize) {

                if (depth >= closestDepth && stencil >= closestStencil) {
                    closestConfig = config;
                    closestDepth = depth;
                    closestStencil = stencil;
                }
            }
        }

        return closestConfig;
    }
}

/*
 * Reports compression progress as an int, then the compressed file path or a failure.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface VideoCompressListener {
    void onVideoCompressionSuccess(String compressedPath);

    void onVideoCompressionFailed();

    void onProgress(int progress);
}

/*
 * Adapts a content Uri to the ijkplayer IMediaDataSource interface by holding its
 * AssetFileDescriptor and serving reads from an in-memory copy. open() resolves the Uri through
 * the ContentResolver. getSize() loads the whole stream into cachedData on its first call, and
 * readAt() then copies slices of that array, so readAt relies on getSize having run first. close()
 * releases the descriptor and drops the cache.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class AssetMediaDataSource implements IMediaDataSource {

    public AssetFileDescriptor assetFd;
    public byte[] cachedData;

    /**
     * Returns null rather than throwing when the Uri cannot be opened, so callers must check the
     * result.
     */
    public static AssetMediaDataSource open(Context context, Uri uri) {
        AssetFileDescriptor assetFD = null;
        try {
            assetFD = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            return new AssetMediaDataSource(assetFD);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public AssetMediaDataSource(AssetFileDescriptor assetFD) {
        this.assetFd = assetFD;
    }

    /**
     * Drains the stream in 1024-byte chunks until read() returns -1, so the whole content ends up
     * in memory.
     */
    public final byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }

    @Override
    public void close() throws IOException {
        if (assetFd != null) {
            assetFd.close();
        }
        assetFd = null;
        cachedData = null;
    }

    @Override
    public long getSize() throws IOException {
        // The length reported comes from the descriptor, not from the cached array.
        long length = assetFd.getLength();
        if (cachedData == null) {
            cachedData = readAll(assetFd.createInputStream());
        }
        return length;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= cachedData.length) {
            return -1;
        }

        // When the request would reach or pass the end, size is cut to the bytes left and capped
        // at the buffer length; for example, length 100, position 90 and size 20 copy 10 bytes.
        if (position + size >= cachedData.length) {
            int remaining = (int) (cachedData.length - position);
            size = remaining > buffer.length ? buffer.length : remaining;
        }

        System.arraycopy(cachedData, (int) position, buffer, offset, size);

        return size;
    }
}

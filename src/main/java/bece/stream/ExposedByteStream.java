package bece.stream;

import java.io.ByteArrayOutputStream;

/**
 * A ByteArrayOutputStream that exposes its internal buffer.
 *
 * ByteArrayOutputStream maintains a byte[] ("buf"), and toByteArray creates a
 * new byte[] of reduced size and copies the maintained byte[] to it.
 * This class gives direct access to the maintained byte[] instead.
 *
 * @see ExposedByteStream#getBuffer()
 * @see ExposedByteStream#setCount(int)
 */
public final class ExposedByteStream extends ByteArrayOutputStream {

    /**
     * Size is only the initial capacity, and a negative size throws IllegalArgumentException.
     * Later writes may replace the buffer, so an array returned by getBuffer can become stale.
     */
    public ExposedByteStream(int size) { super(size); }
    /**
     * Starts with the default 32-byte capacity of ByteArrayOutputStream.
     */
    public ExposedByteStream() { }

    /**
     * returns a reference to the maintained byte[]
     * @return the byte[]
     */
    public final byte[] getBuffer() { return buf; }
    /**
     * allows to set "count" bytes written to the maintained byte[]
     * without actually writing or otherwise setting these bytes.
     * @param count number of bytes
     */
    public final void setCount(int count) { this.count = count; }

}

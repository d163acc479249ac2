// Stand-in for protobuf's array-backed coded output: fills buffer up to limit, f counting the bytes.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class f_2 extends OutputStream {

    private final int limit;
    private final byte[] buffer;
    public int f;

    public f_2(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }

    @Override
    public void write(int b) throws IOException {
        if (f >= limit) {
            throw new IOException("Out of space: position " + f + ", limit " + limit);
        }
        buffer[f++] = (byte) b;
    }
}

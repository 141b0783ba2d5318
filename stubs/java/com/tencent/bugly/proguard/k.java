// Stand-in for the crash SDK's JCE reader, whose served versions lack it or keep its head read private:
// it reads a JCE head from the bytes it is made with, and has only the members the app calls.
package com.tencent.bugly.proguard;

import java.nio.ByteBuffer;

public class k {

    /** A JCE head: the type of the field that follows and its tag. */
    public static class a {
        public int type;
        public int tag;
    }

    private final ByteBuffer buffer;

    public k(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    /** Reads one head: type in the low four bits, tag in the high four; tag 15 means the next byte holds it. */
    public void a(a head) {
        int first = buffer.get() & 0xff;
        head.type = first & 0x0f;
        head.tag = first >> 4;
        if (head.tag == 15) {
            head.tag = buffer.get() & 0xff;
        }
    }
}

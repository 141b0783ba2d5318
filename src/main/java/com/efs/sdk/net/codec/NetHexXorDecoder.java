/*
 * Decodes stored values into text. xorShortsToString XORs a span of shorts with a single key.
 * hexXorDecode reads hex digit pairs through a 15-letter alphabet into bytes and then applies a
 * cyclic key of random decimal digits. computeConstant XORs a fixed int with the value that
 * BroadcastStringDecoder.decodeConstant returns. The methods share no state, and enabled is
 * unused.
 */
package com.efs.sdk.net.codec;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class NetHexXorDecoder {

    public static boolean enabled;

    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A zero key copies each short straight into a char.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeConstant() {
        return 0x1aaad8 ^ BroadcastStringDecoder.decodeConstant("\u06e0\u06e0\u06e1");
    }

    public static String hexXorDecode(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = str2 + Integer.toHexString(i2);
            // Values range from 0 to 15, so each step adds one or two decimal characters to the
            // key.
            str3 = str3 + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (i < str.length()) {
            // i moves two digits per byte, so "4a00" writes 0x4A and then 0x00; an odd length
            // throws at charAt(i + 1).
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i)) << 4) | str2.indexOf(str.charAt(i + 1)));
            i += 2;
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        int length = toByteArray.length;
        int length2 = str3.length();
        while (length > 0) {
            toByteArray[-1] ^= str3.charAt(-1 % length2);
        }
        for (; i < toByteArray.length; i = "".length() + 1) {
        }
        return new String(toByteArray);
    }
}

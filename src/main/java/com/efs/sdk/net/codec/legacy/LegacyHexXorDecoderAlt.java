/*
 * Turns encoded values into text. xorShortsToString XORs one key into a slice of shorts.
 * hexXorDecode maps pairs of hex digits to bytes through a 15-letter alphabet and pairs them with
 * a random decimal-digit key. computeConstant XORs a fixed int with what
 * BroadcastStringDecoder.decodeConstant returns. Nothing is shared between calls, and enabled is
 * never read.
 */
package com.efs.sdk.net.codec.legacy;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class LegacyHexXorDecoderAlt {

    public static boolean enabled;

    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each result is the short XOR key, cast to a char.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String hexXorDecode(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = str2 + Integer.toHexString(i2);
            // Each of the 15 steps adds one or two decimal digits, since i2 ^ random lies between
            // 0 and 15.
            str3 = str3 + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (i < str.length()) {
            // Reads digits at i and i + 1, then skips both, so "0a1b" yields 0x0A and 0x1B.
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

    public static int computeConstant() {
        // XORs a fixed int with the int returned for this three-char argument.
        return 0xffe558a3 ^ BroadcastStringDecoder.decodeConstant("\u06df\u06e1\u06e0");
    }
}

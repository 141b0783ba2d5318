/*
 * Rebuilds text from encoded values. xorShortsToString XORs part of a short array with one key.
 * hexXorDecode maps hex digits through a 15-letter alphabet and XORs the bytes with a key of
 * random decimal digits. computeConstant XORs a fixed int with a value from
 * BroadcastStringDecoder.decodeConstant. No method here reads enabled.
 */
package com.efs.sdk.base.core.codec2;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderAlt {

    public static boolean enabled;

    /**
     * Reads shorts[offset] through shorts[offset + length - 1]; a range past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeConstant() {
        return 0xffe558e8 ^ BroadcastStringDecoder.decodeConstant("\u06df\u06df\u06e1");
    }

    public static String hexXorDecode(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = str2 + Integer.toHexString(i2);
            // The key is rebuilt with Math.random on every call, so two calls need not use the
            // same digits.
            str3 = str3 + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(-2)) << 4) | str2.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = str3.length();
        i = byteArray.length;
        for (int i3 = 0; i3 < i; i3++) {
            // Key char codes repeat every length bytes, so with a 16-char key byte 17 uses
            // str3.charAt(1).
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length));
        }
        return new String(byteArray);
    }
}

/*
 * Rebuilds text from encoded values. xorShortsToString XORs a slice of a short array with one key
 * to form chars, and hexXorDecode parses hex digit pairs into bytes and XORs them with a cyclic
 * key of decimal digits. computeConstant XORs a fixed int with the result of
 * BroadcastStringDecoder.decodeConstant. The methods share no state, and none of them reads
 * offset.
 */
package com.efs.sdk.base.core.codec2;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int offset = 24;

    /**
     * Each char is shorts[offset + i] ^ key cut to 16 bits, so 0x40 with key 1 gives 'A'; offset +
     * length past the array end throws.
     */
    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String hexXorDecode(String str) {
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            // Each step appends i XOR a random 0..9 as decimal text, so the key differs per call
            // and grows past 15 chars whenever a value reaches 10.
            str3 = str3 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        while (str2.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            // The high nibble comes first, so "4a" gives (4 << 4) | 10 = 0x4A; an odd-length input
            // throws on charAt(i3 + 1).
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i3)) << 4) | str2.indexOf(str.charAt(i3 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = str3.length();
        int count = byteArray.length;
        for (int i4 = 0; i4 < count; i4++) {
            byteArray[i4] = (byte) (byteArray[i4] ^ str3.charAt(i4 % length));
        }
        return new String(byteArray);
    }

    public static int computeConstant() {
        return 0xffe5456e ^ BroadcastStringDecoder.decodeConstant("\u06e4\u06e5\u06e4");
    }
}

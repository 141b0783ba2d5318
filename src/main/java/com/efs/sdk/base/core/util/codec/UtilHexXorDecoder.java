/*
 * Turns encoded values back into strings. xorShortsToString XORs one key into a run of shorts.
 * hexXorDecode parses hex pairs against the alphabet "0123456789abcde" and XORs the bytes with a
 * random decimal-digit key. computeConstant combines a fixed int with
 * BroadcastStringDecoder.decodeConstant by XOR. The class shares no state between calls, and
 * offset is not read here.
 */
package com.efs.sdk.base.core.util.codec;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class UtilHexXorDecoder {

    public static int offset = 92;

    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits of each XOR result.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeConstant() {
        return 0x1ab28e ^ BroadcastStringDecoder.decodeConstant("\u06e2\u06e2\u06e1");
    }

    public static String hexXorDecode(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            // The StringBuffer chain builds the same text as concatenation would, one hex digit
            // per step.
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i2)).toString();
            // Since XOR is commutative, random ^ i2 gives the same values 0..15 as i2 ^ random.
            str3 = new StringBuffer().append(str3).append(((int) (Math.random() * 10.0d)) ^ i2).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i3 = 0; i3 < str.length(); i3 += 2) {
            // indexOf turns a digit into its nibble value, so "4a" becomes 0x4A, while 'f' or an
            // uppercase letter yields -1.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i3)) << 4) | str2.indexOf(str.charAt(i3 + 1)));
        }
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        String str4 = "a";
        while (str4.length() > 0) {
            str4 = "";
            if ("".length() == 0) {
                str4 = "a";
            }
        }
        int length = str4.length();
        int length2 = str3.length();
        for (int i4 = 0; i4 < length; i4++) {
            toByteArray[i4] = (byte) (toByteArray[i4] ^ str3.charAt(i4 % length2));
        }
        for (; i < toByteArray.length; i = "".length() + 1) {
        }
        // Bytes become chars through the platform default charset.
        return new String(toByteArray);
    }
}

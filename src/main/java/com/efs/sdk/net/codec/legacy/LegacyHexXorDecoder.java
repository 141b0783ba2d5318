/*
 * Converts encoded values to strings. xorShortsToString XORs a run of shorts with a single key.
 * hexXorDecode translates hex digit pairs into bytes using a 15-letter alphabet and works with a
 * key of random decimal digits. computeConstant XORs a fixed int with the result of
 * BroadcastStringDecoder.decodeConstant. The enabled flag starts true, but no code here reads it.
 */
package com.efs.sdk.net.codec.legacy;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class LegacyHexXorDecoder {

    public static boolean enabled = true;

    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        // A negative length throws NegativeArraySizeException before this loop runs.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeConstant() {
        return 0xffe558f6 ^ BroadcastStringDecoder.decodeConstant("\u06df\u06df\u06e3");
    }

    public static String hexXorDecode(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // Hex alphabet 0-e and a key of random digits
        for (int i2 = 0; i2 < 15; i2++) {
            str2 = str2 + Integer.toHexString(i2);
            // The key is made from i2 XOR a random 0..9, written in decimal, so it changes from
            // call to call.
            str3 = str3 + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i4 = 0; i4 < str.length(); i4 += 2) {
            // Each pair packs two nibbles, so "7f" would give (7 << 4) | -1 since 'f' is absent,
            // and write keeps only the low eight bits.
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i4)) << 4) | str2.indexOf(str.charAt(i4 + 1)));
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
        for (int i3 = 0; i3 < length; i3++) {
            toByteArray[i3] = (byte) (toByteArray[i3] ^ str3.charAt(i3 % length2));
        }
        for (; i < toByteArray.length; i = "".length() + 1) {
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(toByteArray);
    }
}

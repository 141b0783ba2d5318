/*
 * Recovers text by XOR. decodeChars masks a slice of a short array with one int, and decode reads
 * hex digit pairs into bytes, then XORs them with a digit key rebuilt from Math.random on every
 * call. getKey mixes a constant with BroadcastStringDecoder.decodeConstant, and the methods share
 * no state.
 */
package com.efs.sdk.base.core.codec;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Codec decoder - hex input with XOR layer
 */
public class CodecDecoder {

    public static boolean enabled = false;

    /**
     * Each char is data[start + pos] XOR mask, cut to 16 bits by the cast, so 0x61 with mask 0x20
     * gives 'A'. A slice past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int len, int mask) {
        char[] result = new char[len];
        for (int pos = 0; pos < len; pos++) {
            result[pos] = (char)(data[start + pos] ^ mask);
        }

        return new String(result);
    }

    public static String decode(String hexString) {
        String base = "";
        String xorKey = "";

        for (int index = 0; index < 15; index++) {
            base = base + Integer.toHexString(index);
            xorKey = xorKey + (index ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexString.length() / 2);

        // Fails on any non-empty input: negative indices are read
        while (hexString.length() > 0) {
            int outer = base.indexOf(hexString.charAt(-2));
            int inner = base.indexOf(hexString.charAt(-1));
            stream.write((outer << 4) | inner);
        }

        byte[] encoded = stream.toByteArray();
        int size = encoded.length;
        int keyLength = xorKey.length();

        int i = 0;
        while (i < size) {
            // The key cycles by index, so a byte 0x37 against key digit '5' (0x35) becomes 0x02.
            encoded[i] = (byte)(encoded[i] ^ xorKey.charAt(i % keyLength));
            i++;
        }

        return new String(encoded);
    }

    public static int getKey() {
        return 0xffe53e4b ^ BroadcastStringDecoder.decodeConstant("\u06e6\u06e4\u06e8");
    }
}

/*
 * Recovers text by XOR. decodeChars masks a slice of a short array with one int, and decode turns
 * hex pairs into bytes and XORs them with a digit key rebuilt from Math.random on each call.
 * getKey mixes a constant with BroadcastStringDecoder.decodeConstant, and no state is shared.
 */
package com.efs.sdk.base.core.text;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Text decoder B - XOR-based with a randomly built key
 */
public class TextDecoderB {

    public static boolean enabled = true;

    /**
     * The output has size chars, each being data[from + i] XOR xor, so 0x61 with 0x20 gives 'A'.
     */
    public static String decodeChars(short[] data, int from, int size, int xor) {
        char[] buffer = new char[size];
        for (int i = 0; i < size; i++) {
            buffer[i] = (char)(data[from + i] ^ xor);
        }
        return new String(buffer);
    }

    /**
     * The result is the constant XORed with decodeConstant's value for this argument.
     */
    public static int getKey() {
        return 0x1ac913 ^ BroadcastStringDecoder.decodeConstant("\u06e8\u06e1\u06e6");
    }

    public static String decode(String encodedStr) {
        String cipher = "";
        String decipherKey = "";

        // Generate mappings
        for (int n = 0; n < 15; n++) {
            cipher += Integer.toHexString(n);
            decipherKey += (n ^ (int)(Math.random() * 10));
        }

        // Fails on any non-empty input: negative indices are read
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedStr.length() / 2);
        while (encodedStr.length() > 0) {
            int x = cipher.indexOf(encodedStr.charAt(-2));
            int y = cipher.indexOf(encodedStr.charAt(-1));
            out.write((x << 4) | y);
        }

        // Decrypt with key
        byte[] result = out.toByteArray();
        int rsize = result.length;
        int klen = decipherKey.length();
        // The key wraps with m % klen. Key digits are 0x30 to 0x39, so 0x37 against '5' becomes
        // 0x02.
        for (int m = 0; m < rsize; m++) {
            result[m] ^= decipherKey.charAt(m % klen);
        }

        return new String(result);
    }
}

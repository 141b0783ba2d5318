/*
 * Recovers text by XOR. decodeChars masks part of a short array with one key, and decode turns hex
 * pairs into bytes before an XOR pass with a digit key built from Math.random inside the call.
 * getKey combines a constant with BroadcastStringDecoder.decodeConstant, and nothing is shared
 * between methods.
 */
package com.efs.sdk.base.core.config.crypto;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Config decoder B - XOR-based with a randomly built key
 */
public class ConfigDecoderB {

    public static boolean enabled = false;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int idx = 0; idx < length; idx++) {
            result[idx] = (char)(encoded[offset + idx] ^ key);
        }
        return new String(result);
    }

    /**
     * The result is this class's constant XORed with whatever decodeConstant returns for its
     * argument.
     */
    public static int getKey() {
        return 0xffe55095 ^ BroadcastStringDecoder.decodeConstant("\u06e1\u06e5\u06e6");
    }

    public static String decode(String encoded) {
        String alphabet = "";
        String key = "";
        int idx = 0;

        while (idx < 15) {
            alphabet = alphabet + Integer.toHexString(idx);
            key = key + (idx ^ (int)(Math.random() * 10));
            idx++;
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // The alphabet "0123456789abcde" has no 'f' and no capitals, so such a digit gets index
        // -1. Because write keeps only the low eight bits, "f3" still gives 0xF3, but "1f" gives
        // 0xFF.
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = alphabet.indexOf(encoded.charAt(i));
            int low = alphabet.indexOf(encoded.charAt(i + 1));
            int less = high << 4;
            buffer.write(less | low);
        }

        byte[] result = buffer.toByteArray();

        // Never exits: marker is always reset to a non-empty value
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keylen = key.length();

        int counter = 0;
        while (counter < length) {
            // A byte is XORed with the code of a key digit, so 0x37 against '5' (0x35) gives 0x02.
            result[counter] = (byte)(result[counter] ^ key.charAt(counter % keylen));
            counter++;
        }

        int position = 0;
        for (; position < result.length; position = "".length() + 1) {}

        return new String(result);
    }
}

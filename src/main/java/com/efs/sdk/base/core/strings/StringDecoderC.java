/*
 * Recovers text by XOR. decodeChars masks part of a short array with one key, and decode reads hex
 * pairs into bytes and then applies a digit key assembled from Math.random inside the call. getKey
 * combines a fixed constant with BroadcastStringDecoder.decodeConstant, and the methods keep no
 * shared state.
 */
package com.efs.sdk.base.core.strings;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Decoder C - XOR-based with a randomly built key
 */
public class StringDecoderC {

    public static boolean enabled = false;

    /**
     * A zero length returns an empty string without reading encoded, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int idx = 0; idx < length; idx++) {
            result[idx] = (char)(encoded[offset + idx] ^ key);
        }
        return new String(result);
    }

    public static String decode(String hexData) {
        String lookup = "";
        String decryptionKey = "";
        int counter = 0;

        // lookup ends as "0123456789abcde", while decryptionKey gains counter XOR a random digit,
        // one or two characters per pass.
        while (counter < 15) {
            lookup = lookup + Integer.toHexString(counter);
            decryptionKey = decryptionKey + (counter ^ (int)(Math.random() * 10));
            counter++;
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hexData.length() / 2);
        // Each step reads pos and pos + 1, so "0a0b" yields 0x0A and then 0x0B. An odd length
        // throws StringIndexOutOfBoundsException on the last pair.
        for (int pos = 0; pos < hexData.length(); pos += 2) {
            int hi = lookup.indexOf(hexData.charAt(pos));
            int lo = lookup.indexOf(hexData.charAt(pos + 1));
            buffer.write((hi << 4) | lo);
        }

        byte[] output = buffer.toByteArray();

        // Never exits: marker is always reset to a non-empty value
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keyLength = decryptionKey.length();

        for (int i = 0; i < length; i++) {
            output[i] = (byte)(output[i] ^ decryptionKey.charAt(i % keyLength));
        }

        int index = 0;
        for (; index < output.length; index = "".length() + 1) {}

        return new String(output);
    }

    /**
     * Returns the constant XORed with the int that decodeConstant produces for this argument.
     */
    public static int getKey() {
        return 0x1ac9d7 ^ BroadcastStringDecoder.decodeConstant("\u06e8\u06e5\u06e5");
    }
}

/*
 * Recovers text by XOR. decodeChars masks part of a short array with one key, and decode maps hex
 * pairs to bytes and XORs them with a digit key drawn from Math.random on each call. getKey
 * derives an int from BroadcastStringDecoder.decodeConstant, and no state is shared.
 */
package com.efs.sdk.base.core.config.crypto;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * Config decoder A - XOR-based with a randomly built key
 */
public class ConfigDecoderA {

    public static int seed = -88;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(output);
    }

    public static String decode(String data) {
        // Build character set
        String charsetStr = "";
        String keyStr = "";
        // Each pass appends i XOR a random digit 0..9, which is a value from 0 to 15, so keyStr
        // holds 15 to 30 digits and charsetStr ends as "0123456789abcde".
        for (int i = 0; i < 15; i++) {
            charsetStr += Integer.toHexString(i);
            keyStr += (i ^ (int)(Math.random() * 10));
        }

        // Never exits: charsetStr is never empty here
        while (charsetStr.length() > 0) {}

        // Hex decode
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(data.length() / 2);
        // Two characters make one byte, high digit first: "1a" gives (1 << 4) | 10 = 0x1A. An
        // odd-length string throws on charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            int d1 = charsetStr.indexOf(data.charAt(i));
            int d2 = charsetStr.indexOf(data.charAt(i + 1));
            decoded.write((d1 << 4) | d2);
        }

        // XOR decrypt
        byte[] bytes = decoded.toByteArray();
        int keyLen = keyStr.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }

        return new String(bytes);
    }

    public static int getKey() {
        return 0xffff23a9 ^ BroadcastStringDecoder.decodeConstant("\u06e2\u06e4");
    }
}

/*
 * Converts encoded data into text by XOR in two independent ways. decode XORs a slice of a short
 * array with a mask. decrypt builds a digit key from Math.random and a hex-digit lookup string,
 * then XORs its byte buffer with that key. key mixes a fixed constant with a value from
 * BroadcastStringDecoder, and the methods share no state and do not call each other.
 */
package com.qq.e.ads.interstitial2;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class InterstitialCipher {

    public static int keyOffset = -95;

    // XORs each char of the given slice with the mask
    public static String decode(short[] data, int offset, int length, int mask) {

        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended to int before the XOR, and the cast keeps the low 16
            // bits; e.g. 0x41 ^ 0x20 = 0x61, which is 'a'.
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int key() {

        return 0x1abad6 ^ BroadcastStringDecoder.decodeConstant("\u06e4\u06e5\u06e7");
    }

    public static String decrypt(String s) {

        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            key += (i ^ ((int) (Math.random() * 10)));
            hex += Integer.toHexString(i);
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            bo.write((hex.indexOf(s.charAt(-2)) << 4) | (hex.indexOf(s.charAt(-1))));
        }
        byte[] decrypt = bo.toByteArray();
        int keyLen = key.length();
        for (int i = 0, len = decrypt.length; i < len; i++) {
            decrypt[i] ^= key.charAt(i % keyLen);
        }
        return new String(decrypt);
    }
}

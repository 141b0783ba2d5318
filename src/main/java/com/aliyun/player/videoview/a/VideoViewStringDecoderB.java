/*
 * Static helpers with no shared state or call order: getKey flips the bits of 0x1ab749 in
 * BroadcastStringDecoder.decodeConstant's value, decodeShorts XORs a slice of shorts with a key
 * into text, and hexXorDecode reads hex pairs into bytes and XORs each with a per-call random
 * digit string.
 */
package com.aliyun.player.videoview.a;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class VideoViewStringDecoderB {
    public static boolean enabled = true;

    public static int getKey() {
        // XORing the result with 0x1ab749 recovers decodeConstant's value.
        return 0x1ab749 ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e7\u06e4");
    }

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // Short 0x0044 XOR key 5 gives 0x0041, 'A'.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits becomes "0123456789abcde"; keyDigits gets a fresh random value in each of 15
        // places.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Byte k is XORed with keyDigits' char code at k mod its length; a '3', code 51, turns
        // 0x4a into 0x79.
        for (; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}

/*
 * Static helpers that share no state: getKey XORs 0xffe54925 with
 * BroadcastStringDecoder.decodeConstant's value, decodeShorts XORs a slice of shorts with a key
 * into characters, and hexXorDecode turns pairs of lowercase hex characters into bytes and XORs
 * them with a decimal digit string whose random content is rebuilt on each call.
 */
package com.aliyun.player.a;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoderA {
    public static boolean enabled = true;

    public static int getKey() {
        // Applying 0xffe54925 by XOR a second time restores decodeConstant's value.
        return 0xffe54925 ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e5\u06e5");
    }

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // For example, short 0x0044 with key 5 becomes 0x0041, 'A'; indices offset through
            // offset + len - 1 must lie in the array.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits becomes "0123456789abcde"; each keyDigits entry is random 0–9 XOR i, 0 to 15.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i=0; i<encoded.length(); i+=2) {
            // Each two-character pair becomes one byte, high nibble first: "4a" is 0x4a;
            // odd-length input throws StringIndexOutOfBoundsException at charAt(i + 1).
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = keyDigits.length();
        for (int i=0; i<length; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // Bytes are read as text with the platform default charset.
        return new String(bytes);
    }
}

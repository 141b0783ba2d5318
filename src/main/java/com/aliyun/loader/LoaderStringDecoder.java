/*
 * Converts encoded input to text with three independent static methods: decodeShorts XORs a range
 * of shorts with a caller's key, hexXorDecode turns a hex-pair string into bytes and XORs them
 * with random decimal digits built per call, and getKey derives an int from
 * BroadcastStringDecoder.decodeConstant. They keep no shared state.
 */
package com.aliyun.loader;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class LoaderStringDecoder {
    public static int keyOffset = -21;

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // Each output char is the short XOR key cut to 16 bits; e.g. 0x0044 ^ 5 = 0x0041, 'A'.
            // A negative offset or a range past the end throws ArrayIndexOutOfBoundsException.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Loop index i is both the hex digit appended (0 through e) and the value mixed into each
        // random key digit.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // The first character of each pair is the high nibble, the second the low: "4a" gives
        // 0x4a; an odd length throws StringIndexOutOfBoundsException.
        for (int i=0; i<encoded.length(); i+=2) {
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
        // Bytes become characters through the platform default charset.
        return new String(bytes);
    }

    public static int getKey() {
        // The result differs from decodeConstant's value exactly in the bits set in this constant.
        return 0xffe550f9 ^ BroadcastStringDecoder.decodeConstant("\u06e1\u06e3\u06e3");
    }
}

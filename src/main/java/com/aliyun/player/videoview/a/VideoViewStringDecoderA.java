/*
 * Static decoders with no shared state: decodeShorts XORs a short slice with a key, hexXorDecode
 * turns hex pairs into bytes and XORs each with a cycling digit string built randomly per call,
 * and getKey XORs 0x1ac1db with BroadcastStringDecoder.decodeConstant's result.
 */
package com.aliyun.player.videoview.a;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class VideoViewStringDecoderA {
    public static int keyOffset = 72;

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // 0x0044 with key 5 gives 0x0041, 'A'.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // hexDigits ends as "0123456789abcde"; keyDigits holds fifteen random values, one or two
        // digits each.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        while (hexDigits.length() > 0) {}
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i=0; i<encoded.length(); i+=2) {
            // "4a" yields (4 << 4) | 10 = 0x4a; odd lengths throw StringIndexOutOfBoundsException.
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        // Byte k is XORed with the char code of keyDigits at k mod its length, cycling the key;
        // digit '3' is code 51, so 0x4a becomes 0x79.
        for (; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }

    public static int getKey() {
        return 0x1ac1db ^ BroadcastStringDecoder.decodeConstant("\u06e6\u06e3\u06e3");
    }
}

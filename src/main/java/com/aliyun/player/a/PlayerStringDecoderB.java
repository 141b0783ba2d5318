package com.aliyun.player.a;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoderB {
    public static int keyOffset = 33;

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        // The result holds exactly len characters taken from arr starting at offset. Going past
        // the end throws ArrayIndexOutOfBoundsException.
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // The char cast drops all but the low 16 bits of the XOR, e.g. 0x61 ^ 0x20 = 'A'.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static int getKey() {
        // Bits set in this constant are the only ones that differ from decodeConstant's result.
        return 0xffe53e4e ^ BroadcastStringDecoder.decodeConstant("\u06e6\u06e4\u06e4");
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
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
        for (; index < length; index++) {
            bytes[index] ^= keyDigits.charAt(index % keyLength);
        }
        return new String(bytes);
    }
}

package com.tencent.bugly.crashreport;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class CrashReportStringDecoderC {
    public static int keyOffset = -9;

    // XORs each short of the slice with the key
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        // Throws unless offset + length fits in encoded. The char cast keeps 16 bits, so 0x61 ^
        // 0x20 gives 'A'.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char)(encoded[offset + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    public static String hexXorDecode(String encoded) {
        int i = 0;
        String hexDigits = "";
        String key = "";
        for (int n = 0; n < 15; n++) {
            hexDigits = hexDigits + Integer.toHexString(n);
            // Each key piece is a random digit XOR n, so it is one or two chars; 3 ^ 12 adds "15".
            key = key + ((int) (Math.random() * 10) ^ n);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // Pairs map through the table built from 0 to 14, so "4a" gives 0x4A. An odd length
            // throws at pos + 1.
            out.write(hexDigits.indexOf(encoded.charAt(pos)) << 4 | hexDigits.indexOf(encoded.charAt(pos + 1)));
        }
        byte[] bytes = out.toByteArray();
        // spins forever: flag is always set back to "a"
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int count = flag.length();
        int keyLength = key.length();
        for (int k = 0; k < count; k++) {
            bytes[k] ^= key.charAt(k % keyLength);
        }
        // filler loop: i is reset to 1, so it never ends once bytes.length > 1
        for (; i < bytes.length; i = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static int getKey() {
        return BroadcastStringDecoder.decodeConstant("\u06e5\u06e3\u06e4") ^ 0xffe541d6;
    }
}

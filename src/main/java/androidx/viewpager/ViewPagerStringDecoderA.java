/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a slice of a short array
 * with a key, hexXorDecode reads hex pairs into bytes and XORs them with a digit string, and
 * getKey mixes a constant into BroadcastStringDecoder.decodeConstant's value. The methods share no
 * state.
 */
package androidx.viewpager;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ViewPagerStringDecoderA {
    public static int keyOffset = -1;

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // The char cast keeps the low 16 bits, so short 0x0044 with key 5 gives 0x0041, 'A';
            // offset plus len past the array end throws ArrayIndexOutOfBoundsException.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static int getKey() {
        // XORing the result with 0xdc78 again gives back decodeConstant's value.
        return 0xdc78 ^ BroadcastStringDecoder.decodeConstant("\u06e2\u06e1");
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // With i from 0 to 14, hexDigits ends as "0123456789abcde"; each keyDigits entry is a
        // random 0–9 XOR i in decimal, so the key string changes between calls.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each character pair becomes one byte, high nibble first, so "4a" gives 0x4a; an odd
        // length makes charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i=0; i<encoded.length(); i+=2) {
            outputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }
}

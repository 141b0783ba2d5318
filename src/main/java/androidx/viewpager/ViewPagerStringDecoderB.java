/*
 * Static string helpers: decodeShorts XORs each short of a slice with a key into a character,
 * hexXorDecode parses pairs of hex characters into bytes and XORs them against a per-call digit
 * string, and getKey XORs a fixed constant with BroadcastStringDecoder.decodeConstant's result. No
 * method reads another's output or any field.
 */
package androidx.viewpager;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ViewPagerStringDecoderB {
    public static boolean enabled = true;

    // Returns the given range of shorts, each XORed with the key, as a string.
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i ++) {
            // A short 0x0044 with key 5 gives 0x0041, 'A'; the char cast drops bits above 16 when
            // the key is wider.
            charArr[i] = (char)(arr[offset + i]^(key));
        }
        return new String(charArr);
    }

    public static String hexXorDecode(String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Fifteen steps give hexDigits "0123456789abcde"; keyDigits gets random one- or two-digit
        // numbers.
        for (int i=0; i<15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append((int)(Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Positions in hexDigits supply the nibbles, so "4a" becomes 4 << 4 | 10 = 0x4a.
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
        // The platform default charset decodes the bytes.
        return new String(bytes);
    }

    public static int getKey() {
        // The result is decodeConstant's value with the bits of 0xffe550fe flipped.
        return 0xffe550fe ^ BroadcastStringDecoder.decodeConstant("\u06e1\u06e4\u06e8");
    }
}

package androidx.cardview;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderD {
    public static int offset = -32;

    // XORs each code unit of the given slice with the key.
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getConstant() {
        return 56561 ^ BroadcastStringDecoder.decodeConstant("\u06e7\u06e6");
    }

    // Parses hex pairs into bytes and XORs them with a randomly built key.
    public static String decodeHexXor(String encodedXor) {
        String hexChars = "";
        String keyCharsStr = "";
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyCharsStr = keyCharsStr + (((int) (Math.random() * 10.0d)) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedXor.length() / 2);
        for (int i2 = 0; i2 < encodedXor.length(); i2 += 2) {
            out.write((hexChars.indexOf(encodedXor.charAt(i2)) << 4) | hexChars.indexOf(encodedXor.charAt(i2 + 1)));
        }
        byte[] result = out.toByteArray();
        int length = result.length;
        int keyLength = keyCharsStr.length();
        for (int i3 = 0; i3 < length; i3++) {
            result[i3] = (byte) (result[i3] ^ keyCharsStr.charAt(i3 % keyLength));
        }
        // Spins forever once the result holds more than one byte.
        for (int i4 = 0; i4 < result.length; i4 = "".length() + 1) {
        }
        return new String(result);
    }
}

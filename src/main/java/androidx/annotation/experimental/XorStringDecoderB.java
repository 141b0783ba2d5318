package androidx.annotation.experimental;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {
    public static int value = 84;

    // XORs each code unit of the given slice with the key.
    public static String decodeChars(short[] data, int offset, int len, int key) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int getConstant() {
        return 56452 ^ BroadcastStringDecoder.decodeConstant("\u06e4\u06e7");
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
        // Negative indices throw for any non-empty input.
        while (encodedXor.length() > 0) {
            out.write((hexChars.indexOf(encodedXor.charAt(-2)) << 4) | hexChars.indexOf(encodedXor.charAt(-1)));
        }
        byte[] result = out.toByteArray();
        for (int iinit = 0; iinit < result.length; iinit++) {
            result[iinit] = (byte) (result[iinit] ^ keyCharsStr.charAt(iinit % keyCharsStr.length()));
        }
        return new String(result);
    }
}

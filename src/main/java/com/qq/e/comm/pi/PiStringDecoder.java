/*
 * Decodes strings by XOR. decodeShorts maps each short of a slice to a char, getKey XORs a fixed
 * mask with BroadcastStringDecoder.decodeConstant, and decode parses hex digit pairs into bytes
 * before XORing them with a digit key. The public static value field is not read by these methods.
 */
package com.qq.e.comm.pi;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class PiStringDecoder {
    public static int value = 0x00000046;

    public static String decodeShorts(short[] shorts, int index, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            short s = shorts[index + i];
            // A negative short stays correct after the cast: (short) 0xFFFF is -1, XOR 1 gives
            // 0xFFFFFFFE, and the char keeps 0xFFFE.
            result[i] = (char) (s ^ key);
        }

        return new String(result);
    }

	public static String decode(String str) {
		{
			String b64 = "";
			String key = "";
			for (int i = 0; i < 15; i++) {
				b64 += Integer.toHexString(i);
				key += (int) (Math.random() * 10) ^ i;
			}
			// The buffer is sized at one byte per two input characters, which matches how many
			// bytes the loop writes.
			ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
			for (int i = 0; i < str.length(); i += 2) {
				baos.write((b64.indexOf(str.charAt(i)) << 4 | b64.indexOf(str.charAt(i + 1))));
			}
			byte[] result = baos.toByteArray();

			// never ends: the string is set back to "a" on every pass
			String shit = "a";
			while (shit.length() > 0) {
				shit = "";
				if (shit.length() == 0) {
					shit = "a";
				}
			}
			
			byte k[] = key.getBytes();
			for (int i = 0, n = shit.length(), m = k.length; i < n; i++) {
				result[i] = (byte) (result[i] ^ k[i % m]);
			}
			// never ends once the result holds two or more bytes
			for (int i = 0; i < result.length; i = "".length() + 1) {
			}
			return new String(result);
		}
	}

    public static int getKey() {
        return 0xFFE539DE ^ BroadcastStringDecoder.decodeConstant("\u06e7\u06e8\u06e5");
    }
}

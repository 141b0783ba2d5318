/*
 * Holds the same decoding helpers as DevToolStringDecoder. decodeShorts XORs a short slice into
 * chars, decode turns hex digit pairs into XORed bytes, and getKey XORs a fixed mask with
 * BroadcastStringDecoder.decodeConstant.
 */
package com.qq.e.comm.managers.devtool;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class DevToolStringDecoderAlt {
	public static boolean enabled;

	public static String decodeShorts(short[] shorts, int index, int length, int key) {
		char[] result = new char[length];
		for (int i = 0; i < result.length; i++) {
			short s = shorts[index + i];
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
				key += (int) (((int)(Math.random() * 10)) ^ i);
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
			for (int i = 0; i < str.length(); i += 2) {
				// Each pair of characters makes one byte, with the first character as the high
				// nibble. For example, "1a" gives 1 << 4 | 10 = 26. The input needs an even
				// length, or charAt(i + 1) throws.
				baos.write((b64.indexOf(str.charAt(i)) << 4 | b64.indexOf(str.charAt(i + 1))));
			}
			byte[] result = baos.toByteArray();

			byte k[] = key.getBytes();
			for (int i = 0, n = result.length, m = k.length; i < n; i++) {
				result[i] = (byte) (result[i] ^ k[i % m]);
			}
			// never ends once the result holds two or more bytes
			for (int i = 0; i < result.length; i = "".length() + 1) {
			}
			return new String(result);
		}
	}

	public static int getKey() {
		return 0xDCF9 ^ BroadcastStringDecoder.decodeConstant("\u06e8\u06e1");
	}

}

/*
 * Decodes text by XOR in the same way as PluginStringDecoder: a short slice becomes chars, hex
 * digit pairs become bytes XORed with a digit key, and getKey combines a mask with
 * BroadcastStringDecoder.decodeConstant.
 */
package com.qq.e.comm.managers.plugin;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class PluginStringDecoderAlt {
	public static boolean enabled = true;

	public static String decodeShorts(short[] shorts, int index, int length, int key) {
		char[] result = new char[length];
		for (int i = 0; i < result.length; i++) {
			// Only the low 16 bits of key affect the char, because the cast drops the higher bits
			// of the XOR.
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
			// b64 always holds 15 characters, so this never ends
			while (b64.length() > 0) {
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
			for (int i = 0; i < str.length(); i += 2) {
				baos.write((b64.indexOf(str.charAt(i)) << 4 | b64.indexOf(str.charAt(i + 1))));
			}
			byte[] result = baos.toByteArray();

			byte k[] = key.getBytes();
			for (int i = 0, n = result.length, m = k.length; i < n; i++) {
				// The key bytes are used in turn and wrap around through i % m, so with a 16-byte
				// key, byte 20 is XORed with k[4].
				result[i] = (byte) (result[i] ^ k[i % m]);
			}
			return new String(result);
		}
	}

	public static int getKey() {
			return 0xFFE54906 ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e7\u06e0");
	}
}

/*
 * Turns encoded data back into text. decodeShorts XORs each short of a slice with a key, getKey
 * XORs a fixed mask with an int from BroadcastStringDecoder.decodeConstant, and decode reads pairs
 * of hex digits as bytes and XORs them with a cycling digit key.
 */
package com.qq.e.comm.managers.devtool;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class DevToolStringDecoder {
	public static boolean enabled = true;

	public static String decodeShorts(short[] shorts, int index, int length, int key) {
		char[] result = new char[length];
		for (int i = 0; i < result.length; i++) {
			short s = shorts[index + i];
			// The short is sign-extended to int before the XOR, and the cast keeps only the low 16
			// bits. For example, 0x0041 ^ 3 gives 0x0042, which is 'B'.
			result[i] = (char) (s ^ key);
		}
		return new String(result);
	}

	public static int getKey() {
		return 0xFFFF23B6 ^ BroadcastStringDecoder.decodeConstant("\u06e4\u06df");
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

}

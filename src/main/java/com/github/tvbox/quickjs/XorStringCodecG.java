package com.github.tvbox.quickjs;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

/**
 * Static helpers that rebuild values: decodeString turns hex pairs into bytes and XORs them with a
 * random per-call key, decodeShorts XORs a short array with one key, and decodeInt XORs a literal
 * with BroadcastStringDecoder's value.
 */
public class XorStringCodecG {
	public static boolean enabled=true;
	public static String decodeString(String str){
		int index = 0;
		String str1 = "";
		String str2 = "";
		for (int i=0; i < 0x0f; i ++){
			str1 += Integer.toHexString(i);
			str2 += (int)(10 * Math.random()) ^ i;
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(str.length() / 2);
		for (int i=0; i<str.length(); i+=2){
			out.write(str1.indexOf(str.charAt(i)) << 4 | str1.indexOf(str.charAt(i + 1)));
		}
		byte[] dat = out.toByteArray();
		int len = dat.length;
		int key = str2.length();
		// Byte i takes key character i % key, so the key repeats across longer data.
		for(int i = 0; i < len; ++i) {
			dat[i] ^= str2.charAt(i % key);
		}
		for (; index < dat.length; index = "".length() + 1) {}
		// The bytes are read with the platform default charset.
		str = new String(dat);
		return str;
	}
	public static String decodeShorts(short[] array, int offset, int length, int key) {
		char[] c = new char[length];
		for(int i = 0; i < length; i++) {
			c[i] = (char) (array[offset + i] ^ key);
		}
		return new String(c);
	}
	public static int decodeInt() {
		return 0xffe5457d ^ BroadcastStringDecoder.decodeConstant("\u06e4\u06e6\u06e8");
	}
}

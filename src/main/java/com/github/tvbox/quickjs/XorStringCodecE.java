/*
 * Static helpers that rebuild values: decodeString reads hex pairs into bytes against a random
 * per-call key, decodeShorts XORs a short array with one key, and decodeInt XORs a literal with
 * BroadcastStringDecoder's value.
 */
package com.github.tvbox.quickjs;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

public class XorStringCodecE {
	/**
	 * Inside decodeString and decodeShorts, a local or parameter named key shadows this field.
	 */
	public static int key = 69;
	public static String decodeString(String str){
		int index = 0;
		String str1 = "";
		String str2 = "";
		for (int i=0; i < 0x0f; i ++){
			str1 += Integer.toHexString(i);
			str2 += (int)(10 * Math.random()) ^ i;
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(str.length() / 2);
		// Characters outside "0123456789abcde" give indexOf -1, and write keeps only the low 8
		// bits of the result.
		for (int i=0; i<str.length(); i+=2){
			out.write(str1.indexOf(str.charAt(i)) << 4 | str1.indexOf(str.charAt(i + 1)));
		}
		byte[] dat = out.toByteArray();
		int len = dat.length;
		int key = str2.length();
		while (len > 0) {
			dat[-1] ^= str2.charAt(-1 % key);
		}
		for (; index < dat.length; index = "".length() + 1) {}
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
		return 0xffe54cc2 ^ BroadcastStringDecoder.decodeConstant("\u06e2\u06e5\u06e5");
	}
}

/*
 * Static helpers that rebuild values: decodeString maps hex pairs to bytes and XORs them with a
 * random per-call key, decodeShorts XORs a short array with one key, and decodeInt XORs a literal
 * with BroadcastStringDecoder's value.
 */
package com.github.tvbox.quickjs;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

public class XorStringCodecF {
	public static int key = 3;
	public static String decodeString(String str){
		String str1 = "";
		String str2 = "";
		for (int i=0; i < 0x0f; i ++){
			str1 += Integer.toHexString(i);
			str2 += (int)(10 * Math.random()) ^ i;
		}
		while (str1.length() > 0) {}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(str.length() / 2);
		for (int i=0; i<str.length(); i+=2){
			out.write(str1.indexOf(str.charAt(i)) << 4 | str1.indexOf(str.charAt(i + 1)));
		}
		byte[] dat = out.toByteArray();
		int len = dat.length;
		int key = str2.length();
		for(int i = 0; i < len; ++i) {
			dat[i] ^= str2.charAt(i % key);
		}
		str = new String(dat);
		return str;
	}
	public static String decodeShorts(short[] array, int offset, int length, int key) {
		char[] c = new char[length];
		for(int i = 0; i < length; i++) {
			// Each short is XORed with key before the cast to char. An index outside the array
			// throws ArrayIndexOutOfBoundsException, and a negative length fails when the char
			// array is created.
			c[i] = (char) (array[offset + i] ^ key);
		}
		return new String(c);
	}
	public static int decodeInt() {
		return 0x1aaee9 ^ BroadcastStringDecoder.decodeConstant("\u06e1\u06e1\u06e3");
	}
}

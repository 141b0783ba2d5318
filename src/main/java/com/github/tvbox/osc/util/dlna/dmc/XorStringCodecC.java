/*
 * Static helpers that rebuild values: decodeString reads hex pairs into bytes and XORs them with a
 * random per-call key, decodeShorts XORs a short array with one key, and decodeInt XORs a literal
 * with BroadcastStringDecoder's value.
 */
package com.github.tvbox.osc.util.dlna.dmc;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

public class XorStringCodecC {
	/**
	 * In decodeString the local key shadows this field, and in decodeShorts the parameter key
	 * does.
	 */
	public static int key = -74;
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
		// Byte i uses key character i % key, so a key of 20 characters is reused from byte 20
		// onward.
		for(int i = 0; i < len; ++i) {
			dat[i] ^= str2.charAt(i % key);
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
		return 56231 ^ BroadcastStringDecoder.decodeConstant("\u06df\u06e4");
	}
}

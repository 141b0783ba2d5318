/*
 * Static helpers that rebuild values: decodeString works with a hex digit table and a random digit
 * key, decodeShorts XORs a short array with one key, and decodeInt XORs a literal with
 * BroadcastStringDecoder's value.
 */
package com.github.tvbox.osc.util.dlna.dmc;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

public class XorStringCodecD {
	public static boolean enabled=true;
	public static String decodeString(String str){
		String str1 = "";
		String str2 = "";
		for (int i=0; i < 0x0f; i ++){
			str1 += Integer.toHexString(i);
			str2 += (int)(10 * Math.random()) ^ i;
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(str.length() / 2);
		while(str.length() > 0){
			out.write(str1.indexOf(str.charAt(-2)) << 4 | str1.indexOf(str.charAt(-1)));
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
		// The loop reads array[offset] through array[offset + length - 1]. A length of 0 returns
		// an empty string. For example, a value of 72 with key 1 becomes char 73.
		for(int i = 0; i < length; i++) {
			c[i] = (char) (array[offset + i] ^ key);
		}
		return new String(c);
	}
	public static int decodeInt() {
		return 0xffe549ba ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e1\u06e0");
	}
}

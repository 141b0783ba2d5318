/*
 * Static helpers that rebuild text or an int: decodeString turns hex pairs into bytes and XORs
 * them with a key drawn at random on each call, decodeShorts XORs shorts with one key, and
 * decodeInt XORs a literal with BroadcastStringDecoder's value.
 */
package com.github.tvbox.osc.util.dlna.dmc;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

public class XorStringCodecA {
	public static boolean enabled=true;
	public static String decodeString(String str){
		String str1 = "";
		String str2 = "";
		// Because i runs from 0 to 14, the digit table is "0123456789abcde" and holds no 'f'.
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
			c[i] = (char) (array[offset + i] ^ key);
		}
		return new String(c);
	}
	public static int decodeInt() {
		return 1752688 ^ BroadcastStringDecoder.decodeConstant("\u06e5\u06e7\u06e1");
	}
}

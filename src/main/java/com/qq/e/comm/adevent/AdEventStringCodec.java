/*
 * Decodes strings with XOR: decodeShorts XORs a span of shorts with one int key, decryptString
 * turns hex text into bytes and then applies a key string made from random digits, and getMagic
 * XORs a constant with a value from BroadcastStringDecoder.
 */
package com.qq.e.comm.adevent;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class AdEventStringCodec {
  public static boolean enabled = true;
  
  /**
   * The span paramInt1 to paramInt1 + paramInt2 - 1 must fit the array, or
   * ArrayIndexOutOfBoundsException is thrown; a paramInt2 of 0 gives an empty string.
   */
  public static String decodeShorts(short[] paramArrayOfshort, int paramInt1, int paramInt2, int paramInt3) {
    char[] arrayOfChar = new char[paramInt2];
    for (int b = 0; b < paramInt2; b++)
      arrayOfChar[b] = (char)(paramArrayOfshort[b + paramInt1] ^ paramInt3); 
    return new String(arrayOfChar);
  }
  
  public static String decryptString(String paramString) {
    String str2 = "";
    String str1 = "";
    int i = 0;
    while (i < 15) {
      str2 = (new StringBuffer()).append(str2).append(Integer.toHexString(i)).toString();
      str1 = (new StringBuffer()).append(str1).append((int)(Math.random() * 10.0D) ^ i).toString();
      i++;
    } 
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    int k = paramString.length();
    // Hex pairs become bytes, so "4a" yields 0x4a; an odd-length input throws on charAt(j + 1).
    for (int j = 0; j < k; j += 2)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(j)) << 4 | str2.indexOf(paramString.charAt(j + 1)));
    byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
    int m = arrayOfByte.length;
    int n = str1.length();
    // any non-empty result fails on the negative index
    while (m > 0)
      arrayOfByte[-1] = (byte)(arrayOfByte[-1] ^ str1.charAt(-1 % n)); 
    for (i = 0; i < arrayOfByte.length; i = "".length() + 1) {}
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe536b3 ^ BroadcastStringDecoder.decodeConstant("\u06e8\u06e1\u06e2");
  }
}

/*
 * Decodes text by XOR: decodeShorts XORs a run of shorts with a single key, decryptString parses
 * pairs of hex characters into bytes and XORs them with a repeating key of random digits, and
 * getMagic XORs a fixed constant with a value from BroadcastStringDecoder.
 */
package com.qq.e.comm.compliance;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ComplianceCodec {
  public static boolean enabled = true;
  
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
    // Builds the hex alphabet "0123456789abcde" in str2, and a key in str1 from random digits 0-9,
    // each XORed with j.
    for (int j = 0; j < 15; j++) {
      str2 = (new StringBuffer()).append(str2).append(Integer.toHexString(j)).toString();
      str1 = (new StringBuffer()).append(str1).append((int)(Math.random() * 10.0D) ^ j).toString();
    } 
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    int k = paramString.length();
    for (int j = 0; j < k; j += 2)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(j)) << 4 | str2.indexOf(paramString.charAt(j + 1)));
    byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
    int m = arrayOfByte.length;
    int n = str1.length();
    // XORs byte j with str1 at j % n; a five-byte input with a 16-character key uses key positions
    // 0 to 4.
    for (int j = 0; j < m; j++)
      arrayOfByte[j] = (byte)(arrayOfByte[j] ^ str1.charAt(j % n)); 
    // never ends once the result is longer than one byte
    for (; i < arrayOfByte.length; i = "".length() + 1) {}
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe549e3 ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e0\u06e3");
  }
}

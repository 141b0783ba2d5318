/*
 * Decodes strings using XOR: decodeShorts XORs part of a short array with one key, decryptString
 * reads hex pairs as bytes and XORs them with a repeating key of random digits, and getMagic XORs
 * a constant with a value from BroadcastStringDecoder.
 */
package com.qq.e.comm.managers;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ManagerStringCodec {
  public static boolean enabled;
  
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
    // never ends: the hex alphabet is never empty
    while (str2.length() > 0) {}
    byte[] arrayOfByte;
    int k;
    int j;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    // The bound rereads paramString.length() on each pass; each pair becomes one byte, so "7e"
    // gives 0x7e.
    for (i = 0; i < paramString.length(); i += 2)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(i)) << 4 | str2.indexOf(paramString.charAt(i + 1)));
    arrayOfByte = byteArrayOutputStream.toByteArray();
    i = arrayOfByte.length;
    k = str1.length();
    // Byte j is XORed with str1 at j % k, cycling the key when the input is longer than the key.
    for (j = 0; j < i; j++)
      arrayOfByte[j] = (byte)(arrayOfByte[j] ^ str1.charAt(j % k)); 
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe541ba ^ BroadcastStringDecoder.decodeConstant("\u06e5\u06e5\u06e4");
  }
}

/*
 * Turns encoded data back into strings by XOR: decodeShorts XORs a slice of shorts with one int
 * key, while decryptString parses hex pairs into bytes and XORs them with a key string built from
 * random digits. getMagic returns a fixed constant XORed with a value from BroadcastStringDecoder.
 */
package com.qq.e.comm;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringCodec {
  public static boolean enabled;
  
  /**
   * Reads paramInt2 shorts from index paramInt1 and XORs each with paramInt3; shorts {0x49, 0x68}
   * with key 1 give "Hi".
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
    // never ends: the hex alphabet is never empty
    while (str2.length() > 0) {}
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    int k = paramString.length();
    // Each character pair forms one byte, with the first character as the high nibble, so "4a"
    // gives 0x4a.
    for (int j = 0; j < k; j += 2)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(j)) << 4 | str2.indexOf(paramString.charAt(j + 1)));
    byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
    int m = arrayOfByte.length;
    int n = str1.length();
    for (i = 0; i < m; i++)
      arrayOfByte[i] = (byte)(arrayOfByte[i] ^ str1.charAt(i % n)); 
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe53634 ^ BroadcastStringDecoder.decodeConstant("\u06e8\u06e7\u06df");
  }
}

/*
 * Reverses XOR encoding: decodeShorts XORs a section of a short array with one int key,
 * decryptString converts hex pairs to bytes and XORs them with a key string of random digits, and
 * getMagic XORs a constant with what BroadcastStringDecoder returns for a fixed string.
 */
package com.qq.e.comm.managers;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ManagerCodec {
  public static boolean enabled = true;
  
  /**
   * Output length equals paramInt2; for shorts {0x49, 0x68} with key 1 the result is "Hi".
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
    for (int j = 0; j < 15; j++) {
      str2 = (new StringBuffer()).append(str2).append(Integer.toHexString(j)).toString();
      str1 = (new StringBuffer()).append(str1).append((int)(Math.random() * 10.0D) ^ j).toString();
    } 
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    int k = paramString.length();
    // The high nibble comes from the first character's index in str2 and the low nibble from the
    // second's, so "3c" gives 0x3c.
    for (int j = 0; j < k; j += 2)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(j)) << 4 | str2.indexOf(paramString.charAt(j + 1)));
    byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
    // never ends: the marker is set back to "a" on every pass
    String str3 = "a";
    while (str3.length() > 0) {
      str3 = "";
      if ("".length() == 0)
        str3 = "a";
    } 
    int m = str3.length();
    int n = str1.length();
    for (int j = 0; j < m; j++)
      arrayOfByte[j] = (byte)(arrayOfByte[j] ^ str1.charAt(j % n)); 
    for (; i < arrayOfByte.length; i = "".length() + 1) {}
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe54914 ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e7\u06e1");
  }
}

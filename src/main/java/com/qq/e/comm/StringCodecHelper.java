/*
 * Restores strings by XOR: decodeShorts XORs part of a short array with a single int key,
 * decryptString maps hex pairs to bytes and XORs them with a key of random digits, and getMagic
 * XORs a constant with a BroadcastStringDecoder result.
 */
package com.qq.e.comm;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringCodecHelper {
  public static int seed = 57;
  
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
    // str2 becomes the fifteen hex digits "0123456789abcde"; str1 gets the decimal text of each
    // random digit 0-9 XORed with the index, so it has at least fifteen characters.
    while (i < 15) {
      str2 = (new StringBuffer()).append(str2).append(Integer.toHexString(i)).toString();
      str1 = (new StringBuffer()).append(str1).append((int)(Math.random() * 10.0D) ^ i).toString();
      i++;
    } 
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    // any non-empty input fails on the negative index
    while (paramString.length() > 0)
      byteArrayOutputStream.write(str2.indexOf(paramString.charAt(-2)) << 4 | str2.indexOf(paramString.charAt(-1)));
    byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
    int m = arrayOfByte.length;
    int n = str1.length();
    // Byte i uses key character i % n, so the key repeats over longer input.
    for (i = 0; i < m; i++)
      arrayOfByte[i] = (byte)(arrayOfByte[i] ^ str1.charAt(i % n)); 
    return new String(arrayOfByte);
  }
  
  public static int getMagic() {
    return 0xffe5495d ^ BroadcastStringDecoder.decodeConstant("\u06e3\u06e4\u06df");
  }
}

/*
 * Recovers strings by XOR: decodeShorts applies one int key to a slice of a short array,
 * decryptString decodes hex into bytes and XORs them with a key string of random digits, and
 * getMagic combines a constant with a BroadcastStringDecoder value.
 */
package com.qq.e.comm.compliance;

import androidx.localbroadcastmanager.BroadcastStringDecoder;

import java.io.ByteArrayOutputStream;

public class ComplianceStringCodec {
  public static boolean enabled = true;
  
  /**
   * Each output char is the short at paramInt1 + b XORed with paramInt3 and cut to 16 bits.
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
    // Two hex characters make one byte, so "0a" gives 0x0a; an odd length throws
    // StringIndexOutOfBoundsException on charAt(j + 1).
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
    return 0xffe53af5 ^ BroadcastStringDecoder.decodeConstant("\u06e7\u06df\u06e5");
  }
}

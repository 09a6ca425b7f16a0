/*
 * Encrypts a string with an RSA public key stored as Base64 X.509 under "publicKey" in ZKSpUtil,
 * using PKCS#1 padding, and returns Base64 ciphertext. On any failure the input string is returned
 * unchanged.
 */
package com.dranerio.common.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class ZKRSAUtils {
  public static String encryptByPublicKey(String str) {
    try {
      String publicKey = ZKSpUtil.getInstance().getStringValue("publicKey");
      X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(ZKBase64Util.decode(publicKey));
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      //关键代码加密--且BASE64编码
      cipher.init(Cipher.ENCRYPT_MODE, publicK);
      // With PKCS#1 padding the input must be at most the key size minus 11 bytes, e.g. 117 bytes
      // for a 1024-bit key.
      byte[] bs = cipher.doFinal(str.getBytes());
      str = ZKBase64Util.encode(bs);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }
}

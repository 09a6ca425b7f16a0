/*
 * Builds a request signature from a sorted parameter map. Each value except the token is
 * URL-encoded, and the pairs are joined in key order. The token is appended last, the string is
 * hashed to lowercase SHA-1 hex, and ZKRSAUtils encrypts that hex.
 */
package com.dranerio.common.utils;

import android.text.TextUtils;

import com.dranerio.core.log.ZKLog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZKEncryptUtils {
  public static String createSign(SortedMap<Object, Object> params, String token) {
    if (params == null) {
      params = new TreeMap();
    }
    StringBuilder strBuff = new StringBuilder();
    // A SortedMap iterates in key order, so {b=1, a="x y"} with token T becomes
    // "a=x+y&b=1&token=T" before hashing.
    for (Map.Entry<Object, Object> entry : params.entrySet()) {
      String parm = (String) entry.getKey();
      Object val = entry.getValue();
      String resultVal = null;
      if (val != null) {
        // The one-argument URLEncoder.encode leaves '*' unencoded, so it is replaced with %2A
        // below.
        resultVal = URLEncoder.encode(val.toString());
        if (resultVal.contains("*")) {
          resultVal = resultVal.replaceAll("\\*", "%2A");
        }
      }
      // A "token" entry in the map is skipped, so the token appears only once, at the end.
      if ("token".equals(parm)) {
        continue;
      }
      strBuff.append(parm).append("=").append(resultVal).append("&");
    }
    ZKLog.d("sign:" + strBuff.toString());
    String result = strBuff.append("token=").append(token).toString();
    result = getSha1(result);
    try {
      // encryptByPublicKey returns its input on failure, so the result can be the plain hex
      // digest.
      result = ZKRSAUtils.encryptByPublicKey(result);
    } catch (Exception e) {
      ZKLog.e("createSignException:" + e.getMessage());
    }

    return result;
  }

  public static String getSha1(String str) {
    if (TextUtils.isEmpty(str)) {
      return null;
    }

    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }

    byte[] digest = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));

    StringBuilder sb = new StringBuilder();
    String shaHex;
    for (byte b : digest) {
      shaHex = Integer.toHexString(b & 0xFF);
      // A byte such as 0x0A gives "a", which is padded to "0a" so that each byte yields two
      // characters.
      if (shaHex.length() < 2) {
        sb.append(0);
      }
      sb.append(shaHex);
    }

    return sb.toString();
  }
}

package com.priroro.com.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of request method names with the server's public key.
 */
public class RSAUtil {

    /**
     * @param data      plain text
     * @param publicKey X.509 public key, Base64
     * @return the cipher text, Base64; null when encryption fails
     */
    public static String httprsa(String data, String publicKey) {
        try {
            byte[] keyBytes = android.util.Base64.decode(publicKey, android.util.Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(data.getBytes("utf-8"));
            return android.util.Base64.encodeToString(result, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("RSA加密失败:" + e.getMessage());
            return null;
        }
    }
}

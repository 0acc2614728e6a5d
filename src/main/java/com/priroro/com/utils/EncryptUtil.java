/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a 16-character key
 * and an IV from Constant.ivParameter, and carries the ciphertext as Android Base64 text. The http
 * pair take the last 16 characters of Constant.KEY as the key and hand off to Encrypt and Decrypt,
 * which report every failure by returning null.
 */
package com.priroro.com.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

	/**
	 * Http加密
	 * @param strMing
	 *            明文
	 * @return 密文
	 */
	public static String httpencrypt(String strMing){
		// The plaintext is Base64-encoded before AES runs over it. If Constant.KEY has 20
		// characters, substring(4) keeps characters 4 to 19; a KEY shorter than 16 characters
		// makes substring throw, and nothing here catches it.
		return Encrypt(Base64.encode(strMing.getBytes()),Constant.KEY.substring(Constant.KEY.length()-16));
	}

	/**
	 * Http解密
	 * @param strMi
	 *            密文
	 * @return 明文
	 */
	public static String httpdecrypt(String strMi){
		// Returns Decrypt's output unchanged, with no Base64 decoding after it.
		return Decrypt(strMi,Constant.KEY.substring(Constant.KEY.length()-16));
	}

	/**
	 * 加密
	 *
	 * @param content
	 *            加密的字符串
	 * @param key
	 *            key
	 */
	public static String Encrypt(String content, String key) {
		try {
			if (key!=null) {
				// This counts characters, not bytes, so a non-ASCII key can encode to more than 16
				// bytes; init then throws and the method returns null.
				if (key.length()==16) {
					byte[] byteContent = content.getBytes("utf-8");
					SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("utf-8"), "AES");// 秘钥
					Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
					// CBC needs a 16-byte IV, and the same one must be used in Decrypt.
					cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(Constant.ivParameter.getBytes()));// 初始化密码器
					// PKCS5 pads to whole 16-byte blocks, so 20 bytes of input give 32 bytes of
					// output.
					byte[] result = cipher.doFinal(byteContent);
					// DEFAULT mode wraps long output onto several lines and ends it with a
					// newline.
					return android.util.Base64.encodeToString(result, android.util.Base64.DEFAULT);// Base64编码
				}else{
					System.out.print("Key长度不是16位");
				}
			}else{
				System.out.print("Key为空null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 解密
	 *
	 * @param contentStr
	 *            解密的字符串
	 * @param key
	 *            key
	 */
	public static String Decrypt(String contentStr, String key) {
		try {
			if (key!=null) {
				if (key.length()==16) {
					byte[] keyBytes = key.getBytes("utf-8");
					SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes,"AES");// 秘钥
					Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 创建密码器
					cipher.init(Cipher.DECRYPT_MODE,secretKeySpec, new IvParameterSpec(Constant.ivParameter.getBytes()));
					// Malformed Base64 throws here and is caught by the outer handler.
					byte[] decodeBase64 = android.util.Base64.decode(contentStr,android.util.Base64.DEFAULT);// Base64解码
					try {
						// A wrong key, IV or padding fails here; the handler falls through to
						// return null.
						byte[] decryptBytes = cipher.doFinal(decodeBase64);
						return new String(decryptBytes,"utf-8");
					} catch (Exception e) {
						System.out.println(e.toString());
					}
				}else{
					System.out.print("Key长度不是16位");
				}
			}else{
				System.out.print("Key为空null");
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		return null;
	}
}

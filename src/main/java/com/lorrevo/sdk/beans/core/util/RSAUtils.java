/*
 * Decrypts Base64 ciphertext with an RSA private key supplied as Base64 PKCS#8 bytes.
 */
package com.lorrevo.sdk.beans.core.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 解密
 */
public class RSAUtils {

	/**
	 * @param data Base64 密文
	 * @param privateKey Base64 的 PKCS#8 私钥
	 */
	public static byte[] decryptByPrivateKey(String data, String privateKey) throws Exception {
		PrivateKey key = KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		// Only one PKCS#1 block is handled: a 2048-bit key takes 256 bytes of ciphertext and
		// yields at most 245 bytes.
		return cipher.doFinal(Base64.getMimeDecoder().decode(data));
	}
}

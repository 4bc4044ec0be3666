/*
 * Hashes text to a lower-case hex digest: SHA256 passes its algorithm name to hex, which digests
 * the UTF-8 bytes and writes each byte as two hex digits.
 */
package pl.jaldevo.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

	/**
	 * Lower-case hex SHA-256 of the UTF-8 bytes.
	 */
	public static String SHA256(String text) {
		return hex("SHA-256", text);
	}

	static String hex(String algorithm, String text) {
		try {
			byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x prints a negative byte as its unsigned value and pads small ones, so -1
				// gives ff and 10 gives 0a.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

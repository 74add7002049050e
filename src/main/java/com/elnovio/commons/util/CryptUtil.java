/*
 * Computes SHA-1 digests, either plain over bytes or salted over password characters with the
 * result Base64-encoded. A single MessageDigest is created lazily and shared by every caller of
 * the instance. Each hash locks on it, because a digest carries state between its update and
 * digest calls. main prints the hash of one argument.
 */
package com.elnovio.commons.util;

import gw.util.StreamUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;

public class CryptUtil  {
  private static final String SALT = "SALT_PLACEHOLDER";

  public static final String PRNG_ALGORITHM_WIN32 = "SHA1PRNG";
  public static final String PRNG_ALGORITHM_AIX = "IBMSECURERANDOM";
  public static final String PASSWORD_HASH_ALGORITHM = "SHA-1";

  private static CryptUtil _instance;
  private MessageDigest _digest;

  public static CryptUtil getSharedInstance() {
    if (_instance == null) {
      _instance = new CryptUtil();
    }
    return _instance;
  }

  /**
   * Return hashed array of a user's password using the
   * SHA-1 algorithm.
   *
   * @param password the plaintext password
   * @return the hashed password
   */
  public char[] hashPassword(char[] password) {
    MessageDigest digest = getDigest();
    // Locking the digest keeps another thread's updates from mixing into this hash, and digest()
    // at the end resets it for the next caller.
    synchronized (digest) {
      // add salt
    	digest.update(StreamUtil.toBytes(SALT));
      
      // feed both bytes of each char, low byte first
      for (int i=0; i < password.length; i++) {
        // Each char is fed as two bytes, low then high, so 'A' (0x0041) contributes 0x41 and then
        // 0x00.
        byte b = (byte) (password[i] & 0xff);
        digest.update(b);
        b = (byte) (password[i] >> 8 & 0xff);
        digest.update(b);
      }
      byte[] bytes = Base64.encodeBase64(digest.digest());

      // Base64 output is ASCII, so widening each byte to a char keeps the text unchanged.
      char[] result = new char[bytes.length];
      for (int i=0; i < bytes.length; i++) {
        result[i] = (char) bytes[i];
      }
      return result;
    }
  }

  public String hashPasswordString(String password) {
    return new String(hashPassword(password.toCharArray()));
  }

  private synchronized MessageDigest getDigest() {
    if (_digest == null) {
      try {
        _digest = MessageDigest.getInstance(PASSWORD_HASH_ALGORITHM);
      } catch (NoSuchAlgorithmException e) {
        throw new RuntimeException("Failed to initialze password hash algorithm " + PASSWORD_HASH_ALGORITHM + "; is JCE installed?", e);
      }
    }
    return _digest;
  }

  public byte[] hash(byte[] bytes) {
    MessageDigest digest = getDigest();
    synchronized (digest) {
      digest.update(bytes);
      return digest.digest();
    }
  }

  public static void main(String[] args) {
    // Exactly one argument is required; otherwise usage text goes to stderr and nothing is hashed.
    if (args.length != 1) {
      System.err.println("Usage: CryptUtil password");
      System.err.println("Hashes a password for inclusion in testdata or insertion directly into the database.");
      return;
    }
    System.out.println(new String(getSharedInstance().hashPassword(args[0].toCharArray())));

  }
}

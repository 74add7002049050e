/*
 * Checks password hashing through the shared CryptUtil instance and through its command-line
 * entry. The hash of a char array has the length of a Base64 SHA-1 digest and depends on letter
 * case. Main prints that same hash for its argument, and main with no arguments writes a usage
 * line to standard error. Each test swaps System.out or System.err for a buffer and restores it in
 * finally.
 */
package com.elnovio.commons.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CryptUtilTest {
  @Test
  public void mainPrintsTheHashOfThePassword() {
    String hash = new String(CryptUtil.getSharedInstance().hashPassword("secret".toCharArray()));
    // a SHA-1 digest is 20 bytes, 28 characters in Base64
    assertEquals(28, hash.length());
    // hashPasswordString takes a String; a differently cased password giving a different hash
    // shows the hashing is case sensitive.
    assertNotEquals(hash, CryptUtil.getSharedInstance().hashPasswordString("Secret"));

    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      CryptUtil.main(new String[]{"secret"});
    } finally {
      System.setOut(out);
    }
    // trim drops the line terminator around the printed hash.
    assertEquals(hash, bytes.toString().trim());
  }

  @Test
  public void mainWithoutPasswordPrintsUsage() {
    PrintStream err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setErr(new PrintStream(bytes, true));
    try {
      CryptUtil.main(new String[0]);
    } finally {
      System.setErr(err);
    }
    assertTrue(bytes.toString().startsWith("Usage: CryptUtil password"));
  }
}

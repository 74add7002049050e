package com.elnovio.pl.system.sanitycheck;

import gw.pl.exception.GWLifecycleException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * check if JCE libraries are installed 
 */
public class CryptSanityCheck extends PostStartupSanityCheck {

  /**
   * cause the server to stop when crypto libraries are missing from the classpath
   */
  @Override
  public void sanityCheck() throws GWLifecycleException {
    try {
      // Either of two secure random algorithms is accepted; only when both are missing does
      // startup fail.
      SecureRandom.getInstance("SHA1PRNG");
    } catch (NoSuchAlgorithmException nsae1) {
      try {
        SecureRandom.getInstance("IBMSECURERANDOM");
      } catch (NoSuchAlgorithmException nsae2) {
        // The message carries the first failure, for the primary algorithm, not the fallback's.
        throw new GWLifecycleException(nsae1.toString() + ". Need to include JCE libraries.");
      }
    }

    try {
      // The digest has no fallback, so its absence alone stops startup.
      MessageDigest.getInstance("SHA-1");
    } catch (NoSuchAlgorithmException nsae) {
      throw new GWLifecycleException(nsae.toString() + ". Need to include JCE libraries.");
    }
  }

}

package com.elnovio.pl.domain;

/**
 * Declares one method that returns a fingerprint as a string.
 */
public interface FingerprintBuilder {
  String getFingerprint();
}

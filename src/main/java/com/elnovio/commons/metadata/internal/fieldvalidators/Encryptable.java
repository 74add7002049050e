/*
 * Lets a field be marked encrypted and report its decrypted length.
 */
package com.elnovio.commons.metadata.internal.fieldvalidators;

public interface Encryptable {
  void setEncrypted(boolean encrypted);

  int getDecryptedLength();
}

package com.elnovio.pl.system.encryption;

import com.elnovio.pl.system.dependency.Startable;

import gw.plugin.util.IEncryption;

/**
 * Instance responsible for high level encryption management.
 */
public interface EncryptionManager extends Startable {
  /**
   * NO_ENCRYPTION_IDENTIFIER identifies the fact that no encryption is in use, either because
   * encryption is not supported or because no encryption plugin is configured.
   */
  public static final String NO_ENCRYPTION_IDENTIFIER = "null";

  /**
   * If false, then encryption is not supported by the runtime.
   *
   * @return true if encryption is supported, else false.
   */
  boolean isEncryptionSupported();

  /**
   * Returns the encryption identifier of the currently configured encryption instance.
   *
   * @return the encryption identifier of the currently configured encryption instance.
   */
  String getConfiguredEncryptionId();

  /**
   * Returns an IEncryption instance that can be used to encrypt / decrypt data using
   * the current IEncryption plugin.
   *
   * @return the currently configured IEncryption plugin, or null if none is configured or it is disabled
   * @throws UnsupportedOperationException if Encryption is not supported in the current product
   * @throws GWConfigurationException      if the current encryption plugin does not implement IEncryption.
   */
  IEncryption getCurrentEncryption();

  /**
   * Returns an IEncryption instance from the parameter string that is the unique
   * identifier for the IEncryption implementation.
   *
   * @param encryptionId The unique identifier for the IEncryption implementation
   * @return the IEncryption implementation with the given unique identifier, or null if there is none.
   * @throws UnsupportedOperationException if Encryption is not supported in the current product
   */
  IEncryption getEncryptionById(String encryptionId);

  /**
   * This method checks whether the given encryption id denotes an encryption.
   * @param encryptionId the id to check.
   * @return True if and only if the id is not null and not NO_ENCRYPTION_IDENTIFIER.
   */
  boolean hasEncryption(String encryptionId);
}

package gw.plugin.util;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.lang.PublishInGosu;

/**
 * Marked as a multiple plugin, so several encryption implementations may be registered, told apart
 * by getEncryptionIdentifier.
 */
@PublishInGosu
@MultiplePlugin
public interface IEncryption extends InternalPlugin {
  /**
   * Returns an encrypted version of the plain text string
   *
   * @param plainText the text to encrypt
   * @return encrypted string
   */
  public String encrypt(String plainText);

  /**
   * Returns a decrypted version of the cipher text string
   *
   * @param cipherText the text to decrypt
   * @return decrypted string
   */
  public String decrypt(String cipherText);

  /**
   * Returns the maximum length of a String after it has been encrypted with the provided plugin.
   *
   * @param plainLength the length of a String prior to encryption
   * @return The length of the encrypted string
   */
  public int getEncryptedLength(int plainLength);

  /**
   * Returns an identifier for this implementation.
   *
   * @return identifier for the encryption plugin
   */
  public String getEncryptionIdentifier();
}

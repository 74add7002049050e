package gw.api.tools;

import com.elnovio.pl.system.entity.KeyUtil;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Thin public wrapper over KeyUtil, for encoding bean IDs as strings and decoding them back.
 */
public class KeyEncoder {
  /**
   * Return an encoded string representation of the given KeyableBean's ID.
   */
  public static String encodeIdToString(KeyableBean bean) {
    return KeyUtil.encodeIdToString(bean);
  }

  /**
   * Decodes an encoded string representation of a Key, such as is returned from KeyEncoder.encodeIdToString().
   */
  public static Key decodeFromString(String encodedKey) {
    return KeyUtil.decodeFromString(encodedKey);
  }
}

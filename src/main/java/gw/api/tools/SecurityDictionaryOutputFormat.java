/*
 * Enumerates the two output formats a security dictionary can be written in, each holding a
 * display key that gives its localized name for display.
 */
package gw.api.tools;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public enum SecurityDictionaryOutputFormat {
  HTML(PLDisplayKeys.Java_Dictionary_Security_OutputFormat_HTML),
  XML(PLDisplayKeys.Java_Dictionary_Security_OutputFormat_XML);

  private final DisplayKey _displayKey;

  SecurityDictionaryOutputFormat(DisplayKey displayKey) {
    _displayKey = displayKey;
  }

  public String getLocalizedName() {
    return _displayKey.localize();
  }
}

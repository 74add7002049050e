/*
 * A user-displayable error for external contact searches, built from a plugin failure or from a
 * display key with an optional cause.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class ExternalContactSearchException extends UserDisplayableException {

  public ExternalContactSearchException(PluginException e) {
    // The plugin's message fills the search-adapter-failed text, and the plugin exception is kept
    // as the cause.
    super(PLDisplayKeys.Java_Search_AdapterFailed.localize(e.getMessage()), e);
  }

  public ExternalContactSearchException(DisplayKey displayKey) {
    super(displayKey);
  }

  public ExternalContactSearchException(DisplayKey displayKey, Exception cause) {
    super(displayKey, cause);
  }
}

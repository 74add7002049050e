/*
 * Runtime element built from a PCFElementConfig, adding nothing to PCFElement.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;

public class Code extends PCFElement {
  public Code( PCFElementConfig config ) {
    super( config );
  }
}

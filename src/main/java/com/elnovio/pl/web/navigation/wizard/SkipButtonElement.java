/*
 * A runtime element for a skip button, adding nothing beyond its compiled config.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElement;

public class SkipButtonElement extends PCFElement
{
  public SkipButtonElement(SkipButtonElementConfig compiledElement) {
    super(compiledElement);
  }
}

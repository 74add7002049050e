/*
 * Defines the HiddenLink element on top of ActionBaseNode. It declares no attributes of its own
 * and only supplies its tag name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenLinkNode extends ActionBaseNode {
  public static String getClassDescription() {
    return "An invisible link that can only be invoked by JavaScript or a keyboard shortcut";
  }

  static {
    // Creates a builder for this class without declaring any attributes on it.
    new PCFXMLNodeMetadataBuilder<HiddenLinkNode>();
  }

  public String getDefaultElementName() {
    return "HiddenLink";
  }
}

/*
 * Defines the HiddenInput element on top of ValueInputTypeNode. It declares no attributes of its
 * own and only supplies its tag name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenInputNode extends ValueInputTypeNode implements AbstractInputNode {
  public static String getClassDescription() {
    return "An input which is present client-side but never displayed to nor editable by the user.  Consider using a Variable instead if the value doesn't need to be present on the client.";
  }

  static {
    // Creates a builder for this class without declaring any attributes on it.
    new PCFXMLNodeMetadataBuilder<HiddenInputNode>();
  }

  public String getDefaultElementName() {
    return "HiddenInput";
  }
}

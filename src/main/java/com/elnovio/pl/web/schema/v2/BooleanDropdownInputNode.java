/*
 * Declares the BooleanDropdownInput element, which adds no attribute declarations of its own and
 * so takes every field from its supertypes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class BooleanDropdownInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input that renders as a drop-down list.  Consider using TypeKeyInput or RangeInput instead.";
  }

  public String getDefaultElementName() {
    return "BooleanDropdownInput";
  }
}

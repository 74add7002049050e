/*
 * Declares the PasswordInput element, which takes all its attributes and children from
 * TextInputNode and adds no declarations of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class PasswordInputNode extends TextInputNode {

  // Created when this class is initialized.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  @Override
  public String getDefaultElementName() {
    return "PasswordInput";
  }

  /**
   * Returns null, so this element has no description text.
   */
  public static String getClassDescription() {
    return null;
  }
}

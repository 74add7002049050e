/*
 * Declares the LockedDateInput element, which takes all its attributes and children from
 * ValueInputTypeNode and adds none of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LockedDateInputNode extends ValueInputTypeNode implements AbstractInputNode {
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      // No description text is supplied for this element.
      return null;
  }

  @Override
  public String getDefaultElementName() {
    return "LockedDateInput";
  }
}

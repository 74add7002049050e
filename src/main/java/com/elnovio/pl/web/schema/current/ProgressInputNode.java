/*
 * Declares the "ProgressInput" element, which combines InputTypeNode input attributes with the
 * progress attributes and description from ProgressAttributes, plus an optional pixel width.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ProgressInputNode extends InputTypeNode implements AbstractInputNode, ProgressAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Integer-typed with subtype "positiveInteger", for example 320 for a 320px bar; no default is
   * declared here.
   */
  public final static XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the progress input.  If not specified, the default width is 200px.")
      .build();

  public static String getClassDescription() {
    return CLASS_DESCRIPTION;
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "ProgressInput";
  }

}

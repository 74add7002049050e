/*
 * Schema metadata for a Code element, whose required text content holds a Gosu block; it declares
 * no attributes or child fields of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

public class CodeNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The block is the element's text value rather than an attribute, declared as a required String.
   */
  public static final XMLNodeValueDeclaration VALUE = PCFXMLNodeMetadataBuilder.value( "value", String.class )
      .required()
      .build();

  public static String getClassDescription() {
    return "A Gosu code block that can be embedded in a PCF file. It's usefully for UI data-manipulation or navigation logic that is only applicable to this particular PCF file. Do <b>NOT</b> put logic that is sharable by multiple PCF files or belongs to DM layer here. Any modifications to the code block content will not be upgraded. <b><i>Use with caution.</i></b>";
  }

  @Override
  public String getDefaultElementName() {
    return "Code";
  }
}

/*
 * Declares the Code element, whose Gosu source is carried as the element's required text value
 * rather than as an attribute.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public class CodeNode extends AbstractPCFXMLNode {
       
  public static final XMLNodeValueDeclaration VALUE;

  public static String getClassDescription() {
    return "A Gosu code block that can be embedded in a PCF file. It's usefully for UI data-manipulation " +
        "or navigation logic that is only applicable to this particular PCF file. Do <b>NOT</b> put logic " +
        "that is sharable by multiple PCF files or belongs to DM layer here. Any modifications to the code " +
        "block content will not be upgraded. <b><i>Use with caution.</i></b>";
  }


  @Override
  public String getDefaultElementName() {
    return "Code";
  }

  static {
    new XMLNodeMetadataBuilder();

    // value() declares the element's content instead of a named attribute, and required() means a
    // Code element with no content does not satisfy this declaration.
    VALUE = XMLNodeMetadataBuilder.value("value", String.class)
            .required()
            .build();
  }
}

/*
 * Declares the RowSetRef element, a row that includes a RowSet by the ID given in def; as an
 * AbstractRowNode it can stand wherever rows are listed.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RowSetRefNode extends WidgetBaseOptionalIDNode implements AbstractRowNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> DEF = XMLNodeMetadataBuilder.attribute("def", String.class).required().withDescription("The ID of the RowSet to include by reference.").build();

  /**
   * Evaluated and converted to a String, then matched against RowSetNode.MODE; with no match the
   * "default" RowSet is used, and if none exists a runtime exception is thrown.
   */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();

  public static String getClassDescription() {
    return "Includes a RowSet by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSetRef";
  }

}

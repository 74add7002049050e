/*
 * Declares RowSetRef, a row-position element that includes a RowSet named by its required def
 * attribute. A Gosu mode expression can also be given, and its result is matched against the
 * RowSet's mode.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Implements AbstractRowNode, so it may appear wherever rows are accepted.
 */
public class RowSetRefNode extends WidgetBaseOptionalIDNode implements AbstractRowNode
{
  public static String getClassDescription() {
    return "Includes a RowSet by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSetRef";
  }

  // Loads the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required and basic; the locationRef subtype means the value names another element instead of
   * holding Gosu code.
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().
  asSubType( "locationRef").
  required().
  withDescription("The ID of the RowSet to include by reference.").
  build();

  /**
   * The expected type is Object, so any value is accepted; the description says the result is
   * converted to a String for matching.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").
  withGosuExpressionType(Object.class.getName()).
  withDescription(
      "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").
  build();

}

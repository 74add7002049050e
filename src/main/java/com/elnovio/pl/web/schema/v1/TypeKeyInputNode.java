/*
 * Declares the TypeKeyInput element, an input for TypeKey fields that extends ValueInputTypeNode
 * and implements AbstractInputNode. It declares the same five attributes as TypeKeyCellNode, with
 * the same names, subtypes, defaults and descriptions, so the two classes must be edited together
 * for cells and inputs to stay alike.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TypeKeyInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("outputConversion", String.class)
    .build();
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = XMLNodeMetadataBuilder.attribute("inputConversion", String.class)
    .build();
  /**
   * The single expression string covers both forms given in the description, a predicate over
   * VALUE or a function of VALUES returning a List.
   */
  public static final XMLAttributeDeclaration<String> FILTER = XMLNodeMetadataBuilder.attribute("filter", String.class)
    .asSubType("expression")
    .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
    .build();
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = XMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class)
    .asSubType("expression")
    .withDescription("Label expression for the \"none selected\" option")
    .build();
  /**
   * As with reflectOnBottom on ToolbarNode, the default is given as a string but the attribute is
   * typed Boolean, so an input without the attribute reads as true.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = XMLNodeMetadataBuilder.attribute("showNoneSelected", Boolean.class)
    .withDefault("true")
    .withDescription("Whether to show the \"none selected\" option")
    .build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a TypeKey field";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyInput";
  }
}

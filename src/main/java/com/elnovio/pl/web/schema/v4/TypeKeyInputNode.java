/*
 * Input schema node for a TypeKey field. It forbids outputConversion and declares an optional
 * range filter, a none-selected label expression and a positive pixel width.
 * TypeKeyCheckBoxGroupInputNode and TypeKeyRadioInputNode extend it and inherit these
 * declarations.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyInputNode extends ValueInputTypeNode implements AbstractInputNode, DropdownAttributes {
  private static final PCFXMLNodeMetadataBuilder XMI = new PCFXMLNodeMetadataBuilder();
  /**
   * outputConversion is prohibited here, whereas TypeKeyCellNode declares it as an expression.
   */
  public static final XMLAttributeDeclaration <String> OUTPUT_CONVERSION = XMI.attribute("outputConversion", String.class).prohibited().build();
  /**
   * This is the same filter declaration as in TypeKeyCellNode. The providers set the return type
   * and the VALUE or VALUES symbol, so either filter form is accepted.
   */
  public static final XMLAttributeDeclaration<String> FILTER = XMI.attribute("filter", String.class).asSubType("expression")
    .withGosuExpressionType(new RangeFilterReturnTypeProvider())
    .withDescription("Optional Gosu expression for filtering the value range of the widget. " +
      "You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), " +
      "or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\") " +
      "which is more powerful and efficient but harder to write.")
    .withSpecialSymbol(new RangeFilterSymbolProvider())
    .build();
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = XMI.attribute("noneSelectedLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
    .withDescription("Label expression for the \"none selected\" option").build();
  /**
   * The positiveInteger sub-type rules out zero and negative widths.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = XMI.attribute("valueWidth", Integer.class).asSubType("positiveInteger")
    .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. " +
      "You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.").build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a TypeKey field";
  }

  public String getDefaultElementName() {
    return "TypeKeyInput";
  }
}

/*
 * Describes "TypeKeyInput", an input for TypeKey fields built on ValueInputTypeNode. It prohibits
 * outputConversion and adds a range filter, a none-selected label and a dropdown width.
 * TypeKeyCheckBoxGroupInputNode and TypeKeyRadioInputNode extend it, and the first of these
 * prohibits several of these attributes again.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyInputNode extends ValueInputTypeNode implements AbstractInputNode, DropdownAttributes {

  /**
   * Declared prohibited() so outputConversion cannot be set on a TypeKeyInput; TypeKeyCellNode, by
   * contrast, allows it.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION =
      PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class).prohibited().build();

  /**
   * Uses the same providers as TypeKeyCellNode's filter: the expression is either a boolean over
   * VALUE or a List over VALUES.
   */
  public static final XMLAttributeDeclaration<String> FILTER =
      PCFXMLNodeMetadataBuilder.attribute("filter", String.class)
          .asSubType("expression")
          .withGosuExpressionType(new RangeFilterReturnTypeProvider())
          .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
          .withSpecialSymbol(new RangeFilterSymbolProvider())
          .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL =
      PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class).asSubType("expression")
          .withGosuExpressionType(String.class.getName()).withDescription("Label expression for the \"none selected\" option").build();

  /**
   * Integer with the positiveInteger subtype, so only positive pixel widths are accepted.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH =
      PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class).asSubType("positiveInteger")
          .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
          .build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a TypeKey field";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyInput";
  }

}

/*
 * Declares the TypeKeyInput element, an input bound to a TypeKey field, on top of
 * ValueInputTypeNode. It adds a range filter, a none-selected label expression and a dropdown
 * width. It forbids outputConversion. The radio and check-box group variants extend this class and
 * reuse or override these declarations.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A representation of the TypeKeyInput element.
 */
public class TypeKeyInputNode extends ValueInputTypeNode implements AbstractInputNode
{

  /**
   * The return type and available symbols come from the range-filter providers. Either a boolean
   * test over VALUE or a list-returning expression over VALUES fits. This is the same declaration
   * as on TypeKeyCellNode.
   */
  public static final XMLAttributeDeclaration<String> FILTER = new PCFXMLNodeMetadataBuilder().attribute("filter", String.class)
      .asSubType("expression").withGosuExpressionType(new RangeFilterReturnTypeProvider())
      .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol " +
          "(i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a List " +
          "(i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
      .withSpecialSymbol(new RangeFilterSymbolProvider())
      .build();

  /**
   * An expression evaluated to a String for the empty option's label, not a literal label.
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = new PCFXMLNodeMetadataBuilder().attribute("noneSelectedLabel", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("Label expression for the \"none selected\" option")
      .build();

  /**
   * Declared with the positiveInteger subtype, so a width of zero or a negative width does not fit
   * the type.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = new PCFXMLNodeMetadataBuilder().attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
      .build();

  /**
   * The cell counterpart allows outputConversion, but on an input it is prohibited.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = new PCFXMLNodeMetadataBuilder().attribute("outputConversion", String.class)
    .prohibited()
    .build();

  public TypeKeyInputNode()
  {
  }

  public static String getClassDescription()
  {
    return "An Input with extra attributes for a TypeKey field";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TypeKeyInput";
  }
}

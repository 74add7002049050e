/*
 * Schema node for a ListView cell bound to a TypeKey value. It adds dropdown-related attributes:
 * output and input conversion, a range filter, a none-selected label, a pixel width and a
 * column-filter flag. None of these is marked required, and all are built from one private
 * metadata builder shared by the class's declarations.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCellNode extends ValueCellTypeNode implements AbstractCellNode, DropdownAttributes {
  private static final PCFXMLNodeMetadataBuilder XMI = new PCFXMLNodeMetadataBuilder();

  /**
   * Output conversion is a String expression whose special symbol comes from ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = XMI.attribute("outputConversion", String.class)
    .asSubType("expression").withGosuExpressionType(String.class.getName()).withSpecialSymbol(new ValueSymbolProvider()).build();
  /**
   * Input conversion sees the entered text as a String symbol named VALUE and may return any
   * Object.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = XMI.attribute("inputConversion", String.class)
    .asSubType("expression").withGosuExpressionType(Object.class.getName()).withSpecialSymbol("VALUE", JavaTypes.STRING()).build();
  /**
   * Range-filter providers supply both the return type and the special symbols. This lets one
   * attribute accept either the boolean-over-VALUE form or the VALUES-to-List form.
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
   * It is sub-typed as positiveInteger, so zero or negative widths fall outside the declared type.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = XMI.attribute("valueWidth", Integer.class).asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. " +
          "You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.").build();
  /**
   * This is a plain Boolean, not an expression.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_COLUMN_FILTER = XMI.attribute("hasColumnFilter", Boolean.class)
      .withDescription("If true, allow the user to filter the list based on any of the values in the column. Default to false.").build();

  public String getDefaultElementName() {
    return "TypeKeyCell";
  }

  public static String getClassDescription() {
    return "A ListView cell bound to a TypeKey value.";
  }
}

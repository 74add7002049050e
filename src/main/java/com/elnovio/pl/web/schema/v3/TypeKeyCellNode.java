/*
 * Describes "TypeKeyCell", a ListView cell bound to a TypeKey value. On top of ValueCellTypeNode
 * it adds input and output conversion, a range filter, a none-selected label, a dropdown width and
 * a column filter flag. Several declarations repeat those in TypeKeyInputNode, but this cell
 * allows outputConversion, which TypeKeyInputNode prohibits.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCellNode extends ValueCellTypeNode implements AbstractCellNode, DropdownAttributes {

  /**
   * Gets its special symbol from a ValueSymbolProvider and must yield a String; inputConversion
   * below instead declares a VALUE symbol of type String directly and may return any Object.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION =
      PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class).asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withSpecialSymbol(new ValueSymbolProvider()).build();

  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION =
      PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class).asSubType("expression")
          .withGosuExpressionType(Object.class.getName()).withSpecialSymbol("VALUE", JavaTypes.STRING()).build();

  /**
   * Both the return type and the symbols come from providers, because the expression may be a
   * boolean test over VALUE or a List-returning function over VALUES; TypeKeyInputNode declares
   * the same filter, so a change here should also be made there.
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
   * The positiveInteger subtype limits the value to positive whole numbers.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH =
      PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class).asSubType("positiveInteger")
          .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
          .build();

  /**
   * Plain Boolean literal; its description gives false as the default.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_COLUMN_FILTER =
      PCFXMLNodeMetadataBuilder.attribute("hasColumnFilter", Boolean.class)
          .withDescription("If true, allow the user to filter the list based on any of the values in the column. Default to false.")
          .build();

  public static String getClassDescription() {
    return "A ListView cell bound to a TypeKey value.";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyCell";
  }
}

/*
 * Declares the attributes of a TypeKeyCell list cell, each built through the PCF metadata builder
 * with its type, subtype, default, description and extra symbols. The conversions point opposite
 * ways: inputConversion takes a String VALUE and yields an Object, while outputConversion yields a
 * String. TypeKeyInputNode declares the same set apart from hasColumnFilter.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyCellNode extends ValueCellTypeNode implements AbstractCellNode {

  /**
   * The result type is String, and the symbols in scope for the expression come from
   * ValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("outputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  /**
   * The expression gets a VALUE symbol of Gosu type String and must yield an Object.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  /**
   * Both the expected result type and the symbols in scope come from providers rather than fixed
   * names, so the one attribute can carry either form the description gives.
   */
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder
      .attribute("filter", String.class)
      .asSubType("expression")
      .withGosuExpressionType(new RangeFilterReturnTypeProvider())
      .withDescription("Optional Gosu expression for filtering the value range of the widget." +
          " You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\")," +
          " or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\")" +
          " which is more powerful and efficient but harder to write.")
      .withSpecialSymbol(new RangeFilterSymbolProvider())
      .build();
  
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("noneSelectedLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label expression for the \"none selected\" option")
      .build();
  
  /**
   * The default is the string "true", so the none-selected option is shown unless an element sets
   * this attribute.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder
      .attribute("showNoneSelected", Boolean.class)
      .withDefault("true")
      .withDescription("Whether to show the \"none selected\" option")
      .build();
  
  /**
   * The positiveInteger subtype rules out zero and negative widths.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell." +
          " Usually you get best results by leaving this unspecified." +
          " You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
      .build();  
  
  /**
   * No withDefault is declared here, so the false default exists only in the description text.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_COLUMN_FILTER = PCFXMLNodeMetadataBuilder
      .attribute("hasColumnFilter", Boolean.class)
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

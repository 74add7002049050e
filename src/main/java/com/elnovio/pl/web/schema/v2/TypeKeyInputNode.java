/*
 * Declares the attributes of a TypeKeyInput form field: the String and Object conversion
 * expressions, a range filter, the none-selected option and a dropdown width.
 * TypeKeyCheckBoxGroupInputNode and TypeKeyRadioInputNode extend it, and the first prohibits
 * several of these names. UpgradeScript refers to OUTPUT_CONVERSION here when it strips that
 * attribute from TypeKeyInput elements.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public class TypeKeyInputNode extends ValueInputTypeNode implements AbstractInputNode {


  /**
   * Renaming or removing this field has to be matched in UpgradeScript, which passes it to a
   * RemoveAttributeTrigger for this class.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("outputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  /**
   * The expression gets VALUE as a String and must yield an Object, which is the reverse of
   * outputConversion's String result.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  /**
   * The result type and the symbols come from RangeFilterReturnTypeProvider and
   * RangeFilterSymbolProvider, not from a fixed type name.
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
   * The default is the string "true". TypeKeyCheckBoxGroupInputNode prohibits this attribute
   * outright instead.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder
      .attribute("showNoneSelected", Boolean.class)
      .withDefault("true")
      .withDescription("Whether to show the \"none selected\" option")
      .build();
  
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell." +
          " Usually you get best results by leaving this unspecified." +
          " You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
      .build();

  public static String getClassDescription() {
    return "An Input with extra attributes for a TypeKey field";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyInput";
  }
}

/*
 * Abstract base for inputs whose value must come from a range, declaring the range attributes that
 * RangeInputNode and RangeRadioInputNode inherit. It repeats the attribute set of
 * RangeCellTypeNode and adds numRows and shuttleList. The filter attribute pairs
 * RangeFilterReturnTypeProvider, which picks the expected result type, with
 * RangeFilterSymbolProvider, which exposes VALUE and VALUES; both derive their types from the
 * node's value attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class RangeInputBaseNode extends ValueInputTypeNode {

  // Instantiate the metadata builder before the attributes below are declared
  static {
    // Static blocks and static field initializers run in source order, so this must stay above the
    // fields; the instance is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declared only to mark outputConversion prohibited on range inputs.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("outputConversion", String.class)
      .prohibited()
      .build();

  /**
   * The expression receives VALUE typed as String and may produce any Object.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  /**
   * Plain Integer with no subtype, so unlike valueWidth it is not limited to positive values.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = PCFXMLNodeMetadataBuilder
      .attribute("numRows", Integer.class)
      .withDescription("The number of rows to show in a multi-select input.  This attribute is invalid on a single-select input.")
      .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("noneSelectedLabel", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label expression for the \"none selected\" option")
      .build();

  /**
   * Defaults to the text "true", so omitting it shows the none-selected option.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder
      .attribute("showNoneSelected", Boolean.class)
      .withDefault( "true" )
      .withDescription("Whether to show the \"none selected\" option")
      .build();

  /**
   * Required; the Object result type accepts a List, an array or a query result alike.
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE = PCFXMLNodeMetadataBuilder
      .attribute("valueRange", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType( Object.class.getName() )
      .required()
      .withDescription("Gosu expression defining the range of possible values for this element. Should evaluate to a List, an array, or a IQueryBeanResult")
      .build();

  /**
   * Symbols come from OptionLabelSymbolProvider, shared with optionGroupLabel in RangeInputNode.
   */
  public static final XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("optionLabel", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Optional Gosu expression used to determine the label displayed for each element of the value range. Defaults to the element's display name or string representation if not present. The element value is exposed as \"VALUE\".")
      .withSpecialSymbol( new OptionLabelSymbolProvider() )
      .build();

  public static final XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE = PCFXMLNodeMetadataBuilder
      .attribute("sortValueRange", Boolean.class)
      .withDefault( "true" )
      .withDescription("If true, attempts to sort the results of valueRange")
      .build();

  public static final XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder
      .attribute("newValue", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription("Value expression that returns a new instance for the input value. The \"New...\" option will be available when this attribute is specifed.")
      .build();

  public static final XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("newLabel", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Label expression for the \"New...\" option. The default label defined for the application will be used if this attribute is not specified.")
      .build();

  /**
   * Example: if the value expression is of type Foo, a filter "isOk(VALUE)" is expected to give
   * Boolean, while "filterValues(VALUES)" is expected to give Foo[]; if the array type cannot be
   * formed, the error type is used.
   */
  public static final XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder
      .attribute("filter", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( new RangeFilterReturnTypeProvider() )
      .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol " +
          "(i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a " +
          "List (i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
      .withSpecialSymbol( new RangeFilterSymbolProvider() )
      .build();

  /**
   * positiveInteger follows XML Schema, so only 1 and above are valid and 0 is not.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long " +
          "and you need to reduce the display width of the dropdown control.")
      .build();

  /**
   * Unlike showNoneSelected and sortValueRange, no default is declared.
   */
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = PCFXMLNodeMetadataBuilder
      .attribute("shuttleList", Boolean.class)
      .withDescription("If true, the input will be rendered as a \"shuttle\" input, allowing the user to select options " +
          "by moving them from one list to another.")
      .build();

  /**
   * Static, so subclasses hide it; callers get the text of the class they name.
   */
  public static String getClassDescription() {
    return "Base type for all inputs bound to a value which is limited by a range";
  }

  /**
   * The base is abstract, so this name applies only where a subclass keeps it; RangeInputNode and
   * RangeRadioInputNode both override it.
   */
  public String getDefaultElementName() {
    return "RangeInputBase";
  }
}

/*
 * Abstract base for list cells whose value must come from a range, declaring the range attributes
 * that RangeCellNode and RangeRadioCellNode inherit. The attribute set matches RangeInputBaseNode
 * except that the input base also has numRows and shuttleList. The filter attribute ties together
 * RangeFilterReturnTypeProvider and RangeFilterSymbolProvider, which both read the node's value
 * attribute to type the filter expression.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class RangeCellTypeNode extends ValueCellTypeNode {

  // Instantiate the metadata builder before the attributes below are declared
  static {
    // Static blocks and static field initializers run in source order, so this block must stay
    // above the declarations; the created instance is not stored.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Only marked prohibited, so a range cell may not carry outputConversion at all.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("outputConversion", String.class)
      .prohibited()
      .build();

  /**
   * The expression sees VALUE typed as String and may return any Object.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder
      .attribute("inputConversion", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("noneSelectedLabel", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label expression for the \"none selected\" option")
      .build();

  /**
   * The default is given as the text "true", so leaving the attribute out shows the none-selected
   * option.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder
      .attribute("showNoneSelected", Boolean.class)
      .withDefault( "true" )
      .withDescription("Whether to show the \"none selected\" option")
      .build();

  /**
   * Required; Object as the result type means List, array and query result are not told apart at
   * this level.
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
   * Its symbols come from OptionLabelSymbolProvider, the same provider used by optionGroupLabel in
   * the concrete cell and input nodes.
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
   * The expected result type depends on the text: with a value expression of type Foo,
   * "isOk(VALUE)" must return Boolean while "filterValues(VALUES)" must return Foo[]; both VALUE
   * and VALUES are offered as symbols either way.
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
   * The positiveInteger subtype, as in XML Schema, allows only values of 1 or more, so 0 or -5
   * fail it.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("valueWidth", Integer.class)
      .asSubType("positiveInteger")
      .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long " +
          "and you need to reduce the display width of the dropdown control.")
      .build();

  /**
   * Static, so each subclass hides this method rather than overriding it; the text returned
   * depends on the class named at the call.
   */
  public static String getClassDescription() {
    return "Base type for all ListView cells bound to a value which is restricted by a value range";
  }

  public String getDefaultElementName() {
    return "RangeCellType";
  }
}

/*
 * Declares the schema for a ListView cell whose value must be picked from a range of values. This
 * abstract node type supplies the element name, a static description string and a set of static
 * attribute declarations. Each declaration is built through PCFXMLNodeMetadataBuilder's fluent
 * chain and finished with build(). The inputConversion, optionLabel and filter declarations attach
 * special symbols, so expressions in those attributes can refer to VALUE, and filter can also
 * refer to VALUES. For filter, RangeFilterReturnTypeProvider picks the expected result type from
 * the expression text, and RangeFilterSymbolProvider types both symbols from the node's value
 * attribute.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class RangeCellTypeNode extends ValueCellTypeNode {
  @Override
  public String getDefaultElementName() {
    return "RangeCellType";
  }

  /**
   * Static rather than an instance method, so the description can be read from the class without
   * building a node.
   */
  public static String getClassDescription() {
    return "Base type for all ListView cells bound to a value which is restricted by a value range";
  }

  /**
   * Marked prohibited, so a RangeCellType element does not accept an outputConversion attribute.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = 
        PCFXMLNodeMetadataBuilder.attribute(
          "outputConversion",
          String.class)
        .prohibited()
        .build();

  /**
   * Inside this expression VALUE is typed as String and the result as Object, so the conversion
   * maps text to any value.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = 
        PCFXMLNodeMetadataBuilder.attribute(
          "inputConversion",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withSpecialSymbol("VALUE", JavaTypes.STRING())
        .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = 
        PCFXMLNodeMetadataBuilder.attribute(
          "noneSelectedLabel",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Label expression for the \"none selected\" option")
        .build();

  /**
   * The declared expression type is Object, so the type check accepts any result. The List, array
   * or IQueryBeanResult shapes named in the description are not checked by this declaration.
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "valueRange",
          String.class)
        .basic()
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .required()
        .withDescription("Gosu expression defining the range of possible values for this element. Should evaluate to a List, an array, or a IQueryBeanResult")
        .build();

  /**
   * The type of VALUE for each range element comes from OptionLabelSymbolProvider, not from this
   * declaration.
   */
  public static final XMLAttributeDeclaration<String> OPTION_LABEL = 
        PCFXMLNodeMetadataBuilder.attribute(
          "optionLabel",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Optional Gosu expression used to determine the label displayed for each element of the value range. Defaults to the element's display name or string representation if not present. The element value is exposed as \"VALUE\".")
        .withSpecialSymbol(new OptionLabelSymbolProvider())
        .build();

  /**
   * The default is given as the text "true", so sorting applies unless the element sets the
   * attribute to false.
   */
  public static final XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "sortValueRange",
          Boolean.class)
        .withDefault("true")
        .withDescription("If true, attempts to sort the results of valueRange")
        .build();

  /**
   * An Object-typed expression. When it is present it enables the New... option, and newLabel
   * below can relabel that option.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "newValue",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("Value expression that returns a new instance for the input value. The \"New...\" option will be available when this attribute is specifed.")
        .build();

  public static final XMLAttributeDeclaration<String> NEW_LABEL = 
        PCFXMLNodeMetadataBuilder.attribute(
          "newLabel",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Label expression for the \"New...\" option. The default label defined for the application will be used if this attribute is not specified.")
        .build();

  /**
   * The result type is not fixed. RangeFilterReturnTypeProvider searches the text for "VALUES" and
   * ignores case. For example, "filterValues(VALUES)" is typed List<T>, where T is the type of the
   * value attribute, while "isOkValue(VALUE)" is typed Boolean. Any text containing "values", even
   * inside another identifier, takes the List branch.
   */
  public static final XMLAttributeDeclaration<String> FILTER = 
        PCFXMLNodeMetadataBuilder.attribute(
          "filter",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(new RangeFilterReturnTypeProvider())
        .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
        .withSpecialSymbol(new RangeFilterSymbolProvider())
        .build();

}

/*
 * Declares the schema for a form input whose value must come from a range of values. This abstract
 * node type is shared by the concrete range inputs, which inherit its static attribute
 * declarations. It mirrors RangeCellTypeNode's range, label, conversion, sorting and filter
 * attributes, each built through PCFXMLNodeMetadataBuilder's fluent chain. It adds layout
 * attributes that the cell variant lacks: numRows, valueWidth and shuttleList. Declarations that
 * take expressions attach symbol providers, so VALUE or VALUES can be used inside them.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class RangeInputBaseNode extends ValueInputTypeNode {
  @Override
  public String getDefaultElementName() {
    return "RangeInputBase";
  }

  public static String getClassDescription() {
    return "Base type for all inputs bound to a value which is limited by a range";
  }

  /**
   * Prohibited here, so a range input cannot carry an outputConversion attribute.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = 
        PCFXMLNodeMetadataBuilder.attribute(
          "outputConversion",
          String.class)
        .prohibited()
        .build();

  /**
   * VALUE is typed as String and the result as Object, so the expression turns entered text into
   * any value.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = 
        PCFXMLNodeMetadataBuilder.attribute(
          "inputConversion",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withSpecialSymbol("VALUE", JavaTypes.STRING())
        .build();

  /**
   * This declaration sets no default and no subtype, so any Integer passes the schema. The
   * single-select restriction in the description is not expressed here.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_ROWS = 
        PCFXMLNodeMetadataBuilder.attribute(
          "numRows",
          Integer.class)
        .withDescription("The number of rows to show in a multi-select input.  This attribute is invalid on a single-select input.")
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
   * Both basic() and required() apply. The Object expression type means any result passes the type
   * check, whatever shape the description asks for.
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
   * OptionLabelSymbolProvider supplies VALUE per range element. RangeInputNode reuses the same
   * provider for optionGroupLabel.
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
   * The default is the text "true", so the range is sorted unless the element sets false.
   */
  public static final XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "sortValueRange",
          Boolean.class)
        .withDefault("true")
        .withDescription("If true, attempts to sort the results of valueRange")
        .build();

  /**
   * An Object-typed expression. When it is present, the New... option appears.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "newValue",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("Value expression that returns a new instance for the input value. The \"New...\" option will be available when this attribute is specifed.")
        .build();

  /**
   * Only labels the New... option that newValue enables.
   */
  public static final XMLAttributeDeclaration<String> NEW_LABEL = 
        PCFXMLNodeMetadataBuilder.attribute(
          "newLabel",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Label expression for the \"New...\" option. The default label defined for the application will be used if this attribute is not specified.")
        .build();

  /**
   * This declaration is the same as RangeCellTypeNode.FILTER. With "VALUES" anywhere in the text,
   * matched case-insensitively, the expression must return List<T> of the value attribute's type.
   * Otherwise it must return Boolean and is written over VALUE.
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

  /**
   * The positiveInteger subtype restricts this to values of 1 and above. numRows is a plain
   * Integer with no such restriction.
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH = 
        PCFXMLNodeMetadataBuilder.attribute(
          "valueWidth",
          Integer.class)
        .asSubType("positiveInteger")
        .withDescription("Optional pixel width for the dropdown control inside the cell. Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
        .build();

  /**
   * No default is declared, unlike sortValueRange.
   */
  public static final XMLAttributeDeclaration<Boolean> SHUTTLE_LIST = 
        PCFXMLNodeMetadataBuilder.attribute(
          "shuttleList",
          Boolean.class)
        .withDescription("If true, the input will be rendered as a \"shuttle\" input, allowing the user to select options by moving them from one list to another.")
        .build();

}

/*
 * Serves as the abstract base for inputs whose value is limited to a range, declaring the same ten
 * attributes as RangeCellTypeNode but for this input class, which extends ValueInputTypeNode.
 * Subclasses such as RadioInputNode add their own extras, while RangeInputNode adds none.
 * valueRange is the sole required attribute; showNoneSelected and sortValueRange are Boolean with
 * a default of "true".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class RangeInputBaseNode extends ValueInputTypeNode {
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION;
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION;
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL;
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED;
  public static final XMLAttributeDeclaration<String> VALUE_RANGE;
  public static final XMLAttributeDeclaration<String> OPTION_LABEL;
  public static final XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE;
  public static final XMLAttributeDeclaration<String> NEW_VALUE;
  public static final XMLAttributeDeclaration<String> NEW_LABEL;
  public static final XMLAttributeDeclaration<String> FILTER;
  static {
    // These constants are assigned from a different builder than RangeCellTypeNode's, so the two
    // sets are declared independently and must be kept in step by hand.
    final XMLNodeMetadataBuilder<RangeInputBaseNode> builder = new XMLNodeMetadataBuilder<RangeInputBaseNode>();
    // outputConversion and inputConversion carry no description, default or requirement, so
    // nothing here constrains them beyond being strings.
    OUTPUT_CONVERSION = builder.attribute("outputConversion", String.class)
        .build();
    INPUT_CONVERSION = builder.attribute("inputConversion", String.class)
        .build();
    NONE_SELECTED_LABEL = builder.attribute("noneSelectedLabel", String.class)
        .withDescription("Label expression for the \"none selected\" option")
        .build();
    SHOW_NONE_SELECTED = builder.attribute("showNoneSelected", Boolean.class)
        .withDefault("true")
        .withDescription("Whether to show the \"none selected\" option")
        .build();
    // Unlike the optional attributes around it, valueRange is required, and optionLabel, filter
    // and sortValueRange all work on the values it produces.
    VALUE_RANGE = builder.attribute("valueRange", String.class)
        .required()
        .withDescription("Gosu expression defining the range of possible values for this element. " +
            "Should evaluate to a List, an array, or a IQueryBeanResult")
        .build();
    // Per its description, VALUE is bound to each range element in turn, so the expression yields
    // one label per option.
    OPTION_LABEL = builder.attribute("optionLabel", String.class)
        .withDescription("Optional Gosu expression used to determine the label displayed for each element of the value range. " +
            "Defaults to the element's display name or string representation if not present. The element value is exposed " +
            "as \"VALUE\".")
        .build();
    SORT_VALUE_RANGE = builder.attribute("sortValueRange", Boolean.class)
        .withDefault("true")
        .withDescription("If true, attempts to sort the results of valueRange")
        .build();
    // newValue and newLabel work as a pair: setting newValue is what makes the "New..." option
    // appear, while newLabel only renames it and otherwise falls back to the application default.
    NEW_VALUE = builder.attribute("newValue", String.class)
        .withDescription("Value expression that returns a new instance for the input value. " +
            "The \"New...\" option will be available when this attribute is specifed.")
        .build();
    NEW_LABEL = builder.attribute("newLabel", String.class)
        .withDescription("Label expression for the \"New...\" option. The default label defined for the application " +
            "will be used if this attribute is not specified.")
        .build();
    FILTER = builder.attribute("filter", String.class)
        .withDescription("Optional Gosu expression for filtering the value range of the widget. " +
            "You can write this either as a boolean expression over a \"VALUE\" symbol " +
            "(i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression" +
            " that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\")" +
            " which is more powerful and efficient but harder to write.")
        .build();
  }

  public static String getClassDescription() {
    return "Base type for all inputs bound to a value which is limited by a range";
  }

  @Override
  public String getDefaultElementName() {
    return "RangeInputBase";
  }
}

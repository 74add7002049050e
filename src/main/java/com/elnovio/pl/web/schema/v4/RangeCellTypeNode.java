/*
 * Abstract base for list cells whose value must come from a value range, declaring the attribute
 * set the concrete range cells inherit along with DropdownAttributes. valueRange is the only
 * required attribute; the rest shape conversion, option labels, sorting, a New option, filtering
 * and width. The filter attribute is the most involved: its expected type and its symbols are
 * computed per node by RangeFilterReturnTypeProvider and RangeFilterSymbolProvider from the cell's
 * value attribute.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class RangeCellTypeNode extends ValueCellTypeNode implements DropdownAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Prohibited on range cells; only the input direction is declared as a customizable expression.
   */
  public final static XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class)
    .prohibited()
    .build();
  /**
   * Receives the submitted text as a String VALUE symbol and may return any object.
   */
  public final static XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withSpecialSymbol("VALUE", JavaTypes.STRING())
    .build();
  public final static XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = PCFXMLNodeMetadataBuilder.attribute("noneSelectedLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription("Label expression for the \"none selected\" option")
    .build();
  /**
   * Required; because it may evaluate to a List, an array or an IQueryBeanResult, its Gosu type is
   * Object.
   */
  public final static XMLAttributeDeclaration<String> VALUE_RANGE = PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .required()
    .withDescription("Gosu expression defining the range of possible values for this element." +
      " Should evaluate to a List, an array, or a IQueryBeanResult")
    .build();
  public final static XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute("optionLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription("Optional Gosu expression used to determine the label displayed for each element of the value range." +
      " Defaults to the element's display name or string representation if not present." +
      " The element value is exposed as \"VALUE\".")
    .withSpecialSymbol(new OptionLabelSymbolProvider())
    .build();
  /**
   * Declared as Boolean with default true, so omitting it still sorts; set it to false to keep the
   * order the range expression returns.
   */
  public final static XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE = PCFXMLNodeMetadataBuilder.attribute("sortValueRange", Boolean.class)
    .withDefault("true")
    .withDescription("If true, attempts to sort the results of valueRange")
    .build();
  /**
   * Supplying this expression is what makes the New... option appear; newLabel only changes that
   * option's text.
   */
  public final static XMLAttributeDeclaration<String> NEW_VALUE = PCFXMLNodeMetadataBuilder.attribute("newValue", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .withDescription("Value expression that returns a new instance for the input value. " +
      "The \"New...\" option will be available when this attribute is specifed.")
    .build();
  public final static XMLAttributeDeclaration<String> NEW_LABEL = PCFXMLNodeMetadataBuilder.attribute("newLabel", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription("Label expression for the \"New...\" option. " +
      "The default label defined for the application will be used if this attribute is not specified.")
    .build();

  /**
   * Its required type is chosen per expression: text mentioning VALUES must return a List of the
   * value type, otherwise it must be Boolean. For example, isOkValue(VALUE) is checked as Boolean
   * and filterValues(VALUES) as a List.
   */
  public final static XMLAttributeDeclaration<String> FILTER = PCFXMLNodeMetadataBuilder.attribute("filter", String.class)
    .asSubType("expression")
    .withGosuExpressionType(new RangeFilterReturnTypeProvider())
    .withDescription("Optional Gosu expression for filtering the value range of the widget." +
      " You can write this either as a boolean expression over a \"VALUE\" symbol (i.e. \"Libraries.MyLib.isOkValue(VALUE)\")," +
      " or as a more complex expression that takes a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES)\")" +
      " which is more powerful and efficient but harder to write.")
    .withSpecialSymbol(new RangeFilterSymbolProvider())
    .build();

  /**
   * The positiveInteger subtype excludes zero and negative widths; leaving it unset lets the
   * dropdown size itself.
   */
  public final static XMLAttributeDeclaration<Integer> VALUE_WIDTH = PCFXMLNodeMetadataBuilder.attribute("valueWidth", Integer.class)
    .asSubType("positiveInteger")
    .withDescription("Optional pixel width for the dropdown control inside the cell. " +
            "Usually you get best results by leaving this unspecified. You can set this attribute when some options of this dropdown are too long and you need to reduce the display width of the dropdown control.")
    .build();


  public static String getClassDescription() {
    return "Base type for all ListView cells bound to a value which is restricted by a value range";
  }

  @Override
  public String getDefaultElementName() {
    return "RangeCellType";
  }

}

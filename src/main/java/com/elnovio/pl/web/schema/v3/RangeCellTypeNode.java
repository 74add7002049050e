package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 @abstract
 A base type for all ListView cells bound to a value which is restricted by a value range
 */
@SuppressWarnings({"ALL"})
public abstract class RangeCellTypeNode extends ValueCellTypeNode implements DropdownAttributes {
  // A builder instance is created before the attribute declarations below are built
  static {
    // Constructing a builder here runs its class setup before any attribute declaration below
    // calls its static methods, so removing this block can change the order in which builder state
    // is initialized.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   Output conversion is prohibited on this element.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION =
    PCFXMLNodeMetadataBuilder.attribute( "outputConversion", String.class )
      .prohibited()
      .build();

  /**
   The object bound to the value supplied here will have the result of this expression
   assigned to it. This should be a Gosu expression that results in a
   type compatible with the object bound to the value being assigned.

   @example "Importance.valueOf( VALUE )"
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION =
    PCFXMLNodeMetadataBuilder.attribute( "inputConversion", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withSpecialSymbol( "VALUE", JavaTypes.STRING() )
      .build();

  /**
   A Gosu expression which evaluates to a string to be used as the label for the "none selected" option.

   @example "displaykey.ImportanceCode.NoneSelected"
   */
  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL =
    PCFXMLNodeMetadataBuilder.attribute( "noneSelectedLabel", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Label expression for the \"none selected\" option" )
      .build();

  /**
   Expression defining the set of objects which this element allows as valid values. This element
   should evaluate to a List, an array or a IQueryBeanResult.

   @example "RuleCode.TC_AREARULE.TypeKeys.sortBy( \\ x -&gt; x.Priority ).iterator().toList()"
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE =
    PCFXMLNodeMetadataBuilder.attribute( "valueRange", String.class )
      .basic()
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .required()
      .withDescription( "Gosu expression defining the range of possible values for this " +
                        "element. Should evaluate to a List, an array, or a IQueryBeanResult" )
      .build();

  /**
   A gosu expression that receives VALUE (the value being labeled) and evaluates to a String
   which will be used to label the value in the UI
   */
  public static final XMLAttributeDeclaration<String> OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "optionLabel", String.class )
    .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
    .withDescription( "Optional Gosu expression used to determine the label displayed for each element of the value " +
                      "range. Defaults to the element's display name or string representation if not present. The element " +
                      "value is exposed as \"VALUE\"." )
    .withSpecialSymbol( new OptionLabelSymbolProvider() )
    .build();

  /**
   If true, attempts to sort the results of valueRange.
   */
  public static final XMLAttributeDeclaration<Boolean> SORT_VALUE_RANGE =
    PCFXMLNodeMetadataBuilder.attribute( "sortValueRange", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If true, attempts to sort the results of valueRange" )
      .build();

  /**
   A value expression which returns a new instance for the input value of this element.
   If present, the "New XYZ" option will be available.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE =
    PCFXMLNodeMetadataBuilder.attribute( "newValue", String.class )
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription( "Value expression that returns a new instance for the input value. " +
                        "The \"New...\" option will be available when this attribute is specifed." )
      .build();

  /**
   Label expression for the "New ..." option. If omitted, the default label defined for
   the application is used.
   */
  public static final XMLAttributeDeclaration<String> NEW_LABEL =
    PCFXMLNodeMetadataBuilder.attribute( "newLabel", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Label expression for the \"New...\" option. " +
                        "The default label defined for the application will be used" +
                        " if this attribute is not specified." )
      .build();

  /**
   An optional Gosu expression for filtering the value range of the widget. You can write
   this either as a boolean expression over a "VALUE" symbol (i.e. "Libraries.MyLib.isOkValue(VALUE)"),
   or as a more complex expression that takes a "VALUES" array symbol and returns a List
   (i.e. "Libraries.MyLib.filterValues(VALUES)") which is more powerful and efficient
   but harder to write.
   */
  public static final XMLAttributeDeclaration<String> FILTER =
    PCFXMLNodeMetadataBuilder.attribute( "filter", String.class )
      .asSubType( "expression" ).withGosuExpressionType( new RangeFilterReturnTypeProvider() )
      .withDescription( "Optional Gosu expression for filtering the value range of the widget. You can " +
                        "write this either as a boolean expression over a \"VALUE\" symbol (i.e. " +
                        "\"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes " +
                        "a \"VALUES\" array symbol and returns a List (i.e. \"Libraries.MyLib.filterValues(VALUES" +
                        ")\") which is more powerful and efficient but harder to write." )
      .withSpecialSymbol( new RangeFilterSymbolProvider() )
      .build();

  /**
   An optional pixel width for the dropdown control inside the cell. Usually you get best results
   by leaving this unspecified. However, you may set
   the width when some options of this dropdown are too long and you need to reduce the
   display width of the dropdown control.

   @example 200
   @paramtype positiveInteger
   */
  public static final XMLAttributeDeclaration<Integer> VALUE_WIDTH =
    PCFXMLNodeMetadataBuilder.attribute( "valueWidth", Integer.class )
      .asSubType( "positiveInteger" )
      .withDescription( "Optional pixel width for the dropdown control inside the cell. " +
                        "Usually you get best results by leaving this unspecified. " +
                        "You can set this attribute when some options of this dropdown are too long and you need " +
                        "to reduce the display width of the dropdown control." )
      .build();

  /**
   A base type for all ListView cells bound to a value which is restricted by a value range
   */
  public static String getClassDescription() {
    // This text is the schema description for the element and matches the class Javadoc; keep the
    // two in step when either changes.
    return "Base type for all ListView cells bound to a value which is restricted by a value range";
  }

  // The element name returned here is the tag this node maps to in the schema, so renaming it
  // changes which XML elements bind to this class.
  public String getDefaultElementName() {
    return "RangeCellType";
  }
}

/*
 * Declares the DualAxisDataSeries element: a data series for a second chart axis. It takes
 * required data, type, label and value expressions, plus optional range, margin, tick, color and
 * tooltip settings. Three expressions (seriesLabel, categoryLabel and value) get a special symbol
 * named value from DataValueSymbolProvider, whose type comes from getComponentType. That type is
 * read from the element config stored by setupEditingContext, so until setupEditingContext has
 * run, value resolves to the Gosu error type. dataValues is the primary attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.graph.DualAxisDataSeriesElementConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;
import gw.xml.parser2.InferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Collection;

public class DualAxisDataSeriesNode extends AbstractPCFXMLNode {
  public DualAxisDataSeriesNode() {
  }

  public static String getClassDescription() {
    return "A SecondaryDataSeries element ...";
  }

  static {
    // Static initializers run in textual order, so this builder exists before the declarations
    // below are built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declared with Object as its Gosu expression type. DataValueSymbolProvider does not read this
   * expression; the type of the value symbol comes from the element config instead.
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES = PCFXMLNodeMetadataBuilder.
      attribute("dataValues", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription(
          "The expression for the values of this data.  Must be an array, list, or query"
      ).build();

  public static final XMLAttributeDeclaration<ChartType> TYPE = PCFXMLNodeMetadataBuilder.
      attribute("type", ChartType.class).basic().required().withDescription("The type of secondary data series graph to draw").build();

  public static final XMLAttributeDeclaration<String> AXIS_LABEL = PCFXMLNodeMetadataBuilder.
      attribute("axisLabel", String.class).basic()
      .asSubType("expression").withGosuExpressionType(String.class.getName()).required().
          withDescription("The expression for the label of the second axis.").build();

  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE = PCFXMLNodeMetadataBuilder.
      attribute("autoRange", Boolean.class).withDefault("true").withDescription("Boolean to indicate if this axis is auto-range.  Default is true").build();

  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE_INCLUDES_ZERO = PCFXMLNodeMetadataBuilder.
      attribute("autoRangeIncludesZero", Boolean.class).withDefault("true").build();

  public static final XMLAttributeDeclaration<String> SERIES_LABEL = PCFXMLNodeMetadataBuilder.
      attribute("seriesLabel", String.class).basic()
      .asSubType("expression").withGosuExpressionType(String.class.getName()).required().
          withDescription( "An expression for the label of the data series" ).
          withSpecialSymbol( new DataValueSymbolProvider() ).build();

  /**
   * Shares the value symbol with SERIES_LABEL and VALUE, each through its own
   * DataValueSymbolProvider instance, so this expression can refer to value typed as the component
   * type.
   */
  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL = PCFXMLNodeMetadataBuilder.
      attribute("categoryLabel", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
          withDescription("An expression which evaluates to the label of each category, as well as the name of the " +
              "general category bucket in which to place this series entry.  Should evaluate to the same Object " +
              "as the other DataSeries elements defined previously").
          withSpecialSymbol( new DataValueSymbolProvider() ).build();

  /**
   * The pattern anchors both ends and allows exactly six hex digits in either case. "FF00FF" and
   * "ff00ff" pass, while "#FF00FF" (seven characters, with #) and "FFF" fail.
   */
  public static final XMLAttributeDeclaration<String> RGB = PCFXMLNodeMetadataBuilder.
      attribute("rgb", String.class).withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$").
          withDescription("An optional Hex RGB value, e.g., \"FF00FF\". If specifed, it overwrites the default color for this data series. Only applicable when this data series is rendered with a single color.").build();

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.
      attribute("value", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
          withDescription(
              "An expression that maps the series value in component type of the values.  The component object is accessable via the values symbol, i.e. value.getFoo()." +
                  " The returned value must be a number or date." ).
          withSpecialSymbol( new DataValueSymbolProvider() ).build();

  /**
   * Unlike the label attributes, this is plain String text with no expression subtype.
   */
  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.
      attribute("tooltip", String.class).basic()
      .withDescription("A string which uses a template style syntax to specify which values from the data series to display as a tooltip.  " +
          "This overrides the default ToolTips already generated by default " +
          "For example, " +
          "to a ToolTip for a data series element of " +
          "on the series 'foo', in the category 'bar' with a value equal to '5' in this format: \"(foo, bar) = 5\", " +
          "then the following tooltip template string should be provided: " +
          " \"(%s, %c) = %v\". " +
          "Here is a complete list of all template variables: " +
          "%c = category " +
          "%s = series (aka label) " +
          "%v = value").build();

  /**
   * TICK_UNIT and the bound and margin attributes below all hold expressions typed as
   * java.lang.Double, and none of them is required.
   */
  public static final XMLAttributeDeclaration<String> TICK_UNIT = PCFXMLNodeMetadataBuilder.
      attribute("tickUnit", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription( "The tick unit." ).build();

  public static final XMLAttributeDeclaration<String> UPPER_BOUND = PCFXMLNodeMetadataBuilder.
      attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName())    .
      withDescription( "The upper bound expression for a manual axis range.  Assumes autoRange=false").build();

  public static final XMLAttributeDeclaration<String> LOWER_BOUND = PCFXMLNodeMetadataBuilder.
      attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).
      withDescription( "The lower bound expression for a manual axis range.  Assumes autoRange=false" ).build();

  /**
   * No default is given here, unlike AUTO_RANGE and AUTO_RANGE_INCLUDES_ZERO.
   */
  public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = PCFXMLNodeMetadataBuilder.
      attribute("useWholeNumbers", Boolean.class).
      withDescription("A Boolean where, if true, the tick values will only be display as whole numbers").build();

  public static final XMLAttributeDeclaration<String> UPPER_MARGIN = PCFXMLNodeMetadataBuilder.
      attribute("upperMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).
      withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). " +
          "This is the distance from the last object to the end of the axis.").build();

  public static final XMLAttributeDeclaration<String> LOWER_MARGIN = PCFXMLNodeMetadataBuilder.
      attribute("lowerMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).
      withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). " +
          "This is the distance from the beginning of the axis to the first object.").build();

  /**
   * Must stay after DATA_VALUES, because static fields initialize in textual order.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( DATA_VALUES );

  @Override
  public String getDefaultElementName() {
    return "DualAxisDataSeries";
  }

  /**
   * Supplies one symbol, value, typed by the node's component type. It casts node to
   * DualAxisDataSeriesNode, so it throws ClassCastException if attached to an attribute of any
   * other node type.
   */
  private static class DataValueSymbolProvider extends InferredSymbolProvider
  {
    public Collection getSymbols( IXMLNode node, ISymbolTable context )
    {
      ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // The component type is looked up each time symbols are requested, so it reflects whatever
      // config the node holds at that moment, or the error type if it holds none.
      symbols.add( GosuShop.createSymbol( "value", ((DualAxisDataSeriesNode) node).getComponentType(), null) );
      return symbols;
    }
  }

  /**
   * Set only by setupEditingContext and null until then, which getComponentType treats as an
   * unknown type.
   */
  private DualAxisDataSeriesElementConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    // The superclass setup runs before the config is stored. The cast throws ClassCastException if
    // a config of another class is passed.
    super.setupEditingContext( configForNode );
    _config = (DualAxisDataSeriesElementConfig) configForNode;
  }

  public IType getComponentType() {
    // A null config yields TypeSystem.getErrorType() rather than null, so before setup the value
    // symbol is created with the error type instead of a null type.
    return _config == null ? TypeSystem.getErrorType() : _config.getComponentType() ;
  }
}

/*
 * Declares the schema for a chart data-series element and resolves the type of the value symbol
 * used by its per-item expressions. The label, category label, x value, value and percent-complete
 * attributes each register a DataValueSymbolProvider. That provider types the symbol through
 * getComponentType. The type comes from the DataSeriesElementConfig stored by setupEditingContext,
 * so the symbol has the error type until that method has run.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.graph.DataSeriesElementConfig;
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

public class DataSeriesNode extends AbstractPCFXMLNode  {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Unlike the per-item expressions below it registers no value symbol; its Object type lets
   * array, list or query results all pass the declared type.
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES = PCFXMLNodeMetadataBuilder.attribute( "dataValues", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription( "The expression for the values of this data.  Must be an array, list, or query. For chart types (e.g. Dial) that represent a single value, this array should contain only one component." )
      .build();

  /**
   * Required, and able to refer to the per-item value symbol like the other expressions that
   * register DataValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .required()
      .withDescription( "An expression for the label of the data series. For a Dial chart, specifies the units of the dial." )
      .withSpecialSymbol(new DataValueSymbolProvider())
      .build();

  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL = PCFXMLNodeMetadataBuilder.attribute( "categoryLabel", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription( "An expression which evaluates to the label of each category, as well as the name of the general category bucket in which to place this series entry." )
      .withSpecialSymbol(new DataValueSymbolProvider())
      .build();

  public static final XMLAttributeDeclaration<String> X_VALUE = PCFXMLNodeMetadataBuilder.attribute( "xValue", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription( "An expression that maps the xValue in component type of the values.  The component object is accessable via " +
                        "the values symbol, i.e value.getX(). The returned value must be a number or date." )
      .withSpecialSymbol(new DataValueSymbolProvider())
      .build();

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .required()
      .withDescription( "An expression that maps the yValue in component type of the values.  The component object is accessable via " +
                        "the values symbol, i.e value.getY(). The returned value must be a number, date or time period (i.e., " +
                        "an array containing the start date and end date, for Gantt chart type)." )
      .withSpecialSymbol(new DataValueSymbolProvider())
      .build();

  public static final XMLAttributeDeclaration<String> PERCENT_COMPLETE = PCFXMLNodeMetadataBuilder.attribute( "percentComplete", String.class )
      .basic().asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .withDescription( "An expression that returns percentage complete (between 0 to 1). Only applicable when the value is a time period." )
      .withSpecialSymbol(new DataValueSymbolProvider())
      .build();

  /**
   * Anchored mask of exactly six hex digits: "FF00FF" and "00aa11" match, while "FF00F" (five
   * digits) or "GG0000" fail.
   */
  public static final XMLAttributeDeclaration<String> RGB = PCFXMLNodeMetadataBuilder.attribute( "rgb", String.class )
      .withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$")
      .withDescription( "An optional Hex RGB value, e.g., \"FF00FF\". If specifed, it overwrites the default color for this data series." +
                        " Only applicable when this data series is rendered with a single color." )
      .build();

  /**
   * Designates VALUE, a required Object-typed expression, as the element's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( VALUE );

  /**
   * A separate instance is attached to each per-item attribute; each one supplies a single symbol
   * named value.
   */
  private static class DataValueSymbolProvider extends InferredSymbolProvider {
    @Override
    public Collection getSymbols(IXMLNode node, ISymbolTable context) {
      ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // The cast throws ClassCastException on any other node type; here the provider is only
      // attached to this class's attributes.
      symbols.add(GosuShop.createSymbol("value", ((DataSeriesNode) node).getComponentType(), null));
      return symbols;
    }
  }

  public static String getClassDescription() {
    // Returns null instead of a description string, unlike the other node classes here.
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DataSeries";
  }

  /**
   * Null until setupEditingContext runs, in which case getComponentType falls back to the error
   * type.
   */
  private DataSeriesElementConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    // Calls the superclass setup before storing the config; the cast throws ClassCastException if
    // the config is of another type.
    super.setupEditingContext( configForNode );
    _config = (DataSeriesElementConfig) configForNode;
  }

  @Override
  public String toString() {
    // Uses the label expression text when it is set, and otherwise falls back to the inherited
    // toString.
    String label = getAttributeValue( LABEL );
    return (label != null) ? label : super.toString();
  }

  public IType getComponentType() {
    return _config == null ? TypeSystem.getErrorType() : _config.getComponentType();
  }
}

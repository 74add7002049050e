/*
 * Declares the DataSeries chart element: a required expression for the data values, expressions
 * for the series label, category label, x value, y value and percent complete, and an optional
 * colour. Those five mapping expressions see a symbol named value whose type comes from the
 * DataSeriesElementConfig handed to setupEditingContext; if their symbols are built before that
 * call, value gets the error type. toString shows the label expression when one is set.
 */
package com.elnovio.pl.web.schema.v3;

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

public class DataSeriesNode  extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declares no special symbol, unlike the five mapping expressions below, which each get the
   * value symbol.
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES = 
      PCFXMLNodeMetadataBuilder.attribute( "dataValues", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .required()
          .withDescription("The expression for the values of this data.  Must be an array, list, or query. For chart types (e.g. Dial) that represent a single value, this array should contain only one component.")
          .build();

  /**
   * Each mapping attribute gets its own DataValueSymbolProvider; the provider has no fields, so
   * all instances behave alike.
   */
  public static final XMLAttributeDeclaration<String> LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .required()
          .withDescription("An expression for the label of the data series. For a Dial chart, specifies the units of the dial.")
          .withSpecialSymbol(new DataValueSymbolProvider())
          .build();

  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "categoryLabel", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An expression which evaluates to the label of each category, as well as the name of the general category bucket in which to place this series entry.")
          .withSpecialSymbol(new DataValueSymbolProvider())
          .build();
          
  public static final XMLAttributeDeclaration<String> X_VALUE =
      PCFXMLNodeMetadataBuilder.attribute( "xValue", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("An expression that maps the xValue in component type of the values.  The component object is accessable via the values symbol, i.e value.getX(). The returned value must be a number or date.")
          .withSpecialSymbol(new DataValueSymbolProvider())
          .build();

  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .required()
          .withDescription("An expression that maps the yValue in component type of the values.  The component object is accessable via the values symbol, i.e value.getY(). The returned value must be a number, date or time period (i.e., an array containing the start date and end date, for Gantt chart type).")
          .withSpecialSymbol(new DataValueSymbolProvider())
          .build();

  /**
   * Typed to Double; per its description the result lies between 0 and 1, e.g. 0.25 for a quarter
   * done.
   */
  public static final XMLAttributeDeclaration<String> PERCENT_COMPLETE =
      PCFXMLNodeMetadataBuilder.attribute( "percentComplete", String.class )
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Double.class.getName())
          .withDescription("An expression that returns percentage complete (between 0 to 1). Only applicable when the value is a time period.")
          .withSpecialSymbol(new DataValueSymbolProvider())
          .build();

  /**
   * The anchored mask requires exactly six hex digits of either case: "ff00FF" matches, while
   * "FF00F" and "#FF00FF" do not.
   */
  public static final XMLAttributeDeclaration<String> RGB =
      PCFXMLNodeMetadataBuilder.attribute( "rgb", String.class )
          .withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$")
          .withDescription("An optional Hex RGB value, e.g., \"FF00FF\". If specifed, it overwrites the default color for this data series. Only applicable when this data series is rendered with a single color.")
          .build();

  /**
   * Marks VALUE, the y-value mapping, as the element's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY= PCFXMLNodeMetadataBuilder.primaryAttribute( VALUE );

  /**
   * Returns null instead of a description string.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DataSeries";
  }

  @Override
  public void setupEditingContext( final PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );

    _config = (DataSeriesElementConfig) configForNode;
  }

  @SuppressWarnings({"RefusedBequest"})
  @Override
  public String toString() {
    // Falls back to the superclass form when no label attribute is set; otherwise the raw label
    // expression text is returned.
    final String label = getAttributeValue( LABEL );
    return label != null ? label : super.toString();
  }
  
  /**
   * Supplies the single value symbol to the mapping expressions; the node passed in must be a
   * DataSeriesNode or the cast fails.
   */
  private static class DataValueSymbolProvider extends InferredSymbolProvider {
    public DataValueSymbolProvider() {
    }

    @Override
    public Collection getSymbols(final IXMLNode node, final ISymbolTable context) {
      final ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // The symbol takes whatever getComponentType returns at this moment, so it follows the
      // config stored by setupEditingContext.
      symbols.add( GosuShop.createSymbol("value", ((DataSeriesNode) node).getComponentType(), null) );
      return symbols;
    }
  }

  public IType getComponentType() {
    // Before setupEditingContext has stored a config, returns the type system's error type.
    return _config == null? TypeSystem.getErrorType() : _config.getComponentType();
  }

  /**
   * Assigned only in setupEditingContext, and null until then.
   */
  private DataSeriesElementConfig _config;

}

package com.elnovio.pl.web.schema.v2;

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

/**
 * One series of a chart; label, category, x and y expressions each see a "value" symbol for the
 * current data object.
 */
public class DataSeriesNode extends AbstractPCFXMLNode
{

  /**
   * An expression for the array, list, or IQueryBeanResult for this data series.
   * <p>
   * All objects will be treated as objects unless they are an array,
   * list, or implement IQueryBeanResult
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES;

  /**
   * This expression determines the label used for this data series
   * <p>
   * This expression returns the label of each data series object.
   * Additionally, the special symbol value is available
   * representing this data series' object.
   */
  public static final XMLAttributeDeclaration<String> LABEL;

  /**
   * An expression which evaluates to the label of each category, as well as the name of the general category bucket
   * in which to place this series entry.
   */
  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL;

  /**
   * An expression that maps the xValue in component type of the values.  The
   * component object is accessable via the values symbol, i.e value.getX().
   * The returned value must be a number or date.
   */
  public static final XMLAttributeDeclaration<String> X_VALUE;

  /**
   * An expression that maps the yValue in component type of the values.  The
   * component object is accessable via the values symbol, i.e value.getY()
   * The returned value must be a number or date.
   */
  public static final XMLAttributeDeclaration<String> VALUE;

  /**
   * An optional Hex RGB value, e.g., "FF00FF". If specifed, it overwrites the default color for this data series. 
   * Only applicable when this data series is rendered with a single color.
   */
  public static final XMLAttributeDeclaration<String> RGB;

	/**
	 * The primary (default) attribute.
	 *
	 * @hide
	 */
	public static final XMLPrimaryAttribute PRIMARY;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Required; the description limits the result to an array, list or query, although the Gosu
    // type is declared as Object.
    DATA_VALUES = builder.attribute( "dataValues", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .required()
            .withDescription( "The expression for the values of this data.  Must be an array, list, or query" )
            .build();
    LABEL = builder.attribute( "label", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( String.class.getName() )
            .required()
            .withDescription( "An expression for the label of the data series" )
            .withSpecialSymbol( new DataValueSymbolProvider() )
            .build();
    CATEGORY_LABEL = builder.attribute( "categoryLabel", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( String.class.getName() )
            .withDescription( "An expression which evaluates to the label of each category, as " +
                    "well as the name of the general category bucket in which to place this series entry." )
            .withSpecialSymbol( new DataValueSymbolProvider() )
            .build();
    X_VALUE = builder.attribute( "xValue", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .withDescription( "An expression that maps the xValue in component type of the values.  The " +
                    "component object is accessable via the values symbol, i.e value.getX(). " +
                    "The returned value must be a number or date." )
            .withSpecialSymbol( new DataValueSymbolProvider() )
            .build();
    // The y value is required while xValue is optional; it is also the primary attribute set
    // below.
    VALUE = builder.attribute( "value", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .required()
            .withDescription( "An expression that maps the yValue in component type of the values.  The " +
                    "component object is accessable via the values symbol, i.e value.getY() " +
                    "The returned value must be a number or date." )
            .withSpecialSymbol( new DataValueSymbolProvider() )
            .build();
    // The mask accepts exactly six hex digits, case-insensitive, with no leading "#": "FF00FF"
    // passes, "#FF00FF" and "FFF" fail.
    RGB = builder.attribute( "rgb", String.class )
      .withCharacterMask( "^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$" )
      .withDescription( "An optional Hex RGB value, e.g., \"FF00FF\". If specifed, " +
                        "it overwrites the default color for this data series. Only applicable when this data series is " +
                        "rendered with a single color." )
      .build();
    // Must run after VALUE is built, because the primary attribute refers to that declaration.
    PRIMARY = builder.primaryAttribute( VALUE );
  }

  /**
   *
   * @hide
   *
   */
  @Override
  public String getDefaultElementName()
  {
    return "DataSeries";
  }
  /**
   *
   * @hide
   *
   */
  public static String getClassDescription()
  {
    // Gives no description for this element.
    return null;
  }
  //*******************************
  //
  // Other Non-generated Methods
  //
  //*******************************
  private DataSeriesElementConfig _config;

  public DataSeriesNode()
  {
  }

  /**
   * Keeps the config so the component type is available to symbol providers; the cast assumes a
   * DataSeriesElementConfig is always passed here.
   */
  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    _config = (DataSeriesElementConfig)configForNode;
  }

  @Override
  public String toString()
  {
    // Shows the label expression text when present, otherwise the default string form.
    String label = getAttributeValue( LABEL );
    return label != null ? label : super.toString();
  }

  public IType getComponentType()
  {
    // Before the editing context is set up there is no config, so the error type stands in and
    // "value" is typed as an error rather than throwing.
    return _config == null ? TypeSystem.getErrorType() : _config.getComponentType();
  }

  private static class DataValueSymbolProvider extends InferredSymbolProvider
  {

    public DataValueSymbolProvider()
    {
    }

    @Override
    public Collection getSymbols( IXMLNode node, ISymbolTable context )
    {
      ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // The cast relies on this provider being attached only to DataSeriesNode attributes.
      IType iType = ((DataSeriesNode)node).getComponentType();
      // A fresh list on each call, holding a single "value" symbol of the component type.
      symbols.add( GosuShop.createSymbol( "value", iType, null ) );
      return symbols;
    }
  }
}

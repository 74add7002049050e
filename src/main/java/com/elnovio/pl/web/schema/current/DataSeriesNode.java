/*
 * Declares the schema for a chart data series element. The static initializer builds five
 * expression attributes through one metadata builder: dataValues, label and value are required,
 * while categoryLabel and xValue are optional. Value is also registered as the primary attribute.
 * Label, categoryLabel, xValue and value each get a symbol named "value", typed as the series'
 * component type. That type is read from the element config captured in setupEditingContext, so
 * those expressions only resolve to a real type once setupEditingContext has run.
 */
package com.elnovio.pl.web.schema.current;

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

public class DataSeriesNode extends AbstractPCFXMLNode {

  /**
   * Unlike the other four attributes, dataValues gets no "value" symbol, and its Gosu type is
   * Object, so any expression type-checks at this level.
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL;
  public static final XMLAttributeDeclaration<String> X_VALUE;
  public static final XMLAttributeDeclaration<String> VALUE;

  public static final XMLPrimaryAttribute PRIMARY;

  /**
   * Stays null until setupEditingContext runs; getComponentType checks for that null instead of
   * failing.
   */
  private DataSeriesElementConfig _config;

  static {
    PCFXMLNodeMetadataBuilder<DataSeriesNode> builder = new PCFXMLNodeMetadataBuilder<DataSeriesNode>();
    DATA_VALUES = builder.attribute("dataValues", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .required()
        .withDescription("The expression for the values of this data.  Must be an array, list, or query.")
        .<PCFXMLNodeMetadataBuilder<DataSeriesNode>>build();

    LABEL = builder.attribute("label", String.class).basic().asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .required()
        .withDescription("An expression for the label of the data series.")
        .withSpecialSymbol(new DataValueSymbolProvider())
        .<PCFXMLNodeMetadataBuilder<DataSeriesNode>>build();

    CATEGORY_LABEL = builder.attribute("categoryLabel", String.class).basic().asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("An expression which evaluates to the label of each category, as well as the name of the general category bucket in which to place this series entry.")
        .withSpecialSymbol(new DataValueSymbolProvider())
        .<PCFXMLNodeMetadataBuilder<DataSeriesNode>>build();

    X_VALUE = builder.attribute("xValue", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("An expression that maps the xValue in component type of the values.  The component object is accessable via the values symbol, i.e value.getX(). The returned value must be a number or date.")
        .withSpecialSymbol(new DataValueSymbolProvider())
        .<PCFXMLNodeMetadataBuilder<DataSeriesNode>>build();

    VALUE = builder.attribute("value", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .required()
        .withDescription("An expression that maps the yValue in component type of the values.  The component object is accessable via the values symbol, i.e value.getY(). The returned value must be a number, date or time period.")
        .withSpecialSymbol(new DataValueSymbolProvider())
        .<PCFXMLNodeMetadataBuilder<DataSeriesNode>>build();

    // Value is the primary attribute, so it is the one the schema treats as this element's main
    // value.
    PRIMARY = builder.primaryAttribute(VALUE);

  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DataSeries";
  }

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    // The parent's setup runs first. The cast then throws ClassCastException if the config passed
    // in is not a DataSeriesElementConfig.
    _config = (DataSeriesElementConfig) configForNode;
  }

  @Override
  public String toString() {
    // We usually use the display name or label to indicate what a series node stands for.
    String label = getAttributeValue(LABEL);
    // The raw attribute text is returned as the display string. Only an absent label, not an empty
    // one, falls back to the parent's toString.
    if (label != null) {
      return label;
    }

    // If no label, call the super class
    return super.toString();
  }


  public IType getComponentType() {
    // Before any config is set, the error type is returned, so a "value" symbol created this early
    // is typed as an error rather than causing a null failure.
    return _config == null ? TypeSystem.getErrorType() : _config.getComponentType();
  }

  /**
   * Supplies the "value" symbol to the four attributes that register it. Each call computes the
   * type anew, so the symbol follows whatever config the node currently holds.
   */
  private static class DataValueSymbolProvider extends InferredSymbolProvider {
    @Override
    public Collection getSymbols(IXMLNode node, ISymbolTable context) {
      ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // This assumes the node passed in is a DataSeriesNode and throws ClassCastException
      // otherwise. Each call returns a fresh list holding exactly one symbol.
      symbols.add(GosuShop.createSymbol("value", ((DataSeriesNode) node).getComponentType(), null));
      return symbols;
    }

  }

}

/*
 * Declares the attributes of a chart element that adds a second data series with its own axis, and
 * links its expressions to the type of the series items. The static declarations are built one
 * after another from a single shared metadata builder, and DATA_VALUES is then named as the
 * primary attribute. The series label, category label and value expressions get an extra symbol
 * named value from DataValueSymbolProvider, whose type comes from getComponentType. That type is
 * known only after setupEditingContext has stored the element config; before then the error type
 * is returned.
 */
package com.elnovio.pl.web.schema.current;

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
  private DualAxisDataSeriesElementConfig _config;
  /**
   * Static fields initialize in textual order, so this builder has to stay above every declaration
   * that calls it; moved lower, those initializers would find it null.
   */
  private static PCFXMLNodeMetadataBuilder metadataBuilder = new PCFXMLNodeMetadataBuilder();
  /**
   * The declared expression type is Object; the rule that the result be an array, list or query
   * appears only in the description text.
   */
  public static final XMLAttributeDeclaration<String> DATA_VALUES = metadataBuilder.attribute("dataValues", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("The expression for the values of this data.  Must be an array, list, or query").build();
  public static final XMLAttributeDeclaration<ChartType> TYPE = metadataBuilder.attribute("type", ChartType.class).basic().required().withDescription("The type of secondary data series graph to draw").build();
  public static final XMLAttributeDeclaration<String> AXIS_LABEL = metadataBuilder.attribute("axisLabel", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The expression for the label of the second axis.").build();
  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE = metadataBuilder.attribute("autoRange", Boolean.class).withDefault("true").withDescription("Boolean to indicate if this axis is auto-range.  Default is true").build();
  public static final XMLAttributeDeclaration<String> SERIES_LABEL = metadataBuilder.attribute("seriesLabel", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("An expression for the label of the data series").withSpecialSymbol(new DataValueSymbolProvider()).build();
  public static final XMLAttributeDeclaration<String> CATEGORY_LABEL = metadataBuilder.attribute("categoryLabel", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("An expression which evaluates to the label of each category, as well as the name of the general category bucket in which to place this series entry.  Should evaluate to the same Object as the other DataSeries elements defined previously").withSpecialSymbol(new DataValueSymbolProvider()).build();
  /**
   * The pattern is anchored at both ends and takes exactly six hex digits in either case: "FF00FF"
   * or "a0b1c2" pass, while "FF00F" or "#FF00FF" do not.
   */
  public static final XMLAttributeDeclaration<String> RGB = metadataBuilder.attribute("rgb", String.class).withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$").withDescription("An optional Hex RGB value, e.g., \"FF00FF\". If specifed, it overwrites the default color for this data series. Only applicable when this data series is rendered with a single color.").build();
  public static final XMLAttributeDeclaration<String> VALUE = metadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("An expression that maps the series value in component type of the values.  The component object is accessable via the values symbol, i.e. value.getFoo(). The returned value must be a number or date.").withSpecialSymbol(new DataValueSymbolProvider()).build();
  /**
   * Unlike the other expressions, the two bounds are neither basic nor required, and their
   * expressions are typed as Double.
   */
  public static final XMLAttributeDeclaration<String> UPPER_BOUND = metadataBuilder.attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The upper bound expression for a manual axis range.  Assumes autoRange=false").build();
  public static final XMLAttributeDeclaration<String> LOWER_BOUND = metadataBuilder.attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The lower bound expression for a manual axis range.  Assumes autoRange=false").build();
  public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = metadataBuilder.attribute("useWholeNumbers", Boolean.class).withDescription("A Boolean where, if true, the tick values will only be display as whole numbers").build();
  /**
   * Must follow DATA_VALUES, because it reads that field during class initialization; placed
   * earlier it would receive null.
   */
  public static final XMLPrimaryAttribute PRIMARY = metadataBuilder.primaryAttribute(DATA_VALUES);

  public static String getClassDescription() {
    return "A SecondaryDataSeries element ...";
  }

  public String getDefaultElementName() {
    return "DualAxisDataSeries";
  }

  /**
   * Attached to SERIES_LABEL, CATEGORY_LABEL and VALUE, so those expressions can refer to the
   * current series item as value.
   */
  private static class DataValueSymbolProvider extends InferredSymbolProvider {
    public Collection getSymbols(IXMLNode node, ISymbolTable context) {
      ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();
      // The cast assumes the provider is attached only to this node type; any other node would
      // raise a ClassCastException.
      symbols.add(GosuShop.createSymbol("value", ((DualAxisDataSeriesNode) node).getComponentType(), null));
      return symbols;
    }
  }

  /**
   * The base setup runs first; a config that is not a DualAxisDataSeriesElementConfig then fails
   * the cast after that setup has already happened.
   */
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    _config = (DualAxisDataSeriesElementConfig) configForNode;
  }

  public IType getComponentType() {
    // A null config means setupEditingContext has not run yet; the error type is returned instead
    // of throwing, so symbol lookups made earlier still get a type.
    return _config == null ? TypeSystem.getErrorType() : _config.getComponentType();
  }
}

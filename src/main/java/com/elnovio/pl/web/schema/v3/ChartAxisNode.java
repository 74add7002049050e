/*
 * Declares schema metadata for a chart axis element. It has a required label expression and a
 * required AxisType, range flags, and numeric expressions for tick unit, bounds and margins. The
 * class is abstract and leaves getDefaultElementName to subclasses, so each concrete axis chooses
 * its own element name. The static block sets the attribute fields, and PRIMARY is then built from
 * LABEL. There are no child declarations and no getOrderedFields override.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public abstract class ChartAxisNode
  extends AbstractPCFXMLNode
{
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<AxisType> TYPE;
  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE;
  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE_INCLUDES_ZERO;
  public static final XMLAttributeDeclaration<String> TICK_UNIT;
  public static final XMLAttributeDeclaration<String> UPPER_BOUND;
  public static final XMLAttributeDeclaration<String> LOWER_BOUND;
  public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS;
  public static final XMLAttributeDeclaration<String> UPPER_MARGIN;
  public static final XMLAttributeDeclaration<String> LOWER_MARGIN;
  
  public static String getClassDescription()
  {
    // Returns null, so this base type supplies no class description.
    return null;
  }
  
  @Override
  public abstract String getDefaultElementName();
  
  static
  {
    new PCFXMLNodeMetadataBuilder();
    LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("An expression for the label of this axis").build();
    
    // type is required but has no description. Its allowed values are the AxisType constants.
    TYPE = PCFXMLNodeMetadataBuilder.attribute("type", AxisType.class).basic().required().build();
    
    AUTO_RANGE = PCFXMLNodeMetadataBuilder.attribute("autoRange", Boolean.class).withDefault("true").withDescription("Boolean to indicate if this axis is auto-range.  Default is true").build();
    
    AUTO_RANGE_INCLUDES_ZERO = PCFXMLNodeMetadataBuilder.attribute("autoRangeIncludesZero", Boolean.class).withDefault("true").build();
    
    // tickUnit, the bounds and the margins are expression text declared to evaluate to Double, so
    // they can be computed rather than written as fixed numbers.
    TICK_UNIT = PCFXMLNodeMetadataBuilder.attribute("tickUnit", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The tick unit.").build();
    
    // upperBound and lowerBound carry no default. Their descriptions assume autoRange is false,
    // yet AUTO_RANGE itself defaults to "true".
    UPPER_BOUND = PCFXMLNodeMetadataBuilder.attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The upper bound expression for a manual axis range.  Assumes autoRange=false").build();
    
    LOWER_BOUND = PCFXMLNodeMetadataBuilder.attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The lower bound expression for a manual axis range.  Assumes autoRange=false").build();
    
    USE_WHOLE_NUMBERS = PCFXMLNodeMetadataBuilder.attribute("useWholeNumbers", Boolean.class).withDescription("A Boolean where, if true, the tick values will only be display as whole numbers").build();
    
    UPPER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("upperMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). This is the distance from the last object to the end of the axis.").build();
    
    LOWER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("lowerMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). This is the distance from the beginning of the axis to the first object.").build();
  }
  
  /**
   * PRIMARY must stay after the static block. Static initializers run in source order, so if it
   * were placed earlier it would read LABEL before assignment and pass null.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LABEL);
}

/*
 * Abstract schema base for chart axis elements that declares attributes only. It has no child
 * lists and no getOrderedFields override, so its field ordering is whatever AbstractPCFXMLNode
 * provides. LABEL is required and is also named the primary attribute through PRIMARY, and TYPE is
 * the other required attribute. The tick, bound and margin settings are Gosu expressions typed to
 * Double and stored as source text. getDefaultElementName is redeclared abstract, so each concrete
 * axis subclass must name its own element.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public abstract class ChartAxisNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("An expression for the label of this axis").build();
  /**
   * A required enum-typed attribute that, unlike its neighbours, carries no description.
   */
  public static final XMLAttributeDeclaration<AxisType> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", AxisType.class).basic().required().build();
  /**
   * Defaults to the string "true"; the bound declarations below describe themselves as assuming
   * this is false.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE = PCFXMLNodeMetadataBuilder.attribute("autoRange", Boolean.class).withDefault("true").withDescription("Boolean to indicate if this axis is auto-range.  Default is true").build();
  /**
   * Has no description and defaults to "true" like AUTO_RANGE.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE_INCLUDES_ZERO = PCFXMLNodeMetadataBuilder.attribute("autoRangeIncludesZero", Boolean.class).withDefault("true").build();
  public static final XMLAttributeDeclaration<String> TICK_UNIT = PCFXMLNodeMetadataBuilder.attribute("tickUnit", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The tick unit.").build();
  public static final XMLAttributeDeclaration<String> UPPER_BOUND = PCFXMLNodeMetadataBuilder.attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The upper bound expression for a manual axis range.  Assumes autoRange=false").build();
  public static final XMLAttributeDeclaration<String> LOWER_BOUND = PCFXMLNodeMetadataBuilder.attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("The lower bound expression for a manual axis range.  Assumes autoRange=false").build();
  public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = PCFXMLNodeMetadataBuilder.attribute("useWholeNumbers", Boolean.class).withDescription("A Boolean where, if true, the tick values will only be display as whole numbers").build();
  public static final XMLAttributeDeclaration<String> UPPER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("upperMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). This is the distance from the last object to the end of the axis.").build();
  public static final XMLAttributeDeclaration<String> LOWER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("lowerMargin", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). This is the distance from the beginning of the axis to the first object.").build();
  /**
   * Built from LABEL, which must already be initialized. Static fields initialize in source order,
   * so placing this line above LABEL would pass null.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LABEL);

  public static String getClassDescription() {
    // Returns null, so callers get no class description for axis types and must handle the null.
    return null;
  }

  @Override
  public abstract String getDefaultElementName();
}

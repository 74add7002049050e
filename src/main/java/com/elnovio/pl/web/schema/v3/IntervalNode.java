/*
 * Declares the schema of an Interval element. An Interval is a labelled range with lower and upper
 * bound expressions, a required colour and an outline flag that defaults to true. Each attribute
 * is built once as a static declaration through the PCFXMLNodeMetadataBuilder chain. The label is
 * registered as the primary attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class IntervalNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().
          withDescription("An expression for the label of this interval").
          build();

  /**
   * The value is held as a String of expression text, while Double is the type that expression is
   * declared to yield. LOWER_BOUND below follows the same pattern. Both bounds are required, but
   * nothing here checks that the lower bound is below the upper one.
   */
  public static final XMLAttributeDeclaration<String> UPPER_BOUND = PCFXMLNodeMetadataBuilder.attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).required().
          withDescription("The upper bound expression for this range").
          build();

  public static final XMLAttributeDeclaration<String> LOWER_BOUND = PCFXMLNodeMetadataBuilder.attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).required().
          withDescription("The lower bound expression for this range").
          build();

  /**
   * The mask is anchored at both ends and takes exactly six hex digits of either case. "FF0000"
   * and "a0b1c2" pass, while "#FF0000" (seven characters) and "FFF" (three) fail.
   */
  public static final XMLAttributeDeclaration<String> RGB = PCFXMLNodeMetadataBuilder.attribute("rgb", String.class).required().withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$").
          withDescription("Color for this range in RGB format, e.g., FF0000. This color applies to outline, if 'outline' is set to true; otherwise, applies to background").
          build();

  /**
   * Unlike the other four attributes, this one is optional, because its default "true" applies
   * when it is omitted.
   */
  public static final XMLAttributeDeclaration<Boolean> OUTLINE = PCFXMLNodeMetadataBuilder.attribute("outline", Boolean.class).withDefault("true").
          withDescription("if true, draw outline for this range").
          build();

  /**
   * Makes label the node's primary attribute, built with the PCF builder rather than the
   * XMLNodeMetadataBuilder used by IteratorSortNode.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LABEL);

  public IntervalNode() {
    super();
  }

  @Override
  public String getDefaultElementName() {
    return "Interval";
  }

  public static String getClassDescription() {
    return null;
  }
}

/*
 * Declares an Interval element: a labelled numeric range with required label, upperBound and
 * lowerBound expressions, a required six-hex-digit rgb color and an outline flag. The label is
 * also registered as the primary attribute. getClassDescription returns null, so no description
 * text is supplied for the element itself.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class IntervalNode extends AbstractPCFXMLNode {

  // Creates a builder instance before the declarations below are built
  static {
    // Runs before the declarations below because static initializers execute in source order.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String>
      LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("An expression for the label of this interval").build();
  /**
   * Both bounds are expressions whose Gosu result type is Double, so each must evaluate to a
   * number.
   */
  public static final XMLAttributeDeclaration<String>
      UPPER_BOUND = PCFXMLNodeMetadataBuilder.attribute("upperBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).required().withDescription("The upper bound expression for this range").build();
  public static final XMLAttributeDeclaration<String>
      LOWER_BOUND = PCFXMLNodeMetadataBuilder.attribute("lowerBound", String.class).asSubType("expression").withGosuExpressionType(Double.class.getName()).required().withDescription("The lower bound expression for this range").build();
  /**
   * The mask is anchored at both ends and allows exactly six hex digits of either case, so FF0000
   * or a0b1c2 matches, while #FF0000 or the three-digit F00 does not.
   */
  public static final XMLAttributeDeclaration<String>
      RGB = PCFXMLNodeMetadataBuilder.attribute("rgb", String.class).required().withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$").withDescription("Color for this range in RGB format, e.g., FF0000. This color applies to outline, if 'outline' is set to true; otherwise, applies to background").build();
  /**
   * outline defaults to true, so the color applies to the outline unless the attribute is set to
   * false.
   */
  public static final XMLAttributeDeclaration<Boolean>
      OUTLINE = PCFXMLNodeMetadataBuilder.attribute("outline", Boolean.class).withDefault("true").withDescription("if true, draw outline for this range").build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "Interval";
  }

  /**
   * PRIMARY marks label as the primary attribute; it sits after LABEL so that LABEL is already
   * built when this initializer runs.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LABEL);
}

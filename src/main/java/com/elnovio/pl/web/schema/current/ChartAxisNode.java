/*
 * Declares schema metadata common to chart axes: a required label expression, a required axis
 * type, optional bound and margin expressions evaluated as Double, and a flag for whole-number
 * ticks. The class is abstract and leaves getDefaultElementName to subclasses, so each concrete
 * axis supplies its own element name while sharing these declarations.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public abstract class ChartAxisNode extends AbstractPCFXMLNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder
      .attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .required()
      .withDescription("An expression for the label of this axis")
      .build();
  public static final XMLAttributeDeclaration<AxisType> TYPE = PCFXMLNodeMetadataBuilder
      .attribute("type", AxisType.class)
      .basic()
      .required()
      .build();
  /**
   * upperBound and lowerBound are Gosu expressions that yield Double; their descriptions say they
   * assume autoRange is false.
   */
  public static final XMLAttributeDeclaration<String> UPPER_BOUND = PCFXMLNodeMetadataBuilder
      .attribute("upperBound", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .withDescription("The upper bound expression for a manual axis range.  Assumes autoRange=false")
      .build();
  public static final XMLAttributeDeclaration<String> LOWER_BOUND = PCFXMLNodeMetadataBuilder
      .attribute("lowerBound", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .withDescription("The lower bound expression for a manual axis range.  Assumes autoRange=false")
      .build();
  public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = PCFXMLNodeMetadataBuilder
      .attribute("useWholeNumbers", Boolean.class)
      .withDescription("A Boolean where, if true, the tick values will only be display as whole numbers")
      .build();
  public static final XMLAttributeDeclaration<String> LOWER_MARGIN = PCFXMLNodeMetadataBuilder
      .attribute("lowerMargin", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .withDescription("A decimal value indicating the lowerMargin (or right margin, depending on which axis). This is the distance from the beginning of the axis to the first object.")
      .build();
  /**
   * LABEL is passed to primaryAttribute, so it must already be built; the textual order of static
   * initializers guarantees that here.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder
      .primaryAttribute(LABEL);



  /**
   * Returns null, so no class-level description is given for axes.
   */
  public static String getClassDescription() {
    return null;
  }

  public abstract String getDefaultElementName();

}

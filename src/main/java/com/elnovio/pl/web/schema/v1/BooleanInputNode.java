package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An Input with extra attributes for a Boolean field
 */
@SuppressWarnings("UnusedDeclaration")
public class BooleanInputNode extends ValueInputTypeNode implements AbstractInputNode {

  /**
   * Expression giving the label of the "true" option
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> TRUE_LABEL;

  /**
   * Expression giving the label of the "false" option
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> FALSE_LABEL;

  /**
   * If true, the radio buttons are stacked vertically.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> STACKED;

  /**
   * Returns the same text passed to no builder here; it mirrors the class javadoc.
   */
  public static String getClassDescription() {
    return "An Input with extra attributes for a Boolean field";
  }

  @Override
  public String getDefaultElementName() {
    return "BooleanInput";
  }

  static {
    new XMLNodeMetadataBuilder();
    // All three attributes are optional expressions, so their values are evaluated rather than
    // read as literals.
    TRUE_LABEL = XMLNodeMetadataBuilder.attribute( "trueLabel", String.class ).asSubType("expression").withDescription("Expression giving the label of the \"true\" option").build();
    FALSE_LABEL = XMLNodeMetadataBuilder.attribute( "falseLabel", String.class ).asSubType("expression").withDescription("Expression giving the label of the \"false\" option").build();
    // "stacked" is typed String as an expression yielding a boolean, not Boolean, so it can be
    // computed at run time.
    STACKED = XMLNodeMetadataBuilder.attribute( "stacked", String.class ).asSubType("expression").withDescription("If true, the radio buttons are stacked vertically.").build();
  }
}

/*
 * Declares schema metadata for a WizardStepGroupRef element, which names a shared group through
 * its def attribute and may select among variants with a mode expression. The builder block runs
 * before the two attribute declarations because static initializers run in source order.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Includes a globally-shared WizardStepGroup
 */
public class WizardStepGroupRefNode extends AbstractPCFXMLNode implements AbstractWizardStepsRefNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> DEF =
      PCFXMLNodeMetadataBuilder.attribute("def", String.class).asSubType("locationRef")
          .withDescription("ID of the group to include by reference")
          .build();

  /**
   * Unlike the literal mode string on a group definition, this mode is an expression typed as
   * Object, so its value is computed rather than written out.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription(
                           "If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  "
                               + "If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
          .build();

  /**
   * @return description of this class
   */
  public static String getClassDescription() {
    return "Includes a globally-shared WizardStepGroup";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepGroupRef";
  }
}

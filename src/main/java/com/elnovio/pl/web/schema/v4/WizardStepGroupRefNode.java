/*
 * Declares the metadata for the "WizardStepGroupRef" element, which names a shared group by ID
 * through def and may choose among variants through mode. It declares no child lists and does not
 * override getOrderedFields, so its child ordering comes only from the superclass. Because it
 * implements AbstractWizardStepsRefNode, its type fits the ref child lists of groups, sets and
 * iterators.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Includes a globally-shared WizardStepGroup
 */
public class WizardStepGroupRefNode extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode
{

  /**
   * Uses the "locationRef" subtype and is not marked required.
   */
  public static final XMLAttributeDeclaration<String> DEF
    = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
        .asSubType("locationRef")
        .withDescription("ID of the group to include by reference")
        .build();

  /**
   * Unlike the plain String mode on WizardStepGroupNode, this is an Object-typed expression whose
   * result is turned into a String and matched against the target's mode.
   */
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
        .build();

  public static String getClassDescription() {
    return "Includes a globally-shared WizardStepGroup";
  }

  @Override
  public String getDefaultElementName() {
      return "WizardStepGroupRef";
  }

}

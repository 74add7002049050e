/*
 * Declares the metadata for the "WizardStepSetRef" element, which points at a WizardStepSet by ID
 * through def and may pick a variant through mode. Its attributes are the same as
 * WizardStepGroupRefNode's. It declares no child lists and keeps the superclass field ordering.
 * Because it implements AbstractWizardStepsRefNode, its type fits the ref child lists.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Includes a globally-shared WizardStepSet
 */
public class WizardStepSetRefNode extends AbstractPCFXMLNode
      implements AbstractWizardStepsRefNode
{

  /**
   * "locationRef" subtype, not marked required.
   */
  public static final XMLAttributeDeclaration<String> DEF
    = PCFXMLNodeMetadataBuilder.attribute("def", String.class)
        .asSubType("locationRef")
        .withDescription("ID of the group to include by reference")
        .build();

  /**
   * Evaluated as an Object-typed expression and converted to a String; per the description, a
   * target with mode "default" is used when no mode matches, and a runtime exception follows when
   * neither exists.
   */
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
        .build();

  /**
   * This text, unlike the group ref's, mentions the optional mode alongside the ID.
   */
  public static String getClassDescription() {
    return "Includes a globally-shared wizard path by ID and, optionally, mode";
  }

  @Override
  public String getDefaultElementName() {
      return "WizardStepSetRef";
  }

}

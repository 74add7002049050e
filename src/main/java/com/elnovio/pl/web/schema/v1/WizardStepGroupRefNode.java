/*
 * Declares the metadata for a WizardStepGroupRef element, which points at a WizardStepGroup by id
 * through the def attribute and can choose among groups by mode.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Because it implements AbstractWizardStepsRefNode, it can sit in the ABSTRACT_WIZARD_STEPS_REFS
 * lists of WizardStepGroupNode and WizardStepIteratorNode.
 */
public class WizardStepGroupRefNode extends AbstractPCFXMLNode implements AbstractWizardStepsRefNode {
  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    // Unlike the group's id, def is not marked required, so a reference that omits it still passes
    // this declaration.
    DEF = builder.attribute("def", String.class).withDescription("ID of the group to include by reference").build();
    MODE = builder.attribute("mode", String.class).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the path will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no path is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
  }

  public WizardStepGroupRefNode() {
  }

  public static String getClassDescription() {
    return "Includes a globally-shared wizard path by ID and, optionally, mode";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepGroupRef";
  }
}

/*
 * Declares schema metadata for a WizardStep element by extending WizardStepBaseNode. It adds only
 * a shortcut attribute, an element name and a class description, with no static builder block or
 * field ordering of its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Defines one step in a Wizard.
 */
public class WizardStepNode extends WizardStepBaseNode implements AbstractWizardStepsRefNode {

  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
          .withDescription("Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
          								 "If specified, this will be used for the MenuLink generated for this WizardStep.")
          .build();

  /**
   * @return description of this class
   */
  public static String getClassDescription() {
    return "Defines one step in a Wizard.";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStep";
  }
}

/*
 * Declares the metadata for WizardStep, one wizard step. It adds only a shortcut attribute to what
 * it inherits from WizardStepBaseNode and keeps the inherited field ordering.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 *   Defines one step in a Wizard.
 */

public class WizardStepNode
    extends WizardStepBaseNode
    implements AbstractWizardStepsRefNode
{
  public static final XMLAttributeDeclaration<String> SHORTCUT;

  static
  {
    // attribute is called statically on PCFXMLNodeMetadataBuilder here, rather than on a builder
    // instance as in the sibling node classes.
    SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).
        withDescription("Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specified, this will be used for the MenuLink generated for this WizardStep." ).
        build();

  }


  public static String getClassDescription() {
    return "Defines one step in a Wizard.";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStep";
  }

}

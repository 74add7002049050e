/*
 * Declares the metadata for the "WizardStep" element. Everything except the shortcut attribute and
 * the element name comes from WizardStepBaseNode. As an AbstractWizardStepsRefNode, its type fits
 * the ref child lists of groups, sets and iterators.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class WizardStepNode extends WizardStepBaseNode
    implements AbstractWizardStepsRefNode
{

  /**
   * Same format as the group's shortcut, but the description applies it to the MenuLink generated
   * for the step.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT
    = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
        .withDescription( "Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; " +
                          "the \"Alt\" key is implicit. If specified, this will be used for the " +
                          "MenuLink generated for this WizardStep." )
        .build();

  public static String getClassDescription() {
    return "Defines one step in a Wizard.";
  }

  @Override
  public String getDefaultElementName() {
      return "WizardStep";
  }

}

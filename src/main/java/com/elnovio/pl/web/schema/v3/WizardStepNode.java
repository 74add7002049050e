/*
 * Declares the "WizardStep" element for a single wizard step. Most of its schema comes from
 * WizardStepBaseNode; this class adds only a shortcut attribute and the element name. Being an
 * AbstractWizardStepsRefNode, a step can appear in groups, sets and iterators.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Represents a single step in a wizard.
 */
public class WizardStepNode extends WizardStepBaseNode implements AbstractWizardStepsRefNode
{
  public static String getClassDescription() {
    return "Defines one step in a Wizard.";
  }

  /**
   * The text matches the group's shortcut attribute, but here the shortcut applies to the MenuLink
   * generated for the step itself.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT =
      PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
          .withDescription("Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
              "If specified, this will be used for the MenuLink generated for this WizardStep.")
          .build();

  /**
   * This is the XML element name; the child field order is inherited unchanged.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStep";
  }
}

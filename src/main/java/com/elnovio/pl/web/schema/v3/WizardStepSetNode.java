/*
 * Declares the "WizardStepSet" element, a named set of wizard steps with the same child layout as
 * WizardStepGroupNode: Require elements first, then refs and defs mixed freely. It has no label,
 * shortcut or collapse attribute. It adds available, which grays a step out rather than hiding it.
 * Its static block registers it as a top-level element after all of its declarations are built.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a Set of Steps within a Wizard.
 */
public class WizardStepSetNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode
{
  /**
   * Returns the static description of this node type.
   */
  public static String getClassDescription() {
    return "A group of wizard steps";
  }

  static {
    // Built before the declarations below, because static initializers run in order.
    new PCFXMLNodeMetadataBuilder();
  }

  /* properties */

  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder
          .attribute("id", String.class)
          .withCharacterMask("[A-Za-z0-9_]*")
          .required()
          .withDescription("The reference ID of the group, which must be unique among all locations.")
          .build();

  /**
   * Plain string mode; a WizardStepSetRefNode's evaluated mode is matched against it.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder
          .attribute("mode", String.class)
          .withDescription("An optional String which, if specified, means that any element dynamically including this " +
                           "widget must specify the same mode.  There is also a special mode \"default\" you can use " +
                           "which means \"Use this widget if no widget with the specified mode exists\".  You can " +
                           "also have this widget match more than one mode by separating mode strings with a | " +
                           "character.")
          .build();

  /**
   * Defaults to the expression text "true", which is of Gosu type Boolean.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder
          .attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
          .build();

  /**
   * Also a Boolean expression that defaults to "true", so an element with neither attribute shows
   * every step and keeps it usable.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE =
      PCFXMLNodeMetadataBuilder
          .attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it " +
                           "(as opposed to visible/canVisit, which hide the step completely)")
          .build();

  /* children */

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
          .build();

  /**
   * Admits groups and sets as nested definitions.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS =
      PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
          .build();

  /**
   * Require elements come first in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
      PCFXMLNodeMetadataBuilder
          .childList("Require", RequireNode.class)
          .build();

  static {
    // Placed after every declaration, so the class is registered as a top-level element only once
    // its schema fields exist.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepSetNode.class);
  }

  /**
   * Has the same shape as the group's order: Require elements first, then refs and defs in any
   * mix.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      REQUIRES,
      new XMLFieldChoiceGroup(
          ABSTRACT_WIZARD_STEPS_REFS,
          ABSTRACT_WIZARD_STEPS_DEFS
      )
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Inherited fields come first; a new list is built so that FIELD_ORDER is not modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This is the XML element name.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepSet";
  }
}

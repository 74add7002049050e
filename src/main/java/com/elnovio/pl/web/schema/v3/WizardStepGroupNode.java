/*
 * Declares the XML schema node for a wizard step group, the labelled container whose markup
 * element is "WizardStepGroup". Each attribute and child list is a static declaration built
 * through PCFXMLNodeMetadataBuilder, so the whole schema is fixed when the class initializes. Its
 * children are an optional run of Require elements followed by a mix of step references and step
 * definitions. Because this class is itself an AbstractWizardStepsDefNode, groups can nest inside
 * groups and sets. A static block adds the class to AbstractTopElementNode.ALL_TOP_ELEMENTS.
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
 * Groups child Steps, Iterators and nested step definitions of a Wizard under a common label.
 */
public class WizardStepGroupNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode
{
  /**
   * Returns the fixed text describing the node; it is a static method, so no instance is needed to
   * read it.
   */
  public static String getClassDescription() {
    return "Groups child Steps together, and provides a group label";
  }

  static {
    // Static initializers run in textual order, so this builder is constructed before any of the
    // attribute declarations below are built; the new instance itself is discarded.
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
   * This mode is a plain string, while the ref nodes declare their mode as an expression that is
   * evaluated and matched against it.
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
   * The default "true" is expression text of Gosu type Boolean, so an element that omits visible
   * behaves as an always-true expression.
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
   * Unlike VISIBLE, this attribute is required and has no default; it is an expression whose Gosu
   * type is String.
   */
  public static final XMLAttributeDeclaration<String> LABEL =
      PCFXMLNodeMetadataBuilder
          .attribute("label", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .required()
          .withDescription("label for this widget")
          .build();

  public static final XMLAttributeDeclaration<String> SHORTCUT =
      PCFXMLNodeMetadataBuilder
          .attribute("shortcut", String.class)
          .withDescription(
              "Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
              "If specified, this will be used for the MenuLink generated for this WizardStepGroup."
          )
          .build();

  /**
   * No default is set through the builder here, unlike VISIBLE, so the false default exists only
   * in the description text.
   */
  public static final XMLAttributeDeclaration<Boolean> COLLAPSE_IF_NOT_CURRENT =
      PCFXMLNodeMetadataBuilder
          .attribute("collapseIfNotCurrent", Boolean.class)
          .withDescription(
              "If true, this group is collapsed in the left nav menu when none of its child steps is the "
              + "currently selected step. Default to false."
          )
          .build();

  /* children */

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
          .build();

  /**
   * Accepts any AbstractWizardStepsDefNode, which includes WizardStepGroupNode and
   * WizardStepSetNode, so definitions can be nested directly inside a group.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS =
      PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
          .build();

  /**
   * Require children come first in FIELD_ORDER, ahead of any step content.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
      PCFXMLNodeMetadataBuilder
          .childList("Require", RequireNode.class)
          .build();

  static {
    // Runs after every declaration above it has been built and registers this class as a top-level
    // element.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepGroupNode.class);
  }

  /**
   * Gives the child order: all Require elements, then a choice group in which refs and defs may be
   * mixed. Arrays.asList makes this list fixed-size.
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
    // The inherited fields are copied into a new list so that appending the local order changes
    // neither the superclass list nor FIELD_ORDER; inherited fields always come first.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This is the XML element name for the node, and it matches the name in the class description.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepGroup";
  }
}

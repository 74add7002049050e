/*
 * Declares the schema metadata for a WizardStepGroup element. Each field is built through
 * PCFXMLNodeMetadataBuilder, and static initializers run in source order: first the builder block,
 * then the declarations, then registration as a top element, then FIELD_ORDER from declarations
 * that already exist. getOrderedFields adds that ordering after the parent's fields, so Require
 * children come before step references or definitions.
 */
package com.elnovio.pl.web.schema.v2;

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
 * Groups child Steps together, and provides a group label
 */
public class WizardStepGroupNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode {

  static {
    // Static initializers run in source order, so this runs before any declaration below is built;
    // the instance is discarded, so only the side effects of constructing it count.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The mask admits only ASCII letters, digits and underscores, so "Group_1" fits and "group-1"
   * does not; required() still demands a value even though the pattern matches an empty string.
   */
  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder.attribute("id", String.class)
          .withCharacterMask("[A-Za-z0-9_]*")
          .required()
          .withDescription("The reference ID of the group, which must be unique among all locations.")
          .build();

  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .withDescription(
                           "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  "
                               + "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  "
                               + "You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();

  /**
   * Stored as Gosu expression text checked against Boolean; when omitted, the default "true"
   * applies.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
          .build();

  public static final XMLAttributeDeclaration<String> LABEL =
      PCFXMLNodeMetadataBuilder.attribute("label", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .required().withDescription("label for this widget").build();

  public static final XMLAttributeDeclaration<String> SHORTCUT =
      PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
          .withDescription("Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. " +
          								 "If specified, this will be used for the MenuLink generated for this WizardStepGroup.")
          .build();

  /**
   * The child lists are typed by interface, so any node implementing these interfaces can nest
   * here, including another WizardStepGroupNode as a definition.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  static {
    // Runs only after every declaration above is initialized, and adds this class to a static list
    // shared with the other top-level element classes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepGroupNode.class);
  }

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      REQUIRES,
      new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS,
                              ABSTRACT_WIZARD_STEPS_DEFS));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying first leaves the parent's list untouched; if it held [a, b], the result is [a, b,
    // REQUIRES, choice(refs, defs)].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Groups child Steps together, and provides a group label";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepGroup";
  }
}

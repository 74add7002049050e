/*
 * Declares the schema metadata for the "WizardStepGroup" element as static builder-made
 * declarations: six attributes (id, mode, visible, label, shortcut, collapseIfNotCurrent) and
 * three child lists. A static initializer adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is first initialized, so the class counts
 * as a top element. getOrderedFields puts this element's child ordering after whatever the
 * superclass contributes. The Javadoc text and getClassDescription return the same wording.
 */
package com.elnovio.pl.web.schema.v4;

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
public class WizardStepGroupNode extends AbstractPCFXMLNode
    implements AbstractWizardStepsDefNode
{

  /**
   * Required, and limited by the character mask to ASCII letters, digits and underscore, so a
   * value such as "Main-Group" fails the mask because of the hyphen.
   */
  public static final XMLAttributeDeclaration<String> ID
    = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
        .withCharacterMask("[A-Za-z0-9_]*")
        .required()
        .withDescription("The reference ID of the group, which must be unique among all locations.")
        .build();

  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
        .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
        .build();


  /**
   * The value is kept as a String holding an expression typed as Boolean; when the attribute is
   * absent the declared default "true" applies, so the group shows unless told otherwise.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDefault("true")
        .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
        .build();

  /**
   * Required, and unlike ID it is an expression of type String rather than literal text.
   */
  public static final XMLAttributeDeclaration<String> LABEL
    = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .required()
        .withDescription("label for this widget")
        .build();

  public static final XMLAttributeDeclaration<String> SHORTCUT
    = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class)
        .withDescription( "Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; " +
                          "the \"Alt\" key is implicit. If specified, this will be used for the " +
                          "MenuLink generated for this WizardStepGroup." )
        .build();

  /**
   * Declared as Boolean with no withDefault call, so the "false" default exists only in the
   * description text.
   */
  public static final XMLAttributeDeclaration<Boolean> COLLAPSE_IF_NOT_CURRENT
    = PCFXMLNodeMetadataBuilder.attribute("collapseIfNotCurrent", Boolean.class)
        .withDescription( "If true, this group is collapsed in the left nav menu when none of its child steps is " +
                          "the currently selected step. Default to false." )
        .build();

  /**
   * Holds children typed by the ref interface, which WizardStepNode, WizardStepIteratorNode and
   * both Ref nodes implement.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS
    = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
        .build();

  /**
   * The element type is the interface this class implements, so by type a group's def children may
   * include other groups and WizardStepSets.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS
    = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
        .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES
    = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class)
        .build();

  static {
    // Runs during static initialization, after the field declarations above it in textual order
    // but before FIELD_ORDER below is assigned.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepGroupNode.class);
  }

  /**
   * Require children come first; after them the children are drawn from one choice group covering
   * both refs and defs.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(REQUIRES,
                    new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the inherited list into a new ArrayList lets addAll succeed even if the superclass
    // returns a fixed-size list such as one from Arrays.asList.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static and therefore not an override; it returns the same text as the class Javadoc.
   */
  public static String getClassDescription() {
    return "Groups child Steps together, and provides a group label";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepGroup";
  }

}

/*
 * Declares the schema metadata for the WizardStepGroup element, a labelled group of wizard steps.
 * A static initializer builds every attribute and child-list declaration through one
 * PCFXMLNodeMetadataBuilder, registers the class as a top element, and fixes the child ordering in
 * FIELD_ORDER. getOrderedFields puts the superclass's fields first and then appends that ordering.
 * The declarations are static, so all instances share them and they exist only after the class has
 * been initialized.
 */
package com.elnovio.pl.web.schema.current;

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
 *   Groups child Steps together, and provides a group label
 */

public class WizardStepGroupNode
    extends AbstractPCFXMLNode
    implements AbstractWizardStepsDefNode
{
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> SHORTCUT;
  public static final XMLAttributeDeclaration<Boolean> COLLAPSE_IF_NOT_CURRENT;
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  /**
   * Runs once, when the class is first initialized. FIELD_ORDER reads REQUIRES and both child
   * lists, so it has to be assigned after them.
   */
  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // The mask [A-Za-z0-9_]* admits only ASCII letters, digits and underscore, so an id such as
    // "my-step" contains a character outside it.
    ID = builder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").
        required().
        withDescription("The reference ID of the group, which must be unique among all locations." ).
        build();

    MODE = builder.attribute("mode", String.class).
        withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character." ).
        build();

    VISIBLE = builder.attribute("visible", String.class).
        asSubType("expression").
        withGosuExpressionType(Boolean.class.getName()).
        withDefault("true").
        withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard" ).
        build();

    // This attribute is declared required and typed as a String-valued Gosu expression, while
    // SHORTCUT stays a plain string.
    LABEL = builder.attribute("label", String.class).
        asSubType("expression").
        withGosuExpressionType(String.class.getName()).
        required().
        withDescription("label for this widget" ).
        build();

    SHORTCUT = builder.attribute("shortcut", String.class).
        withDescription("Optional Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specified, this will be used for the MenuLink generated for this WizardStepGroup." ).
        build();

    // No withDefault call is made here, so unlike VISIBLE the builder is given no default, and the
    // value false appears only in the description text.
    COLLAPSE_IF_NOT_CURRENT = builder.attribute("collapseIfNotCurrent", Boolean.class).
        withDescription("If true, this group is collapsed in the left nav menu when none of its child steps is the currently selected step. Default to false." ).
        build();

    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

    ABSTRACT_WIZARD_STEPS_DEFS = builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();

    REQUIRES = builder.childList("Require", RequireNode.class).build();

    // The class is added to the shared top-element set as a side effect of class initialization,
    // so it appears there only once this class has been loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( WizardStepGroupNode.class );

    // Require children come first, followed by one XMLFieldChoiceGroup that wraps the ref and def
    // child lists together. Arrays.asList returns a fixed-size list, so nothing may be added to it
    // later.
    FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[]{ 
      REQUIRES,
      new XMLFieldChoiceGroup( ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS )
    } );
  }


  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The superclass list is copied into a new ArrayList before FIELD_ORDER is appended. This
    // leaves the list returned by super and the fixed-size FIELD_ORDER unmodified, and inherited
    // fields stay ahead of this class's own.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }


  public static String getClassDescription() {
    return "Groups child Steps together, and provides a group label";
  }

  public String getDefaultElementName() {
    return "WizardStepGroup";
  }

}

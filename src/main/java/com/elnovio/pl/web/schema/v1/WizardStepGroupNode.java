/*
 * Declares the schema metadata for a WizardStepGroup element. A static initializer builds the
 * attribute and child-list declarations with one XMLNodeMetadataBuilder and stores them in public
 * constants, and the instance method supplies the default tag name. During that same
 * initialization the class adds itself to the shared top-element registry, so it appears there
 * only after the class has been loaded.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WizardStepGroupNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode {
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;

  static {
    // One builder collects every declaration for this node type, and each constant is produced by
    // a chained call ending in build().
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    ID = builder.attribute("id", String.class).required().withDescription("The reference ID of the group, which must be unique among all locations.").build();
    MODE = builder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
    VISIBLE = builder.attribute("visible", String.class).withDefault("true").withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard").build();
    AVAILABLE = builder.attribute("available", String.class).withDefault("true").withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)").build();
    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();
    // This class is itself an AbstractWizardStepsDefNode, so this list lets groups nest inside
    // groups, alongside the references held in the list above.
    ABSTRACT_WIZARD_STEPS_DEFS = builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();
    REQUIRES = builder.childList("Require", RequireNode.class).build();
    // This runs once, at class initialization, so code that reads ALL_TOP_ELEMENTS before this
    // class is loaded will not find it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepGroupNode.class);
  }

  public WizardStepGroupNode() {
  }

  public static String getClassDescription() {
    return "A group of wizard steps";
  }

  @Override
  public String getDefaultElementName() {
    // This is the tag name for this node; WizardStepGroupTrigger later renames such nodes to
    // WizardStepSet.
    return "WizardStepGroup";
  }
}

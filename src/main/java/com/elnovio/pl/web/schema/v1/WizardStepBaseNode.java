package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Attributes and child lists shared by every wizard step type.
 */
public abstract class WizardStepBaseNode extends AbstractPCFXMLNode
{
  /**
   * Builds metadata for this class before the step declarations below are initialized.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * The reference ID of the step, which must be unique among all locations.  This ID is used for a lot
   * of purposes; most importantly it is what you refer to in the "go" action
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.<String>attribute( "id", String.class )
     .required()
     .withDescription("The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes; most importantly it is what you refer to in the \"go\" action" )
     .build();

  /**
   * The ID of the Screen for this step.
   */
  public static final XMLAttributeDeclaration<String> SCREEN = XMLNodeMetadataBuilder.<String>attribute( "screen", String.class )
     .required()
     .withDescription("The ID of the Screen for this step." )
     .build();

  /**
   * If defined, "mode" is evaluated and its result is converted to a String; the screen will
   * be loaded whose "mode" matches the evaluated "mode" of this element.  If no screen is
   * found with a matching "mode", then the panel with mode="default" is used; if there is no
   * default a runtime exception is thrown
   */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.<String>attribute( "mode", String.class )
     .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" )
     .build();

  /**
   * The title for this step
   */
  public static final XMLAttributeDeclaration<String> TITLE = XMLNodeMetadataBuilder.<String>attribute( "title", String.class )
     .required()
     .withDescription("The title for this step" )
     .build();

  /**
   * The label for this step in the wizard menu links.  If unspecified, the "title" attribute is used
   * as the default.
   */
  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.<String>attribute( "label", String.class )
     .withDescription("The label for this step in the wizard menu links.  If unspecified, the \"title\" attribute is used as the default." )
     .build();

  /**
   * Gosu expression indicating whether or not the finish button is available. If not
   * specified, then the finish button will be available if this is the last step in the
   * wizard.
   */
  public static final XMLAttributeDeclaration<String> ALLOW_FINISH = XMLNodeMetadataBuilder.<String>attribute( "allowFinish", String.class )
     .withDescription("Gosu expression indicating whether or not the finish button is available. If not specified, then the finish button will be available if this is the last step in the wizard." )
     .build();

  /**
   * Gosu expression indicating whether or not the next button is available. If not
   * specified, then the next button will be available unless this is the last step in the
   * wizard.
   */
  public static final XMLAttributeDeclaration<String> ALLOW_NEXT = XMLNodeMetadataBuilder.<String>attribute( "allowNext", String.class )
     .withDescription("Gosu expression indicating whether or not the next button is available. If not specified, then the next button will be available unless this is the last step in the wizard." )
     .build();

  /**
   * If true, the next button will always be shown, regardless of whether or not the
   * wizard thinks it has more steps.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NEXT_IF_LAST_STEP = XMLNodeMetadataBuilder.<Boolean>attribute( "showNextIfLastStep", Boolean.class )
     .withDefault("false")
     .withDescription("If true, the next button will always be shown, regardless of whether or not the wizard thinks it has more steps." )
     .build();

  /**
   * If true, refreshes the steps in the wizard when leaving this step.  Should only be
   * set to true on steps that allow the editing of some value that could affect a
   * WizardStepIterator defined in this wizard
   */
  public static final XMLAttributeDeclaration<Boolean> REFRESH_STEPS_ON_EXIT = XMLNodeMetadataBuilder.<Boolean>attribute( "refreshStepsOnExit", Boolean.class )
     .withDefault("false")
     .withDescription("If true, refreshes the steps in the wizard when leaving this step.  Should only be set to true on steps that allow the editing of some value that could affect a WizardStepIterator defined in this wizard" )
     .build();

  /**
   * If true, a draft will be saved whenever we exit this step
   */
  public static final XMLAttributeDeclaration<Boolean> SAVE = XMLNodeMetadataBuilder.<Boolean>attribute( "save", Boolean.class )
     .withDefault("false")
     .withDescription("If true, a draft will be saved whenever we exit this step" )
     .build();

  /**
   * Gosu expression to execute when entering this step for the first time.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_SAVE = XMLNodeMetadataBuilder.<String>attribute( "beforeSave", String.class )
     .withDescription("Gosu expression to execute when entering this step for the first time." )
     .build();

  /**
   * Gosu expression to execute prior to auto-saving when leaving this step.  Throwing an
   * exception from this expression will cause the save to be be aborted.  The thread-local
   * ValidationResult and ValidationContext will also be set up properly during the execution
   * of this expression.
   */
  public static final XMLAttributeDeclaration<String> ON_FIRST_ENTER = XMLNodeMetadataBuilder.<String>attribute( "onFirstEnter", String.class )
     .withDescription("Gosu expression to execute prior to auto-saving when leaving this step.  Throwing an exception from this expression will cause the save to be be aborted.  The thread-local ValidationResult and ValidationContext will also be set up properly during the execution of this expression." )
     .build();

  /**
   * Gosu expression to run when leaving this step to move forward in the wizard or when
   * finishing on this step.
   */
  public static final XMLAttributeDeclaration<String> ON_EXIT = XMLNodeMetadataBuilder.<String>attribute( "onExit", String.class )
     .withDescription("Gosu expression to run when leaving this step to move forward in the wizard or when finishing on this step." )
     .build();

  /**
   * If true, the step is displayed at the bottom of the wizard, and is separated from
   * ordinary wizard navigation; in particular, it is not affected by the high water mark.
   */
  public static final XMLAttributeDeclaration<Boolean> INDEPENDENT = XMLNodeMetadataBuilder.<Boolean>attribute( "independent", Boolean.class )
     .withDescription("If true, the step is displayed at the bottom of the wizard, and is separated from ordinary wizard navigation; in particular, it is not affected by the high water mark." )
     .build();

  /**
   * A boolean expression which indicates if this Step is visible at all in the Wizard
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.<String>attribute( "visible", String.class )
     .withDefault("true")
     .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard" )
     .build();

  /**
   * A boolean expression which, if false, grays the step out and won't let the user
   * visit it (as opposed to visible/canVisit, which hide the step completely)
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE = XMLNodeMetadataBuilder.<String>attribute( "available", String.class )
     .withDefault("true")
     .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)" )
     .build();

  /**
   * An optional boolean expression, if specified, determines whether validation issues on a particular entity
   * should be fixed on this Step. The entity instance with validation issues is exposed to this expression
   * as "VALUE". For example, "VALUE typeis entity.MyBean".
   */
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE = XMLNodeMetadataBuilder.<String>attribute( "handlesValidationIssue", String.class )
     .withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this Step. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\"." )
     .build();

  /**
   * Steps may nest further step references and definitions, with the same child names the wizard
   * uses.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = XMLNodeMetadataBuilder.<AbstractWizardStepsRefNode>childList( "AbstractWizardStepsRef", AbstractWizardStepsRefNode.class )
      .build();
  

  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = XMLNodeMetadataBuilder.<AbstractWizardStepsDefNode>childList( "AbstractWizardStepsDef", AbstractWizardStepsDefNode.class )
      .build();
  

  public static String getClassDescription()
  {
    return "Base fields common to all WizardSteps";
  }

  public String getDefaultElementName()
  {
    return "WizardStepBase";
  }

}

/*
 * Declares the schema for a PopupWizard element as a set of static metadata fields. Each attribute
 * is built by chaining XMLNodeMetadataBuilder.attribute with an optional default, description or
 * required flag and then calling build, and each child is declared with childList or childElement.
 * Java runs static initializers in textual order, so the first static block runs before any field
 * is built and the fields are built top to bottom. The class is then added to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS only after every declaration exists. The element name
 * and the description text come from methods that return constants.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A Location with multiple Screens that can return a value
 */
public class PopupWizardNode
    extends AbstractPCFXMLNode
    implements AbstractTopElementNode, AbstractLocationNode
{
  /**
   * Runs first during class initialization, ahead of every declaration below; the builder instance
   * it creates is not kept in any field.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Optional with no default; the returned entity type is held as plain text.
   */
  public static final XMLAttributeDeclaration<String> RETURN_TYPE = XMLNodeMetadataBuilder.attribute("returnType", String.class)
            .withDescription("The type of entity this popup wizard returns.")
            .build();
  /**
   * Optional with no default; by its description, leaving it out shows only the current step title
   * in the title bar.
   */
  public static final XMLAttributeDeclaration<String> TITLE = XMLNodeMetadataBuilder.attribute("title", String.class)
      .withDescription("The optional title for this wizard. If not specified, only the current step title shows in the top title bar. If specified, this wizard title and the current step title will both show in the title bar.")
      .build();
  public static final XMLAttributeDeclaration<String> PARENT = XMLNodeMetadataBuilder.attribute("parent", String.class)
            .withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.")
            .build();
  public static final XMLAttributeDeclaration<String> CAN_VISIT = XMLNodeMetadataBuilder.attribute("canVisit", String.class)
            .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.")
            .build();
  public static final XMLAttributeDeclaration<String> CAN_EDIT = XMLNodeMetadataBuilder.attribute("canEdit", String.class)
            .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
            .build();
  /**
   * Typed String rather than Boolean because it holds an expression; the default is the text
   * "true", which matches its description that wizards start in edit mode.
   */
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = XMLNodeMetadataBuilder.attribute("startInEditMode", String.class)
            .withDefault("true")
            .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard.")
            .build();
  /**
   * The default is passed as the string "true" even though the attribute is typed Boolean, the
   * same pattern COUNTS_AS_WORK and SHOW_UP_LINK use.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = XMLNodeMetadataBuilder.attribute("autosaveable", Boolean.class)
            .withDefault("true")
            .withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it")
            .build();
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = XMLNodeMetadataBuilder.attribute("countsAsWork", Boolean.class)
            .withDefault("true")
            .withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).")
            .build();
  /**
   * Defaults to "false", unlike the other Boolean attributes here, so the up link appears only
   * when this is set.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK = XMLNodeMetadataBuilder.attribute("showUpLink", Boolean.class)
            .withDefault("false")
            .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.")
            .build();
  /**
   * The only default in this class that is a call-style value, "TabBar()", rather than a boolean
   * text.
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = XMLNodeMetadataBuilder.attribute("tabBar", String.class)
            .withDefault("TabBar()")
            .withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default.")
            .build();
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = XMLNodeMetadataBuilder.attribute("menuActions", String.class)
            .withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)")
            .build();
  public static final XMLAttributeDeclaration<String> INFO_BAR = XMLNodeMetadataBuilder.attribute("infoBar", String.class)
            .withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)")
            .build();
  /**
   * AFTER_CANCEL, BEFORE_CANCEL, BEFORE_COMMIT and AFTER_FINISH are all optional String attributes
   * with no default, and each holds the Gosu expression its description names.
   */
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL = XMLNodeMetadataBuilder.attribute("afterCancel", String.class)
            .withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions")
            .build();
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = XMLNodeMetadataBuilder.attribute("beforeCancel", String.class)
      .withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.")
      .build();
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = XMLNodeMetadataBuilder.attribute("beforeCommit", String.class)
      .withDescription("Gosu expression to run before the wizard state is persisted into database.")
      .build();
  public static final XMLAttributeDeclaration<String> AFTER_FINISH = XMLNodeMetadataBuilder.attribute("afterFinish", String.class)
            .withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.")
            .build();
  /**
   * Its description gives an empty string a different meaning from leaving the attribute out: if
   * omitted, links are generated from the wizard steps; if empty, links are inherited from the
   * ancestor location group.
   */
  public static final XMLAttributeDeclaration<String> MENU_LINKS = XMLNodeMetadataBuilder.attribute("menuLinks", String.class)
            .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard. If an empty string is specified, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any).")
            .build();
  public static final XMLAttributeDeclaration<String> MENU_TREE = XMLNodeMetadataBuilder.attribute("menuTree", String.class)
            .withDescription("ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute")
            .build();
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING = XMLNodeMetadataBuilder.attribute("cancelWarning", String.class)
            .withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard")
            .build();

  /**
   * None of the child lists carries atLeastOne or another constraint, so any of them may be empty;
   * wizard steps can arrive as references, as definitions, or as both.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = XMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
            .build();
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = XMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
            .build();
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = XMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
            .build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
            .build();
  /**
   * ABSTRACT_WIZARD_BUTTONSS declares the list of AbstractWizardButtons children.
   */
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS = XMLNodeMetadataBuilder.childList("AbstractWizardButtons", AbstractWizardButtonsNode.class)
            .build();
  /**
   * Declared with childElement rather than childList, so Code is a single child and not a repeated
   * list.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
            .build();

  /**
   * The only attribute in this class marked required.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class)
            .required()
            .withDescription("ID of this Location. Must be unique among all Locations.")
            .build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
            .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
            .build();

  /**
   * Placed after all declarations, so the class is added to ALL_TOP_ELEMENTS only once its fields
   * are built. The add happens when the class is initialized, so code that reads the set before
   * PopupWizardNode is first used will not find it there.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PopupWizardNode.class);
  }

  /**
   * Returns the same text as the class Javadoc, so the two need to be edited together.
   */
  public static String getClassDescription() {
    return "A Location with multiple Screens that can return a value";
  }

  /**
   * The returned tag is the class name without its Node suffix, the convention every class shown
   * in this package follows.
   */
  public String getDefaultElementName() {
    return "PopupWizard";
  }
}

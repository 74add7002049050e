/*
 * Declares the XML schema for the PopupWizard top-level location element. It shares most location
 * attributes with Popup but holds wizard step and button children instead of a single screen. The
 * static initializer sits after the methods but still runs once, at class initialization. It
 * builds every attribute and child declaration with one metadata builder, registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS and then fixes FIELD_ORDER. getOrderedFields appends
 * that order to the inherited one, and getDefaultElementName and getClassDescription supply the
 * tag name and help text.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike PopupNode, this class does not implement LocationAttributes, and ID is the only attribute
 * built with required().
 */
public class PopupWizardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes {
  public static final XMLAttributeDeclaration<String> RETURN_TYPE;
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> CAN_EDIT;
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE;
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
  /**
   * Literal boolean with a default of false. showUpLink, autosaveable, countsAsWork and
   * inheritMenuLinks are the only Boolean-typed attributes here; the others are strings.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
  public static final XMLAttributeDeclaration<String> TAB_BAR;
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS;
  public static final XMLAttributeDeclaration<String> INFO_BAR;
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_FINISH;
  public static final XMLAttributeDeclaration<String> MENU_LINKS;
  public static final XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS;
  public static final XMLAttributeDeclaration<String> MENU_TREE;
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  /**
   * Step refs and step defs are repeatable child lists that sit together in one choice group of
   * FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  /**
   * Wizard button children come after the steps group in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;
  /**
   * Fixed-size list from Arrays.asList, which is why getOrderedFields copies it before appending.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  public static String getClassDescription() {
    return "A Location with multiple Screens that can return a value";
  }

  /**
   * Builds a new list on each call, with inherited fields first and then FIELD_ORDER. Example:
   * with an inherited [a], the result is [a, LocationEntryPoint list, Variable list, steps ref/def
   * choice, AbstractWizardButtons list, Code].
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "PopupWizard";
  }

  static {
    // Declarations run in textual order, and every child declaration must be assigned before
    // FIELD_ORDER at the end reads it. Here id and desc are built after the children, which
    // changes nothing because FIELD_ORDER does not refer to them.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    RETURN_TYPE = builder.attribute("returnType", String.class)
      .asSubType("typeRef")
      .withDescription("The type of entity this popup wizard returns.")
      .build();

    // Optional here and built without basic(), unlike Popup's required title. Per its description,
    // the wizard title is shown next to the current step title.
    TITLE = builder.attribute("title", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional title for this wizard. If not specified, only the current step title shows in the top title bar. If specified, this wizard title and the current step title will both show in the title bar.")
      .build();

    CAN_VISIT = builder.attribute("canVisit", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, "
        + "and links to the location will be either invisible or grayed out, depending on context.")
      .build();

    CAN_EDIT = builder.attribute("canEdit", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
      .build();

    // Defaults to true, the reverse of PopupNode's false, so a wizard starts in edit mode unless
    // this expression is set to yield false.
    START_IN_EDIT_MODE = builder.attribute("startInEditMode", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard.")
      .build();

    AUTOSAVEABLE = builder.attribute("autosaveable", Boolean.class)
      .withDefault("true")
      .withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) "
        + "it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it")
      .build();

    COUNTS_AS_WORK = builder.attribute("countsAsWork", Boolean.class)
      .withDefault("true")
      .withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).")
      .build();

    SHOW_UP_LINK = builder.attribute("showUpLink", Boolean.class)
      .withDefault("false")
      .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will "
        + "pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will "
        + "\"go\" to the parent location, passing all of the symbols from the current page in a manner consistent "
        + "with the \"go\" action.")
      .build();

    // The default is the location reference TabBar(), so the attribute can normally be left out.
    TAB_BAR = builder.attribute("tabBar", String.class)
      .asSubType("locationRef")
      .withDefault("TabBar()")
      .withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the" +
        " default.")
      .build();

    MENU_ACTIONS = builder.attribute("menuActions", String.class)
      .basic()
      .asSubType("locationRef")
      .withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)")
      .build();

    INFO_BAR = builder.attribute("infoBar", String.class)
      .asSubType("locationRef")
      .withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)")
      .build();

    AFTER_CANCEL = builder.attribute("afterCancel", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions")
      .build();

    BEFORE_CANCEL = builder.attribute("beforeCancel", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.")
      .build();

    // The only attribute of this element given a ReturnedValueSymbolProvider. The other statement
    // hooks, afterCancel, beforeCancel and afterFinish, are plain void statements.
    BEFORE_COMMIT = builder.attribute("beforeCommit", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run before the wizard state is persisted into database.")
      .withSpecialSymbol(new ReturnedValueSymbolProvider())
      .build();

    AFTER_FINISH = builder.attribute("afterFinish", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.")
      .build();

    MENU_LINKS = builder.attribute("menuLinks", String.class)
      .asSubType("locationRef")
      .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) "
        + "are generated based on steps of this wizard.")
      .build();

    // Literal boolean with a default of false. The descriptions relate it to menuLinks and
    // menuTree, but nothing in this class checks how these attributes combine.
    INHERIT_MENU_LINKS = builder.attribute("inheritMenuLinks", Boolean.class)
      .withDefault("false")
      .withDescription("If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its "
              + "ancestor location group (if any).")
      .build();

    MENU_TREE = builder.attribute("menuTree", String.class)
      .asSubType("locationRef")
      .withDescription("ID of the optional MenuTree content for this location (in the left menu)."
        + "  This should only be used if the wizard is also overriding the menuLinks attribute")
      .build();

    // An expression of Gosu type String, unlike the void statement hooks, because its result is
    // the message text for the confirmation dialog.
    CANCEL_WARNING = builder.attribute("cancelWarning", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user "
              + "attempts to cancel this wizard")
      .build();

    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
      .build();

    ABSTRACT_WIZARD_STEPS_DEFS = builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
      .build();

    LOCATION_ENTRY_POINTS = builder.childList("LocationEntryPoint", LocationEntryPointNode.class)
      .build();

    VARIABLES = builder.childList("Variable", VariableNode.class)
      .build();

    ABSTRACT_WIZARD_BUTTONSS = builder.childList("AbstractWizardButtons", AbstractWizardButtonsNode.class)
      .build();

    CODE = builder.childElement("Code", CodeNode.class)
      .build();

    // Same character mask and required flag as PopupNode's id.
    ID = builder.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("ID of this Location. Must be unique among all Locations.")
      .build();
    DESC = builder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
      .build();

    // When adding a new type of toplevel element, add it to the list below
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PopupWizardNode.class);

    // The registration just above runs once, during class initialization. Order: entry points,
    // variables, a choice between steps refs and steps defs, wizard buttons, then Code.
    FIELD_ORDER = Arrays.asList(LOCATION_ENTRY_POINTS, VARIABLES,
      new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS),
      ABSTRACT_WIZARD_BUTTONSS, CODE);
  }
}

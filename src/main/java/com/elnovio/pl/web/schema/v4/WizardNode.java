/*
 * Declares the schema for the Wizard element of a PCF XML file: its attributes, its child elements
 * and the order in which those children appear. Every declaration is built through one private
 * static metadata builder while the class initializes, so the textual order of the static fields
 * matters. A static block registers the class as a top element. getOrderedFields returns the
 * superclass's ordered fields followed by this element's own child order. Expression and statement
 * attributes keep their Gosu source as a String, and their Gosu result type is recorded
 * separately.
 */
package com.elnovio.pl.web.schema.v4;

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
 * A Location with multiple Screens
 */
public class WizardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes, LocationAutoSaveAttributes {

  /**
   * This builder is shared by every declaration below and must stay first. Static initializers run
   * in textual order, so a declaration placed above it would read null and fail with a
   * NullPointerException during class initialization.
   */
  private static PCFXMLNodeMetadataBuilder meta = new PCFXMLNodeMetadataBuilder();


  //
  // Element Attributes
  //

  /**
   * The optional title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard
   * steps.
   */
  public static final XMLAttributeDeclaration<String> TITLE = meta.attribute("title", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.")
      .build();

  /**
   * The optional sub title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard
   * steps.
   */
  public static final XMLAttributeDeclaration<String> SUBTITLE = meta.attribute("subtitle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional sub title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.")
      .build();

  /**
   * Like the other expression attributes, the raw value is a String of Gosu source, and
   * withGosuExpressionType records the type it must evaluate to, here Boolean.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = meta.attribute("canVisit", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.")
      .build();

  /**
   * This is a Boolean expression, so whether the wizard counts as a draft can depend on runtime
   * state rather than on a fixed literal.
   */
  public static final XMLAttributeDeclaration<String> IS_DRAFT_ON_ENTER = meta.attribute("isDraftOnEnter", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if true, means the wizard started from a previously saved draft, " +
          "in which case the wizard does not appear as unsaved work on enter.")
      .build();

  public static final XMLAttributeDeclaration<String> CAN_EDIT = meta.attribute("canEdit", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
      .build();

  /**
   * The default is the text "true" because the attribute holds expression source rather than a
   * literal. A wizard that omits it is therefore declared to start in edit mode.
   */
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = meta.attribute("startInEditMode", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. " +
          "Default to true for Wizard.")
      .build();

  /**
   * This is declared as Boolean with no expression subtype, so the XML gives a literal value. Its
   * default is still written as text, "true".
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = meta.attribute("autosaveable", Boolean.class)
      .withDefault("true")
      .withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if " +
          "(a) it is in edit mode, and " +
          "(b) there is any unsaved data. " +
          "The location is restored from the cache when the user returns to it")
      .build();

  /**
   * This is a literal Boolean that defaults to "true", and it is meaningful together with
   * autosaveable, which governs whether the cache is used at all.
   */
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = meta.attribute("countsAsWork", Boolean.class)
      .withDefault("true")
      .withDescription("If false, the location can still be kept in the autosave cache, " +
          "but does not appear as unsaved work to the user (with link highlighting etc.).")
      .build();

  /**
   * Defaults to "false", so the up link is declared only when the attribute is set explicitly.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK = meta.attribute("showUpLink", Boolean.class)
      .withDefault("false")
      .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  " +
        "The upLink will pop the current location off the stack if the parent location is in the " +
        "stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from " +
        "the current page in a manner consistent with the \"go\" action.")
    .build();

  /**
   * A locationRef attribute names other content rather than holding Gosu code. This is the only
   * such attribute here with a default, "TabBar()".
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = meta.attribute("tabBar", String.class)
      .asSubType("locationRef")
      .withDefault("TabBar()")
      .withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default.")
      .build();

  /**
   * A locationRef with no default, so no MenuActions reference is declared unless it is given.
   */
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = meta.attribute("menuActions", String.class)
      .basic()
      .asSubType("locationRef")
      .withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)")
      .build();

  /**
   * A locationRef like menuActions. The two are documented as alternatives, with menuActions the
   * usual choice.
   */
  public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS = meta.attribute("acceleratedMenuActions", String.class)
      .asSubType("locationRef")
      .withDescription("The ID of the AcceleratedMenuActions content for this location group. It will be inherited by all descendent Locations of this group by default. " +
          "Normally not used, but use MenuActions instead.")
      .build();

  /**
   * A locationRef with no default, so an InfoBar reference is declared only when present.
   */
  public static final XMLAttributeDeclaration<String> INFO_BAR = meta.attribute("infoBar", String.class)
      .asSubType("locationRef")
      .withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)")
      .build();


  /**
   * Statement attributes carry Gosu code that runs for its side effects, so their result type is
   * declared as "void" instead of a class name.
   */
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL = meta.attribute("afterCancel", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions")
      .build();

  /**
   * Paired with afterCancel: this hook is declared for the point before the cancel finishes, and
   * afterCancel for the point after it.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = meta.attribute("beforeCancel", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.")
      .build();

  /**
   * Unlike the other statement hooks, this one registers a ReturnedValueSymbolProvider as a
   * special symbol, so the statement is given an extra symbol supplied by that provider.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = meta.attribute("beforeCommit", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run before the wizard state is persisted into database.")
      .withSpecialSymbol(new ReturnedValueSymbolProvider())
      .build();

  /**
   * This hook is tied to finishing the wizard, not to cancelling it, so it is separate from the
   * cancel hooks above.
   */
  public static final XMLAttributeDeclaration<String> AFTER_FINISH = meta.attribute("afterFinish", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.")
      .build();

  /**
   * Together with inheritMenuLinks and menuTree, this decides where the left-menu links come from.
   * menuTree is documented as meant only alongside a menuLinks override.
   */
  public static final XMLAttributeDeclaration<String> MENU_LINKS = meta.attribute("menuLinks", String.class)
      .asSubType("locationRef")
      .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard.")
      .build();

  /**
   * A literal Boolean defaulting to "false", so a wizard keeps its own generated MenuLinks unless
   * this is set.
   */
  public static final XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS = meta.attribute("inheritMenuLinks", Boolean.class)
      .withDefault("false")
      .withDescription("If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any).")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_TREE = meta.attribute("menuTree", String.class)
      .asSubType("locationRef")
      .withDescription("ID of the optional MenuTree content for this location (in the left menu)." +
          "  This should only be used if the wizard is also overriding the menuLinks attribute")
      .build();

  /**
   * A String expression, so the warning text is computed when evaluated. It has no default, so no
   * confirmation message is declared when it is omitted.
   */
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING = meta.attribute("cancelWarning", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard")
      .build();

  /**
   * Built the same way as cancelWarning, but it applies to finishing the wizard.
   */
  public static final XMLAttributeDeclaration<String> FINISH_CONFIRMATION = meta.attribute("finishConfirmation", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("If non-null, the string specified will be presented to the user as a confirmation message when they attempt to finish the wizard.")
      .build();


  //
  // Element Content
  //

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = meta.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

  /**
   * Steps are either referenced or defined inline. FIELD_ORDER wraps this list and the refs list
   * in one choice group.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = meta.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = meta.childList("LocationEntryPoint", LocationEntryPointNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = meta.childList("Variable", VariableNode.class).build();

  /**
   * Holds the wizard's button content as a list under the AbstractWizardButtons name.
   */
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS = meta.childList("AbstractWizardButtons", AbstractWizardButtonsNode.class).build();

  /**
   * This is declared with childElement rather than childList, unlike the other content above.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = meta.childElement("Code", CodeNode.class).build();


  //
  // Required Element Attributes
  //

  /**
   * ID of this Location. Must be unique among all Locations.
   */
  public static final XMLAttributeDeclaration<String> ID = meta.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("ID of this Location. Must be unique among all Locations.")
      .build();


  //
  // Optional Element Attributes
  //

  /**
   * Use this to add your own comments to this element.  For now this attribute does nothing; later if we create
   * a "UI dictionary" or PCF editor, the description will show up there.
   */
  public static final XMLAttributeDeclaration<String> DESC = meta.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
      .build();

  /**
   * The optional title for menu links of independent steps.
   */
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE = meta.attribute("independentStepsTitle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional title for menu links of independent steps.")
      .build();

  /**
   * The optional title icon for menu links of independent steps.
   */
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON = meta.attribute("independentStepsTitleIcon", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional title icon for menu links of independent steps.")
      .build();

  static {
    // This runs once, when WizardNode is initialized, and adds the class to the shared
    // ALL_TOP_ELEMENTS collection. Code that reads that collection before this class has been
    // initialized will not see it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardNode.class);
  }

  /**
   * Child order for this element: entry points, variables, then either step refs or step defs,
   * then buttons, then Code. This list must stay below every declaration it names, because a field
   * read before its initializer runs would enter the list as null. Arrays.asList makes the list
   * fixed-size.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS,
      VARIABLES,
      new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS),
      ABSTRACT_WIZARD_BUTTONSS,
      CODE
  );

  /**
   * Combines the inherited ordering with this element's own ordering on each call.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the superclass's list means appending never changes it, and the inherited fields
    // stay ahead of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static, so callers can read it from the class without an instance. The text matches the class
   * Javadoc.
   */
  public static String getClassDescription() {
    return "A Location with multiple Screens";
  }

  /**
   * Returns the element name "Wizard", which drops the Node suffix of the class name.
   */
  @Override
  public String getDefaultElementName() {
    return "Wizard";
  }
}

package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Top-level location made of multiple steps; its steps come from the step ref and def child lists,
 * and its buttons from the wizard buttons list.
 */
public class WizardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode
{
  /**
   * Builds metadata for this class before its many attribute and child declarations are
   * initialized.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * The optional title for this wizard. If not specified, only the current step
   * title shows in the top title bar. If specified, this wizard title and the
   * current step title will both show in the title bar.
   */
  public static final XMLAttributeDeclaration<String> TITLE = XMLNodeMetadataBuilder.<String>attribute( "title", String.class )
     .withDescription("The optional title for this wizard. If not specified, only the current step title shows in the top title bar. If specified, this wizard title and the current step title will both show in the title bar." )
     .build();

  /**
   * Reference to the "parent location" of this location.  Used both for the automatically generated
   * "up link" in the title bar, and for highlighting of menu links.  Usually the parent is the location
   * right above this location in the application hierarchy, i.e. the parent of "ActivityDetailWorksheet"
   * is "ClaimWorkplan", the parent of "Desktop Activities" is "Desktop" and "Desktop" has no parent at all.
   */
  public static final XMLAttributeDeclaration<String> PARENT = XMLNodeMetadataBuilder.<String>attribute( "parent", String.class )
     .withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all." )
     .build();

  /**
   * A boolean expression which, if false, means the user has no permission to visit the location,
   * and links to the location will be either invisible or grayed out, depending on context.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = XMLNodeMetadataBuilder.<String>attribute( "canVisit", String.class )
     .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context." )
     .build();

  /**
   * A boolean expression which, if false, prevents the user from putting the location into edit mode.
   */
  public static final XMLAttributeDeclaration<String> CAN_EDIT = XMLNodeMetadataBuilder.<String>attribute( "canEdit", String.class )
     .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode" )
     .build();

  /**
   * Boolean expression which, if true, puts the location in edit mode as soon as the user enters it
   * Default to true for Wizard.
   */
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = XMLNodeMetadataBuilder.<String>attribute( "startInEditMode", String.class )
     .withDefault("true")
     .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard." )
     .build();

  /**
   * If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in
   * edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user
   * returns to it
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = XMLNodeMetadataBuilder.<Boolean>attribute( "autosaveable", Boolean.class )
     .withDefault("true")
     .withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it" )
     .build();

  /**
   * If false, the location can still be kept in the autosave cache, but does not appear as
   * unsaved work to the user (with link highlighting etc.).
   */
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = XMLNodeMetadataBuilder.<Boolean>attribute( "countsAsWork", Boolean.class )
     .withDefault("true")
     .withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.)." )
     .build();

  /**
   * If true, creates an "up link" icon in the title bar that links to the parent location.  The
   * upLink will pop the current location off the stack if the parent location is in the stack;
   * otherwise, the upLink will "go" to the parent location, passing all of the symbols from the
   * current page in a manner consistent with the "go" action.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK = XMLNodeMetadataBuilder.<Boolean>attribute( "showUpLink", Boolean.class )
     .withDefault("false")
     .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action." )
     .build();

  /**
   * ID reference to the TabBar content for the location.  Normally not specified since
   * "TabBar" is the default.
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = XMLNodeMetadataBuilder.<String>attribute( "tabBar", String.class )
     .withDefault("TabBar()")
     .withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default." )
     .build();

  /**
   * ID of the optional MenuActions content for this location (in the bottom of the left menu)
   */
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = XMLNodeMetadataBuilder.<String>attribute( "menuActions", String.class )
     .withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)" )
     .build();

  /**
   * ID of the InfoBar content for this location (just below the TabBar and above the main content)
   */
  public static final XMLAttributeDeclaration<String> INFO_BAR = XMLNodeMetadataBuilder.<String>attribute( "infoBar", String.class )
     .withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)" )
     .build();

  /**
   * Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of
   * available actions
   */
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL = XMLNodeMetadataBuilder.<String>attribute( "afterCancel", String.class )
     .withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions" )
     .build();

  /**
   * Gosu expression to run when the Wizard is canceled but before the rest of the cancel
   * completes.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = XMLNodeMetadataBuilder.<String>attribute( "beforeCancel", String.class )
     .withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes." )
     .build();

  /**
   * Gosu expression to run before the wizard state is persisted into database.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = XMLNodeMetadataBuilder.<String>attribute( "beforeCommit", String.class )
     .withDescription("Gosu expression to run before the wizard state is persisted into database." )
     .build();

  /**
   * Gosu expression to run after the user gets all the way through and finishes the Wizard.
   */
  public static final XMLAttributeDeclaration<String> AFTER_FINISH = XMLNodeMetadataBuilder.<String>attribute( "afterFinish", String.class )
     .withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard." )
     .build();

  /**
   * Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on
   * steps of this wizard. If an empty string is specified, this wizard will have no MenuLinks of its
   * own, and will inherit MenuLinks from its ancestor location group (if any).
   */
  public static final XMLAttributeDeclaration<String> MENU_LINKS = XMLNodeMetadataBuilder.<String>attribute( "menuLinks", String.class )
     .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard. If an empty string is specified, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any)." )
     .build();

  /**
   * ID of the optional MenuTree content for this location (in the left menu).  This should
   * only be used if the wizard is also overriding the menuLinks attribute
   */
  public static final XMLAttributeDeclaration<String> MENU_TREE = XMLNodeMetadataBuilder.<String>attribute( "menuTree", String.class )
     .withDescription("ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute" )
     .build();

  /**
   * Gosu expression that returns a message to display in a confirmation dialog when the user
   * attempts to cancel this wizard
   */
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING = XMLNodeMetadataBuilder.<String>attribute( "cancelWarning", String.class )
     .withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard" )
     .build();

  /**
   * Step references and step definitions are two separate lists; a wizard may use either or both.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = XMLNodeMetadataBuilder.<AbstractWizardStepsRefNode>childList( "AbstractWizardStepsRef", AbstractWizardStepsRefNode.class )
      .build();
  

  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = XMLNodeMetadataBuilder.<AbstractWizardStepsDefNode>childList( "AbstractWizardStepsDef", AbstractWizardStepsDefNode.class )
      .build();
  

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = XMLNodeMetadataBuilder.<LocationEntryPointNode>childList( "LocationEntryPoint", LocationEntryPointNode.class )
      .build();
  

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.<VariableNode>childList( "Variable", VariableNode.class )
      .build();
  

  /**
   * The constant name's doubled "S" follows the "AbstractWizardButtons" element name plus a plural
   * suffix; other code may refer to it as written.
   */
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS = XMLNodeMetadataBuilder.<AbstractWizardButtonsNode>childList( "AbstractWizardButtons", AbstractWizardButtonsNode.class )
      .build();
  

  /**
   * Single optional child element for code, unlike the repeatable lists above.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.<CodeNode>childElement( "Code", CodeNode.class )
     .build();
  

  /**
   * ID of this Location. Must be unique among all Locations.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.<String>attribute( "id", String.class )
     .required()
     .withDescription("ID of this Location. Must be unique among all Locations." )
     .build();

  /**
   * Use this to add your own comments to this element. For now this attribute does nothing; later
   * if we create a "UI dictionary" or PCF editor, the description will show up there.
   */
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.<String>attribute( "desc", String.class )
     .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there." )
     .build();

  public static String getClassDescription()
  {
    return "A Location with multiple Screens";
  }
    
  static
  {
    // Registers this class in the shared top-element list as the class initializes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( WizardNode.class );
  }

  public String getDefaultElementName()
  {
    return "Wizard";
  }

}

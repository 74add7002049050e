/*
 * Describes the schema of the "Page" element: each public static constant declares one attribute
 * or child element through a builder chain, and FIELD_ORDER sets the order the child declarations
 * must follow. getOrderedFields appends that order to whatever the superclass already orders, so
 * inherited fields come first. The static block adds the class to the shared ALL_TOP_ELEMENTS
 * registry when the class is initialized. getId and getLocationParent read two of the declared
 * attributes back from a parsed node.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing both interfaces lets a Page be held wherever either AbstractTopElementNode or
 * AbstractLocationNode is expected.
 */
public class PageNode  extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode
{
  /**
   * Declared with required(); TITLE and ID are the only two required attributes on a Page.
   */
  public static final XMLAttributeDeclaration<String>                        TITLE =                      new XMLNodeMetadataBuilder().attribute( "title", String.class).required().withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
  public static final XMLAttributeDeclaration<String>                        BROWSER_TITLE =              new XMLNodeMetadataBuilder().attribute( "browserTitle", String.class).withDescription("The optional browser title of the location. If specified, the value will be displayed in the browser window title when this location is being viewed in the main content area.").build();
  public static final XMLAttributeDeclaration<String>                        PARENT =                     new XMLNodeMetadataBuilder().attribute( "parent", String.class).withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.").build();
  /**
   * Kept as a String although it acts as a boolean, because it holds an expression to evaluate
   * later rather than a literal; CAN_EDIT, START_IN_EDIT_MODE and ALWAYS_IN_EDIT_MODE follow the
   * same pattern.
   */
  public static final XMLAttributeDeclaration<String>                        CAN_VISIT =                  new XMLNodeMetadataBuilder().attribute( "canVisit", String.class).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
  public static final XMLAttributeDeclaration<String>                        CAN_EDIT =                   new XMLNodeMetadataBuilder().attribute( "canEdit", String.class).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
  public static final XMLAttributeDeclaration<String>                        INFO_BAR =                   new XMLNodeMetadataBuilder().attribute( "infoBar", String.class).withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.").build();
  /**
   * The default is the text "false" because the attribute is String-typed; it stands for an
   * expression that evaluates to false.
   */
  public static final XMLAttributeDeclaration<String>                        START_IN_EDIT_MODE =         new XMLNodeMetadataBuilder().attribute( "startInEditMode", String.class).withDefault("false").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
  /**
   * Boolean.class marks a literal flag rather than an expression, yet the default is still passed
   * as the text "true", as with COUNTS_AS_WORK and VALIDATE_ON_BUNDLE_COMMIT.
   */
  public static final XMLAttributeDeclaration<Boolean>                       AUTOSAVEABLE =               new XMLNodeMetadataBuilder().attribute( "autosaveable", Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
  public static final XMLAttributeDeclaration<Boolean>                       COUNTS_AS_WORK =             new XMLNodeMetadataBuilder().attribute( "countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
  /**
   * Unlike the other three Boolean attributes here, no default is declared, so an omitted
   * showUpLink has no declared fallback value.
   */
  public static final XMLAttributeDeclaration<Boolean>                       SHOW_UP_LINK =               new XMLNodeMetadataBuilder().attribute( "showUpLink", Boolean.class).withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
  /**
   * START_EDITING through ON_RESUME each hold a Gosu expression as raw text; their descriptions
   * give the commit order as beforeValidate, then validation, then beforeCommit, then afterCommit.
   */
  public static final XMLAttributeDeclaration<String>                        START_EDITING =              new XMLNodeMetadataBuilder().attribute( "startEditing", String.class).withDescription("Gosu expression to run when the location goes into edit mode.").build();
  public static final XMLAttributeDeclaration<String>                        BEFORE_VALIDATE =            new XMLNodeMetadataBuilder().attribute( "beforeValidate", String.class).withDescription("Gosu expression to run before the location is updated and before the UI is validated.").build();
  public static final XMLAttributeDeclaration<String>                        BEFORE_COMMIT =              new XMLNodeMetadataBuilder().attribute( "beforeCommit", String.class).withDescription("Gosu expression to run before the location is updated but after the UI is validated.").build();
  public static final XMLAttributeDeclaration<String>                        AFTER_COMMIT =               new XMLNodeMetadataBuilder().attribute( "afterCommit", String.class).withDescription("Gosu expression to run after the location is updated.").build();
  public static final XMLAttributeDeclaration<String>                        AFTER_CANCEL =               new XMLNodeMetadataBuilder().attribute( "afterCancel", String.class).withDescription("Gosu expression to run after the location is canceled.").build();
  public static final XMLAttributeDeclaration<String>                        BEFORE_CANCEL =              new XMLNodeMetadataBuilder().attribute( "beforeCancel", String.class).withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
  public static final XMLAttributeDeclaration<String>                        AFTER_ENTER =                new XMLNodeMetadataBuilder().attribute( "afterEnter", String.class).withDescription("Gosu expression to run after this page is entered.").build();
  public static final XMLAttributeDeclaration<String>                        ON_RESUME =                  new XMLNodeMetadataBuilder().attribute( "onResume", String.class).withDescription("Gosu expression to run when resuming this page from the autosave cache.").build();
  public static final XMLAttributeDeclaration<String>                        ALWAYS_IN_EDIT_MODE =        new XMLNodeMetadataBuilder().attribute( "alwaysInEditMode", String.class).withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
  public static final XMLAttributeDeclaration<Boolean>                       VALIDATE_ON_BUNDLE_COMMIT =  new XMLNodeMetadataBuilder().attribute( "validateOnBundleCommit", Boolean.class).withDefault("true").withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.").build();
  /**
   * Names an argument of a LocationEntryPoint, so it ties to the LOCATION_ENTRY_POINTS children
   * below; HANDLES_VALIDATION_ISSUE only has an effect when this one is set.
   */
  public static final XMLAttributeDeclaration<String>                        VALIDATION_PARAMETER =       new XMLNodeMetadataBuilder().attribute( "validationParameter", String.class).withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.").build();
  public static final XMLAttributeDeclaration<String>                        HANDLES_VALIDATION_ISSUE =   new XMLNodeMetadataBuilder().attribute( "handlesValidationIssue", String.class).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page.<br> No point to specify this attribute, if \"validationParameter\" is not defined.").build();
  /**
   * Required; getId returns this value.
   */
  public static final XMLAttributeDeclaration<String>                        ID =                         new XMLNodeMetadataBuilder().attribute( "id", String.class).required().withDescription("ID of this Location. Must be unique among all Locations.").build();
  public static final XMLAttributeDeclaration<String>                        DESC =                       new XMLNodeMetadataBuilder().attribute( "desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
  /**
   * Screen and ScreenRef are single child elements, not lists, and FIELD_ORDER places them in one
   * choice group, so a Page holds one or the other in that position.
   */
  public static final XMLChildElementDeclaration<ScreenNode>                 SCREEN =                     new XMLNodeMetadataBuilder().childElement( "Screen", ScreenNode.class).build();
  public static final XMLChildElementDeclaration<ScreenRefNode>              SCREEN_REF =                 new XMLNodeMetadataBuilder().childElement( "ScreenRef", ScreenRefNode.class).build();
  /**
   * Declared as lists, so a Page may carry several LocationEntryPoint and Variable children.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode>        LOCATION_ENTRY_POINTS =      new XMLNodeMetadataBuilder().childList( "LocationEntryPoint", LocationEntryPointNode.class).build();
  public static final XMLChildListDeclaration<VariableNode>                  VARIABLES =                  new XMLNodeMetadataBuilder().childList( "Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode>                   CODE =                       new XMLNodeMetadataBuilder().childElement( "Code", CodeNode.class).build();

  /**
   * Child order for a Page: LocationEntryPoint children, then Variable children, then either
   * Screen or ScreenRef, then Code. Arrays.asList returns a fixed-size list, so adding to
   * FIELD_ORDER itself would throw UnsupportedOperationException.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    LOCATION_ENTRY_POINTS,
    VARIABLES,
    new XMLFieldChoiceGroup(
      SCREEN,
      SCREEN_REF),
    CODE
  );

  @SuppressWarnings({"unchecked"})
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the inherited ordering into a new ArrayList so the addAll below changes neither the
    // list the superclass returned nor FIELD_ORDER. The result is the inherited fields first,
    // followed by the four Page entries.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Runs once, at class initialization, so PageNode joins ALL_TOP_ELEMENTS only after something
   * initializes the class. A bare PageNode.class reference does not trigger that on its own, but
   * calling getClassDescription does.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PageNode.class);
  }

  /**
   * Static, so it is hidden rather than overridden: each node class supplies its own copy, and
   * callers must invoke it on the specific class.
   */
  public static String getClassDescription()
  {
    return "The most common type of Location which contains a single Screen.";
  }

  /**
   * Tag name under which this node is written by default.
   */
  public String getDefaultElementName()
  {
    return "Page";
  }

  /**
   * Reads the required id attribute through the ID declaration.
   */
  public String getId()
  {
    return getAttributeValue(ID);
  }

  /**
   * Reads the optional parent attribute; a top-level location declares none, so callers should
   * allow for it being absent.
   */
  public String getLocationParent()
  {
    return getAttributeValue(PARENT);
  }
}

/*
 * Defines the schema of the Page element, the common location type that holds one screen. Static
 * declarations give each attribute its name and value kind: a Gosu expression, a Gosu statement, a
 * location or plain value. They also give the defaults and descriptions, and the child elements
 * with their order. getOrderedFields appends that order to the inherited one. A static block
 * placed after every declaration registers the class as a top element. getId and getLocationParent
 * read the id and parent attributes as raw text.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes, LocationAutoSaveAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "The most common type of Location which contains a single Screen.";
  }

  //**************************************************************************************
  //      Attributes
  //**************************************************************************************
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
  /**
   * Unlike title, this String expression is optional and not marked basic.
   */
  public static final XMLAttributeDeclaration<String> BROWSER_TITLE = PCFXMLNodeMetadataBuilder.attribute("browserTitle", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).asSubType("expression").withDescription("The optional browser title of the location. If specified, the value will be displayed in the browser window title when this location is being viewed in the main content area.").build();
  /**
   * canVisit and canEdit are basic Boolean expressions with no default declared here.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
  public static final XMLAttributeDeclaration<String> CAN_EDIT = PCFXMLNodeMetadataBuilder.attribute("canEdit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
  /**
   * Holds a location reference (subtype locationRef), not an expression, and is optional.
   */
  public static final XMLAttributeDeclaration<String> INFO_BAR = PCFXMLNodeMetadataBuilder.attribute("infoBar", String.class).asSubType("locationRef").withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.").build();
  /**
   * The default is the expression text "false" as a String, because the attribute stores Gosu
   * source rather than a parsed boolean.
   */
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("startInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("false").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
  /**
   * autosaveable and countsAsWork are plain Boolean attributes, not expressions, so their values
   * are fixed in the file. Both default to "true".
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = PCFXMLNodeMetadataBuilder.attribute("autosaveable", Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = PCFXMLNodeMetadataBuilder.attribute("countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
  /**
   * A plain Boolean with no default declared here, unlike the two attributes above.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK = PCFXMLNodeMetadataBuilder.attribute("showUpLink", Boolean.class).withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
  /**
   * Statement attributes (subtype statement, type void) hold Gosu code run for its effect, unlike
   * the expression attributes above, which yield a value.
   */
  public static final XMLAttributeDeclaration<String> START_EDITING = PCFXMLNodeMetadataBuilder.attribute("startEditing", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location goes into edit mode.").build();
  /**
   * beforeValidate and beforeCommit each attach their own new ReturnedValueSymbolProvider, so the
   * extra symbol it supplies is in scope inside these statements.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE = PCFXMLNodeMetadataBuilder.attribute("beforeValidate", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated and before the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("beforeCommit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated but after the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
  /**
   * afterCommit attaches a TopLocationSymbolProvider instead, so its statement sees a different
   * special symbol than the two hooks above.
   */
  public static final XMLAttributeDeclaration<String> AFTER_COMMIT = PCFXMLNodeMetadataBuilder.attribute("afterCommit", String.class).asSubType("statement").withGosuExpressionType("void").withSpecialSymbol(new TopLocationSymbolProvider()).withDescription("Gosu expression to run after the location is updated.").build();
  /**
   * afterCancel, beforeCancel and afterEnter are statement hooks with no special symbol.
   */
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL = PCFXMLNodeMetadataBuilder.attribute("afterCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the location is canceled.").build();
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = PCFXMLNodeMetadataBuilder.attribute("beforeCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = PCFXMLNodeMetadataBuilder.attribute("afterEnter", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after this page is entered.").build();
  /**
   * alwaysInEditMode and hideLeftNavIfEmpty are Boolean expressions without defaults, not plain
   * Boolean values like autosaveable.
   */
  public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("alwaysInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
  public static final XMLAttributeDeclaration<String> HIDE_LEFT_NAV_IF_EMPTY = PCFXMLNodeMetadataBuilder.attribute("hideLeftNavIfEmpty", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the left navigation menu will be hidden when there are no menulinks").build();

  /**
   * A plain Boolean defaulting to "true", so commit validation stays on unless the file sets it to
   * false.
   */
  public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.").build();
  /**
   * A plain string naming a LocationEntryPoint argument. Nothing in this class checks it against
   * LOCATION_ENTRY_POINTS.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_PARAMETER = PCFXMLNodeMetadataBuilder.attribute("validationParameter", String.class).withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.").build();
  /**
   * Unlike the provider-based symbols, this one is declared directly as VALUE with type Object.
   * The expression therefore sees the entity only as Object until it tests or narrows it, as in
   * the typeis example.
   */
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE = PCFXMLNodeMetadataBuilder.attribute("handlesValidationIssue", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withSpecialSymbol("VALUE", JavaTypes.OBJECT()).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page.<br> No point to specify this attribute, if \"validationParameter\" is not defined.").build();

  /**
   * The mask [A-Za-z0-9_]* allows only letters, digits and underscores. For example, MyPage_2 fits
   * the mask, while My-Page does not, because of the hyphen.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
  /**
   * Free text with no subtype or expression type, and nothing in this class reads it.
   */
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

  //**************************************************************************************
  //      Child Elements
  //**************************************************************************************
  public static final XMLChildElementDeclaration<ScreenNode> SCREEN = PCFXMLNodeMetadataBuilder.childElement("Screen", ScreenNode.class).build();
  /**
   * Screen and ScreenRef are single-element children that FIELD_ORDER places in one choice group.
   */
  public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF = PCFXMLNodeMetadataBuilder.childElement("ScreenRef", ScreenRefNode.class).build();
  /**
   * LocationEntryPoint and Variable are lists, so a page can declare several of each.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  /**
   * Order appended after the inherited fields: LocationEntryPoint elements, then Variable
   * elements, then the Screen or ScreenRef choice, then Code.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS,
      VARIABLES,
      new XMLFieldChoiceGroup(SCREEN, SCREEN_REF),
      CODE
  );

  // Registered only once all declarations above are initialized.
  static {
    // Static initializers run in textual order, so every declaration above already exists when
    // PageNode.class is added to AbstractTopElementNode.ALL_TOP_ELEMENTS. The add happens only
    // when PageNode itself is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PageNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the supertype's list into a new ArrayList before appending. The inherited fields stay
    // first, and the list the supertype returned is not modified by this call.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  //**************************************************************************************
  //      Constraints & Behaviors
  //**************************************************************************************
  @Override
  public String getDefaultElementName() {
    return "Page";
  }

  public String getId() {
    // Returns the id attribute's text through the ID declaration.
    return getAttributeValue(ID);
  }

  public String getLocationParent() {
    // PARENT is not declared in this class, so it is inherited from one of the supertypes or
    // implemented interfaces.
    return getAttributeValue(PARENT);
  }
}

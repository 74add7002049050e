/*
 * Schema node for a Page location. It declares the page's attributes: Gosu expressions typed
 * Boolean or String, void statements for lifecycle hooks, and literal flags with defaults. Its
 * child elements must follow FIELD_ORDER after the inherited fields: entry points, then variables,
 * then either a Screen or a ScreenRef, then Code. Loading the class adds it to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.v3;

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

/**
 * Implementing AbstractTopElementNode makes a Page match the element type of PCFNode's top-element
 * child list.
 */
public class PageNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes, LocationAutoSaveAttributes
{
  /**
   * Builder owned by this class. Every attribute and child declaration below is created from it
   * during static initialization, in textual order.
   */
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "The most common type of Location which contains a single Screen.";}

    // attributes
    public static final XMLAttributeDeclaration<String>                   TITLE                     = _meta.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().
                                                                            withDescription("The title of the location.  The title is shown in the top title bar, " +
                                                                                            "unless the Screen uses a special TitleBar element to override it.").build();
    /**
     * Optional String-typed expression; unlike title, it is neither required nor marked basic.
     */
    public static final XMLAttributeDeclaration<String>                   BROWSER_TITLE             = _meta.attribute("browserTitle", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).asSubType("expression").
                                                                            withDescription("The optional browser title of the location. If specified, the value will be displayed " +
                                                                                            "in the browser window title when this location is being viewed in the main content area.").build();
    /**
     * Boolean-typed expression marked basic and left optional, with no default in this
     * declaration.
     */
    public static final XMLAttributeDeclaration<String>                   CAN_VISIT                 = _meta.attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                            withDescription("A boolean expression which, if false, means the user has no permission to visit the location, " +
                                                                                            "and links to the location will be either invisible or grayed out, depending on context.").build();
    /**
     * Same shape as canVisit: a basic, optional Boolean expression, but it governs entry into edit
     * mode rather than visiting.
     */
    public static final XMLAttributeDeclaration<String>                   CAN_EDIT                  = _meta.attribute("canEdit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                            withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
    /**
     * A locationRef subtype, so its value names another location by ID rather than holding a Gosu
     * expression.
     */
    public static final XMLAttributeDeclaration<String>                   INFO_BAR                  = _meta.attribute("infoBar", String.class).asSubType("locationRef").
                                                                            withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.").build();
    /**
     * Boolean expression whose default is the source text "false", so a page without the attribute
     * behaves as if it had startInEditMode="false".
     */
    public static final XMLAttributeDeclaration<String>                   START_IN_EDIT_MODE        = _meta.attribute("startInEditMode", String.class).asSubType("expression").
                                                                            withGosuExpressionType(Boolean.class.getName()).withDefault("false").
                                                                            withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
    /**
     * A literal Boolean, not an expression, defaulting to "true". Both conditions in the
     * description must hold for caching; for example, a location in edit mode with no unsaved data
     * is not cached.
     */
    public static final XMLAttributeDeclaration<Boolean>                  AUTOSAVEABLE              = _meta.attribute("autosaveable", Boolean.class).withDefault("true").
                                                                            withDescription("If true, then the location will be saved in the auto-save cache " +
                                                                                            "when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. " +
                                                                                            "The location is restored from the cache when the user returns to it").build();
    /**
     * Also a literal Boolean defaulting to "true". Per its description, it changes how cached work
     * is shown to the user, not whether the location is cached.
     */
    public static final XMLAttributeDeclaration<Boolean>                  COUNTS_AS_WORK            = _meta.attribute("countsAsWork", Boolean.class).withDefault("true").
                                                                            withDescription("If false, the location can still be kept in the autosave cache, but does " +
                                                                                            "not appear as unsaved work to the user (with link highlighting etc.).").build();
    /**
     * Literal Boolean with no declared default.
     */
    public static final XMLAttributeDeclaration<Boolean>                  SHOW_UP_LINK              = _meta.attribute("showUpLink", Boolean.class).withDescription("If true, creates an \"up link\" icon in " +
                                                                                            "the title bar that links to the parent location.  The upLink will pop the current " +
                                                                                            "location off the stack if the parent location is in the stack; otherwise, the upLink " +
                                                                                            "will \"go\" to the parent location, passing all of the symbols from the current page in " +
                                                                                            "a manner consistent with the \"go\" action.").build();
    /**
     * Declared as a statement subtype with Gosu type "void", so its value is code run for its
     * effect rather than an expression that yields a value.
     */
    public static final XMLAttributeDeclaration<String>                   START_EDITING             = _meta.attribute("startEditing", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run when the location goes into edit mode.").build();
    /**
     * Void statement that also gets an extra symbol from ReturnedValueSymbolProvider. beforeCommit
     * receives the same provider; afterCommit uses a different one.
     */
    public static final XMLAttributeDeclaration<String>                   BEFORE_VALIDATE           = _meta.attribute("beforeValidate", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated and before the UI is validated.").
                                                                            withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
    /**
     * Runs after UI validation. In a commit, beforeValidate comes first and this comes second, and
     * both run before the location is updated.
     */
    public static final XMLAttributeDeclaration<String>                   BEFORE_COMMIT             = _meta.attribute("beforeCommit", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated but after the UI is validated.").
                                                                            withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
    /**
     * Its extra symbol comes from TopLocationSymbolProvider, not ReturnedValueSymbolProvider.
     */
    public static final XMLAttributeDeclaration<String>                   AFTER_COMMIT              = _meta.attribute("afterCommit", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withSpecialSymbol(new TopLocationSymbolProvider()).
                                                                            withDescription("Gosu expression to run after the location is updated.").build();
    /**
     * Void statement run once cancellation is complete; beforeCancel runs earlier in the same
     * cancel.
     */
    public static final XMLAttributeDeclaration<String>                   AFTER_CANCEL              = _meta.attribute("afterCancel", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run after the location is canceled.").build();
    public static final XMLAttributeDeclaration<String>                   BEFORE_CANCEL             = _meta.attribute("beforeCancel", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
    public static final XMLAttributeDeclaration<String>                   AFTER_ENTER               = _meta.attribute("afterEnter", String.class).asSubType("statement").
                                                                            withGosuExpressionType("void").withDescription("Gosu expression to run after this page is entered.").build();
    /**
     * Boolean expression with no declared default. Per its description, it returns the location to
     * edit mode after either a commit or a cancel.
     */
    public static final XMLAttributeDeclaration<String>                   ALWAYS_IN_EDIT_MODE       = _meta.attribute("alwaysInEditMode", String.class).asSubType("expression").
                                                                            withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
    /**
     * Literal Boolean defaulting to "true", so validation on commit stays on unless the page
     * explicitly writes "false".
     */
    public static final XMLAttributeDeclaration<Boolean>                  VALIDATE_ON_BUNDLE_COMMIT = _meta.attribute("validateOnBundleCommit", Boolean.class).withDefault("true").
                                                                            withDescription("If false, the page will disable the automatic validation that happens on every commit.  " +
                                                                                            "Only set this attribute to false if you're really sure you know what you're doing.").build();
    /**
     * Plain string, not an expression. It holds an argument name, and handlesValidationIssue
     * depends on it.
     */
    public static final XMLAttributeDeclaration<String>                   VALIDATION_PARAMETER      = _meta.attribute("validationParameter", String.class).
                                                                            withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.").build();
    /**
     * Boolean expression given a VALUE symbol typed as Object, so the expression must narrow the
     * type itself, as in "VALUE typeis entity.MyBean". Without this attribute, matching falls back
     * to the validationParameter type.
     */
    public static final XMLAttributeDeclaration<String>                   HANDLES_VALIDATION_ISSUE  = _meta.attribute("handlesValidationIssue", String.class).asSubType("expression").
                                                                            withGosuExpressionType(Boolean.class.getName()).withSpecialSymbol("VALUE", JavaTypes.OBJECT()).
                                                                            withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. " +
                                                                                            "The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". " +
                                                                                            "If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page." +
                                                                                            "<br> No point to specify this attribute, if \"validationParameter\" is not defined.").build();

    /**
     * Basic and required. The character mask admits only ASCII letters, digits and underscores, so
     * "Claim_Summary2" passes and "Claim-Summary" does not.
     */
    public static final XMLAttributeDeclaration<String>                   ID                        = _meta.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().
                                                                            withDescription("ID of this Location. Must be unique among all Locations.").build();
    /**
     * Plain string with no expression subtype, so its content is free text that nothing in this
     * class reads.
     */
    public static final XMLAttributeDeclaration<String>                   DESC                      = _meta.attribute("desc", String.class).
                                                                            withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we " +
                                                                                            "create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
    // child elements
    public static final XMLChildElementDeclaration<ScreenNode>            SCREEN                    = _meta.childElement("Screen",ScreenNode.class).build();
    /**
     * Screen and ScreenRef are single child elements that FIELD_ORDER places in one choice group,
     * so they are alternatives for the same slot.
     */
    public static final XMLChildElementDeclaration<ScreenRefNode>         SCREEN_REF                = _meta.childElement("ScreenRef",ScreenRefNode.class).build();
    /**
     * Child lists may repeat; entry points come first in FIELD_ORDER.
     */
    public static final XMLChildListDeclaration<LocationEntryPointNode>   LOCATION_ENTRY_POINTS     = _meta.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    public static final XMLChildListDeclaration<VariableNode>             VARIABLES                 = _meta.childList("Variable", VariableNode.class).build();
    public static final XMLChildElementDeclaration<CodeNode>              CODE                      = _meta.childElement("Code", CodeNode.class).build();

    /**
     * Fixed-size list from Arrays.asList that is only read, never modified. It yields the order
     * LocationEntryPoint, Variable, Screen or ScreenRef, Code. It references declarations that
     * appear earlier in the text, so they are already initialized when it is built.
     */
    public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      LOCATION_ENTRY_POINTS,
      VARIABLES,
      new XMLFieldChoiceGroup(SCREEN, SCREEN_REF),
      CODE
    );

    static
    {
      // Runs once at class initialization, so PageNode is in ALL_TOP_ELEMENTS only after this
      // class has been loaded.
      AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PageNode.class);
    }

    @Override
    public List<XMLFieldOrderingElement> getOrderedFields()
    {
      // Copies the inherited order, so appending leaves the list the superclass returned
      // unchanged.
      List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
      // Inherited fields stay first and this page's children follow: inherited entries,
      // LOCATION_ENTRY_POINTS, VARIABLES, the Screen/ScreenRef choice, CODE.
      fields.addAll(FIELD_ORDER);
      return fields;
    }

    @Override
    public String getDefaultElementName() {return "Page";}

    // methods
    public String getId()  { return getAttributeValue(ID); }
    /**
     * Returns the PARENT attribute, which an inherited type declares rather than this class.
     */
    public String getLocationParent()  { return getAttributeValue(PARENT); }
}

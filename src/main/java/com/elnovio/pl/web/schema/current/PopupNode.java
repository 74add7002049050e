/*
 * Declares the schema for the Popup top-level element, its attributes and its child elements. Most
 * attributes hold Gosu source as strings, paired with the type that the expression must yield or
 * void for statements. A static initializer registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is initialized. getOrderedFields extends
 * the inherited field order with entry points, variables, a Screen or ScreenRef group, and Code,
 * in that order. All declarations are static metadata built once per class, and instances keep no
 * state of their own.
 */
package com.elnovio.pl.web.schema.current;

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

  public class PopupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes {

    /**
     * Required. The expression must yield a String, given by its fully qualified name from
     * String.class.getName().
     */
    public static final XMLAttributeDeclaration<String> TITLE = new PCFXMLNodeMetadataBuilder().attribute("title", String.class).basic().asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .required()
        .withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.")
        .build();
    /**
     * The Java type is String because the attribute stores expression source, while
     * withGosuExpressionType says the expression must yield a Boolean. The same split applies to
     * canEdit, startInEditMode and alwaysInEditMode.
     */
    public static final XMLAttributeDeclaration<String> CAN_VISIT = new PCFXMLNodeMetadataBuilder().attribute("canVisit", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription(
            "A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.")
        .build();
    public static final XMLAttributeDeclaration<String> CAN_EDIT = new PCFXMLNodeMetadataBuilder().attribute("canEdit", String.class).basic().asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
        .build();
    /**
     * Not an expression: the locationRef subtype marks the value as a reference to another
     * location. It is optional and has no default.
     */
    public static final XMLAttributeDeclaration<String> INFO_BAR = new PCFXMLNodeMetadataBuilder()
        .attribute("infoBar", String.class)
        .asSubType("locationRef")
        .withDescription(
            "ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.")
        .build();
    /**
     * The default is the expression text "false" rather than a Boolean, because this attribute
     * holds Gosu source.
     */
    public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = new PCFXMLNodeMetadataBuilder()
        .attribute("startInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
        .withDefault("false")
        .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
    /**
     * Unlike startInEditMode, this is a literal Boolean attribute, so its default "true" is a
     * value and not Gosu source.
     */
    public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = new PCFXMLNodeMetadataBuilder().attribute("autosaveable", Boolean.class)
        .withDefault("true")
        .withDescription(
            "If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there" +
                " is any unsaved data. The location is restored from the cache when the user returns to it").build();
    public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = new PCFXMLNodeMetadataBuilder().attribute("countsAsWork", Boolean.class)
        .withDefault("true")
        .withDescription(
            "If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting" +
                " etc.).").build();
    /**
     * Statement attributes, with subtype statement and Gosu type void, run for effect.
     * startEditing, afterCancel, beforeCancel and afterEnter declare no special symbols.
     */
    public static final XMLAttributeDeclaration<String> START_EDITING = new PCFXMLNodeMetadataBuilder().attribute("startEditing", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run when the location goes into edit mode.").build();
    /**
     * beforeValidate and beforeCommit both get a symbol from ReturnedValueSymbolProvider.
     * afterCommit gets one from TopLocationSymbolProvider instead.
     */
    public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE = new PCFXMLNodeMetadataBuilder().attribute("beforeValidate", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run before the location is updated and before the UI is validated.")
        .withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
    public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = new PCFXMLNodeMetadataBuilder().attribute("beforeCommit", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run before the location is updated but after the UI is validated.")
        .withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
    public static final XMLAttributeDeclaration<String> AFTER_COMMIT = new PCFXMLNodeMetadataBuilder().attribute("afterCommit", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withSpecialSymbol(new TopLocationSymbolProvider())
        .withDescription("Gosu expression to run after the location is updated.").build();
    public static final XMLAttributeDeclaration<String> AFTER_CANCEL = new PCFXMLNodeMetadataBuilder().attribute("afterCancel", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run after the location is canceled.").build();
    public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = new PCFXMLNodeMetadataBuilder().attribute("beforeCancel", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
    public static final XMLAttributeDeclaration<String> AFTER_ENTER = new PCFXMLNodeMetadataBuilder().attribute("afterEnter", String.class)
        .asSubType("statement").withGosuExpressionType("void")
        .withDescription("Gosu expression to run after this page is entered.").build();
    public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE = new PCFXMLNodeMetadataBuilder()
        .attribute("alwaysInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
        .withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
    /**
     * A literal Boolean that defaults to "true", like autosaveable and countsAsWork.
     */
    public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT = new PCFXMLNodeMetadataBuilder()
        .attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription(
        "If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.")
        .build();

    /**
     * Optional. The typeRef subtype marks the value as a type reference rather than an expression.
     */
    public static final XMLAttributeDeclaration<String> RETURN_TYPE = new PCFXMLNodeMetadataBuilder().attribute("returnType", String.class)
                                            .asSubType("typeRef").withDescription("The type of entity this popup returns.").build();

    /**
     * Required. The mask limits characters to ASCII letters, digits and underscore. The uniqueness
     * rule appears only in the description, and none of the builder calls shown add it.
     */
    public static final XMLAttributeDeclaration<String> ID = new PCFXMLNodeMetadataBuilder().attribute("id", String.class)
        .basic().withCharacterMask("[A-Za-z0-9_]*")
        .required()
        .withDescription("ID of this Location. Must be unique among all Locations.").build();
    public static final XMLAttributeDeclaration<String> DESC = new PCFXMLNodeMetadataBuilder().attribute("desc", String.class)
        .withDescription(
            "Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF" +
                " editor, the description will show up there.").build();
    /**
     * Screen and ScreenRef are single child elements that FIELD_ORDER places together in one
     * XMLFieldChoiceGroup.
     */
    public static final XMLChildElementDeclaration<ScreenNode> SCREEN = new PCFXMLNodeMetadataBuilder().childElement("Screen", ScreenNode.class).build();
    public static final XMLChildElementDeclaration<ScreenRefNode>SCREEN_REF = new PCFXMLNodeMetadataBuilder().childElement("ScreenRef", ScreenRefNode.class).build();
    /**
     * Declared as child lists, so these elements may repeat, unlike Screen, ScreenRef and Code.
     */
    public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = new PCFXMLNodeMetadataBuilder().childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    public static final XMLChildListDeclaration<VariableNode> VARIABLES                    = new PCFXMLNodeMetadataBuilder().childList("Variable", VariableNode.class)
            .build();
    public static final XMLChildElementDeclaration<CodeNode> CODE            = new PCFXMLNodeMetadataBuilder().childElement("Code", CodeNode.class).build();


    public static String getClassDescription() {
        return "A page which is always popped on top of a another base Page. A Popup is usually used as a picker dialog for the base page, therefore it can return a value. Unlike regular pages which must be attached to the application hierarchy through their parent location group at configuration time, a Popup can be attached to the application hierarch dynamically through its base page.";
    }

    static {
        // Runs once, at class initialization and after the static fields declared above it.
        // PopupNode therefore appears in ALL_TOP_ELEMENTS only once something has loaded this
        // class.
        AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PopupNode.class);
    }

    /**
     * Must stay below the declarations it lists, because static fields initialize in textual
     * order. Moved above them, it would capture nulls.
     */
    private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      LOCATION_ENTRY_POINTS, VARIABLES, new XMLFieldChoiceGroup(SCREEN, SCREEN_REF), CODE);

    public List<XMLFieldOrderingElement> getOrderedFields() {
      // The copy into a new ArrayList lets addAll work even when the inherited list is fixed-size,
      // like an Arrays.asList list, and leaves that list unchanged. The inherited fields come
      // first, followed by the four entries of FIELD_ORDER.
      List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
      fields.addAll(FIELD_ORDER);
      return fields;
    }


    @Override
    public String getDefaultElementName() {
      return "Popup";
    }
  }

/*
 * Declares the PCF XML schema for the Worksheet element. A static initializer builds every
 * attribute and child declaration once, using a single PCFXMLNodeMetadataBuilder. It then
 * registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS and fixes the order of the child
 * elements. getOrderedFields appends that order after the fields the superclass reports.
 * Attributes declared as "expression" or "statement" hold Gosu source text checked against the
 * given type, while Boolean-typed attributes hold literal values.
 */
package com.elnovio.pl.web.schema.current;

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
 * Implements both the top-element and location interfaces, so a worksheet is treated as a location
 * that can also stand alone at the top of a file.
 */
public class WorksheetNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes
{

    /**
     * These are attribute declarations. The String-typed ones mostly carry Gosu text, and a
     * withDefault value is also stored as text, for example "false".
     */
    public static final XMLAttributeDeclaration<String> TITLE;
    public static final XMLAttributeDeclaration<String> TAB_LABEL;
    public static final XMLAttributeDeclaration<String> CAN_VISIT;
    public static final XMLAttributeDeclaration<String> CAN_EDIT;
    public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
    public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
    public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
    public static final XMLAttributeDeclaration<String> START_EDITING;
    public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE;
    public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
    public static final XMLAttributeDeclaration<String> AFTER_COMMIT;
    public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
    public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
    public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE;
    public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT;
    public static final XMLAttributeDeclaration<String> VALIDATION_PARAMETER;
    public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE;
    public static final XMLAttributeDeclaration<String> ID;
    public static final XMLAttributeDeclaration<String> DESC;
    public static final XMLAttributeDeclaration<Boolean> CLOSE_ON_LEAVE_SCOPE;
    /**
     * These are child-element declarations. Single children use childElement and repeatable ones
     * use childList.
     */
    public static final XMLChildElementDeclaration<ScreenNode> SCREEN;
    public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF;
    public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
    public static final XMLChildListDeclaration<ScopeNode> SCOPES;
    public static final XMLChildListDeclaration<VariableNode> VARIABLES;
    public static final XMLChildElementDeclaration<CodeNode> CODE;
    /**
     * Holds only this node's own children; getOrderedFields puts the superclass fields before it.
     */
    private static final List<XMLFieldOrderingElement> FIELD_ORDER;

    /**
     * All declarations are built before FIELD_ORDER, because the list and the choice group refer
     * to them. Each final field is assigned exactly once here.
     */
    static
    {
        PCFXMLNodeMetadataBuilder elementBuilder = new PCFXMLNodeMetadataBuilder();

        // Required, and typed as a Gosu expression whose result must be a String, so the title can
        // be computed.
        TITLE = elementBuilder.attribute("title", String.class)
                .basic()
                .asSubType("expression")
                .withGosuExpressionType(String.class.getName())
                .required()
                .withDescription("The title of the location.  The title is shown in the top title bar, " +
                        "unless the Screen uses a special TitleBar element to override it.")
                .build();

        // Also required. A worksheet therefore needs both title and tabLabel, besides id.
        TAB_LABEL = elementBuilder.attribute("tabLabel", String.class)
                .basic()
                .asSubType("expression")
                .withGosuExpressionType(String.class.getName())
                .required()
                .withDescription("The label for the tab of this Worksheet in the Workspace")
                .build();

        // Optional, with no default. The expression must yield a Boolean.
        CAN_VISIT = elementBuilder.attribute("canVisit", String.class)
                .basic()
                .asSubType("expression")
                .withGosuExpressionType(Boolean.class.getName())
                .withDescription("A boolean expression which, if false, means the user has no permission to visit the " +
                        "location, and links to the location will be either invisible or grayed out, " +
                        "depending on context.")
                .build();

        CAN_EDIT = elementBuilder.attribute("canEdit", String.class)
                .basic()
                .asSubType("expression")
                .withGosuExpressionType(Boolean.class.getName())
                .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode") 
                .build();

        // Not marked basic, unlike the attributes above. Its default is the expression text
        // "false", so a worksheet starts read-only unless this is set.
        START_IN_EDIT_MODE = elementBuilder.attribute("startInEditMode", String.class)
                .asSubType("expression")
                .withGosuExpressionType(Boolean.class.getName())
                .withDefault("false")
                .withDescription("Boolean expression which, if true, puts the location in edit mode " +
                        "as soon as the user enters it")
                .build();

        // A literal Boolean rather than an expression, with no default declared.
        SHOW_UP_LINK = elementBuilder.attribute("showUpLink", Boolean.class)
                .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  " +
                    "The upLink will pop the current location off the stack if the parent location is in the stack; " +
                    "otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page " +
                    "in a manner consistent with the \"go\" action.")
                .build();

        // The default "true" means every worksheet counts as unsaved work unless it opts out.
        COUNTS_AS_WORK = elementBuilder.attribute("countsAsWork", Boolean.class)
                .withDefault("true")
                .withDescription("If false, the location can still be kept in the autosave cache, " +
                    "but does not appear as unsaved work to the user (with link highlighting etc.).")
                .build();

        // The subtype "statement" with type "void" means the text runs for its effect and yields
        // no value.
        START_EDITING = elementBuilder.attribute("startEditing", String.class)
                .asSubType("statement")
                .withGosuExpressionType("void")
                .withDescription("Gosu expression to run when the location goes into edit mode.")
                .build();

        // Gets an extra symbol from ReturnedValueSymbolProvider, as beforeCommit does. afterCommit
        // uses TopLocationSymbolProvider instead.
        BEFORE_VALIDATE = elementBuilder.attribute("beforeValidate", String.class)
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withDescription("Gosu expression to run before the location is updated and before the UI is validated.")
            .withSpecialSymbol(new ReturnedValueSymbolProvider())
            .build();

        BEFORE_COMMIT = elementBuilder.attribute("beforeCommit", String.class)
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withDescription("Gosu expression to run before the location is updated but after the UI is validated.")
            .withSpecialSymbol(new ReturnedValueSymbolProvider())
            .build();

        AFTER_COMMIT = elementBuilder.attribute("afterCommit", String.class)
                .asSubType("statement")
                .withGosuExpressionType("void")
                .withSpecialSymbol(new TopLocationSymbolProvider())
                .withDescription("Gosu expression to run after the location is updated.")
                .build();

        AFTER_CANCEL = elementBuilder.attribute("afterCancel", String.class)
                .asSubType("statement")
                .withGosuExpressionType("void")
                .withDescription("Gosu expression to run after the location is canceled.")
                .build();

        BEFORE_CANCEL = elementBuilder.attribute("beforeCancel", String.class)
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withDescription("Gosu expressionto run when the location is canceled but before the rest of the cancel completes.")
            .build();

        // An expression with no default, checked after a commit or cancel.
        ALWAYS_IN_EDIT_MODE = elementBuilder.attribute("alwaysInEditMode", String.class)
                .asSubType("expression")
                .withGosuExpressionType(Boolean.class.getName())
                .withDescription("If true the location will always go back to edit mode " +
                        "after a commit / cancel")
                .build();

        // Defaults to "true", so validation on commit stays on unless this is set to false
        // explicitly.
        VALIDATE_ON_BUNDLE_COMMIT = elementBuilder.attribute("validateOnBundleCommit", Boolean.class)
                .withDefault("true")
                .withDescription("If false, the page will disable the automatic validation that happens on every commit.  " +
                        "Only set this attribute to false if you're really sure you know what you're doing.")
                .build();

        // A plain string rather than Gosu code. It names a LocationEntryPoint argument.
        VALIDATION_PARAMETER = elementBuilder.attribute("validationParameter", String.class)
                .withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.")
                .build();

        // VALUE is declared as JavaTypes.OBJECT, so the expression sees only Object members until
        // it narrows the type with a test such as typeis.
        HANDLES_VALIDATION_ISSUE = elementBuilder.attribute("handlesValidationIssue", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withSpecialSymbol("VALUE", JavaTypes.OBJECT())
            .withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. " +
                    "The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". " +
                    "If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page." +
                    "<br> This attribute is ignored if \"validationParameter\" is not defined.")
            .build();

        // The mask allows only ASCII letters, digits and underscore. For example, "Claim_WS1"
        // passes, while "Claim-WS1" fails on the hyphen.
        ID = elementBuilder.attribute("id", String.class)
                .basic()
                .withCharacterMask("[A-Za-z0-9_]*")
                .required()
                .withDescription("ID of this Location. Must be unique among all Locations.")
                .build();

        // Nothing in this class reads the value. It is declared only so the attribute is accepted.
        DESC = elementBuilder.attribute("desc", String.class)
                .withDescription("Use this to add your own comments to this element. For now this attribute does " +
                        "nothing; later if we create a \"UI dictionary\" or PCF editor, " +
                        "the description will show up there.")
                .build();

        // Has no withDefault, unlike countsAsWork.
        CLOSE_ON_LEAVE_SCOPE = elementBuilder.attribute("closeOnLeaveScope", Boolean.class)
                .withDescription("An optional attribute, if true, this worksheet will be closed when leave the worksheet scope. Only applicable \n" +
                                 "if it has no unsaved work. Default to false, so that the worksheet becomes hidden when out of scope,\n" +
                                 "and reappears automatically when enter the scope again.")
                .build();

        // Screen and ScreenRef are declared separately, and FIELD_ORDER joins them in one choice
        // group.
        SCREEN = elementBuilder.childElement("Screen", ScreenNode.class)
                .build();

        SCREEN_REF = elementBuilder.childElement("ScreenRef", ScreenRefNode.class)
                .build();

        LOCATION_ENTRY_POINTS = elementBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
                .build();

        // atLeastOne makes a worksheet without any Scope child invalid.
        SCOPES = elementBuilder.childList("Scope", ScopeNode.class)
                .atLeastOne()
                .build();

        VARIABLES = elementBuilder.childList("Variable", VariableNode.class)
                .build();

        CODE = elementBuilder.childElement("Code", CodeNode.class)
                .build();

        // Registration happens as a side effect of class initialization, so WorksheetNode appears
        // in ALL_TOP_ELEMENTS only once this class has been loaded.
        AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WorksheetNode.class);

        // Children are expected in this order: entry points, scopes, variables, then a Screen or a
        // ScreenRef, then Code.
        FIELD_ORDER =
                Arrays.<XMLFieldOrderingElement>asList(
                        LOCATION_ENTRY_POINTS,
                        SCOPES,
                        VARIABLES,
                        new XMLFieldChoiceGroup(SCREEN, SCREEN_REF),
                        CODE
                );
    }

    public static String getClassDescription()
    {
        return "A special Page that goes in the Workspace. " +
                "A worksheet will only be visible when it's \"in scope\". " +
                "Use the scope element to specify the scope of this worksheet.";
    }

    /**
     * Copies the superclass list before appending, so the superclass's list is never changed. Each
     * call returns a new list with the inherited fields first.
     */
    public List<XMLFieldOrderingElement> getOrderedFields()
    {
        List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
        fields.addAll(FIELD_ORDER);
        return fields;
    }

    public String getDefaultElementName()
    {
        return "Worksheet";
    }

}

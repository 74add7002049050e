/*
 * Declares the schema metadata for the Popup top-level location element. This covers its
 * attributes (title, permission checks, edit-mode flags, lifecycle hooks written as Gosu
 * statements, return type, id) and its child elements. The static initializer builds every
 * declaration with one PCFXMLNodeMetadataBuilder, registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS, and fixes the child order. getOrderedFields appends
 * that child order after the superclass's fields. All declarations are static, so every PopupNode
 * instance shares the same metadata.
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

public class PopupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes
{
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> CAN_EDIT;
  public static final XMLAttributeDeclaration<String> INFO_BAR;
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE;
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
  public static final XMLAttributeDeclaration<String> START_EDITING;
  public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE;
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
  public static final XMLAttributeDeclaration<String> AFTER_ENTER;
  public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT;
  public static final XMLAttributeDeclaration<String> RETURN_TYPE;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;

  public static final XMLChildElementDeclaration<ScreenNode> SCREEN;
  public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public final static XMLChildElementDeclaration<CodeNode> CODE;

  /**
   * Child order: entry points, then variables, then a choice between Screen and ScreenRef, then
   * Code. Arrays.asList makes it fixed-size.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    // One builder instance produces every attribute and child declaration in this block.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // title and id are the only required attributes here. The value is Gosu source that must
    // evaluate to a String.
    TITLE = builder.attribute( "title", String.class )
     .basic()
     .asSubType( "expression" )
     .withGosuExpressionType( String.class.getName() )
     .required()
     .withDescription( "The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it." )
     .build();

    // canVisit and canEdit are stored as Strings of Gosu source whose expected result type is
    // Boolean. They are not literal booleans.
    CAN_VISIT = builder.attribute( "canVisit", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context." )
      .build();

    CAN_EDIT = builder.attribute( "canEdit", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A boolean expression which, if false, prevents the user from putting the location into edit mode" )
      .build();

    INFO_BAR = builder.attribute( "infoBar", String.class )
      .asSubType( "locationRef" )
      .withDescription( "ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup." )
      .build();

    // The default "false" is expression text, because the attribute is String-typed. In
    // PopupWizardNode the same attribute defaults to "true".
    START_IN_EDIT_MODE = builder.attribute( "startInEditMode", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "false" )
      .withDescription( "Boolean expression which, if true, puts the location in edit mode as soon as the user enters it" )
      .build();

    // Boolean.class attributes such as this one take literal values, so they have no subtype or
    // Gosu expression type.
    AUTOSAVEABLE = builder.attribute( "autosaveable", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it" )
      .build();

    COUNTS_AS_WORK = builder.attribute( "countsAsWork", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.)." )
      .build();

    // Hook attributes use the "statement" subtype with a void Gosu type, so they run for effect
    // and return nothing.
    START_EDITING = builder.attribute( "startEditing", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run when the location goes into edit mode." )
      .build();

    // beforeValidate and beforeCommit both expose the special symbol from
    // ReturnedValueSymbolProvider. afterCommit uses TopLocationSymbolProvider instead. The
    // remaining hooks declare no special symbol.
    BEFORE_VALIDATE = builder.attribute( "beforeValidate", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run before the location is updated and before the UI is validated." )
      .withSpecialSymbol( new ReturnedValueSymbolProvider() )
      .build();

    BEFORE_COMMIT = builder.attribute( "beforeCommit", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run before the location is updated but after the UI is validated." )
      .withSpecialSymbol( new ReturnedValueSymbolProvider() )
      .build();

    AFTER_COMMIT = builder.attribute( "afterCommit", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withSpecialSymbol( new TopLocationSymbolProvider() )
      .withDescription( "Gosu expression to run after the location is updated." )
      .build();

    AFTER_CANCEL = builder.attribute( "afterCancel", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run after the location is canceled." )
      .build();

    BEFORE_CANCEL = builder.attribute( "beforeCancel", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run when the location is canceled but before the rest of the cancel completes." )
      .build();

    AFTER_ENTER = builder.attribute( "afterEnter", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run after this page is entered." )
      .build();

    // Unlike startInEditMode, this attribute declares no default.
    ALWAYS_IN_EDIT_MODE = builder.attribute( "alwaysInEditMode", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "If true, the location will always go back to edit mode after a commit / cancel" )
      .build();

    VALIDATE_ON_BUNDLE_COMMIT = builder.attribute( "validateOnBundleCommit", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing." )
      .build();

    // A typeRef names a type rather than holding an expression to evaluate.
    RETURN_TYPE = builder.attribute( "returnType", String.class )
      .asSubType( "typeRef" )
      .withDescription( "The type of entity this popup returns." )
      .build();

    // The character mask admits only ASCII letters, digits and underscores. For example, "Claim_2"
    // fits it and "Claim-2" does not.
    ID = builder.attribute( "id", String.class )
      .basic()
      .withCharacterMask( "[A-Za-z0-9_]*" )
      .required()
      .withDescription( "ID of this Location. Must be unique among all Locations." )
      .build();

    // desc declares no subtype, no default and no requirement, so it is plain optional text.
    DESC = builder.attribute( "desc", String.class )
      .withDescription( "Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there." )
      .build();    

    // Screen, ScreenRef and Code are single child elements, while LocationEntryPoint and Variable
    // are lists.
    SCREEN = builder.childElement( "Screen", ScreenNode.class ).build();
    SCREEN_REF = builder.childElement( "ScreenRef", ScreenRefNode.class ).build();
    LOCATION_ENTRY_POINTS = builder.childList( "LocationEntryPoint", LocationEntryPointNode.class ).build();
    VARIABLES = builder.childList( "Variable", VariableNode.class ).build();
    CODE = builder.childElement( "Code", CodeNode.class ).build();

    // Registration happens once, when PopupNode is first initialized. Until something loads this
    // class, it does not appear in the shared top-element collection.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PopupNode.class );

    // The choice group sits between Variable and Code, so a Screen or ScreenRef child is expected
    // after the variables and before the code block.
    FIELD_ORDER = Arrays.asList( LOCATION_ENTRY_POINTS, VARIABLES, new XMLFieldChoiceGroup( SCREEN, SCREEN_REF ), CODE );
  }

  public static String getClassDescription()
  {
    return "A page which is always popped on top of a another base Page. " +
           "A Popup is usually used as a picker dialog for the base page, therefore it can return a value. " +
           "Unlike regular pages which must be attached to the application hierarchy through their parent location group at configuration time, a Popup can be " +
           "attached to the application hierarch dynamically through its base page.";
  }

  /**
   * Builds a new list on each call, so neither the superclass result nor FIELD_ORDER is modified.
   * If the superclass returned [A], the result would be [A, LocationEntryPoint, Variable,
   * choice(Screen, ScreenRef), Code].
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public String getDefaultElementName()
  {
    return "Popup";
  }
}

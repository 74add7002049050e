/*
 * Describes the schema of a ListDetailPanel element: static declarations define its attributes and
 * child elements, FIELD_ORDER fixes the order in which those children follow the inherited fields,
 * and getOrderedFields joins the two. Static initializers run top to bottom when the class is
 * first initialized. So the builder block runs first, the declarations are built next, and the
 * class is added to the shared top-element set last.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDetailPanelNode extends WidgetBaseOptionalIDNode
        implements AbstractPanelDefNode, ExposeAttributes {

  // Builder is instantiated before any declaration below is built
  static {
    // Only the side effect of constructing the builder matters here; the instance itself is
    // discarded.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Required and basic, so a panel cannot be declared without naming its selection symbol.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_NAME = PCFXMLNodeMetadataBuilder.attribute( "selectionName", String.class )
      .basic()
      .required()
      .withDescription( "Name of the special \"selection\" symbol representing the selected value from the list. The card set typically refers to this symbol to show information about it." )
      .build();

  /**
   * Also required, and typed as a type reference, so its value names a type rather than being
   * evaluated as an expression.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_TYPE = PCFXMLNodeMetadataBuilder.attribute( "selectionType", String.class )
      .basic().asSubType( "typeRef" )
      .required()
      .withDescription( "Type of the selection symbol, usually the same as the type of element rendered by rows in the ListView" )
      .build();

  /**
   * Optional expression whose result may be of any type; unlike the two selection attributes
   * above, it is neither required nor basic.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "selectionOnEnter", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If this expression evaluates to anything other than null, the list-detail panel will " +
              "attempt to select the result when this page is entered.  Typically this will be set to a variable which " +
              "is (optionally) passed in to this page.")
      .build();
  
  /**
   * The default is given as the string "false" even though the attribute's type is Boolean.
   */
  public static final XMLAttributeDeclaration<Boolean> LOCK_WHILE_EDITING = PCFXMLNodeMetadataBuilder.attribute( "lockWhileEditing", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true, then the user won't be allowed to change the selection while the current selection is being edited." )
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();

  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
      PCFXMLNodeMetadataBuilder.childList( "AbstractPanelDef", AbstractPanelDefNode.class ).build();

  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
      PCFXMLNodeMetadataBuilder.childList( "AbstractPanel", AbstractPanelNode.class ).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();

  /**
   * Children come in three stages: any mix of Require, Variable, expose and referenced-widget
   * elements, then any mix of AbstractPanelDef and AbstractPanel elements, then the Code element.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(
          new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS ),
          new XMLFieldChoiceGroup( ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS ),
          CODE );

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new list leaves the superclass result untouched and keeps inherited fields
    // first; if the superclass returns [A, B], this returns [A, B, first group, second group,
    // CODE].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "A special panel for displaying a ListView, followed by a CardView whose contents can depend " +
        "on the element selected in the ListView.";
  }

  public String getDefaultElementName() {
    return "ListDetailPanel";
  }

  static {
    // Kept at the end of the class so that registration happens only after every declaration above
    // has been built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListDetailPanelNode.class);
  }
}

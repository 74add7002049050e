/*
 * Declares a panel element that pairs a list with a detail area driven by the selected row, and
 * registers itself as a top-level element. The static block builds the selection attributes and
 * child declarations, fixes their order, and then adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields appends that order after the inherited
 * fields. The resulting order is requires or variables first, then panel definitions or panels,
 * then code.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDetailPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  public static final XMLAttributeDeclaration<String> SELECTION_NAME;
  public static final XMLAttributeDeclaration<String> SELECTION_TYPE;
  public static final XMLAttributeDeclaration<String> SELECTION_ON_ENTER;
  public static final XMLAttributeDeclaration<Boolean> LOCK_WHILE_EDITING;

  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS;
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  // ---- Overidden methods --------------------------------------------------------------------------------------

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // This copies the inherited fields first and then appends. The returned list is a fresh
    // ArrayList, since FIELD_ORDER is fixed-size from Arrays.asList.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  public static String getClassDescription()
  {
    return "A special panel for displaying a ListView, followed by a CardView whose contents can depend on " +
           "the element selected in the ListView.";
  }

  public String getDefaultElementName()
  {
    return "ListDetailPanel";
  }

  // ---- Implementation details ---------------------------------------------------------------------------------

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // selectionName and selectionType are both basic and required, and together they name and type
    // the selection symbol. selectionType is a typeRef, so it holds a type name rather than an
    // expression.
    SELECTION_NAME = builder.attribute( "selectionName", String.class )
                            .basic()
                            .required()
                            .withDescription( "Name of the special \"selection\" symbol representing the selected value from the list. The card " +
                                              "set typically refers to this symbol to show information about it." )
                            .build();
    SELECTION_TYPE = builder.attribute( "selectionType", String.class )
                            .basic()
                            .asSubType( "typeRef" )
                            .required()
                            .withDescription( "Type of the selection symbol, usually the same as the type of element rendered by rows in the ListView" )
                            .build();
    // Of the four attributes, only selectionOnEnter is an expression. It is typed as Object in
    // Gosu, so any value type is accepted.
    SELECTION_ON_ENTER = builder.attribute( "selectionOnEnter", String.class )
                                .asSubType( "expression" )
                                .withGosuExpressionType( Object.class.getName() )
                                .withDescription( "If this expression evaluates to anything other than null, the list-detail panel will attempt to select the result " +
                                                  "when this page is entered.  Typically this will be set to a variable which is (optionally) passed in to this page." )
                                .build();
    // Stored as a Boolean with default text "false", so the selection stays changeable during
    // editing unless this is set to true.
    LOCK_WHILE_EDITING = builder.attribute( "lockWhileEditing", Boolean.class )
                                .withDefault( "false" )
                                .withDescription( "If true, then the user won't be allowed to change the selection while the current selection is being edited." )
                                .build();

    REQUIRES = builder.childList( "Require", RequireNode.class ).build();
    VARIABLES = builder.childList( "Variable", VariableNode.class ).build();
    ABSTRACT_PANEL_DEFS = builder.childList( "AbstractPanelDef", AbstractPanelDefNode.class ).build();
    ABSTRACT_PANELS = builder.childList( "AbstractPanel", AbstractPanelNode.class ).build();
    CODE = builder.childElement( "Code", CodeNode.class ).build();

    // Each choice group places two child lists in one ordering slot. CODE is a single child
    // element rather than a list, and it comes last.
    FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup( REQUIRES, VARIABLES ),
      new XMLFieldChoiceGroup( ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS ),
      CODE );
    // Registration happens as a side effect of class initialization, so the class appears in
    // ALL_TOP_ELEMENTS only after something has initialized it. Because it runs last in the block,
    // an exception earlier in the block prevents it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListDetailPanelNode.class);
  }

}

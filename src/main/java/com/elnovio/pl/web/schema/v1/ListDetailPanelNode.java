/*
 * Schema node for a top-level panel that pairs a list with a detail view following the selected
 * entry. The first static initializer declares the selection attributes, child lists for
 * requirements, variables, panel definitions and panels, and a single Code child. A second static
 * block then registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. Static blocks run in
 * textual order during class initialization, so the registration happens only after the
 * declarations exist, and only once the class is loaded.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ListDetailPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {


  public static final XMLAttributeDeclaration<String> SELECTION_NAME;
  public static final XMLAttributeDeclaration<String> SELECTION_TYPE;
  public static final XMLAttributeDeclaration<String> SELECTION_ON_ENTER;
  public static final XMLAttributeDeclaration<Boolean> LOCK_WHILE_EDITING;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS;
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // selectionName and selectionType are both required. The name is the symbol the detail side
    // refers to, and the type uses the "typeRef" subtype rather than "expression".
    SELECTION_NAME = b.attribute("selectionName", String.class).required().withDescription("Name of the special \"selection\" symbol representing the selected value from the list. The card set typically refers to this symbol to show information about it.").build();
    SELECTION_TYPE = b.attribute("selectionType", String.class).asSubType("typeRef").required().withDescription("Type of the selection symbol, usually the same as the type of element rendered by rows in the ListView").build();
    // A null result means there is no initial selection; any other result is what the panel tries
    // to select when the page is entered.
    SELECTION_ON_ENTER = b.attribute("selectionOnEnter", String.class).asSubType("expression").withDescription("If this expression evaluates to anything other than null, the list-detail panel will attempt to select the result when this page is entered.  Typically this will be set to a variable which is (optionally) passed in to this page.").build();
    LOCK_WHILE_EDITING = b.attribute("lockWhileEditing", Boolean.class).withDefault("false").withDescription("If true, then the user won't be allowed to change the selection while the current selection is being edited.").build();
    REQUIRES = b.childList("Require", RequireNode.class).build();
    VARIABLES = b.childList("Variable", VariableNode.class).build();
    // Because this class itself implements AbstractPanelDefNode, its own type fits the element
    // type of this child list.
    ABSTRACT_PANEL_DEFS = b.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
    ABSTRACT_PANELS = b.childList("AbstractPanel", AbstractPanelNode.class).build();
    // Declared with childElement rather than childList, so it describes a single Code child.
    CODE = b.childElement("Code", CodeNode.class).build();
  }

  static { AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListDetailPanelNode.class); }

  public String getDefaultElementName() {
    return "ListDetailPanel";
  }

  public static String getClassDescription() {
    return "A special panel for displaying a ListView, followed by a CardView whose contents can depend on the element selected in the ListView.";
  }
}

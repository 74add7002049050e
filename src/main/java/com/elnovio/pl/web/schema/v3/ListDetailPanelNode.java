/*
 * Declares a ListDetailPanel element, which pairs a list with detail content that depends on the
 * selected row. Two required attributes name and type a selection symbol. An optional expression
 * can preselect a value on page entry, and a Boolean can lock the selection while it is being
 * edited. The child schema allows Require or Variable entries, then panel definitions or panels,
 * then one Code element. A static initializer registers the class among the top-level elements
 * when it loads, and getOrderedFields appends this ordering to the inherited one.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDetailPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {
  public static final XMLAttributeDeclaration<String> SELECTION_NAME = PCFXMLNodeMetadataBuilder.attribute("selectionName", String.class).basic().required().
      withDescription("Name of the special \"selection\" symbol representing the selected value from the list. " +
          "The card set typically refers to this symbol to show information about it.").
      build();
  /**
   * A typeRef, so the value is a type name rather than an expression. It is required alongside
   * selectionName because the symbol needs both a name and a type.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_TYPE = PCFXMLNodeMetadataBuilder.attribute("selectionType", String.class).basic().asSubType("typeRef").required().
      withDescription("Type of the selection symbol, usually the same as the type of element rendered by rows in the ListView").
      build();
  /**
   * Typed as Object, so the expression declaration accepts any result. Nothing here checks that
   * the result matches selectionType.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("selectionOnEnter", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).
      withDescription("If this expression evaluates to anything other than null, the list-detail panel will attempt to select the result when this page is entered.  " +
          "Typically this will be set to a variable which is (optionally) passed in to this page.").
      build();
  /**
   * Boolean with default "false", so the lock is off unless the element sets it.
   */
  public static final XMLAttributeDeclaration<Boolean> LOCK_WHILE_EDITING = PCFXMLNodeMetadataBuilder.attribute("lockWhileEditing", Boolean.class).withDefault("false").
      withDescription("If true, then the user won't be allowed to change the selection while the current selection is being edited.").
      build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Each XMLFieldChoiceGroup pairs two child lists at one position in the ordering. CODE is a
   * single child element rather than a list, so at most one Code element is expected.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
          new XMLFieldChoiceGroup(ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS),
          CODE);

  // registers this node as a valid top-level PCF element
  static {
    // This runs only when the JVM initializes ListDetailPanelNode, so the registration is not
    // present until something loads or instantiates this class.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListDetailPanelNode.class);
  }

  public ListDetailPanelNode() {
    super();
  }

  /**
   * Builds a new list on each call: the inherited fields first, then the three entries of
   * FIELD_ORDER. Both source lists are left untouched.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ListDetailPanel";
  }

  public static String getClassDescription() {
    return "A special panel for displaying a ListView, followed by a CardView whose contents can depend on the element selected in the ListView.";
  }
}

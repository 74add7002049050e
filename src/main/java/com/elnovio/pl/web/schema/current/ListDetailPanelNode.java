/*
 * Declares the schema metadata for the ListDetailPanel element. Each public static field is an
 * attribute or child declaration built once through PCFXMLNodeMetadataBuilder, and FIELD_ORDER
 * fixes the sequence in which the child declarations may appear. The static block adds the class
 * to AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is initialized. getOrderedFields
 * extends the inherited field order with this element's own children.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListDetailPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {

  /**
   * Marked basic and required, so every ListDetailPanel must name the selection symbol.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_NAME = PCFXMLNodeMetadataBuilder.attribute(
      "selectionName", String.class).basic().required()
      .withDescription("Name of the special \"selection\" symbol representing the selected value from the list. The card set typically refers to this symbol to show information about it.")
      .build();


  /**
   * The value is validated as a "typeRef" subtype rather than as free text or an expression.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_TYPE = PCFXMLNodeMetadataBuilder.attribute(
      "selectionType", String.class).basic().asSubType("typeRef").required()
        .withDescription("Type of the selection symbol, usually the same as the type of element rendered by rows in the ListView")
        .build();


  /**
   * Not marked basic. Its value is an expression typed as Object, so any result type is accepted.
   */
  public static final XMLAttributeDeclaration<String> SELECTION_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute(
      "selectionOnEnter", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("If this expression evaluates to anything other than null, the list-detail panel will attempt to select the result when this page is entered.  Typically this will be set to a variable which is (optionally) passed in to this page.")
      .build();


  /**
   * The default is given as the string "false" and is typed through the Boolean declaration.
   */
  public static final XMLAttributeDeclaration<Boolean> LOCK_WHILE_EDITING = PCFXMLNodeMetadataBuilder.attribute("lockWhileEditing", Boolean.class)
      .withDefault("false")
      .withDescription("If true, then the user won't be allowed to change the selection while the current selection is being edited.")
      .build();


  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList(
      "Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList(
      "Variable", VariableNode.class).build();

  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList(
      "AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList(
      "AbstractPanel", AbstractPanelNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement(
      "Code", CodeNode.class).build();

  /**
   * Three ordering slots. The first group lets Require, Variable, the expose declarations and
   * referenced widgets mix in any order, the second does the same for panel defs and panels, and
   * Code comes last. EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and REFERENCED_WIDGETS are not
   * declared here, so they resolve to inherited constants.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
    new XMLFieldChoiceGroup(ABSTRACT_PANEL_DEFS, ABSTRACT_PANELS),
      CODE);


  /**
   * Runs once, on first initialization of this class, so the registration only takes effect after
   * something loads ListDetailPanelNode.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListDetailPanelNode.class);
  }


  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list instead of appending to it, so the superclass result is left
    // unchanged and inherited fields stay ahead of this element's children.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A special panel for displaying a ListView, followed by a CardView " +
      "whose contents can depend on the element selected in the ListView.";
  }

  public String getDefaultElementName() {
    return "ListDetailPanel";
  }

}

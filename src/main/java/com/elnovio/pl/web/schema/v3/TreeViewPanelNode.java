/*
 * Describes a "TreeViewPanel" element: it wraps exactly one required TreeView child, and any
 * number of Variable children come before it.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeViewPanelNode
    extends WidgetBaseOptionalIDNode
    implements AbstractPanelDefNode {

  public static final XMLChildElementDeclaration<TreeViewNode> TREE_VIEW =
      XMLNodeMetadataBuilder.childElement("TreeView", TreeViewNode.class).required().build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLE =
      XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * Sets the child order to Variable then TreeView; getOrderedFields appends this after the
   * inherited fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(VARIABLE, TREE_VIEW);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's list into a new ArrayList so the parent's list is left unchanged and
    // addAll can grow the copy; the inherited fields stay first.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "TreeViewPanel";
  }

}

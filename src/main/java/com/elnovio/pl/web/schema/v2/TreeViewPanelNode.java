/*
 * Declares the schema metadata for a TreeViewPanel element, with one required TreeView child and a
 * list of Variable children. It also registers the class among the top-level elements when the
 * class loads.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeViewPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {
  public static final XMLChildElementDeclaration<TreeViewNode> TREE_VIEW = XMLNodeMetadataBuilder.childElement("TreeView", TreeViewNode.class).required().build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  static {
    ALL_TOP_ELEMENTS.add(TreeViewPanelNode.class);
  }
  
  /**
   * Must stay below VARIABLE and TREE_VIEW, because static fields initialize in textual order and
   * an earlier placement would put nulls in this list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = 
      Arrays.asList(
          VARIABLE,
          TREE_VIEW);
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's fields into a new list before appending, so the parent's list is never
    // altered. For parent fields [A, B] the result is [A, B, VARIABLE, TREE_VIEW].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  @Override
  public String getDefaultElementName() {
    return "TreeViewPanel";
  }
}

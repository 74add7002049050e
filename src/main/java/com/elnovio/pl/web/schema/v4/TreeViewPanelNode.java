/*
 * Panel schema node that wraps one required TreeView child, preceded by a list of Variable
 * children. It appends that child order after the order the superclass defines.
 */
package com.elnovio.pl.web.schema.v4;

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

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(VARIABLE, TREE_VIEW);

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The superclass list is copied before adding, so the inherited list is left unchanged. For
    // example, inherited [a, b] yields [a, b, Variable, TreeView].
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "TreeViewPanel";
  }
}

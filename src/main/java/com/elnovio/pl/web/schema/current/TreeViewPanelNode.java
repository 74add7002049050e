/*
 * Declares the schema for a TreeViewPanel element, which holds any number of Variable children and
 * one required TreeView child. Its field ordering is the superclass's fields followed by the
 * Variables and then the TreeView.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeViewPanelNode
    extends WidgetBaseOptionalIDNode
    implements AbstractPanelDefNode
{
  /**
   * Marked required, so a TreeViewPanel without a TreeView child fails the declaration.
   */
  public static final XMLChildElementDeclaration<TreeViewNode> TREE_VIEW = XMLNodeMetadataBuilder.childElement("TreeView", TreeViewNode.class)
      .required().build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  /**
   * Arrays.asList gives a fixed-size list, so this shared ordering cannot grow or shrink at
   * runtime.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldOrderingElement[]{VARIABLE, TREE_VIEW});

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>();
    // Inherited fields go first, so Variable and TreeView always follow them in the combined
    // order.
    fields.addAll(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName()
  {
    return "TreeViewPanel";
  }

}

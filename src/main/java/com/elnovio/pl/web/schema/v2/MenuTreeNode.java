/*
 * Declares MenuTree, a top element that shows a tree view in place of menu links. It takes a
 * required height and an optional visible expression, plus Require and Variable child lists and
 * exactly one required AbstractTreeView child. getOrderedFields reports children as the parent's
 * fields, then Require, then Variable, with the tree view last.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuTreeNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A required plain string with no subtype, so the pixel count is written as text such as "300".
   */
  public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class)
    .basic()
    .required()
    .withDescription("Height of the tree panel, in pixels")
    .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildElementDeclaration<AbstractTreeViewNode> ABSTRACT_TREE_VIEW = PCFXMLNodeMetadataBuilder.childElement("AbstractTreeView", AbstractTreeViewNode.class).required().build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  static {
    // Static field initializers and static blocks run in textual order, so this registration
    // happens after the declarations above it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuTreeNode.class);
  }

  /**
   * This order differs from the declaration order: Variable children come before the tree view
   * even though VARIABLE is declared after it.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(REQUIRES, VARIABLE, ABSTRACT_TREE_VIEW);

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's fields into a new list before appending, so the parent's list is left as
    // it was.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "MenuTree";
  }

  public static String getClassDescription() {
    return "Like MenuLinks, but supplies a TreeView instead of regular links";
  }
}

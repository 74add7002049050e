/*
 * Declares the MenuTree element, a top element whose content is one required AbstractTreeView
 * child rather than links. It also takes a required height and optional visible, Require and
 * Variable entries. The static block creates a builder and registers the class in ALL_TOP_ELEMENTS
 * before the declarations are built. getOrderedFields appends Require, Variable and the tree view,
 * in that order, after the inherited fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class MenuTreeNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuTreeNode.class);
  }

  // Required but declared as String, not Integer, so a pixel count such as "300" is stored as
  // text.
  public static
  final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class).
          basic().required().
          withDescription("Height of the tree panel, in pixels").
          build();

  public static
  final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
          asSubType("expression").
          withGosuExpressionType(Boolean.class.getName()).
          withDescription("Boolean expression which, if false, completely hides the widget and all its children").
          build();

  public static final
  XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static
  final XMLChildElementDeclaration<AbstractTreeViewNode> ABSTRACT_TREE_VIEW = PCFXMLNodeMetadataBuilder.childElement("AbstractTreeView", AbstractTreeViewNode.class).
          required().
          build();

  // Built through XMLNodeMetadataBuilder.childList directly, whereas the other declarations here
  // go through PCFXMLNodeMetadataBuilder.
  public static
  final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static
  String getClassDescription() {
    return "Like MenuLinks, but supplies a TreeView instead of regular links";
  }

  // With inherited fields [A] the result is [A, REQUIRES, VARIABLE, ABSTRACT_TREE_VIEW].
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  // Placed after all three declarations it lists, so static initialization has built them before
  // the list captures them.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER =
          Arrays.asList(REQUIRES, VARIABLE, ABSTRACT_TREE_VIEW);

  public String getDefaultElementName() {
    return "MenuTree";
  }
}

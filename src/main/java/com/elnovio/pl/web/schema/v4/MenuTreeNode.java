/*
 * Declares the MenuTree top-level element: a required pixel height, an optional visible
 * expression, Require and Variable child lists, and a required AbstractTreeView child.
 * getOrderedFields appends these children after the inherited ordering. A second static block
 * registers the class as a top element once the declarations above it exist.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuTreeNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Plain text rather than an expression, and required.
   */
  public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class).
    basic().
    required().
    withDescription("Height of the tree panel, in pixels").
    build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
    asSubType("expression").
    withGosuExpressionType(Boolean.class.getName()).
    withDescription("Boolean expression which, if false, completely hides the widget and all its children").
    build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).
    build();
  public static final XMLChildElementDeclaration<AbstractTreeViewNode> ABSTRACT_TREE_VIEW = PCFXMLNodeMetadataBuilder.childElement("AbstractTreeView", AbstractTreeViewNode.class).
    required().
    build();
  /**
   * Built through XMLNodeMetadataBuilder.childList directly, unlike the other declarations here.
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).
    build();

  /**
   * Children are ordered Require, then Variable, then AbstractTreeView.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList((XMLFieldOrderingElement)REQUIRES,
                                                                                  VARIABLE,
                                                                                  ABSTRACT_TREE_VIEW
                                                                                );

  /**
   * Runs after FIELD_ORDER is built, because static initializers execute in source order;
   * initializing the class is what adds it to ALL_TOP_ELEMENTS.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(MenuTreeNode.class);
  }

  public static String getClassDescription()
  {
    return "Like MenuLinks, but supplies a TreeView instead of regular links";
  }

  /**
   * Returns a fresh list on each call: the inherited fields followed by FIELD_ORDER, leaving the
   * superclass list untouched.
   */
  @Override
  public List<XMLFieldOrderingElement>  getOrderedFields(){
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
 }

  public String getDefaultElementName()
  {
    return "MenuTree";
  }
}

/*
 * Declares the schema for the "MenuTree" element: a required height, a visible expression, and an
 * ordered set of children. getOrderedFields appends Require entries, then Variable entries, then
 * the required AbstractTreeView child, after the supertype's ordered fields. A static block adds
 * the class to the top-level element registry when it is initialized.
 */
package com.elnovio.pl.web.schema.current;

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
  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

   /**
    * This is a plain required String, not an expression, so the value is taken as written.
    */
   public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder.attribute("height", String.class)
      .basic()
      .required()
      .withDescription( "Height of the tree panel, in pixels" ).build();
   
   public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
           .asSubType("expression")
           .withGosuExpressionType( Boolean.class.getName() )
           .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();
   
   // Refer to RequireNode
   public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

   // Refer to AbstractTreeView.
   public static final XMLChildElementDeclaration<AbstractTreeViewNode> ABSTRACT_TREE_VIEW = PCFXMLNodeMetadataBuilder.childElement("AbstractTreeView", AbstractTreeViewNode.class)
      .required()
      .build();

   // Refer to VariableNode
  public static final XMLChildListDeclaration<VariableNode> VARIABLE = XMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();

   /**
    * This sequence is the order in which children are expected: any Require elements, then any
    * Variable elements, then the tree view.
    */
   private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( REQUIRES, VARIABLE, ABSTRACT_TREE_VIEW );

  /**
   * The static block runs after the static fields above it, so FIELD_ORDER is already built when
   * the class is registered.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MenuTreeNode.class );
  }

  public static String getClassDescription()
  {
    return "Like MenuLinks, but supplies a TreeView instead of regular links";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The supertype's list is copied, so appending FIELD_ORDER never modifies it. The result is
    // super's fields followed by REQUIRES, VARIABLE and ABSTRACT_TREE_VIEW.
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName()
  {
    return "MenuTree";
  }
}

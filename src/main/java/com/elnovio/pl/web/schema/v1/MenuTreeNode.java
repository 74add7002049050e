/*
 * Describes the "MenuTree" element: a tree panel with required width and height strings, an
 * optional visibility expression, any number of Require children and one required tree-view child.
 * The static block builds each declaration through the metadata builder and then registers the
 * class as a top element.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MenuTreeNode extends WidgetBaseOptionalIDNode  implements AbstractTopElementNode {

  public static final XMLAttributeDeclaration< String > WIDTH;
  public static final XMLAttributeDeclaration< String > HEIGHT;
  public static final XMLAttributeDeclaration< String > VISIBLE;

  public static final XMLChildListDeclaration< RequireNode > REQUIRES;
  public static final XMLChildElementDeclaration< AbstractTreeViewNode > ABSTRACT_TREE_VIEW;

  static {
    new XMLNodeMetadataBuilder();
    // Width and height are typed as String, so no numeric conversion is declared here even though
    // the descriptions speak of pixels.
    WIDTH = XMLNodeMetadataBuilder.attribute("width", String.class).required().withDescription("Width of the tree panel, in pixels").build();
    HEIGHT = XMLNodeMetadataBuilder.attribute("height", String.class).required().withDescription("Height of the tree panel, in pixels").build();
    VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

    REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
    // Marked required, so a tree-view child must be present, whereas the Require list has no such
    // mark and may be empty.
    ABSTRACT_TREE_VIEW = XMLNodeMetadataBuilder.childElement("AbstractTreeView", AbstractTreeViewNode.class).required().build();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MenuTreeNode.class );
  }

  public static String getClassDescription() {
    return "Like MenuLinks, but supplies a TreeView instead of regular links";
  }


  @Override
  public String getDefaultElementName() {
    return "MenuTree";
  }


}

/*
 * Defines a top-level node holding accelerated action links for the left menu, adding a visible
 * expression and an AbstractLink child list to what HierarchicalActionSetTypeNode supplies. Its
 * static initializer registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS, so it appears
 * in that list only once this class has been loaded.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcceleratedMenuActionsNode extends HierarchicalActionSetTypeNode
                                                  implements AbstractTopElementNode,
                                                             SectionTitleAttributes
{
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();

  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class).build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order before appending, so the AbstractLink children come after every
    // parent field and the parent's list is not modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(ABSTRACT_LINKS);
    return fields;
  }

  public static String getClassDescription()
  {
    return "An element containing accelerated action links in the left menu bar";
  }

  @Override
  public String getDefaultElementName()
  {
    return "AcceleratedMenuActions";
  }

  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( AcceleratedMenuActionsNode.class );
  }
}

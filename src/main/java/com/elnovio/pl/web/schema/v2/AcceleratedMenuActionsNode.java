/*
 * Schema node for a top-level element built on HierarchicalActionSetTypeNode, with a visible
 * expression and a list of link children. Its static block adds the class to the shared
 * ALL_TOP_ELEMENTS list when the class is first initialized. getOrderedFields keeps the inherited
 * field order and places the AbstractLink child list after it.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcceleratedMenuActionsNode
  extends HierarchicalActionSetTypeNode
  implements AbstractTopElementNode, SectionTitleAttributes
{
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class )
    .build();

  static {
    // Runs only when this class is initialized, so the list holds it only once the class has been
    // loaded.
    ALL_TOP_ELEMENTS.add( AcceleratedMenuActionsNode.class );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Adds to a copy, which leaves the list returned by super untouched.
    final List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.add( ABSTRACT_LINKS );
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
}

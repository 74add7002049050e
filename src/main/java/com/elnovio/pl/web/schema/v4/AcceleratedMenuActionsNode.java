/*
 * Schema node for the AcceleratedMenuActions top element. It adds a Boolean visible expression and
 * a list of AbstractLink children to its parent's fields, and registers itself as a top element
 * during class initialization.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcceleratedMenuActionsNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode, SectionTitleAttributes 
{
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Built with XMLNodeMetadataBuilder rather than PCFXMLNodeMetadataBuilder, and it accepts any
   * AbstractLinkNode implementation as a child.
   */
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class).build();

  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(AcceleratedMenuActionsNode.class);
  }

  /**
   * Appends ABSTRACT_LINKS to a copy of the parent's ordered fields, so the links always come
   * after the inherited fields.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(ABSTRACT_LINKS);
    return fields;
  }

  public static String getClassDescription() {return "An element containing accelerated action links in the left menu bar";}

  @Override
  public String getDefaultElementName()
  {
    return "AcceleratedMenuActions";
  }

}

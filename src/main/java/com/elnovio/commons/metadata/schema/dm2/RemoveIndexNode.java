/*
 * An element naming an index from the base data model that should be removed. The index name is a
 * required token. getOwner locates the entity that encloses this element.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration"})
public class RemoveIndexNode extends PLXMLNode{
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class)
      .withDescription("The name of the index to remove.")
      .required()
      .asSubType("nmtoken")
      .build();
	@Override
	public String getDefaultElementName() {
		return NodeNames.REMOVE_INDEX_ELEMENT_NAME;
	}
	
	public String getName()
	{
    return getAttributeValue(NAME);
	}
	
	// Walks up the parent chain starting from this node's parent and returns the first ancestor
	// that is an EntityNodeBase, skipping any non-entity nodes in between. It returns null if the
	// root is reached without finding one.
	public EntityNodeBase getOwner()
  {
    EntityNodeBase ret = null;
    PLXMLNode node = this;
    while (true)
    {
      node = node.getParent();
      if (node == null)
      {
        break;
      }

      if( node instanceof EntityNodeBase )
      {
        ret= (EntityNodeBase) node;
        break;
      }
    }
    return ret;
  }

  public static String getClassDescription() {
        return "Used to remove an index declared in the base datamodel. Only performance-related indexes may be removed. " +
               "Unique indexes that don't include the ID column may not be removed, as these indexes exist to enforce data constraints.";
    }
}

/*
 * Models an internalonlyfields element: a container whose internalfield children name the table's
 * columns that external systems do not support. The getter returns those children as a list.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class InternalOnlyFieldsNode extends PLXMLNode
{
  /**
   * Simply lists the fields on this table which are not supported by any external systems.
   */
  public static final XMLChildListDeclaration<InternalFieldNode> INTERNALFIELDS = XMLNodeMetadataBuilder.childList("internalfield", InternalFieldNode.class).build();


  public static String getClassDescription()
  {
    return "This is used to define a list of fields on a table which are not supported by any external system which might be contacted through an adaptor to load such objects.";
  }

  public String getDefaultElementName()
  {
    return "internalonlyfields";
  }
  /**
   * Returns the internalfield children through the child-list declaration; the list can be empty
   * because no minimum count is declared.
   */
  public List<InternalFieldNode> getInternalfields()
  {
    return getChildList(INTERNALFIELDS);
  }
}

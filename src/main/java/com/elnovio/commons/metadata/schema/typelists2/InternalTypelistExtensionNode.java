/*
 * Typelist extension bound to the "internaltypelistextension" element. It differs from
 * ExternalTypelistExtensionNode only in this element name.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import javax.xml.namespace.QName;

public class InternalTypelistExtensionNode extends TypelistExtensionNodeBase
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "internaltypelistextension" );

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

}

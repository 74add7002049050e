/*
 * Typelist extension bound to the "typelistextension" element. All of its other behaviour comes
 * from TypelistExtensionNodeBase.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import javax.xml.namespace.QName;

public class ExternalTypelistExtensionNode extends TypelistExtensionNodeBase
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "typelistextension" );

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

}

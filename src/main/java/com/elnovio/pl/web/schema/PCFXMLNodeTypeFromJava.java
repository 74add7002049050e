/*
 * Node type built from a Java node class whose type info is the PCF variant, so its attributes use
 * PCF subtype typing.
 */
package com.elnovio.pl.web.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;
import gw.xml.parser2.XMLNodeTypeFromJava;

public class PCFXMLNodeTypeFromJava extends XMLNodeTypeFromJava implements IPcfXmlNodeTypeFromJava
{
  public PCFXMLNodeTypeFromJava( Class<? extends PLXMLNode> nodeClass )
  {
    super( nodeClass );
  }

  protected XMLNodeInstanceTypeInfo createTypeInfo()
  {
    return new PCFXMLNodeIntrinsicTypeInfoFromJava( _nodeClass, this );
  }
}

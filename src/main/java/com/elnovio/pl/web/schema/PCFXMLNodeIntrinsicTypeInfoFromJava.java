/*
 * Java-backed node type info that creates a PCFXMLAttributePropertyInfo for each attribute
 * declaration, so attribute properties get PCF subtype typing and value wrapping.
 */
package com.elnovio.pl.web.schema;

import gw.lang.reflect.IPropertyInfo;
import gw.xml.parser2.IXmlNodeType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeIntrinsicTypeInfoFromJava;

public class PCFXMLNodeIntrinsicTypeInfoFromJava extends XMLNodeIntrinsicTypeInfoFromJava
{
  public PCFXMLNodeIntrinsicTypeInfoFromJava( Class<? extends PLXMLNode> nodeClass, IXmlNodeType ownersType )
  {
    super( nodeClass, ownersType );
  }

  /**
   * Passes this type info as the property's owner.
   */
  @Override
  protected IPropertyInfo createAttributePropertyInfo( XMLAttributeDeclaration decl )
  {
    return new PCFXMLAttributePropertyInfo( decl, this );
  }
}

/*
 * Describes a WSDL complex type as bean properties and attributes, with an optional supertype name
 * and documentation, for building entity types.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IPropertyInfo;

import java.util.List;

public interface IWSDLObjectType extends IWSDLType {
  List<WSDLObjectBeanProperty> getProperties();

  WSDLObjectBeanProperty getProperty(IPropertyInfo pi, SOAPLoader soapLoader);
  
  String getSuperType();
  
  String getDocumentation();
  
  boolean hasAttributes();

  List<WSDLObjectBeanProperty> getAttributes();
}

/*
 * Writes the schema element for an array type, including arrays of arrays. It peels off each array
 * level to reach the innermost non-array component type and writes that component's schema first.
 * It then records the array type under its QName in the resolver. It returns an array element
 * whose type is the component's QName string followed by one "[]" per dimension.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IType;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;

public class ArraySOAPSchemaWriter extends BaseSOAPSchemaWriter {
  private SOAPTypeResolver _resolver;

  public ArraySOAPSchemaWriter(SOAPTypeResolver resolver) {
    _resolver = resolver;
  }

  @Override
  public Element writeSchema(Object typeAsObj, Types rawTypes, Emitter context) throws Exception {
    GWTypes types = (GWTypes) rawTypes;
    IType type = getType(typeAsObj);
    if (!SOAPTypeResolver.isArrayType(type)) {
      throw new IllegalArgumentException("Type should be an array type");
    }
    IType componentType;
    // For a two-dimensional array the loop runs once, so dims ends as "[][]" and componentType is
    // the non-array element type.
    String dims = "[]";
    for (componentType = SOAPTypeResolver.getComponentType(type);
         SOAPTypeResolver.isArrayType(componentType);
         componentType = SOAPTypeResolver.getComponentType(componentType)) {
      dims += "[]";
    }
    types.writeType(componentType, context);
    QName typeQName = types.getTypeQName(type);
    // Remember the array type under its QName so the resolver can map it back
    _resolver.putCachedType(typeQName, type);
    String componentTypeName = types.getQNameString(types.getTypeQName(componentType)) + dims;
    return types.createArrayElement(componentTypeName);
  }
}

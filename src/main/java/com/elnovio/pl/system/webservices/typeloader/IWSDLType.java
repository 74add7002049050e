/*
 * Common view of a parsed WSDL type: its qualified name, its kind flags (enum, list, array, fault,
 * simple) and a step that resolves properties against an Axis symbol table.
 */
package com.elnovio.pl.system.webservices.typeloader;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.SymbolTable;

public interface IWSDLType {
  boolean isEnum();

  boolean isEnumList();

  boolean isList();

  boolean isFault();

  QName getQName();

  String getName();

  boolean isArray();

  boolean isSimpleType();

  void resolveProperties(WSDLParseInfo parseInfo, SymbolTable symbolTable, BaseTypeMapping btm);
}

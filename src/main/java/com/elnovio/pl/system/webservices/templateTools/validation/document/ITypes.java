/*
 * Declares the type checks and lookups the validators rely on: tests for collection, map, array,
 * string and bean types, lookups of intrinsic, string and bean types, and name-based typekey
 * lookups for permissions, security types, document types and sections.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.lang.reflect.IType;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.security.typekey.SystemPermissionType;

interface ITypes {
  boolean isCollection(IType type);

  boolean isMap(IType type);

  boolean isArray(IType type);

  boolean isString(IType type);

  boolean isBeanType(IType type);

  IType getIntrinsicType(String typeName);

  IType getStringType();

  IType getBeanType();

  SystemPermissionType getSystemPermissionType(String name);

  DocumentSecurityType getDocumentSecurityType(String name);

  DocumentType getDocumentType(String name);

  DocumentSection getDocumentSection(String name);
}

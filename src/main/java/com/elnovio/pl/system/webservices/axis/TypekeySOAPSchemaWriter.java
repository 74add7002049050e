/*
 * Writes an XML Schema simpleType for a typelist, a language enum or a GWEnumeration class,
 * listing each allowed code as an xsd:enumeration on an xsd:string restriction. writeSchema checks
 * the written-types record first, so each type is emitted once per context. The static prefix
 * helpers set the wire form, TC_ for typelist codes and GW_ for the rest, that
 * TypekeySOAPSerializer writes and TypekeySOAPDeserializer reads back.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.api.util.TypeCodeEscapeUtil;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

import java.util.List;

import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;

public class TypekeySOAPSchemaWriter extends BaseSOAPSchemaWriter
{
  public Element writeSchema(Object typeAsObj, Types rawTypes, Emitter context) throws Exception
  {
    GWTypes types = (GWTypes)rawTypes;
    IType intrinsicType = getType(typeAsObj);
    // The type name is recorded with the current emitter on every call, even when the schema was
    // already written.
    GWEmitter.getCurrent().addType(intrinsicType.getName());
    Element simpleType = getWritten(intrinsicType, context);
    if(simpleType == null)
    {
      simpleType = types.createElement("simpleType");
      addToWritten(intrinsicType, simpleType, context);
      simpleType.setAttribute("name", intrinsicType.getRelativeName());
      createSchemaDocumentation(types, simpleType, intrinsicType.getTypeInfo().getDescription());
      Element restriction = createEnumRestrictionElement(types, simpleType);
      // Typelists and enums are handled first; any other type that reaches here is cast to
      // IJavaType and read as a GWEnumeration class.
      if(intrinsicType instanceof ITypeList)
      {
        writeTypelistKeys((ITypeList)intrinsicType, restriction, types);
      }
      else if(intrinsicType.isEnum())
      {
        for(IEnumValue enumValue : ((IEnumType)intrinsicType).getEnumValues())
        {
          // Each enum value is written as its code with the GW_ prefix, documented by its display
          // name.
          Element tkElem = createEnumValueElement(types, createEnumerationFieldValue(enumValue.getCode()), enumValue.getDisplayName());
          restriction.appendChild(tkElem);
        }
      }
      else
      {
        writeGWEnumKeys((IJavaType)intrinsicType, restriction, types);
      }
    }
    return simpleType;
  }

  private void writeGWEnumKeys(IJavaType type, Element restriction, GWTypes types) {
    Element tkElem;
    // All properties are fetched but only static ones are written, so the placeholder appears only
    // when the type has no properties at all.
    List <? extends IPropertyInfo> typeKeys = type.getTypeInfo().getProperties();
    if (typeKeys.isEmpty())
    {
      // The placeholder value GW_EMPTY_TYPELIST, once escaped, keeps the restriction from being
      // empty.
      tkElem = createEnumValueElement(types, createEnumerationFieldValue("EMPTY_TYPELIST"), "This typelist has no defined elements");
      restriction.appendChild(tkElem);
    }
    else
    {
      for (IPropertyInfo prop : typeKeys) {
        if(prop.isStatic()) {
          tkElem = createEnumValueElement(types, createEnumerationFieldValue(prop.getName()), prop.getDescription());
          restriction.appendChild(tkElem);
        }
      }
    }
  }

  private <T extends TypeKey> void writeTypelistKeys(ITypeList<T> type, Element restriction, GWTypes types)
  {
    List <T> typeKeys = type.getTypeKeys(true);
    Element tkElem;
    if (typeKeys.isEmpty())
    {
      // Same placeholder as for GWEnumeration types, but with the TC_ prefix that typelist codes
      // use.
      tkElem = createEnumValueElement(types, createTypeCodeFieldValue("EMPTY_TYPELIST"), "This typelist has no defined elements");
      restriction.appendChild(tkElem);
    }
    else
    {
      for (TypeKey typeKey : typeKeys)
      {
        tkElem = createEnumValueElement(types, createTypeCodeFieldValue(typeKey.getCode()), typeKey.getDescription());
        restriction.appendChild(tkElem);
      }
    }
  }

  private Element createEnumRestrictionElement(Types types, Element simpleType)
  {
    Element restriction = types.createElement("restriction");
    simpleType.appendChild(restriction);
    restriction.setAttribute("base", "xsd:string");
    return restriction;
  }

  private Element createEnumValueElement(Types types, String value, String docs)
  {
    Element retVal = types.createElement("xsd:enumeration");
    retVal.setAttribute("value", value);
    createSchemaDocumentation(types, retVal, docs);
    return retVal;
  }

  static String createTypeCodeFieldValue(String baseValue)
  {
    // The prefix is added before escaping, so the whole string is escaped; for example the code
    // "open" becomes "TC_open" and is then passed through convertTypeCodeToSafeString.
    String retVal="TC_" + baseValue;
    retVal = TypeCodeEscapeUtil.convertTypeCodeToSafeString(retVal);
    return retVal;
  }

  static String createEnumerationFieldValue(String baseValue)
  {
    String retVal="GW_" + baseValue;
    return TypeCodeEscapeUtil.convertTypeCodeToSafeString(retVal);
  }

  static String getEnumerationFieldValue(String typeKey)
  {
    final String typeCodePrefix = "GW_";
    // GW_ is removed only when the value is longer than the prefix, and the remainder is then
    // unescaped to give the raw code.
    if(typeKey != null && typeKey.length() > typeCodePrefix.length())
      typeKey = typeKey.substring(typeCodePrefix.length());
    return TypeCodeEscapeUtil.convertSafeStringToTypeCode(typeKey);
  }

}

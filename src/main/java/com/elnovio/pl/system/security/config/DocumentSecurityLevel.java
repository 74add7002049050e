/*
 * Supplies the values of a dynamic XSD enumeration from the DocumentSecurityType typelist. values
 * lists every code, getTypeByName maps a code back to its type key, and description reuses that
 * lookup to give the text for a code.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.document.typekey.DocumentSecurityType;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DocumentSecurityLevel implements IXSDDynamicEnum{
  public static DocumentSecurityType getTypeByName( String key )
  {
    return DocumentSecurityType.TYPE.get().getTypeKey(key);
  }

  public static Collection<String> values(  )
  {
    List<DocumentSecurityType> keys = DocumentSecurityType.TYPE.get().getTypeKeys(false);
    List<String> strKeys = new ArrayList<String>(keys.size());

    for (DocumentSecurityType type : keys) {
      strKeys.add(type.getCode());
    }

    return strKeys;
  }


  public static String description( String name )
  {
    final DocumentSecurityType type = getTypeByName(name);
    // An unknown code resolves to no type key, so null is returned instead of a description.
    return type != null ? type.getDescription() : null;
  }
}

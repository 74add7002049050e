/*
 * Supplies the values of a dynamic XSD enumeration from the NoteSecurityType typelist. values
 * lists the codes, getTypeByName maps a code back to its type key, and description uses that
 * lookup to give a code's text.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.note.typekey.NoteSecurityType;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NoteSecurityLevel implements IXSDDynamicEnum{
  public static NoteSecurityType getTypeByName( String key )
  {
    return NoteSecurityType.TYPE.get().getTypeKey(key);
  }

  public static Collection<String> values(  )
  {
    List<NoteSecurityType> keys = NoteSecurityType.TYPE.get().getTypeKeys(false);
    List<String> strKeys = new ArrayList<String>(keys.size());

    for (NoteSecurityType type : keys) {
      strKeys.add(type.getCode());
    }

    return strKeys;
  }


  public static String description( String name )
  {
    final NoteSecurityType type = getTypeByName(name);
    // A code with no matching type key gives null rather than a description.
    return type != null ? type.getDescription() : null;
  }
}

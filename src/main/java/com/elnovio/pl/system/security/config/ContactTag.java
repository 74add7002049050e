/*
 * Dynamic XML enum over the ContactTagType typelist: values lists tag codes, and description maps
 * a code back to its type key's description.
 */
package com.elnovio.pl.system.security.config;

import gw.pl.contact.typekey.ContactTagType;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactTag implements IXSDDynamicEnum {
  /**
   * Codes of all contact tag type keys, retired ones excluded; HashSet gives no stable order.
   */
  public static Set<String> values() {
    List<ContactTagType> contactTagTypeList =
            ContactTagType.TYPE.get().getTypeKeys(false);
    Set<String> values = new HashSet<String>();
    for (ContactTagType contactTagType : contactTagTypeList) {
      values.add(contactTagType.getCode());
    }

    return values;
  }

  public static String description(String key) {
    // An unknown code finds no type key, so null is returned as the description.
    ContactTagType type = ContactTagType.TYPE.get().getTypeKey(key);
    return (null != type) ? type.getDescription() : null;
  }
}

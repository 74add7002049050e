/*
 * Static helpers that turn contact fields into display strings: one picks the phone number that
 * matches a primary-phone type key, and the vendor overloads join a vendor type's display name
 * with a localized "preferred" marker.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.TypeKey;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.PrimaryPhoneType;

public class ContactUtil {
  /**
   * The type must be a PrimaryPhoneType or the cast throws ClassCastException. A null or
   * unrecognized type yields "" rather than null; for example, TC_WORK returns the primaryPhone
   * argument.
   */
  static public String getPrimaryPhoneNumber(TypeKey type, String primaryPhone,
                                             String homePhone, String cellPhone) {
    String ret = "";
    PrimaryPhoneType phoneType = (PrimaryPhoneType) type;

    if(phoneType != null && phoneType.equals(PrimaryPhoneType.TC_MOBILE.get())) {
      ret = cellPhone;
    }
    else if(phoneType != null && phoneType.equals(PrimaryPhoneType.TC_WORK.get())) {
      ret = primaryPhone;
    }
    else if(phoneType != null && phoneType.equals(PrimaryPhoneType.TC_HOME.get())) {
      ret = homePhone;
    }

    return ret;
  }

  /**
   * A null type yields "" even when preferred is true, and a null preferred counts as not
   * preferred.
   */
  static public Object getVendorDetails(TypeKey type, Boolean preferred) {
    String ret = "";
    if(type != null) {
      ret += type.getDisplayName();
      if(preferred != null && preferred) {
        ret += " " + PLDisplayKeys.Java_Vendor_Preferred.localize();
      }
    }

    return ret;
  }

  static public Object getVendorDetails(Contact contact) {
    // The contact must not be null, since its vendor type and preferred flag are read directly.
    return getVendorDetails(contact.getVendorType(), contact.isPreferred());
  }
}

/*
 * Person entity behavior that formats the primary phone when it is the mobile number and supplies
 * sort keys: last name, then first name, then suffix.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PersonStub;

import gw.api.util.PhoneUtil;
import gw.api.util.phone.GWPhoneNumber;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.util.StringUtil;

public class PersonImpl extends PersonStub implements PersonInternal {

  @Override
  public java.lang.String getPrimaryPhoneValue() {
      String ret = "";
      
      // Only the mobile type is handled here; every other type defers to the stub's value.
      if(PrimaryPhoneType.TC_MOBILE.get().equals(getPrimaryPhone())) {
        GWPhoneNumber phone = buildPrimaryPhoneValue(
          getCellPhoneCountry(), getCellPhone(), getCellPhoneExtension());
        
        // When no phone number could be built, the raw cell phone string is returned unformatted.
        if (phone != null) {
          ret = phone.formatWithLocalizedExtension(PhoneUtil.getUserDefaultPhoneCountry());
        } else {
          ret = getCellPhone();
        }
      }
      else {
        ret = super.getPrimaryPhoneValue();
      }
      
      return ret;
    }

  public String getPrimarySortValue() {
    return getLastName();
  }

  public String getSecondarySortValue() {
    return getFirstName();
  }

  public String getTertiarySortValue() {
    // A null suffix becomes "", so the tertiary sort key is never null.
    return StringUtil.asStringOrEmpty(getSuffix());
  }
}

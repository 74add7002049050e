/*
 * Builds a localized label by passing the linked contact's display name and the official ID type,
 * in that order, as parameters of a display key.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.OfficialIDStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class OfficialIDImpl extends OfficialIDStub implements OfficialIDInternal {

  public java.lang.String getOfficialIDInsuredAndType() {
    // The contact must be non-null, since its display name is read directly.
    String displayName = getContact().getDisplayName();
    Object officialIDType = getOfficialIDType();
    return PLDependencies.getLanguages().getProperty(PLDisplayKeys.Java_OfficialID_InsuredAndOfficialIDType, new Object[]{displayName, officialIDType});
  }

}

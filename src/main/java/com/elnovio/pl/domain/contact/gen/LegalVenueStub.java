/*
 * Builds the legal venue on PlaceImpl and adds only the VenueType typekey. That value is read and
 * written through the proxy's field storage under VENUETYPE_PROP, and every other place behaviour
 * is inherited.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PlaceImpl;

import gw.pl.contact.typekey.VenueType;

public abstract class LegalVenueStub extends PlaceImpl implements LegalVenueInternalStubI {
   public VenueType getVenueType() {
      return (VenueType)this.getFieldValue(LegalVenueStubI.VENUETYPE_PROP.get());
   }

   public void setVenueType(VenueType value) {
      this.setFieldValue(LegalVenueStubI.VENUETYPE_PROP.get(), value);
   }
}

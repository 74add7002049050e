/*
 * Declares the legal venue as a kind of Place with its own type reference and one typekey
 * property, VenueType, with a getter and a setter. The cached property reference is what
 * LegalVenueStub passes to its field operations.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.LegalVenue;
import gw.pl.contact.entity.Place;
import gw.pl.contact.typekey.VenueType;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface LegalVenueStubI extends Place {
   EntityTypeReference<LegalVenue> TYPE = new EntityIntrinsicTypeReference("entity.LegalVenue");
   /**
    * Built from the TYPE just above; LegalVenueStub calls get() on it for each read and write of
    * the venue type.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> VENUETYPE_PROP = new TypekeyPropertyInfoCache(
           TYPE, "VenueType");

   VenueType getVenueType();

   void setVenueType(VenueType arg);
}

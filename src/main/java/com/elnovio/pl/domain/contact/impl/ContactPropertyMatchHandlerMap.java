/*
 * Match handler map for contacts. The primary address gets a dedicated handler, and the
 * related-contact link properties and the geocode status and spatial point address properties get
 * a no-op handler. Every other property falls back to the parent map.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beanmatcher.MatchHandler;
import com.elnovio.pl.system.beanmatcher.NoOpMatchHandler;

import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bean;

class ContactPropertyMatchHandlerMap extends AddressBookConvertablePropertyMatchHandlerMap {
  /**
   * One handler instance is created per map and reused for every primary address lookup.
   */
  private PrimaryAddressMatchHandler _primaryAddressMatchHandler;

  public ContactPropertyMatchHandlerMap() {
    _primaryAddressMatchHandler = new PrimaryAddressMatchHandler();
  }

  public MatchHandler getMatchHandler(Bean bean, IEntityPropertyInfo property) {
    MatchHandler matchHandler;
    if (Contact.PRIMARYADDRESS_PROP.get().equals(property)) {
      matchHandler = _primaryAddressMatchHandler;
    } else if (Contact.TARGETRELATEDCONTACTS_PROP.get().equals(property)
        || Contact.SOURCERELATEDCONTACTS_PROP.get().equals(property)
        || Address.GEOCODESTATUS_PROP.get().equals(property)
        || Address.SPATIALPOINT_PROP.get().equals(property)) {
      // These properties get the no-op handler instead of the parent's.
      matchHandler = NoOpMatchHandler.INSTANCE;
    } else {
      matchHandler = super.getMatchHandler(bean, property);
    }
    return matchHandler;
  }
}

/*
 * Caches one ContactGraph per contact, so repeated create calls for the same contact return the
 * same graph instance.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.contact.entity.Contact;

import java.util.IdentityHashMap;
import java.util.Map;

class DefaultContactGraphFactory implements ContactGraphFactory {
  @Override
  public ContactGraph create(Contact searchTarget) {
    if (!_graphsByContact.containsKey(searchTarget)) {
      _graphsByContact.put(searchTarget, new ContactGraph(InternalMethods.asContactInternal(searchTarget)));
    }
    return _graphsByContact.get(searchTarget);
  }

  /**
   * Keyed by object identity rather than equals, so two distinct contacts that compare equal get
   * separate graphs; no entry is ever removed.
   */
  private Map<Contact, ContactGraph> _graphsByContact = new IdentityHashMap<Contact, ContactGraph>();
}

package com.elnovio.pl.domain.contact.impl;

import gw.pl.contact.entity.Contact;

/**
 * Creates a ContactGraph for the given contact.
 */
interface ContactGraphFactory {
  /**
   * Implementations build the graph used by the related-contacts sync handlers.
   */
  ContactGraph create(Contact contact);
}

/*
 * Per-product hooks for a contact: walk its related contact graph and supply extra update events,
 * both as raw types.
 */
package com.elnovio.pl.domain.contact;

import gw.pl.contact.entity.Contact;

import java.util.Iterator;
import java.util.List;

public interface ProductSpecificContactHandler
{
  Iterator iterateRelatedContactGraph( Contact contact );
  List generateAdditionalUpdateEvents( Contact contact );
}

package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * POJO which wraps search results for external contact search.
 */
public class ExternalContactSearchResultSet implements Serializable {

  // This is really important to mark transient.
  // If this isn't marked transient, then attempting to use the SerializedForm of this class will
  // lead to the serialization of its subclassed Contact, which will lead to the serialization
  // of everything referenced by the Contact until this pulls in the universe, or throws a
  // NotSerializableException somewhere inside the object graph (it actually seems to matter which).
  transient public Contact[] results;
  public boolean moreResults;
  public int totalResultCount;

  private Bundle[] _bundles = null;
  private Key[] _keys = null;

  /**
   * Called before serialization: saves each contact's bundle and ID, because results is transient
   * and is not written.
   */
  public Object writeReplace() throws ObjectStreamException {

    // results must be non-null here; an empty array gives empty bundle and key arrays.
    _bundles = new Bundle[results.length];
    _keys = new Key[results.length];

    for (int i = 0; i < results.length; i++) {

      _bundles[i] = results[i].getBundle();
      _keys[i] = results[i].getID();
    }

    return this;
  }

  /**
   * Called after deserialization: rebuilds results by looking up each saved ID in its saved
   * bundle.
   */
  public Object readResolve() throws ObjectStreamException {

    results = new Contact[_bundles.length];

    for (int i = 0; i < _bundles.length; i++) {
      results[i] = (Contact) InternalMethods.asBundleInternal(_bundles[i]).getBeanInBundle(_keys[i]);
    }

    // Cleared so the saved references are dropped once results is rebuilt.
    _bundles = null;
    _keys = null;

    return this;
  }
}

/*
 * Looks up Credential entities and is installed as the CredentialFinder in PLDependencies through
 * init, which is the only way to construct it. getAllCredentials returns every credential through
 * the Finder base. getCredentialIDByName returns the key of the single credential with a given
 * user name.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.CredentialFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Credential;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

/**
 *  Implementation of the {@link com.elnovio.pl.domain.community.CredentialFinder} interface.
 *
 */
public class CredentialFinderImpl extends Finder implements CredentialFinder {

  public static void init() {
    PLDependencies.setCredentialFinder(new CredentialFinderImpl());
  }

  // constructor is private - use init() instead!
  private CredentialFinderImpl() {
  }

  /**
   * {@inheritDoc}
   */
  public IQueryBeanResult getAllCredentials() {
    return baseGetAllInstances(Credential.TYPE.get());
  }

   /**
   * {@inheritDoc}
   */
  public Key getCredentialIDByName(String name) {
      Query query = new QueryImpl(Credential.TYPE.get());
      query.getPrimaryTableObject().getRestriction().compareEquals(Credential.USERNAME_PROP.get(),name, true);
      IQueryBeanResult qp = query.getProcessor();

      Iterator<Key> iterator = qp.keyIterator();
      // Reads at most two keys. No match gives null, one match gives that key, and a second match
      // throws IllegalStateException instead of picking one.
      Key result = iterator.hasNext() ? iterator.next() : null;
      if (iterator.hasNext()) {
        throw new IllegalStateException("Found more than one credential with the name " + name);
      }

      return result;
  }

}

/*
 * Lookup contract that lists all credentials and resolves a credential's key from a single String
 * argument.
 */
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;

public interface CredentialFinder {
  public IQueryBeanResult getAllCredentials();

  public Key getCredentialIDByName(final String domain);
}

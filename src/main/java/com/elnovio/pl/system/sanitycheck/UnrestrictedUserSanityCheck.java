/*
 * Post-startup check on the UnrestrictedUserName parameter. A null value fails startup and a blank
 * value skips the lookup. Any other name must resolve to a user ID through the user finder, or
 * startup fails.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Key;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class UnrestrictedUserSanityCheck extends PostStartupSanityCheck
{
  @Override
  public void sanityCheck() throws gw.pl.exception.GWLifecycleException
  {
    String name = PLConfigParameters.UnrestrictedUserName.getValue();

    if (name == null)
      throw new GWLifecycleException("Missing \"UnrestrictedUserName\" server config parameter");

    // Blank means empty or whitespace only; it means no unrestricted user is configured, so only a
    // null value is an error.
    if (!StringUtils.isBlank(name))
    {
      Key unrestrictedUserID = loadUserID( name );
      if ( unrestrictedUserID == null ) {
        throw new GWLifecycleException("Missing unrestricted user with username ["+name+"]");
      }
    }
  }

  private static Key loadUserID( String username ) {
    return PLDependencies.getUserFinder().findIDByCredentialName( username);
  }


  private Logger getLogger()
  {
    return LoggerFactory.getLogger( this.getClass());
  }
}

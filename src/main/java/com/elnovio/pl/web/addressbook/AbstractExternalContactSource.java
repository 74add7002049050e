/*
 * Base for external contact sources that hands out the bundle loaded or created contacts go into,
 * via the BundleProvider given to the constructor or, by default, one that reads the navigator's
 * top location. It also offers a guard that rejects contacts able to persist to the database.
 */
package com.elnovio.pl.web.addressbook;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.ExternalContactSource;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bundle;

public abstract class AbstractExternalContactSource implements ExternalContactSource
{
  private final BundleProvider _bundleProvider;

  /**
   * Looked up afresh on each getBundle call, so it follows whatever location is on top at that
   * moment.
   */
  private static final BundleProvider CURRENT_LOCATION_BUNDLE_PROVIDER = new BundleProvider(){
    @Override
    public Bundle getBundle()
    {
      return PLDependencies.getNavigator().getTopLocation().getBundle();
    }
  };

  protected AbstractExternalContactSource( BundleProvider bundleProvider )
  {
    _bundleProvider = bundleProvider;
  }

  protected AbstractExternalContactSource()
  {
    this( CURRENT_LOCATION_BUNDLE_PROVIDER );
  }

  protected final Bundle getCurrentBundle() {
    return _bundleProvider.getBundle();
  }

  protected final void checkNonPersisting(Contact contact) {
    if ( InternalMethods.asContactInternal( contact ).canPersistToDatabase() ) {
      throw new IllegalArgumentException("Cannot call method on persisting Contact");
    }
  }
}

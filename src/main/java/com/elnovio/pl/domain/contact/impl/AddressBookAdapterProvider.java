/*
 * Gives static access to the configured IAddressBookAdapter plugin through one eagerly created
 * private wrapper instance, whose constructor fixes the logger category and plugin interface.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.integration.plugins.internal.InternalPluginWrapper;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.plugin.addressbook.IAddressBookAdapter;

/**
 * A singleton wrapper for a reference to the currently configured <code>IAddressBookAdapter</code>
 * plugin.
 */
public class AddressBookAdapterProvider extends InternalPluginWrapper
{
  private static final AddressBookAdapterProvider INSTANCE = new AddressBookAdapterProvider();

  private AddressBookAdapterProvider()
  {
    super(PLLoggerCategory.ADDRESSBOOK_ADAPTER, IAddressBookAdapter.class);
  }
  public static IAddressBookAdapter getAdapter()
  {      
      Object plugin = INSTANCE.getPlugin();
      // The plugin is not returned directly; it goes with its interface through
      // NonPersistentBeanReturningPlugin.get, and that result is cast.
      return (IAddressBookAdapter) NonPersistentBeanReturningPlugin.get(INSTANCE.getPluginInterface(), plugin);
      
  }
}

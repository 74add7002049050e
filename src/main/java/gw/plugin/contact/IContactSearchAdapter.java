package gw.plugin.contact;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ExtContactSrchResult;

import java.rmi.RemoteException;

/**
 * This plugins deals with interactions with an external contact management system
 *
 */
@PublishInGosu
@gw.lang.Deprecated ("Since 8.0.  This is a legacy plugin for 3rd party CMS integration. Should implement gw.plugin.contact.ContactSystemPlugin instead.")
public interface IContactSearchAdapter extends InternalPlugin
{
  /**
   * Attempts to import search Contacts from external system based
   * on the  criteria object provided. The actual search occurs
   * externally and the results are returned back within a
   * SearchResults object.
   *
   * @param criteria a Contact filled out criteria object for searching with
   * @return search results object
   * @throws RemoteException
   */
  public ExtContactSrchResult searchContacts( ContactSearchCriteria criteria ) throws RemoteException;
}

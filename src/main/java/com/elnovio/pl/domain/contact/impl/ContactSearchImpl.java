/*
 * Runs contact searches through the IContactSearchAdapter plugin when it is enabled, and converts
 * the plugin's answer into an ExternalContactSearchResultSet. searchContacts logs entry and exit
 * at trace level, wraps the plugin through NonPersistentBeanReturningPlugin before calling it, and
 * rethrows any plugin failure as a PluginException. When the plugin is disabled or returns null,
 * convertResults produces an empty set with a count of zero.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ExternalContactSearchResultSet;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.integration.plugins.internal.InternalPluginWrapper;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ExtContactSrchResult;
import gw.plugin.contact.IContactSearchAdapter;

public class ContactSearchImpl extends InternalPluginWrapper implements ContactSearch {

  public ContactSearchImpl() {
    // Registers the contact search adapter logger category and plugin interface with the wrapper.
    super( PLLoggerCategory.CONTACT_SEARCH_ADAPTER, IContactSearchAdapter.class );
  }

  /**
   * Convert the given plugin ExtContactSrchResult into an ExternalContactSearchResultSet.
   */
  private ExternalContactSearchResultSet convertResults(ExtContactSrchResult externalResults)
            throws XMLDataConversionException {
    ExternalContactSearchResultSet results = new ExternalContactSearchResultSet();

    if (externalResults != null) { // do conversion on non-null results
      Contact[] contacts = externalResults.getResults();

      // Capped results signal that more exist. The total uses the plugin's uncapped count when it
      // has one: 50 contacts returned of 200 gives a total of 200. With no count, the total falls
      // back to the returned array length.
      results.moreResults = externalResults.isResultsCapped();
      results.results = contacts;

      if (externalResults.getUncappedResultCount() != null) {
        results.totalResultCount = externalResults.getUncappedResultCount();
      } else {
        results.totalResultCount = contacts.length;
      }
    } else { // null result
      results.moreResults = false;
      results.results = new Contact[0];
      results.totalResultCount = 0; 
    }

    return results;
  }

  /**
   * @see ContactSearch#searchContacts
   */
  public ExternalContactSearchResultSet searchContacts(ContactSearchCriteria criteria)
  {
    ExtContactSrchResult externalResults = null;

    try {
      getLogger().trace("entering: searchContacts" + (isPluginEnabled() ? "remote" : "internal"));

      // pass it over to the plugin if it's enabled
      if( isPluginEnabled() ) {
        Object plugin = getPlugin();
        // The raw plugin is wrapped by NonPersistentBeanReturningPlugin for the adapter interface
        // before its search is called.
        IContactSearchAdapter remoteAdapter = (IContactSearchAdapter) NonPersistentBeanReturningPlugin.get(getPluginInterface(), plugin);

        try {
          if (getLogger().isDebugEnabled()) {
            getLogger().debug("criteria: keyword is " + criteria.getKeyword() + " firstName is" + criteria.getFirstName());
          }

          externalResults = remoteAdapter.searchContacts(criteria);

          if (externalResults != null && getLogger().isDebugEnabled()) {
            getLogger().debug("received:  externalResults.results.length is " + externalResults.getResults().length +
                    " of " + externalResults.getUncappedResultCount() +
                    " and externalResults.moreResults is " + externalResults.isResultsCapped());
          }

        } catch (Exception e) {
          // Log the plugin exception
          if (getLogger().isDebugEnabled()) {
            getLogger().debug("Remote contact search plugin failed while searching for contacts.", e);
          }

          // Any exception from the call, checked or runtime, becomes a PluginException that keeps
          // the original as its cause. The debug log records it only when debug is on.
          throw new PluginException(e.getMessage(), e);
        }
      }

      // Results are still null here when the plugin is disabled or returned nothing, which yields
      // the empty set.
      return convertResults(externalResults);
    } finally {
      getLogger().trace("leaving: searchContacts");
    }
  }
}

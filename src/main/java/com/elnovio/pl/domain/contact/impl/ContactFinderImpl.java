/*
 * Provides the contact finder in four forms. Database queries are built either from search
 * criteria or from an address book UID with an optional ID range. Address book searches run
 * remotely through an adapter query. External searches have their results filtered by the current
 * user's permissions and copied into a caller-supplied bundle. init registers a new instance with
 * PLDependencies. Fetching one contact from the address book also marks it in sync, either alone
 * or across its relationship graph depending on the lookup type.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.domain.contact.ExternalContactSearchException;
import com.elnovio.pl.domain.contact.ExternalContactSearchResultSet;
import com.elnovio.pl.system.bundle.BeanGraphTraverser;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.DelegatingQueryProcessor;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.ContactSubtypeSecurityFilter;
import com.elnovio.pl.system.filters.ContactTagSecurityFilter;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * A finder for Contact objects.
 */
public class ContactFinderImpl extends Finder implements ContactFinder {
  /**
   * Install the Contact finder.
   */
  public static void init() {
    // Instances come only through init or subclasses, because the constructor is protected.
    PLDependencies.setContactFinder(new ContactFinderImpl());
  }

  protected ContactFinderImpl() {
  }

  /**
   * Permission filtering can drop rows, so the list may hold fewer contacts than the adapter's
   * total count reported below. The capped flag and the uncapped count are taken from the adapter
   * as they are.
   */
  public IQueryBeanResult externalSearch(ContactSearchCriteria criteria, Bundle resultsBundle) {
    ContactSearch contactSearch = new ContactSearchImpl();
    ExternalContactSearchResultSet adapterResult;
    try {
      adapterResult = contactSearch.searchContacts(criteria);
    } catch (PluginException e) {
      // Plugin failures reach callers as the domain exception, with the plugin exception kept as
      // the cause.
      throw new ExternalContactSearchException(e);
    }
    ListQueryProcessor result = new ListQueryProcessor<>(
        Arrays.asList(convertAndFilterExternalSearchResults(adapterResult.results, resultsBundle, criteria.getContactIntrinsicType())),
        Contact.TYPE.get());
    result.setResultsCapped(adapterResult.moreResults);
    result.setUncappedResultCount(StaticInt.get(adapterResult.totalResultCount));

    return result;
  }

  /**
   * The relationship spec comes from the lookup type together with the requested contact type. A
   * null from the gateway is returned as is, with no sync marking.
   */
  public Contact findAddressBookContactByAddressBookUID(String addressBookUid, ContactRelationshipLookupType lookupType, IEntityType contactType) {
    Contact contact = AddressBookPluginGateway.retrieveContact(addressBookUid, lookupType.toRelationshipSpec(contactType));

    if (contact != null) {
      // A SYNCABLE lookup marks every contact reachable through the relationship graph. Any other
      // lookup type marks only this contact.
      if (ContactRelationshipLookupType.SYNCABLE.equals(lookupType)) {
         calculateFingerprint(contact);
      } else {
        InternalMethods.asContactInternal(contact).markInSync();
      }
    }
    return contact;
  }

  public IQueryBeanResult findInAddressBook(ContactSearchCriteria criteria, Bundle resultsBundle) {
    // Fills in the configured default only when proximity parameters exist but lack a max result
    // count. It writes into the caller's criteria object, so the change is still there after the
    // call.
    if (criteria.getProximitySearchParameters() != null
        && criteria.getProximitySearchParameters().getRadiusSearchMaxResults() == null) {
      criteria.getProximitySearchParameters().setRadiusSearchMaxResults(PLConfigParameters.ProximityRadiusSearchDefaultMaxResultCount.getValue());

    }

    AddressBookAdapterQuery adapterQuery = new AddressBookSearchQuery(criteria);
    AddressBookRemoteQueryExecutor remoteQueryExecutor = new AddressBookRemoteQueryExecutor(adapterQuery, resultsBundle);
    // The search itself runs through the remote executor, and its contacts go into resultsBundle.
    return new DelegatingQueryProcessor<>(remoteQueryExecutor, Contact.TYPE.get());
  }

  public IQueryBeanResult findByCriteria(ContactSearchCriteria criteria) {
    // A null criteria yields an empty result rather than an exception.
    if (criteria == null) {
      return new EmptyQueryProcessor<>(Contact.TYPE.get());
    }

    // The query is rooted at the criteria's intrinsic contact type rather than Contact. The
    // criteria then adds its own restrictions to that primary table.
    Query query = new QueryImpl<>(criteria.getContactIntrinsicType());
    TableObject contact = query.getPrimaryTableObject();
    InternalMethods.asContactSearchCriteriaInternal(criteria).addCriteria(contact);
    return query.getProcessor();
  }

  public IQueryBeanResult findAutoSyncContactsByAddressBookUID(String addressBookUid, Key startID, Key endID, boolean shouldFilterByAutoSyncEnabled) {
    if (addressBookUid == null) {
      return new EmptyQueryProcessor<>(Contact.TYPE.get());
    }

    // Both bounds must be given or both omitted. For example, startID 5 with endID null throws.
    if ((startID == null && endID != null) || (startID != null && endID == null)) {
      throw new IllegalArgumentException("findAutoSyncContactsByAddressBookUID: startID and endID must be both null or both not null.");
    }

    boolean doCompare = (startID != null && endID != null);

    // Equal bounds are allowed, so 7 and 7 is accepted as a one-value range.
    if (doCompare && startID.getValue() > endID.getValue()) {
      throw new IllegalArgumentException("findAutoSyncContactsByAddressBookUID: startID must be less or equal to endID.");
    }

    Query query = new QueryImpl<>(Contact.TYPE.get());
    TableObject contact = query.getPrimaryTableObject();
    if (shouldFilterByAutoSyncEnabled) {
      contact.getRestriction().compareEquals(Contact.AUTOSYNC_PROP.get(), AutoSync.TC_ALLOW.get(), false);
    }
    contact.getRestriction().compareEquals(Contact.ADDRESSBOOKUID_PROP.get(), addressBookUid, true);
    if(doCompare) {
      // The ID range restriction is added only when both bounds were supplied.
      contact.getRestriction().compareBetween(Contact.ID_PROP.get(), startID, endID, false);
    }
    return query.getProcessor();
  }
  
  /**
   * Copies the external search results into the results bundle, filtering out
   * results for which the user does not have permission.
   */
  private Contact[] convertAndFilterExternalSearchResults(Contact[] results, Bundle resultsBundle, IEntityType searchContactRootType) {
    List<Contact> contactsList = new ArrayList<>();
    ContactSubtypeSecurityFilter contactSubtypeFilter = null;
    ContactTagSecurityFilter contactTagFilter = null;
    // Filters are built only when searches are restricted to permitted items. Otherwise they stay
    // null and every result passes.
    if (PLConfigParameters.RestrictSearchesToPermittedItems.getValue()) {
      User user = PLDependencies.getCommonDependencies().getCurrentUser();
      contactSubtypeFilter = new ContactSubtypeSecurityFilter(searchContactRootType, user);
      contactTagFilter = new ContactTagSecurityFilter(user);
    }

    for (int i = 0; i < results.length; i++) {
      boolean subtypeOK = contactSubtypeFilter == null || contactSubtypeFilter.applyFilter(results[i]);
      boolean tagsOK = contactTagFilter == null || contactTagFilter.applyFilter(results[i]);
      // A result is kept only if both the subtype filter and the tag filter accept it. Each kept
      // result has its bean graph copied into resultsBundle, and input order is preserved.
      if (subtypeOK && tagsOK) {
        contactsList.add((Contact) BundleUtil.copyBeanGraphToBundle(results[i], resultsBundle));
      }
    }

    return contactsList.toArray(new Contact[contactsList.size()]);
  }

  /**
   * Marks the contact and every contact reached by traversing its
   * relationship graph as in sync.
   */
  private void calculateFingerprint(Contact contact) {
    ArgCheck.nonNull(contact, "contact");
    // Traversal is limited to Contact and ContactContact beans, so it follows relationship links
    // from contact to contact. Only the Contact beans reached are marked in sync.
    Collection typePredicate = new HashSet();
    typePredicate.add(Contact.TYPE.get());
    typePredicate.add(ContactContact.TYPE.get());
    BeanGraphTraverser traverser = new BeanGraphTraverser(contact) {
      protected void traversed(KeyableBean bean) {
        if (bean instanceof Contact) {
          Contact contact = (Contact) bean;
          InternalMethods.asContactInternal(contact).markInSync();
        }
      }
    };
    traverser.traverseIncluding((IEntityType[]) typePredicate.toArray(new IEntityType[typePredicate.size()]));
  }
}

package com.elnovio.pl.plugin.addressbook.internal;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.system.bundle.BeanGraphTraverser;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.InboundFieldValueConverter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.validation.ValidationUtilInternal;

import gw.api.contact.TooLooseContactSearchCriteriaException;
import gw.api.database.IQueryBeanResult;
import gw.api.system.server.Runlevel;
import gw.api.validation.EntityValidation;
import gw.api.validation.GeneralValidation;
import gw.api.validation.ValidationResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.internal.ext.org.apache.commons.collections.keyvalue.MultiKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.addressbook.entity.CreateUpdateOp;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.addressbook.entity.UpdateOp;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactFindMatchResult;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.contact.entity.Person;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.contact.typekey.ContactMatchResultType;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.contact.typekey.ContactSearchResultType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.typekey.ValidationLevel;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;
import gw.plugin.addressbook.IAddressBookAdapter;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

abstract public class AddressBookDemoAdapter implements IAddressBookAdapter {

  /* Address Book Public ID prefix */
  protected static final String AB_PUBLICID_PREFIX = "ab:";

  protected static final String CC_PUBLICID_PREFIX = "cc:";
  protected static final String PC_PUBLICID_PREFIX = "pc:";

  protected static final String PC_POLICYPERSONID_PREFIX = "test_pp:";
  protected static final String PC_POLICYCOMPANYID_PREFIX = "test_pc:";

  protected AddressBookDemoAdapter() {
  }

/**
 * Finds a single contact that is a strong match for the given contact.
 * <p/>
 * findDefinitiveMatch searches the external Address Book data for a contact
 * with the same tax ID as the client contact.
 * <p/>
 * If a contact is found that matches the client contact, it is returned by the method
 * call together with a descriptive match result type.
 *
 * @param clientContact The contact used for the findDefinitiveMatch criteria.
 * @return ContactFindMatchResult A contact and a descriptive type.  See ContactFindMatchResult.
 */
  @Override
  public ContactFindMatchResult findDefinitiveMatch(Contact clientContact) throws RuntimeException {

    Bundle clientBundle = new EntityBundleImpl();
    ContactFindMatchResult clientFindMatchResult =
        ContactFindMatchResult.TYPE.newInstance(clientBundle);

    Contact target = null;
    // Without a tax ID no query runs and the result is always TC_NO_MATCH.
    if (clientContact.getTaxID() != null) {

      // Setup a demo externalDB query for Contact
      Query<Contact> query = new QueryImpl<Contact>(Contact.TYPE.get());

      // Restrict query to the demo external data
      restrictToAB(query);

      query.getPrimaryTableObject().getRestriction().compareEquals(
          Contact.TAXID_PROP.get(),
          clientContact.getTaxID(),
          true);

      // Only the first row is used; if several contacts share the tax ID, which one is returned
      // depends on query order.
      target = query.getProcessor().getFirstResult();
    }

    if (target != null) {
      // When we send the contact to the gateway, remove all related contacts.
      target = prepareContactForClient(clientBundle, target, ContactRelationshipSpec.TYPE.newInstance(clientBundle));
      clientFindMatchResult.setContact(target);

      // Set the correct match result type based on the clientContact passed to the call
      ContactMatchResultType resultType;
      // The match type is checked before the name so that a target whose type is not the client's
      // type, or a subtype of it, is always TC_INCOMPATIBLE_TYPE, even when the names agree.
      if (!clientContact.getIntrinsicType().isAssignableFrom(target.getIntrinsicType())) {
        resultType = ContactMatchResultType.TC_INCOMPATIBLE_TYPE.get();
      } else if (target instanceof Person && clientContact instanceof Person) {
        Person match = (Person) target;
        Person toBeMatched = (Person) clientContact;
        // Names are compared ignoring case, and two null names count as equal, so a Person with
        // the same tax ID and both names null is a plausible match.
        if (StringUtils.equalsIgnoreCase(match.getFirstName(), toBeMatched.getFirstName())
        && StringUtils.equalsIgnoreCase(match.getLastName(), toBeMatched.getLastName())) {
          resultType = ContactMatchResultType.TC_PLAUSIBLE_MATCH.get();
        } else {
          resultType = ContactMatchResultType.TC_IMPLAUSIBLE_MATCH.get();
        }
      } else if (!StringUtils.equalsIgnoreCase(target.getName(), clientContact.getName())) {
        resultType = ContactMatchResultType.TC_IMPLAUSIBLE_MATCH.get();
      } else {
        resultType = ContactMatchResultType.TC_PLAUSIBLE_MATCH.get();
      }
      clientFindMatchResult.setResultType(resultType);
    } else {
      clientFindMatchResult.setResultType(ContactMatchResultType.TC_NO_MATCH.get());
    }
    return clientFindMatchResult;
  }

  /**
   * findPotentialMatches builds search criteria from the given contact's subtype and
   * name fields and searches the Address Book through the gateway.
   *
   * @param contactData        The contact whose subtype and names are used as search criteria
   * @param searchResultSpec   Specifies properties of the search results including paging
   *                           details and desired types in the results
   * @return A contact search result
   */
  @Override
  public ContactSearchResult findPotentialMatches(Contact contactData, AddressBookRemotableSearchResultSpec searchResultSpec) throws RuntimeException {
    Bundle bundle = new EntityBundleImpl();
    ContactSearchCriteria criteria = ContactSearchCriteria.TYPE.newInstance(bundle);
    criteria.setContactSubtype(contactData.getSubtype());
    if (contactData instanceof Person) {
      criteria.setFirstName(((Person) contactData).getFirstName());
      criteria.setKeyword(((Person) contactData).getLastName());
    } else {
      criteria.setKeyword(contactData.getName());
    }
    return AddressBookPluginGateway.searchContact(criteria, searchResultSpec);
  }

/**
 * Retrieves the Contact referred to by a specified Address Book id.
 * <p/>
 * Searches the external Address Book database for a contact with a public ID that
 * matches the given id. The contact is not imported into the main database.
 * <p/>
 * @param addressBookId An internal Address Book ID.
 * @param contactRelationshipSpec Indicates what if any related contacts should be included in result.
 * @return The Contact referred to by the given AddressBookUID
 * @see #prepareContactForClient
 */
  @Override
  public Contact retrieveContact(String addressBookId, ContactRelationshipSpec contactRelationshipSpec) {
    Contact target = findContactInLocalDB(addressBookId);

    if (target != null) {
      // When we send the contact to the gateway, only include the contacts as specified.
      Bundle clientBundle = new EntityBundleImpl();
      target = prepareContactForClient(clientBundle, target, contactRelationshipSpec);
      return target;
    }
    return null;
  }

/**
 * Perform the search for the the contact specified in searchCriteria in
 * external Address Book database.
 * <p/>
 * The query is built for the searchCriteria contact subtype and restricted to the
 * external data. When the subtype is Contact itself, Person contacts are searched
 * in a separate query and appended to the results.
 *
 * @param searchCriteria The search criteria for the search
 * @param searchResultSpec Specifies properties of the search results such as paging details and desired types in the results
 * @return A contact search result
 */
  @Override
  public ContactSearchResult searchContact(ContactSearchCriteria searchCriteria,
                                           AddressBookRemotableSearchResultSpec searchResultSpec) {
    // Since the searchCriteria will embed a subtype, you can look for the criteria
    // subtype and search against your external database/service for that type.
    IEntityType type = searchCriteria.getContactSubtype().getEntityIntrinsicType();

    Query<? extends Contact> query = new QueryImpl(type);

    // Restrict query to the demo external data
    restrictToAB(query);

    // Add the additional restrictions of the search criteria
    InternalMethods.asContactSearchCriteriaInternal(searchCriteria).addCriteria(query.getPrimaryTableObject());

    Bundle bundle = new EntityBundleImpl();
    ContactSearchResult searchResult = ContactSearchResult.TYPE.newInstance(bundle);

    try {
      // Validation runs after the query is built but before any rows are read, so a too-loose
      // search returns TC_TOO_LOOSE_SEARCH with no results and no total set; a null subtype or a
      // valid proximity search throws IllegalStateException instead.
      validateSearchCriteria(searchCriteria);
    } catch (TooLooseContactSearchCriteriaException e) {
      searchResult.setSearchResultType(ContactSearchResultType.TC_TOO_LOOSE_SEARCH.get());
      return searchResult;
    }

    int totalResults = 0;
    // Store the results over all the subtypes
    ArrayList results = new ArrayList();

    // Limit the number of rows fetched to max results.
    IQueryBeanResult processor = query.getProcessor();
    int maxResults = searchResultSpec.getMaxResults();
    if (maxResults > 0) {
      InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new
          ResultSetChunkingProcessor(maxResults));
    }

    // Get total number of results
    totalResults += processor.getCount();
    // Filter out entries that are before the start index
    Iterator iter = processor.iterator(searchResultSpec.getStartRow());
    // When maxResults is 0 or negative there is no limit and every row from the start index is added.
    while (iter.hasNext() && (maxResults <= 0 || results.size() < maxResults)) {
      results.add(iter.next());
    }

    // Only when the criteria subtype is exactly Contact does a second query over Person run; its
    // rows are appended after the first query's rows and count against the same maxResults, and
    // its count is added to totalResults.
    if (Contact.TYPE.get().equals(type)) {
      Query<? extends Contact> person_query = new QueryImpl<Person>(Person.TYPE.get());
      // Restrict query to the demo external data
      restrictToAB(person_query);
      // Add the additional restrictions of the search criteria
      InternalMethods.asContactSearchCriteriaInternal(searchCriteria).addCriteria(person_query.getPrimaryTableObject());
      // Limit the number of rows fetched to max results.
      processor = person_query.getProcessor();
      if (maxResults > 0) {
        InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new
            ResultSetChunkingProcessor(maxResults));
      }

      // Get total number of results
      totalResults += processor.getCount();
      // Filter out entries that are before the start index
      iter = processor.iterator(searchResultSpec.getStartRow());
      while (iter.hasNext() && (maxResults <= 0 || results.size() < maxResults)) {
        results.add(iter.next());
      }
    }

    // When we send the contact to the gateway, remove all related contacts.
    final ContactRelationshipSpec emptyRelationshipSpec = ContactRelationshipSpec.TYPE.newInstance(bundle);
    Collection convertedResults =
        CollectionUtils.collect(results, new Transformer() {
          @Override
          public Object transform(Object target) {
            return prepareContactForClient(bundle, (Contact) target, emptyRelationshipSpec);
          }
        });

    // The array is built from the transformed collection, so every element is a copy prepared for
    // the client in the result bundle rather than a bean from the query.
    Contact[] array = (Contact[]) convertedResults.toArray(new Contact[convertedResults.size()]);
    searchResult.setResults(array);

    searchResult.setTotalResults(Integer.valueOf(totalResults));
    searchResult.setSearchResultType(ContactSearchResultType.TC_SUCCESS.get());

    return searchResult;
  }

/**
 * Submits the changes in the update batch to the external data source and
 * associates each newly created bean with its temporary id.
 * <p/>
 * Create operations are processed first, then field changes, then deletes. After
 * validation of the definitive match fields the changes are committed and the
 * temporary-to-permanent id mappings are returned in the result.
 *
 * @param updates The batch of updates that is to be submitted.
 * @param clientContact The context contact for the updates
 * @return A result of the updates.
 */
  @Override
  public ContactUpdateResult submitUpdates(UpdateBatch updates, Contact clientContact) {
    // Tracks the beans touched by this batch by their root type and object UID, so
    // links within the batch can be resolved to newly created or already loaded beans.
    HashMap addressBookLinkablesByTypeUidPair = new HashMap();

    // Any beans loaded by the updateBundle are changes to be committed to the database
    Bundle updateBundle = new EntityBundleImpl();

    ContactUpdateResult updateResult = ContactUpdateResult.TYPE.newInstance(updateBundle);

    Map beanTempPair = new HashMap();

    // Creates must run before field changes so that field changes and links naming a temporary UID
    // resolve to the new beans in the map rather than going to the database.
    collectUpdateOperations(updates, updateBundle, beanTempPair, addressBookLinkablesByTypeUidPair);

    UpdateOp[] fieldChangeUpdateOperations = updates.getFieldChangeUpdateOps();
    handleFieldChangeOperations(fieldChangeUpdateOperations, addressBookLinkablesByTypeUidPair, updateBundle,
        updateResult);

    // Deletes run last and look up beans by public ID from the database, so a delete cannot name a
    // bean that only exists as a temporary UID in this batch.
    UpdateOp[] deleteUpdateOperations = updates.getDeleteUpdateOps();
    handleDeleteOperations(deleteUpdateOperations, updateBundle);

    // Nothing is written unless both validators pass; on failure the result carries the validation
    // result and no temp-to-perm entries.
    validateAndCommit(updateBundle, beanTempPair, clientContact, updateResult);
    return updateResult;
  }

  /**
   * Collects the create update operations from the list of updates. These updates are part of the update batch
   * and must be processed first to allow for the link processing of field change update operations to
   * connect the newly created linkable operations with their corresponding field change operations.
   * @param updates Batch of updates submitted to this adapter
   * @param updateBundle Bundle used to process the create update operations
   * @param beanTempPair Map of temporary object UID to the newly created bean
   * @param addressBookLinkablesByTypeUidPair Map of type and object UID to bean for tracking the beans
   *                                          within the update batch that have already been processed.
   */
  private void collectUpdateOperations(UpdateBatch updates, Bundle updateBundle, Map beanTempPair, HashMap addressBookLinkablesByTypeUidPair) {
    UpdateOp[] createUpdateOperations = updates.getCreateUpdateOps();

    CreateUpdateOp updateOperation;
    for (int i = 0; i < createUpdateOperations.length; i++) {

      updateOperation = (CreateUpdateOp) createUpdateOperations[i];
      //get type and UID
      String entityTypeName = updateOperation.getEntityTypeName();
      String objectUId = updateOperation.getObjectUId();

      // Strip the "AB" prefix from the entity type name
      if (entityTypeName.startsWith("AB")) {
        // For example "ABPerson" becomes "Person"; a name not starting with "AB" is looked up as
        // given.
        entityTypeName = entityTypeName.substring(2);
      }

      IEntityTypeInternal type =
          (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityTypeName));

      // The map key uses the root type so that an op naming a subtype and an op naming its
      // supertype for the same UID resolve to the same bean, for example a Person and a Contact
      // both keyed under Contact's root.
      MultiKey typeUidPair = new MultiKey(type.getRootType(), objectUId);

      // A second create with the same root type and UID replaces the earlier entry in both maps,
      // leaving the first new bean unmapped but still in the bundle.
      KeyableBean bean = (KeyableBean) updateBundle.newBeanInstance(type);
      // Remember the new bean under its temporary id so its permanent id can be reported after commit
      beanTempPair.put(objectUId, bean);

      addressBookLinkablesByTypeUidPair.put(typeUidPair, bean);
    }
  }

  /**
   * Process the field change update operations from the updates batch.
   * If the update operation is for a newly created linkable then find the
   * newly created linkable from the map using its object UID. Otherwise,
   * find the linkable corresponding to the key associated with the update
   * operation from the external local database and add it to the update bundle.
   *
   * Once the linkable bean has been found, set the value of
   * the bean's corresponding property with the newly updated value.
   * If the property is a link, then find the linkable corresponding to the
   * value from the map of processed update operations. If the linkable is not found
   * from the map of processed update operations, then find the target
   * linkable from the external data.
   *
   * @param fieldChangeUpdateOperations Field change update operations from the updates batch
   * @param addressBookLinkablesByTypeUidPair Map of type and object UID to bean for tracking the beans
   *                                          within the update batch that have already been processed.
   * @param updateBundle Bundle to be used for committing the beans that should be changed
   * @param updateResult Result for the udpates. Used to return the contact in case of the linkable being
   *                     of type Contact.
   */
  protected void handleFieldChangeOperations(UpdateOp[] fieldChangeUpdateOperations, HashMap addressBookLinkablesByTypeUidPair, Bundle updateBundle, ContactUpdateResult updateResult) {
    FieldChangeUpdateOp fieldChangeUpdateOp;
    for (int i = 0; i < fieldChangeUpdateOperations.length; i++) {
      // Update field on the bean with name (type of bean), make change to it
      FieldChangeUpdateOp updateOperation = (FieldChangeUpdateOp) fieldChangeUpdateOperations[i];
      String entityTypeName = updateOperation.getEntityTypeName();
      String objectUId = updateOperation.getObjectUId();

      // Strip the "AB" prefix from the entity type name
      if (entityTypeName.startsWith("AB")) {
          entityTypeName = entityTypeName.substring(2);
      }

      IEntityTypeInternal type =
          (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityTypeName));

      MultiKey typeUidPair = new MultiKey(type.getRootType(), objectUId);

      fieldChangeUpdateOp = updateOperation;
      KeyableBean beanToUpdate = (KeyableBean) addressBookLinkablesByTypeUidPair.get(typeUidPair);
      // A bean not created in this batch is loaded by public ID, added to the update bundle so its
      // changes commit, and cached so later ops on the same UID change the same instance.
      if (beanToUpdate == null) {
        beanToUpdate = findAddressBookLinkableInLocalDB(type, objectUId);

        if (beanToUpdate == null) {
          // Update advice cannot direct changes to something found neither on the server nor on the client.
          throw new RuntimeException("Address Book found no bean of type " + entityTypeName +
              " to update matching " + updateOperation.getObjectUId());
        }

        beanToUpdate = updateBundle.add(beanToUpdate);
        addressBookLinkablesByTypeUidPair.put(typeUidPair, beanToUpdate);
      }

      // The first Contact touched by a field change becomes the result's contact; later Contacts
      // do not replace it.
      if ((updateResult.getContact() == null) && (beanToUpdate instanceof Contact)) {
        updateResult.setContact((Contact) beanToUpdate);
      }

      String field = fieldChangeUpdateOp.getField();
      if (field == null) {
        throw new RuntimeException("Address Book found no field or abfield set on update");
      }

      IEntityPropInfoInternal prop = (IEntityPropInfoInternal) beanToUpdate.getIntrinsicType().getTypeInfo().getProperty(field);
      // Unknown, autogenerated and AddressBookUID properties are not updated.
      if (prop == null || prop.isAutogenerated() ||
          prop.getName().equalsIgnoreCase("AddressBookUID")) {
        continue;
      }
      String updateValue = fieldChangeUpdateOp.getValue();

      // The extraction of the convention: if the value is mentioned as 'null' then it indicates
      // that the value is to be set to a 'Null Value'
      if ((updateValue != null) && updateValue.equalsIgnoreCase("null")) {
        updateValue = null;
      }
      Object convertedValue = null;
      if (updateValue == null) {
        convertedValue = null;
      } else if (!prop.isLink()) {
        // Convert the string value to the property's type
        convertedValue =
            InboundFieldValueConverter.convertStringValueToObjectValue(prop, updateValue);
      } else {
        // For a link the value is the UID of the bean to link to
        String linkUID = updateValue;
        IEntityType linkType = (IEntityType) prop.getFeatureType();

        MultiKey linkTypeUidPair = new MultiKey(linkType.getRootType(), linkUID);

        KeyableBean beanToLink = (KeyableBean) addressBookLinkablesByTypeUidPair.get(linkTypeUidPair);
        // A link target not in this batch is read from the database but, unlike the bean being
        // updated, is not added to the update bundle or cached.
        if (beanToLink == null) {
          beanToLink = findAddressBookLinkableInLocalDB(linkType, linkUID);

          if (beanToLink == null) {
            // Update advice cannot direct changes to something found neither on the server nor on the client.
            throw new RuntimeException(
                "Address Book found no bean of type " + linkType + " to link matching " + linkUID);
          }

        }
        convertedValue = beanToLink;
      }
      prop.getAccessor().setValue(beanToUpdate, convertedValue);
    }
  }

  /**
   * Process the delete update operations from the updates batch.
   * The bean corresponding to the object key associated with the
   * delete update operation is deleted directly from the external data.
   * @param deleteUpdateOperations Delete update operations from the updates batch
   * @param updateBundle Bundle to be used for committing the beans that should be deleted
   */
  protected void handleDeleteOperations(UpdateOp[] deleteUpdateOperations, Bundle updateBundle) {
    DeleteUpdateOp updateOperation;
    for (int i = 0; i < deleteUpdateOperations.length; i++) {
      updateOperation = (DeleteUpdateOp) deleteUpdateOperations[i];
      String entityTypeName = updateOperation.getEntityTypeName();
      String objectUId = updateOperation.getObjectUId();
      // Strip the "AB" prefix from the entity type name
      if (entityTypeName.startsWith("AB")) {
        entityTypeName = entityTypeName.substring(2);
      }
      IEntityTypeInternal type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityTypeName));
      KeyableBean beanToDelete = PLDependencies.getCoreFinder().baseFindByPublicId(type, objectUId);
      // Delete the bean directly
      updateBundle.delete(beanToDelete);
    }
  }

  /**
   * Validate the fields that define the contact's definitive match set and
   * commit the changes that have now been processed via the supporting
   * methods of the submitUpdates method. Rewrite all new publicIDs of the
   * beans that have been added as part of processing the request.
   *
   * @param updateBundle Bundle used for processing
   * @param beanTempPair Map of temporary object UID to bean
   * @param clientContact The context contact for the updates
   * @param updateResult Documents the changes and communicates back to client info for association.
   */
  protected void validateAndCommit(Bundle updateBundle, Map beanTempPair, Contact clientContact, ContactUpdateResult updateResult) {
    // Validate the fields that define the definitive match set of the contact
    if (hasNoValidationErrors(updateBundle, updateResult, new MissingDefinitiveMatchFieldValidator()) &&
        hasNoValidationErrors(updateBundle, updateResult, new DuplicateDefinitiveMatchFieldValidator())) {
      // Commit the entity bundle in the external database
      updateBundle.commit();
      // After commit, rewrite the public IDs of the newly created beans.
      rewritePublicIDs(beanTempPair, updateBundle, clientContact, updateResult);

      // Clear the validation result on success
      updateResult.setContactValidationResult(null);
    }
  }

  /**
   * Validate the definitive match set fields
   *
   * @param updateBundle Bundle used for processing
   * @param updateResult Documents the changes and communicates back to client info for association.
   * @param validator The definitive match validator that will validate the changes being committed
   * @return <code>true</code> if no validation issue was found
   */
  private boolean hasNoValidationErrors(Bundle updateBundle, ContactUpdateResult updateResult, DefinitiveMatchValidator validator) {
    // Validate the fields that define the definitive match set of the contact
    ValidationResult validationResult = checkDefinitiveMatchFields(updateBundle, validator);
    if (validationResult != null) {
      updateResult.setContactValidationResult(ValidationUtilInternal.convertToSOAP(validationResult, updateResult.getBundle()));
      return false;
    }
    return true;
  }

  /**
   * Rewrite the new public IDs of the beans
   *
   * @param beanTempPair Map of temporary object UID to bean
   * @param updateBundle Bundle used for processing
   * @param clientContact The context contact for the updates
   * @param updateResult Documents the changes and communicates back to client info for association.
   */
  private void rewritePublicIDs(Map beanTempPair, Bundle updateBundle, Contact clientContact, ContactUpdateResult updateResult) {
    // After commit, rewrite the public IDs of the newly created beans.
    Collection beanTemporaryPublicIds = beanTempPair.keySet();
    // Each new bean is reloaded in its own bundle and committed on its own, so one ID rewrite is
    // committed before the next bean is handled.
    Bundle reloadedCommitBundle = new EntityBundleImpl();
    for (Iterator iterator = beanTemporaryPublicIds.iterator(); iterator.hasNext();) {
      String temporaryPublicId = (String) iterator.next();

      KeyableBean bean = reloadedCommitBundle.loadBean(((KeyableBean) beanTempPair.get(temporaryPublicId)).getID());

      // Replace the client prefixes with the Address Book prefix
      String publicID = StringUtils.replace(bean.getPublicID(), CC_PUBLICID_PREFIX, AB_PUBLICID_PREFIX);
      publicID = StringUtils.replace(publicID, PC_PUBLICID_PREFIX, AB_PUBLICID_PREFIX);
      bean.setPublicID(publicID);

      TempToPermEntry tempToPermEntry = TempToPermEntry.TYPE.newInstance(updateBundle);
      tempToPermEntry.setTempId(temporaryPublicId);

      // The perm ID is taken after the rewrite, so by default the client receives the "ab:" form.
      tempToPermEntry.setPermId(getPermID(bean, clientContact));
      updateResult.addToTempToPermEntrys(tempToPermEntry);
      reloadedCommitBundle.commit();
      reloadedCommitBundle = new EntityBundleImpl();
    }
  }

  /**
   * Determines the permanent identifier reported for a newly created bean.
   * By default this returns the bean's public ID.
   *
   * @param bean bean to building perm ID for
   * @param clientContact The context contact for the updates
   * @return The permID
   */
  protected String getPermID(KeyableBean bean, Contact clientContact) {
    return bean.getPublicID();
  }

  protected ValidationResult checkDefinitiveMatchFields(Bundle clientSideBundle, DefinitiveMatchValidator validator) {
    // The first Contact with a problem stops the scan; only one validation result is ever
    // reported.
    Collection<KeyableBean> updatedBeans = InternalMethods.asBundleInternal(clientSideBundle).getModifiedBeans();
    for (Iterator iterator = updatedBeans.iterator(); iterator.hasNext();) {
      KeyableBean bean = (KeyableBean) iterator.next();
      if (bean instanceof Contact) {
        //Validate the contact's definitive match set fields
        ValidationResult result = checkDefinitiveMatchFields((Contact) bean, validator);
        if (result != null) {
          return result;
        }
      }
    }
    return null;
  }

  protected ValidationResult checkDefinitiveMatchFields(Contact contact, DefinitiveMatchValidator validator) {
    ValidationResult contactValidationResult = null;
    // Order matters because the checks use isAssignableFrom: more specific subtypes must be tested
    // before the general Contact case at the end.
    if (userContactType().isAssignableFrom(contact.getIntrinsicType())) {
      // The types array names the subtypes searched for duplicates; only the first bean path's
      // root type sets the query's table.
      contactValidationResult = validator.validateDefinitiveMatchFields(contact,
          new IEntityType[]{userContactType()},
          new String[]{"UserContact.EmployeeNumber"});
    } else if (placeType().isAssignableFrom(contact.getIntrinsicType())) {
      contactValidationResult = validator.validateDefinitiveMatchFields(contact,
          new IEntityType[]{placeType(), legalVenueType()},
          new String[]{"Contact.Name", "Contact.PrimaryAddress.PostalCode"});
    } else if (companyType().isAssignableFrom(contact.getIntrinsicType()) || personType().isAssignableFrom(contact.getIntrinsicType())) {
      contactValidationResult = validator.validateDefinitiveMatchFields(contact,
          new IEntityType[]{companyType(), companyVendorType(), personType(), personVendorType()},
          new String[]{"Contact.TaxID"});
    } else if (Contact.TYPE.get().isAssignableFrom(contact.getIntrinsicType())) {
      //must be last in the chain since every subtype is a Contact
      contactValidationResult = validator.validateDefinitiveMatchFields(contact,
          new IEntityType[]{},
          new String[]{"Contact.Name"});

    }
    return contactValidationResult;
  }

  protected final IEntityType personVendorType() {
    return gw.pl.contact.typekey.Contact.TC_PERSONVENDOR.get().getEntityIntrinsicType();
  }

  protected final IEntityType companyVendorType() {
    return gw.pl.contact.typekey.Contact.TC_COMPANYVENDOR.get().getEntityIntrinsicType();
  }

  protected final IEntityType personType() {
    return Person.TYPE.get();
  }

  protected final IEntityType companyType() {
    return Company.TYPE.get();
  }

  protected final IEntityType legalVenueType() {
    return gw.pl.contact.typekey.Contact.TC_LEGALVENUE.get().getEntityIntrinsicType();
  }

  protected final IEntityType placeType() {
    return gw.pl.contact.typekey.Contact.TC_PLACE.get().getEntityIntrinsicType();
  }

  protected final IEntityType userContactType() {
    return gw.pl.contact.typekey.Contact.TC_USERCONTACT.get().getEntityIntrinsicType();
  }

  protected final IEntityType getExtensionSubtype(String name) {
    IEntityTypeInternal subtype = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(name));
    if (subtype == null) {
      throw new IllegalArgumentException("Unknown Contact subtype: " + name);
    }
    return subtype;
  }

  public interface DefinitiveMatchValidator {
    public ValidationResult validateDefinitiveMatchFields(Contact contact, IEntityType[] types, String[] beanPaths);
  }

  /**
   * The class used to validate the contact's definitive match set.
   */
  private class MissingDefinitiveMatchFieldValidator implements DefinitiveMatchValidator {

    /**
     * Validates if all definitive match fields are present in the contact's definitive match set.
     *
     * @param contact The contact to be validated
     * @param definitiveMatchTypes The definitive match types supported by the contact type
     * @param beanPaths The bean paths of the fields defined in the contact's definitive match set needed
     *                  to validate contact against
     * @return null if all definitive match fields are present else a ValidationResult
     */
    @Override
    public ValidationResult validateDefinitiveMatchFields(Contact contact, IEntityType[] definitiveMatchTypes, String[] beanPaths) {
      // Validate the fields that define the definitive match set of the contact
      ArrayList missingFields = new ArrayList();
      for (int i = 0; i < beanPaths.length; i++) {
        String requiredBeanPath = beanPaths[i];
        BeanPath beanPath = new BeanPath(requiredBeanPath);
        // A path whose leaf value is null is listed as missing, for example a Place with no
        // primary address postal code.
        Object value = beanPath.getLeafFieldValue(contact);
        if (value == null) {
          missingFields.add(beanPath);
        }
      }

      if (!missingFields.isEmpty()) {
        return constructValidationResult(contact, constructMissingDefinitiveMatchFieldsMessage(missingFields));
      }
      return null;
    }

    /**
     * Construct message indicating the definitive match fields that are missing
     *
     * @param missingBeanPaths Collection of missing definitive match fields identified as bean paths
     * @return Message indicating the definitive match fields that are missing
     */
    private String constructMissingDefinitiveMatchFieldsMessage(Collection missingBeanPaths) {
      StringBuilder buf = new StringBuilder();
      // For example a missing PrimaryAddress.PostalCode and Name read "The contact is missing one
      // or more of the following: PrimaryAddress - PostalCode, Name."
      buf.append("The contact is missing one or more of the following: ");

      for (Iterator iter = missingBeanPaths.iterator(); iter.hasNext();) {
        BeanPath beanPath = (BeanPath) iter.next();
        BeanPath.Link[] links = beanPath.getLinks();
        for (int j = 0; j < links.length; j++) {
          BeanPath.Link link = links[j];
          buf.append(link.getLinkProperty().getName());
          buf.append(" - ");
        }
        buf.append(beanPath.getLeafProperty().getName());
        if (iter.hasNext()) {
          buf.append(", ");
        }
      }

      buf.append(".");
      return buf.toString();
    }
  }

  /**
   * The class used to validate the contact's definitive match set.
   */
  private class DuplicateDefinitiveMatchFieldValidator implements DefinitiveMatchValidator {

    /**
     * Validates that no other contact in the external data shares the contact's definitive match fields.
     *
     * @param contact The contact to be validated
     * @param definitiveMatchTypes The definitive match types supported by the contact type
     * @param beanPaths The bean paths of the fields defined in the contact's definitive match set needed
     *                  to validate contact against
     * @return null if no duplicate of the definitive match fields exists in external else a ValidationResult
     */
    @Override
    public ValidationResult validateDefinitiveMatchFields(Contact contact, IEntityType[] definitiveMatchTypes, String[] beanPaths) {
      // Look for other contacts with the same definitive match set fields
      QueryImpl query = new QueryImpl(
          new BeanPath(beanPaths[0]).getRootType());
      restrictToAB(query);

      // A contact already saved is excluded from its own duplicate search; a new contact has only
      // a temporary ID and needs no exclusion.
      if (!contact.getID().isTemporary()) {
        query.getPrimaryTableObject().getRestriction().compare(
            Contact.ID_PROP.get(), Relop.NE_RELOP, contact.getID(), true);
      }

      // Subtype keys restrict the search to the listed types; an empty array, as for a plain
      // Contact, leaves the search unrestricted by type.
      Collection subtypes = CollectionUtils.collect(Arrays.asList(definitiveMatchTypes), new Transformer() {
        @Override
        public Object transform(Object input) {
          IEntityType type = (IEntityType) input;
          return type.getSubtypeTypeKey();
        }
      });

      //type the query
      if (!subtypes.isEmpty()) {
        query.getPrimaryTableObject().getRestriction().compareValueListWithInClause(
            Contact.SUBTYPE_DYNPROP.get(Contact.TYPE.get()), subtypes.toArray());
      }

      for (int i = 0; i < beanPaths.length; i++) {
        String requiredBeanPath = beanPaths[i];
        BeanPath beanPath = new BeanPath(requiredBeanPath);
        TableObject table = query.getPrimaryTableObject();

        BeanPath.Link[] links = beanPath.getLinks();
        // Each link on the path becomes a join so the leaf field is compared on the joined table,
        // for example Contact to PrimaryAddress for PostalCode.
        for (int j = 0; j < links.length; j++) {
          BeanPath.Link link = links[j];
          table = table.join(InternalMethods.asIEntityPropInfoInternal((IEntityPropertyInfo) link.getLinkProperty()).asLink());
        }

        // A null leaf value is compared as equal here too; the missing-field validator runs first
        // so this is normally not reached with nulls.
        table.getRestriction().compareEquals(
            beanPath.getQueryableProperty(), beanPath.getLeafFieldValue(contact), true);
      }
      IQueryBeanResult result = query.getProcessor();
      if (!result.isEmpty()) {
        return constructValidationResult(contact, "A contact already exists with the given contact's match set fields");
      }

      return null;
    }
  }

  private ValidationResult constructValidationResult(Contact contact, String reason) {
    ValidationResult validationResult = new ValidationResult();
    EntityValidation entityValidation = new EntityValidation(contact.getID());
    GeneralValidation generalValidation = new GeneralValidation();
    generalValidation.setLevel(ValidationLevel.TC_LOADSAVE.get());
    generalValidation.setReason(reason);
    entityValidation.addValidationIssue(generalValidation);
    validationResult.addToEntityValidations(entityValidation);
    return validationResult;
  }

  /**
   * Prepares a contact to be returned to the client given the contacts retrieved from the external data
   *
   * @param bundle Bundle used for processing
   * @param contact Contact to be prepared for the client
   * @param contactRelationshipSpec Indicates what, if any, related contacts should be included in result.
   * @return Contact with its contact related to it as specified
   */
  private Contact prepareContactForClient(Bundle bundle,
                                          final Contact contact,
                                          ContactRelationshipSpec contactRelationshipSpec) {
    // The contact is added to a separate bundle so that setting AddressBookUID on it and its graph
    // does not change the caller's instance.
    Bundle temp = new EntityBundleImpl();
    Contact _contact = temp.add(contact);
    BeanGraphTraverser traverser = new BeanGraphTraverser(_contact) {
      @Override
      protected void traversed(KeyableBean bean) {
        IEntityPropertyInfo prop = (IEntityPropertyInfo) bean.getIntrinsicType().getTypeInfo().getProperty(Contact.ADDRESSBOOKUID_PROP.get().getName());
        if (prop != null) {
          // Each bean in the graph gets its AddressBookUID set to its own public ID, when the bean
          // has that property.
          prop.getAccessor().setValue(bean, bean.getPublicID());
        }
      }
    };
    traverser.traverse();

    // Related ContactContact rows are left out of the copy and only those whose relationship the
    // spec lists are cloned below; an empty spec returns the contact with no relationships.
    Contact copiedContact =
        (Contact) BundleUtil.createNewBeanGraphExcludingTypes(_contact, bundle, ContactContact.TYPE.get());
    ContactContact[] sourceRelatedContacts = _contact.getSourceRelatedContacts();
    for (int i = 0; i < sourceRelatedContacts.length; i++) {
      ContactContact sourceRelatedContact = sourceRelatedContacts[i];
      if (includeSourceRelationship(sourceRelatedContact.getRelationship(), contactRelationshipSpec)) {
        ContactContact clonedContactContact =
            (ContactContact) BundleUtil.createNewBeanGraphExcludingTypes(sourceRelatedContact, bundle, Contact.TYPE.get());
        clonedContactContact.setRelatedContact(copiedContact);

        Contact clonedSourceContact = (Contact)
            BundleUtil.createNewBeanGraphExcludingTypes(sourceRelatedContact.getSourceContact(), bundle, ContactContact.TYPE.get());
        clonedContactContact.setSourceContact(clonedSourceContact);
      }
    }

    ContactContact[] targetRelatedContacts = _contact.getTargetRelatedContacts();
    for (int i = 0; i < targetRelatedContacts.length; i++) {
      ContactContact targetRelatedContact = targetRelatedContacts[i];
      if (includeTargetRelationship(targetRelatedContact.getRelationship(), contactRelationshipSpec)) {
        ContactContact clonedContactContact =
            (ContactContact) BundleUtil.createNewBeanGraphExcludingTypes(targetRelatedContact, bundle, Contact.TYPE.get());
        clonedContactContact.setSourceContact(copiedContact);

        Contact clonedRelatedContact =
            (Contact) BundleUtil.createNewBeanGraphExcludingTypes(targetRelatedContact.getRelatedContact(), bundle, ContactContact.TYPE.get());
        clonedContactContact.setRelatedContact(clonedRelatedContact);
      }
    }
    return copiedContact;
  }

  /**
   * Checks to see if the a relationship with a given relationship exists in a ContactRelationshipSpec
   *
   * @param relationship The ContactRel to be searched for in the contactRelationshipSpec
   * @param contactRelationshipSpec The ContactRelationshipSpec to be searched
   * @return <code>true</code> if the targetContactRels in the contactRelationshipSpec
   * contain the specified relationship
   */
  private boolean includeTargetRelationship(ContactRel relationship, ContactRelationshipSpec contactRelationshipSpec) {
    return Arrays.asList(InternalMethods.asContactRelationshipSpecInternal(contactRelationshipSpec).getTargetContactRels()).contains(relationship);
  }

  /**
   * Checks to see if the a relationship with a given relationship exists in a ContactRelationshipSpec
   *
   * @param relationship The ContactRel relationship to be searched for in the contactRelationshipSpec
   * @param contactRelationshipSpec The ContactRelationshipSpec to be searched
   * @return <code>true</code> if the sourceContactRels in the contactRelationshipSpec
   * contain the specified relationship
   */
  private boolean includeSourceRelationship(final ContactRel relationship, ContactRelationshipSpec contactRelationshipSpec) {
    return Arrays.asList(InternalMethods.asContactRelationshipSpecInternal(contactRelationshipSpec).getSourceContactRels()).contains(relationship);
  }

  /**
   * Restricts a Query to Contacts only in the external database.
   * @param query Query to be restricted to Contacts in the external database
   */
  protected void restrictToAB(Query query) {
    Restriction restriction = query.getPrimaryTableObject().getRestriction();
    // Each prefix is added as an OR branch, so rows whose public ID starts with "ab:", "test_pp:"
    // or "test_pc:" match.
    restriction.createOrRestriction().compareStartsWith(Contact.PUBLICID_DYNPROP.get(Contact.TYPE.get()), AB_PUBLICID_PREFIX, false, false);
    restriction.createOrRestriction().compareStartsWith(Contact.PUBLICID_DYNPROP.get(Contact.TYPE.get()), PC_POLICYPERSONID_PREFIX, false, false);
    restriction.createOrRestriction().compareStartsWith(Contact.PUBLICID_DYNPROP.get(Contact.TYPE.get()), PC_POLICYCOMPANYID_PREFIX, false, false);
  }

  /**
   * Find the Contact from the local external database that has the publicID matching the addresBookId
   *
   * @param addressBookId The publicID of the contact to be returned
   * @return A contact from the external database with its publicID matching the addressBookId
   */
  protected Contact findContactInLocalDB(String addressBookId) {
    return (Contact) PLDependencies.getCoreFinder().baseFindByPublicId(Contact.TYPE.get(), addressBookId);
  }

  /**
   * Find the AddressBookLinkable in the local external database that has the publicID matching the addressBookId
   *
   * @param addressBookLinkableType The type of AddressBookLinkable to be returned
   * @param addressBookId The publicID of the extension type to be returned
   * @return An extension type from the external database with its publicID matching the addressBookId
   */
  private KeyableBean findAddressBookLinkableInLocalDB(IEntityType addressBookLinkableType, String addressBookId) {
    return PLDependencies.getCoreFinder().baseFindByPublicId(addressBookLinkableType, addressBookId);
  }

  public Runlevel getRequiredRunlevel() {
    return Runlevel.MULTIUSER;
  }

  /**
   * Validate the searched criteria
   *
   * @param searchCriteria Search criteria to be validated
   */
  private void validateSearchCriteria(ContactSearchCriteria searchCriteria) {
    gw.pl.contact.typekey.Contact contactSubtype = searchCriteria.getContactSubtype();
    if (contactSubtype == null) {
      throw new IllegalStateException("ContactSearchCriteria.Subtype is null.  Cannot perform search.");
    }

    if (searchCriteria.getProximitySearchParameters() != null &&
        searchCriteria.getProximitySearchParameters().isSearchValid()) {
      throw new IllegalStateException(PLDisplayKeys.Java_AddressBook_Error_Geocode_ABDemoAdapterNotAllowed.localize());
    }

    // A search passes if it has a keyword, first name or tax ID, or an address with either city
    // and state or a postal code; anything less is too loose.
    if (searchCriteria.getKeyword() == null &&
        searchCriteria.getFirstName() == null &&
        searchCriteria.getTaxID() == null &&
        (searchCriteria.getAddress() == null || (searchCriteria.getAddress().getCity() == null || searchCriteria.getAddress().getState() == null)
            && searchCriteria.getAddress().getPostalCode() == null)) {
      throw new TooLooseContactSearchCriteriaException(contactSubtype, null);
    }
  }

  /**
   * Retrieves the specified relationships for an Xcenter <code>Contact</code>. This implementation
   * returns the given contact unchanged.
   * @param xCenterContact The contact in Xcenter for which related contacts need to be retrieved
   * @param contactRelationshipSpec The relationship information that needs to be retrieved
   * @return The given Xcenter contact
   * @throws RemoteException to implement the interface - generally this is never thrown
   */
  @Override
  public Contact retrieveRelatedContacts(Contact xCenterContact, ContactRelationshipSpec contactRelationshipSpec)
      throws RemoteException {
    return xCenterContact;
  }
}

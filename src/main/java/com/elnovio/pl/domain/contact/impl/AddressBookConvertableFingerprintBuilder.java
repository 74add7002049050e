/*
 * Computes an FP64 fingerprint of an address book convertable by walking it with an EntityVisitor
 * that combines the base visitor's entity handler and property filter with local array, column and
 * link handlers. Each visited column or typekey adds a text key of entity name, AddressBookUID,
 * property name and value. The result therefore depends on visiting order, which is why array
 * elements are sorted by AddressBookUID first. Foreign keys, related contacts and removed objects
 * add nothing. createAddressBookUID hands out temporary UIDs per bean ID, and
 * getAddressBookUidFromNewlyCreatedBean returns them again.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.entity.EntityVisitor;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Versionable;
import gw.util.fingerprint.FP64;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

/**
 * This visitor is used to create a fingerprint from contacts.
 */
public class AddressBookConvertableFingerprintBuilder extends AddressBookConvertableVisitor
{
  private static final Logger LOGGER = LoggerFactory.getLogger(
      PLLoggerCategory.APPLICATION_ADDRESSBOOK, "Fingerprint");

  /**
   * Orders beans by AddressBookUID so that the elements of an array are hashed in a stable order
   * whatever their stored order. A null UID counts as the empty string, so such beans sort first.
   */
  private static final Comparator ADDRESSBOOKLINKABLE_COMPARATOR = new Comparator()
  {
    public int compare(Object o1, Object o2)
    {
      Bean bean1 = (Bean) o1;
      Bean bean2 = (Bean) o2;
      String addressBookUID1 = AddressBookConvertableImpl.getAddressBookUID(bean1);
      if (addressBookUID1 == null) {
        addressBookUID1 = "";
      }
      String addressBookUID2 = AddressBookConvertableImpl.getAddressBookUID(bean2);
      if (addressBookUID2 == null) {
        addressBookUID2 = "";
      }
      return addressBookUID1.compareTo(addressBookUID2);
    }
  };

  /**
   * Holds the AddressBookConvertable the fingerprint should be built from.
   */
  private AddressBookConvertable _rootBean;

  /**
   * Holds the fingerprint while the visitor is working.
   */
  private FP64 _fingerprint = null;

  /**
   * Stores which temp ids has been assigned to beans.
   */
  private Map _beanIdToTempIdMap = new HashMap();

  /**
   * Holds the current running temp id.
   */
  private int _currentTempId = 1;

  AddressBookConvertableFingerprintBuilder(AddressBookConvertable source)
  {
    _rootBean = source;
  }

  protected boolean shouldPopulateLinkedBeanMap()
  {
    // Each entity will be visited only once.
    return false;
  }

  /**
   * Create and returns the FP64 hex string.
   *
   * @return the FP64 hex string.
   */
  public String getFingerprint()
  {
    // The fingerprint is built on the first call and cached. Later calls return the same hex
    // string even if the root bean has changed since then.
    if (_fingerprint == null) 
    {
      _fingerprint = new FP64();
      EntityVisitor visitor = new EntityVisitor();
      // Only the entity handler and the property filter come unchanged from the base visitor. The
      // other handlers are the inner classes below, which either feed the fingerprint or skip a
      // property.
      visitor.setEntityHandler(new AddressBookConvertableVisitor.AddressBookConvertableEntityHandler());
      visitor.setArrayHandler(new AddressBookConvertableFingerprintArrayHandler());
      visitor.setColumnHandler(new AddressBookConvertableFingerprintColumnHandler());
      visitor.setLinkHandler(new AddressBookConvertableFingerprintLinkHandler());
      visitor.setPropertyFilter(new AddressBookConvertableVisitor.AddressBookConvertablePropertyFilter());
      // DO not let Typekeys be handled differently, the intrinsic type value will be used
      // which is enough to create unique fingerprints
      visitor.setTypekeyHandler(new AddressBookConvertableFingerprintColumnHandler());
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Start fingerprint calculation for Contact: " + _rootBean +
            " of type " + _rootBean.getIntrinsicType() + ", AddressBookUID: " + _rootBean.getAddressBookUID());
      }
      // The visit drives the handlers, and these extend _fingerprint through visitColumn.
      // _fingerprint must therefore be created before this call.
      visitor.visitBean(_rootBean);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("End fingerprint calculation for Contact: " + _rootBean +
            " of type " + _rootBean.getIntrinsicType() + ", AddressBookUID: " + _rootBean.getAddressBookUID() +
            " fp: " + _fingerprint.toHexString());
      }
    }
    return _fingerprint.toHexString();
  }

  private class AddressBookConvertableFingerprintArrayHandler
      extends AddressBookConvertableArrayHandler
  {
    private AddressBookConvertableFingerprintArrayHandler() 
    {
      super();
    }

    /**
     * Related contacts and removed objects contribute nothing to the fingerprint.
     */
    protected void handleRelatedContacts(Contact localContact, String localContactABUID, 
        IEntityPropertyInfo entityPropertyInfo, Bean remoteContactConvertable)
    {
    }

    protected void visitRemovedObject(String typeName, String addressBookUID)
    {
    }

    protected void orderArrayElements(Bean[] arrayElements)
    {
      Arrays.sort(arrayElements, ADDRESSBOOKLINKABLE_COMPARATOR);
    }
  }

  private class AddressBookConvertableFingerprintLinkHandler
      extends AddressBookConvertableLinkHandler
  {
    private AddressBookConvertableFingerprintLinkHandler() 
    {
      super();
    }

    /**
     * Links are not hashed, so a change that only repoints a foreign key leaves the fingerprint
     * unchanged.
     */
    protected void visitForeignKey(String entryEntityName, String addressBookUID,
        IEntityPropertyInfo linkProperty, String linkedAddressBookUID)
    {
      // Do nothing
    }
  }

  private class AddressBookConvertableFingerprintColumnHandler
    extends AddressBookConvertableColumnHandler
  {
    private AddressBookConvertableFingerprintColumnHandler() 
    {
      super();
    }

    protected void visitColumn(String entityName, String addressBookUID,
          Bean currentAddressBookConvertable, IEntityPropertyInfo entityPropertyInfo, String valueString)
    {
      // For example, Person, UID ab1, property FirstName and value Ann give
      // Person:ab1:FirstName:Ann. A null value gives Person:ab1:FirstName-> null, which differs
      // from the text value "null".
      String nonNullValueString = valueString == null ? "-> null" : ":" + valueString;
      String fingerprintKey = entityName + ":" + addressBookUID + ":" +
          entityPropertyInfo.getName() + nonNullValueString;
      extendFingerprint(fingerprintKey);
    }
  }

  protected String getAddressBookUidFromNewlyCreatedBean(Versionable sourceAsBean) 
  {
    // Returns the temp UID assigned earlier to this bean ID, or null if createAddressBookUID has
    // not yet run for it.
    return (String) _beanIdToTempIdMap.get(sourceAsBean.getID());
  }

  protected String createAddressBookUID(Versionable source)
  {
    // Temp IDs count from 1 within each builder. The first call gives UpdateBatchTempId:1 and the
    // next gives UpdateBatchTempId:2, each stored under the bean's ID for later lookup.
    String addressBookUID = "UpdateBatchTempId:" + _currentTempId++;
    _beanIdToTempIdMap.put(source.getID(), addressBookUID);
    return addressBookUID;
  }

  private void extendFingerprint(String text)
  {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(text);
    }
    _fingerprint.extend(text);
  }
  
}

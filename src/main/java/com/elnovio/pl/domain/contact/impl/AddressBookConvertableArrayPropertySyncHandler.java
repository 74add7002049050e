package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.beansyncer.BeanSyncer;
import com.elnovio.pl.system.beansyncer.SyncHandler;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.HashMap;

/**
 * Synchronizes arrays containing root beans. The AddressBookUID is used to determine
 * within the target array which elements should be synchronized with which elements from
 * the source array.
 */
class AddressBookConvertableArrayPropertySyncHandler implements SyncHandler
{
  public static final AddressBookConvertableArrayPropertySyncHandler INSTANCE = new AddressBookConvertableArrayPropertySyncHandler();

  /**
   * Matches elements by AddressBookUID: matched pairs are synced, unmatched source elements are
   * created in the target, leftover target elements are removed. Throws IllegalArgumentException
   * for a non-array property.
   */
  public void syncProperty(BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    if (!InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      throw new IllegalArgumentException(property+" is not an array property");
    }

    IArrayPropInfoInternal arrayProp = InternalMethods.asIEntityPropInfoInternal(property).asArray();

    Bean[] targetElements = getBeanArray(target, arrayProp);
    HashMap<String,Bean> targetElementsByAddressBookUID = new HashMap<String, Bean>(); // Map<AddressBookUID : String, targetElement: Bean>
    // If two target elements share a UID, the later one wins the map slot and the earlier one is
    // never synced or removed.
    for (Bean targetElement : targetElements) {
      String addressBookUID = getAddressBookUID(targetElement);
      // A UID-less target element could never be matched to a source element, so it is dropped
      // right away.
      if (addressBookUID == null) {
        // Remove an element without an AddressBookUID from the target array (this should otherwise not happen)
        InternalMethods.asBeanInternal(target).removeArrayElement(arrayProp, targetElement);
        continue;
      }
      targetElementsByAddressBookUID.put(addressBookUID, targetElement);
    }

    // Synchronize elements from the source array
    Bean[] sourceElements = getBeanArray(source, arrayProp);
    for (Bean sourceElement : sourceElements) {
      String addressBookUID = getAddressBookUID(sourceElement);
      Bean targetElement = targetElementsByAddressBookUID.get(addressBookUID);
      if (targetElement == null) {
        // AddressBookUID not found in the map: this is a Bean that has no counterpart in the target array
        targetElement = beanSyncer.sync(null, sourceElement);
        InternalMethods.asBeanInternal(target).addArrayElement(arrayProp, targetElement);
      }
      else {
        // Existing element: synchronize
        beanSyncer.sync(targetElement, sourceElement);
        // Removing the matched entry leaves only unmatched target elements for the final removal
        // pass.
        targetElementsByAddressBookUID.remove(addressBookUID);
      }
    }

    // Remove the remaining entries from the target array (as they had no counterpart in the source array)
    for (Bean beanToRemove : targetElementsByAddressBookUID.values()) {
      InternalMethods.asBeanInternal(target).removeArrayElement(arrayProp, beanToRemove);
    }
  }

  private Bean[] getBeanArray(Bean target, IArrayPropInfoInternal arrayProp) {
    return (Bean[]) target.getFieldValue(arrayProp);
  }

  private String getAddressBookUID(Bean bean) {
    return AddressBookConvertableImpl.getAddressBookUID(bean);
  }

  private AddressBookConvertableArrayPropertySyncHandler() {}
}

/*
 * Compares an Address-valued property of two beans, treating a missing address as a blank one so
 * that null on one side is not an automatic mismatch.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beanmatcher.BeanMatcher;
import com.elnovio.pl.system.beanmatcher.MatchHandler;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Bean;

public class PrimaryAddressMatchHandler implements MatchHandler {

  @Override
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean beanOne, Bean beanTwo, IEntityPropertyInfo propInfo) {
    Address addrOne = (Address) propInfo.getAccessor().getValue(beanOne);
    Address addrTwo = (Address) propInfo.getAccessor().getValue(beanTwo);
    // Two missing addresses match without calling beanMatcher.
    if (addrOne == null && addrTwo == null) {
      return true;
    }
    // A null side is replaced by a new, empty Address in its own throwaway bundle, so it matches
    // only if beanMatcher finds the other address equal to a blank one.
    if (addrOne == null) {
      addrOne = Address.TYPE.newInstance(new EntityBundleImpl());
    }
    if (addrTwo == null) {
      addrTwo = Address.TYPE.newInstance(new EntityBundleImpl());
    }
    return beanMatcher.areBeansEqual(addrOne, addrTwo);
  }
}

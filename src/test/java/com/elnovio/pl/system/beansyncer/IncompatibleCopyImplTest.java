/*
 * Checks that syncing a bean into a null target creates a new bean and copies the source's
 * properties into it.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.pl.domain.DomainOnH2TestBase;

import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Bundle;
import gw.transaction.Transaction;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IncompatibleCopyImplTest extends DomainOnH2TestBase {

  @Test
  public void syncWithANullTargetCopiesIntoANewBean() {
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Address source = Address.TYPE.newInstance(bundle);
        source.setAddressLine1("1 Home Road");
        // With a null target, sync makes a new Address in the bundle, and its first address line
        // must come from the source.
        Address copy = (Address) IncompatibleCopyImpl.sync(bundle, null, source, new AbstractPropertyCopyHandlerMap(false) {});
        assertEquals("1 Home Road", copy.getAddressLine1());
      }
    });
  }
}

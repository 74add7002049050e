/*
 * Adds the internal keyable-bean and work-item contracts to the public geocode work item, plus
 * Key-based access to its address link.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.pl.persistence.core.Key;

public interface GeocodeWorkItemInternalStubI extends GeocodeWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
   Key getAddressID();

   void setAddressID(Key value);
}

/*
 * Internal contract for the phone normalizer work item. It merges the keyable bean, work item
 * internals and public stub interfaces, and adds TargetIDs string accessors.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface PhoneNormalizerWorkItemInternalStubI
  extends KeyableBeanInternal,
          PhoneNormalizerWorkItemStubI,
          WorkItemInternal
{
  public String getTargetIDs();

  public void setTargetIDs( String value );
}

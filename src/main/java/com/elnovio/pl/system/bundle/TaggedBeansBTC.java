/*
 * Dispatches per-bean hooks during a transaction. Before the denormalized search step it calls
 * beforeRemove on removed beans, then beforeInsert on inserted beans left after
 * filterRestoredBeans, then beforeUpdate on updated beans. Each call needs the bean to implement
 * the matching interface and the bundle's status for its ID to agree. After the database write,
 * every bean in the bundle that implements CommitCallback gets afterDatabaseWrite.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.AbstractBundleTransactionCallback;

import java.util.Collection;

public class TaggedBeansBTC extends AbstractBundleTransactionCallback {
  @Override
  public void beforeSearchDenormObjects(Bundle bundle) {
    super.beforeSearchDenormObjects(bundle);
    // Throws ClassCastException if the underlying bundle is not an EntityBundleImpl.
    final EntityBundleImpl bundleImpl = (EntityBundleImpl)bundle.getBundle();
    Collection<KeyableBean> removed = bundleImpl.getRemovedBeans();
    for (KeyableBean beanToBeRemoved : removed) {
      if (beanToBeRemoved instanceof RemoveCallback &&
          bundleImpl.isForDelete(beanToBeRemoved.getID())){
        RemoveCallback callback = (RemoveCallback)beanToBeRemoved;
        callback.beforeRemove();
      }
    }
    Collection<KeyableBean> inserted = BundleWriter.filterRestoredBeans(bundleImpl.getInsertedBeans());
    for (KeyableBean beanToBeInserted : inserted) {
      if (beanToBeInserted instanceof InsertCallback &&
          bundleImpl.isForInsert(beanToBeInserted.getID())) {
        InsertCallback callback = (InsertCallback)beanToBeInserted;
        callback.beforeInsert();
      }
    }
    Collection<KeyableBean> updated = bundleImpl.getUpdatedBeans();
    for (KeyableBean beanToBeUpdated : updated) {
      if (beanToBeUpdated instanceof UpdateCallback &&
        bundleImpl.getStatusInBundle(beanToBeUpdated.getID()) == BeanStatus.UPDATE) {
        UpdateCallback callback = (UpdateCallback)beanToBeUpdated;
        callback.beforeUpdate();
      }
    }
  }

  @Override
  public void afterWriteToDatabase(Bundle bundle) {
    Bundle theBundle = bundle.getBundle();
    Collection<KeyableBean> beansInBundle = InternalMethods.asBundleInternal(theBundle).getBeansInBundle();
    for (KeyableBean bean : beansInBundle) {
      if (bean instanceof CommitCallback) {
        ((CommitCallback)bean).afterDatabaseWrite();
      }
    }
  }
}

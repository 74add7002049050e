/*
 * Declares a bundle's operations and is published by the PublishInGosu annotation. It holds no
 * state or logic itself, so every rule about when beans load, change or get written lives in the
 * implementing class. Several signatures use raw collection types, which leaves element types
 * unchecked by the compiler.
 */
package gw.pl.persistence.core;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.bundle.ArrayDeltaKey;
import com.elnovio.pl.system.bundle.BulkWrite;
import com.elnovio.pl.system.bundle.BundleChanges;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EffDatedMap;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.BundleTransactionCallback;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A unit of work: the beans read, added, changed and removed together, written to the database by
 * commit.
 */
@PublishInGosu
public interface Bundle extends BundleProvider {

  <B extends KeyableBean> B add(B bean);

  KeyableBean remove(KeyableBean bean);

  KeyableBean delete(KeyableBean bean);

  KeyableBean evict(Key id);

  KeyableBean loadBean(Key id);

  /**
   * Takes a raw Collection and returns a raw List, so element types are unchecked at compile time
   * and callers must cast each element.
   */
  List loadBeans(Collection untypedIds);

  KeyableBean loadByKey(Key key);

  KeyableBean loadByPublicId(IEntityType type, String publicId);

  /**
   * Raw-typed in both directions, like loadBeans.
   */
  Collection refreshBeans(Collection beans);

  Bean newBeanInstance(IEntityType type);

  /**
   * Raw Collection result, so the element type is not declared here.
   */
  Collection getBeansByRootType(IEntityType type);

  KeyableBean getBeanInBundle(Key key);

  Collection<KeyableBean> getBeansInBundle();

  boolean isForInsert(Key key);

  boolean isForDelete(Key key);

  void commit();

  /**
   * The only commit method with a result, typed ChangedBeans.
   */
  ChangedBeans commitAndGetBeans();

  boolean isReadOnly();

  Collection<KeyableBean> getInsertedBeans();

  Collection<KeyableBean> getUpdatedBeans();

  Collection<KeyableBean> getRemovedBeans();

  boolean hasModifiedBeans();

  Collection<KeyableBean> getModifiedBeans();

  Collection<KeyableBean> getStaleModifiedBeans();

  boolean hasBeansWithCustomEvents();

  BundleChanges getBundleChangeSummary();

  CommitOptions getCommitOptions();

  void setCommitOptions(CommitOptions commitOptions);

  void addBundleTransactionCallback(BundleTransactionCallback callback);

  List<BundleTransactionCallback> getBundleTransactionCallbacks();

  void fireBeforeCommit();

  EntitySource getBackingEntitySource();

  EffDatedMap getEffDatedMap();

  Key reserveId(KeyableBean keyable);

  void setIgnoreArrayDeltaEvents(boolean ignore);

  void handleBeanChange(KeyableBean bean);

  void handleArrayChange(ILinkPropertyInfo linkInfo, KeyableBean elem, Key oldParentId);

  List<KeyableBean> loadArray(IArrayPropertyInfo array, ArrayDeltaKey key);

  /**
   * Takes a Set, so each ArrayDeltaKey appears at most once per request under the key's equals,
   * yet the result is a single flat List.
   */
  List<KeyableBean> loadArrays(IArrayPropertyInfo array, Set<ArrayDeltaKey> keys);

  boolean isEmptyArray(IArrayPropertyInfo array, ArrayDeltaKey key);

  void addBulkWrite(BulkWrite write);

  int getChangeCount();
}

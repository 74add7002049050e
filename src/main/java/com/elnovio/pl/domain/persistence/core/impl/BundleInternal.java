package com.elnovio.pl.domain.persistence.core.impl;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.EntityBundleVersion;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface BundleInternal extends Bundle
{
  /**
   * Removes a bean from the EntityBundle.  Will return the removed bean, or null if the bean
   * was not found in the Entity Bundle
   *
   * @param key the key of the bean to remove
   * @return the removed bean, or null
   */
  public KeyableBean evict(Key key);

  /**
   * Clear the EntityBundle. This evicts updated beans, newly added beans, and removed beans.
   */
  public void clear();

  /**
   * Returns a version tag that can be passed to rollbackVersion().
   */
  public EntityBundleVersion pushVersion();

  /**
   * Wind back from pushVersion() until the start of the versionTag - new, modified, removed beans
   * from the early versions are evicted.   Entity events that have already been dispatched for the
   * new, modified, removed beans are not rolled back
   */
  public void rollbackVersion(EntityBundleVersion versionTag);

  /**
   * Evict non rooted beans and all other beans that are children of the non rooted beans.
   *
   * @param keys - key collection (new beans or beans with modified keys will be put into collection automatically)
   */
  public List evictUnrootedBeansFromBundle(KeyableBean... keys);

  /**
   * Evict non rooted beans and all other beans that are children of the non rooted beans.
   *
   * @param skipFor - links that will be skipped while traversing
   * @param beans - bean collection (new beans or beans with modified keys will be put into collection automatically)
   */
  public List<KeyableBean> evictUnrootedBeansFromBundle(Set<ILinkPropertyInfo> skipFor, KeyableBean... beans);

  /**
   * Copy from another bundle
   *
   * @param from - bundle from which beans will be copied
   */
  public void copy(Bundle from);

  /**
   * get status for a bean that exists in bundle
   *
   * @param key - key to get status for
   */
  public BeanStatus getStatusInBundle(Key key);

  /**
   * @return true if the key is for a bean that is in the bundle, and is marked for delete
   */
  public boolean isForDelete(Key key);

  /**
   * @return true if the key is for a bean that is in the bundle, and is marked for insert
   */
  public boolean isForInsert(Key key);


  /**
   * Returns the bean for the key only if it is already in this bundle.
   */
  public KeyableBean getBeanInBundle(Key key);

  public List getReadBeans();

  public List getBeansToBeRemoved(boolean flag);

  public boolean hasModifiedBeans();

  public Collection<KeyableBean> getModifiedBeans();

  public Collection<KeyableBean> getBeansInBundle();

  /**
   * Loads the bean for the key when it is first needed.
   */
  public KeyableBean lazyLoadBean(Key key);

  public List loadBeans(Collection keys);

  public void refresh();

  /**
   * Tells whether this bundle's contents can be committed.
   */
  public boolean canPersist();
}

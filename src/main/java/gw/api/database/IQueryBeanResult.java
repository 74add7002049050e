package gw.api.database;

import gw.lang.PublishInGosu;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Result interface for query of beans.
 */
@PublishInGosu
public interface IQueryBeanResult<T extends Bean> extends Serializable, IGosuObject, IQueryResult<T, T> {
  /**
   * Returns an iterator of the primary keys.
   *
   * @return Iterator of keys.
   */
  public Iterator<Key> keyIterator();

  /**
   * Returns an iterator of the primary keys starting from a given index
   *
   * @param fromIndex the starting point
   * @return Iterator of keys.
   */
  public Iterator<Key> keyIterator(int fromIndex);

  /**
   * Sets the bean cache behavior for the set of query results. After retrieval of any of the items from the result set,
   * the beanCacheControl will be applied. When iterating a large amount of beans or updating the bean this cache mode
   * should be set.
   *
   * @param beanCacheControl represents the behavior that the objects should be cached, during retrieval, in GlobalDB.
   */
  public void setCacheControl(BeanCacheControl beanCacheControl);

}

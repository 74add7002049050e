package com.elnovio.pl.system.entity;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Interface that provides access to persisted beans */
public interface EntitySource {
  /**
   * Loads a bean.
   *
   * @param id Id of Bean
   * @return Loaded Bean
   */
  public KeyableBean loadBean(Key id);

  /**
   * Loads multiple beans.
   *
   * @param ids List of Ids of the beans to load
   * @return List of Beans
   */
  public List loadBeans(Collection ids);

  /**
   * Freshens a collection of beans.
   *
   * @param beans to refresh
   * @return A collection of the freshened beans
   */
  public Collection refreshBeans(Collection beans);

  /**
   * Loads the ids of all the beans in the array relationship with the passed owner.
   *
   * @param ownerId       the Key of the owner of the array to load
   * @param arrayProperty the array property on the owner
   * @return A set of ids of the beans in the arrayProperty relationship with the owner
   */
  public Set<Key> loadArrayIds(Key ownerId, IArrayPropertyInfo arrayProperty);

  /**
   * Loads the ids of all the beans in the array relationship with the passed owners.
   * Allows for a set of owner keys
   *
   * @param ownerIds      set of Key of the owner of the array to load
   * @param arrayProperty the array property on the owner
   * @return A map identifying all the beans in the arrayProperty relationship with the owners
   */
  public Map<Key, Set<Key>> loadArrayIds(Set<Key> ownerIds, IArrayPropertyInfo arrayProperty);

  /**
   * Loads the ids of all the (active) beans in the array relationship with the passed owner.
   *
   * @param ownerId       the EffDatedKey of the owner of the array to load
   * @param arrayProperty the array property on the entity
   * @return a set of Keys of the result of the requested query
   */
  public Set<Key> loadEffDatedArrayIds(EffDatedKey ownerId, IArrayPropertyInfo arrayProperty);

  /**
   * Loads the ids of all the (active) beans in the array relationship with the passed owners.
   *
   * @param ownerIds      a Set of EffDatedKeys of the owners of the array to load
   * @param arrayProperty the array property on the entity
   * @return a map from each owner to the Keys of the result of the requested query
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> ownerIds, IArrayPropertyInfo arrayProperty);

  /**
   * Loads the ids of all the rows that match the given (partial) EffDatedKey,
   * i.e. beans with the same public ID, active at the same point in time.
   *
   * @param id a potentially partial EffDatedKey
   * @return an empty set or all matching keys
   */
  public Set<Key> loadEffDatedIds(EffDatedKey id);


  /**
   * Bulk form of loadEffDatedIds, mapping each requested partial key to its matching keys.
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> id);


}

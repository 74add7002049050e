/*
 * Collects the beans that make up one loaded graph instance and indexes them in two ways. One map
 * is keyed by ID, which lets add tell new beans from ones already held. The other map is keyed by
 * entity type, and each bean is listed under its intrinsic type and under every supertype. The
 * constructor adds the root, so a new instance already holds it. Loaders call add as they read
 * rows, and read IDs back by type to build their next query.
 */
package com.elnovio.pl.domain.extract.impl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance of an entity graph. Contains all
 * beans that "make-up" the instance of the given graph for a given root.
 */
public class EntityGraphInstance
{
  public EntityGraphInstance(KeyableBean root)
  {
    _root = root;
    add(root);
  }

  /**
   * @return true if the bean was not previously in the graph instance
   */
  public boolean add(KeyableBean bean)
  {
    // Map.put returns null only for an ID not yet present, so only a first add indexes the bean by
    // type and the per-type lists hold each ID once.
    if (_loadedKey.put(bean.getID(), bean) == null)
    {
      // register the bean under its own type and every supertype
      for (IEntityType type = bean.getIntrinsicType(); type != null; type = (IEntityType) type.getSupertype())
      {
        fetchListByType(type).add(bean);
      }
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Creates and stores an empty list the first time a type is seen, so add never gets null; the
   * list returned is the stored, mutable one.
   */
  private List<KeyableBean> fetchListByType(IEntityType type)
  {
    List<KeyableBean> list = _beans.get(type);
    if (list == null)
    {
      list = new ArrayList<KeyableBean>();
      _beans.put(type, list);
    }
    return list;
  }

  public KeyableBean getRoot()
  {
    return _root;
  }

  /**
   * Any type in a bean's supertype chain can be looked up, so a root type returns the beans of all
   * its subtypes. An unseen type yields an immutable empty list; otherwise the caller gets a
   * read-only view that still reflects later adds.
   */
  public List<KeyableBean> getBeansByRootType(IEntityType type)
  {
    List<KeyableBean> list = _beans.get(type);
    return list == null ? Collections.<KeyableBean>emptyList() : Collections.unmodifiableList(list);
  }

  /**
   * Returns the IDs in the same order as the type's bean list.
   */
  public List<Key> getIdsByType(IEntityType type)
  {
    List<KeyableBean> beanList = getBeansByRootType(type);
    return beanList.isEmpty() ? Collections.<Key>emptyList() : convertToIds(beanList);
  }

  private List<Key> convertToIds(List<KeyableBean> beanList)
  {
    List<Key> ids = new ArrayList<Key>(beanList.size());
    for (KeyableBean bean : beanList)
    {
      ids.add(bean.getID());
    }
    return ids;
  }

  /**
   * A live view of the ID map, holding one bean per distinct ID in HashMap order.
   */
  public Collection<KeyableBean> getAllBeans()
  {
    return _loadedKey.values();
  }

  public Bundle getBundle()
  {
    return _root.getBundle();
  }

  /**
   * Keeps only the registered types whose root type is themselves; the order follows HashMap
   * iteration.
   */
  public List<IEntityType> getAllRootTypes()
  {
    Set<IEntityType> allTypes = _beans.keySet();
    List<IEntityType> rootTypes = new ArrayList<IEntityType>(allTypes.size());
    for (IEntityType type : allTypes)
    {
      if (type.getRootType() == type)
      {
        rootTypes.add(type);
      }
    }
    return rootTypes;
  }

  /**
   * Type index; each bean appears once in the list of its intrinsic type and once in each
   * supertype's list.
   */
  private Map<IEntityType, List<KeyableBean>> _beans = new HashMap<IEntityType, List<KeyableBean>>();
  /**
   * ID index; it also decides whether add reports a bean as new.
   */
  private Map<Key, KeyableBean> _loadedKey = new HashMap<Key, KeyableBean>();
  private KeyableBean _root;
}

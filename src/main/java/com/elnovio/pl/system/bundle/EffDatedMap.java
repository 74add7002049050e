package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.EffDatedKeyUtil;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracks all the effdated information for a bundle. This
 * includes keeping a mapping between all the ids in the bundle and the branches
 * associated with those ids. The bidirectionality of this mapping allows rebranching
 * a single id very efficiently to avoid the need to scan through all the ids.
 */
public class EffDatedMap {
  /**
   * Branch id -> fixed id -> ids holding that branch/fixed pair; the nested maps and sets are
   * removed once empty.
   */
  private Map<Key, Map<Key, Set<Key>>> _idsByBranchIdAndFixedId;

  /**
   * Reverse index from fixed id to the branch ids it occurs under, so rekey need not scan every
   * branch.
   */
  private Map<Key, Set<Key>> _branchIdsByFixedId;

  /**
   * Every id in the two index maps also has an entry here, and size() counts these entries.
   */
  private Map<Key, EffDatedKey> _effDatedKeyById;

  public EffDatedMap() {
    _idsByBranchIdAndFixedId = new HashMap<Key, Map<Key, Set<Key>>>();
    _branchIdsByFixedId = new HashMap<Key, Set<Key>>();
    _effDatedKeyById = new HashMap<Key, EffDatedKey>();
  }

  /**
   * Gets a set of all ids with an identical key. Only those with identical branch and
   * fixed ids are returned.
   *
   * @param key The key to get all identical ids for.
   * @return A set of ids based on the key, or an empty set if there are none.
   */
  
  public Set<Key> getIds(EffDatedKey key) {
    // The returned set is the live internal set when one exists, so changes to it change this map.
    Set<Key> ids = Collections.emptySet();

    Map<Key, Set<Key>> idsByFixedId = _idsByBranchIdAndFixedId.get(key.getBranchId());

    if (idsByFixedId != null && idsByFixedId.get(key.getFixedId()) != null) {
      ids = idsByFixedId.get(key.getFixedId());
    }

    return ids;
  }

  /**
   * Gets all ids with a particular branch association.
   *
   * @param branchId The branch id to look up.
   * @return The ids associated with the branch, excluding the branch id itself.
   */
  
  public Set<Key> getAllIdsForBranch(Key branchId) {
    Set<Key> ids = new HashSet<Key>();

    Map<Key, Set<Key>> idsByFixedId = _idsByBranchIdAndFixedId.get(branchId);

    if (idsByFixedId != null) {
      for (Set<Key> fixedIds : idsByFixedId.values()) {
        ids.addAll(fixedIds);
      }
    }

    // sometimes beans will be associated with themselves as a branchId
    // in order to facilitate that association, they must be taken back out for efficient scanning
    ids.remove(branchId);

    return ids;
  }

  /**
   * Gets all associated branchIds in this bundle.
   *
   * @return The Set of all branch associations.
   */
  
  public Set<Key> getAllBranchIds() {
    // this doesn't take self-branch associations seriously
    return _idsByBranchIdAndFixedId.keySet();
  }

  /**
   * Adds a new element to the bundle. This is used for INSERT operations into the database
   * to record the ids associated with other beans. All INSERTs into the database MUST have
   * an associated call to this method.
   *
   * @param base The bean to be added to the bundle.
   * @return The effdatedkey previously recorded for the bean's id, or null if there was none.
   */
  public EffDatedKey addElement(EffDatedBase base) {
    return addElement(base.getID(), base.getEffDatedKey());
  }

  /**
   * Removes an element from the bundle. This is used for DELETE operations into the database
   * to record the ids associated with other beans. All DELETEs into the database MUST have
   * an associated call to this method.
   *
   * @param base The bean to be removed from the bundle.
   * @return Returns the effdatedkey removed or null if no key was deleted.
   */
  public EffDatedKey removeElement(EffDatedBase base) {
    return removeElement(base.getID());
  }

  /**
   * Rekeys a particular id to a new id. If the old id refers to a branch then it also
   * rekeys all beans associated with that branch.
   *
   * @param oldId The id to be rekeyed.
   * @param newId The new id to use.
   */
  public void rekey(Key oldId, Key newId) {
    Set<Key> rekeys = new HashSet<Key>();

    if (_effDatedKeyById.containsKey(oldId)) {
      rekeys.add(oldId);
    }

    Set<Key> branchIds = _branchIdsByFixedId.get(oldId);
    if (branchIds != null) {
      for (Key branchId : branchIds) {
        // Both maps are kept in step, so a branch id listed here always has an entry for oldId.
        rekeys.addAll(_idsByBranchIdAndFixedId.get(branchId).get(oldId));
      }
    }

    Map<Key, Set<Key>> idsByFixedId = _idsByBranchIdAndFixedId.get(oldId);
    if (idsByFixedId != null) {
      for (Set<Key> ids : idsByFixedId.values()) {
        rekeys.addAll(ids);
      }
    }

    // Each id is removed and added again so that the indexes reflect its rewritten key; the old id
    // is renamed to newId.
    for (Key id : rekeys) {
      EffDatedKey key = removeElement(id);
      id = id.equals(oldId) ? newId : id;
      key = EffDatedKeyUtil.rekey(key, oldId, newId);
      addElement(id, key);
    }
  }

  /**
   * @return The number of elements in this map.
   */
  public int size() {
    return _effDatedKeyById.size();
  }

  /**
   * Adding an id that is already present with a different key leaves its old index entries in
   * place; call removeElement first.
   */
  EffDatedKey addElement(Key id, EffDatedKey key) {
    Map<Key, Set<Key>> idsByFixedId = _idsByBranchIdAndFixedId.get(key.getBranchId());

    if (idsByFixedId == null) {
      idsByFixedId = new HashMap<Key, Set<Key>>();
      _idsByBranchIdAndFixedId.put(key.getBranchId(), idsByFixedId);
    }

    Set<Key> ids = idsByFixedId.get(key.getFixedId());

    if (ids == null) {
      ids = new HashSet<Key>();
      idsByFixedId.put(key.getFixedId(), ids);
    }

    ids.add(id);

    Set<Key> branchIds = _branchIdsByFixedId.get(key.getFixedId());

    if (branchIds == null) {
      branchIds = new HashSet<Key>();
      _branchIdsByFixedId.put(key.getFixedId(), branchIds);
    }

    branchIds.add(key.getBranchId());

    return _effDatedKeyById.put(id, key);
  }

  EffDatedKey removeElement(Key id) {
    EffDatedKey key = _effDatedKeyById.remove(id);

    if (key != null) {
      Map<Key, Set<Key>> idsByFixedId = _idsByBranchIdAndFixedId.get(key.getBranchId());

      // Both lookups assume addElement built these entries for this key, so neither is null here.
      Set<Key> ids = idsByFixedId.get(key.getFixedId());
      ids.remove(id);

      // The reverse index entry is cleared only when no id remains under this branch/fixed pair.
      if (ids.isEmpty()) {
        idsByFixedId.remove(key.getFixedId());

        if (idsByFixedId.isEmpty()) {
          _idsByBranchIdAndFixedId.remove(key.getBranchId());
        }

        Set<Key> branchIds = _branchIdsByFixedId.get(key.getFixedId());
        branchIds.remove(key.getBranchId());

        if (branchIds.isEmpty()) {
          _branchIdsByFixedId.remove(key.getFixedId());
        }
      }
    }

    return key;
  }

  EffDatedKey changeEffDatedKey(Key id, EffDatedKey newKey) {
    EffDatedKey key = removeElement(id);

    // An id that was never recorded stays absent; the new key is not added for it.
    if (key != null) {
      addElement(id, newKey);
    }

    return key;
  }

  int numUniqueFixedIds() {
    return _branchIdsByFixedId.size();
  }

  int numUniqueBranchIds() {
    return _idsByBranchIdAndFixedId.size();
  }
}

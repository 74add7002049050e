package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Build and maintain a Foreign Key map of the beans in a bundle.
 * This supports the re-keying of associated aggregate and scaffolded relationships...
 *
 */
public class BundleForeignKeyMap {
  // Key is referant entity key; Value is list of ForeignKey, each containing a bean which has a foreign key
  // to that key.

  private Map<Key, List<ForeignKey>> _fkMapTo;

  // Key is referencing entity key; Value is list of ForeignKey, each holding a foreign key from the bean with that key.
  private Map<Key, List<ForeignKey>> _fkMapFrom;
  /**
   * Must be set before buildMap to take effect.
   */
  private boolean _onlyMapTempIds = false;
  // Include removed beans for matching.
  private boolean _includeRemoved;
  private Bundle _bundle;

  public BundleForeignKeyMap(Bundle bundle) {
    _fkMapTo = null;
    _fkMapFrom = null;
    _bundle = bundle;
  }

  /**
   * @return true if only temporary IDs are included in this map.
   */
  public boolean onlyMapTempIds() {
    return _onlyMapTempIds;
  }

  /**
   * If true, only temporary IDs are included in this map; default false.
   */
  public void setOnlyMapTempIds(boolean onlyMapTempIds) {
    _onlyMapTempIds = onlyMapTempIds;
  }

  /**
   * If true, removed beans are include in mapped key operations; default false.
   */
  public void setIncludeRemoved(boolean includeRemoved) {
    _includeRemoved = includeRemoved;
  }

  /**
   * Build a reverse foreign key map, containing references both to and from this object:
   * <code>(refers to entity) ---is-referred-to-from-- (referring entity)</code>.
   * Map from referred-to to referenced by
   */
  public void buildMap() {
    // Each build replaces both maps, so the map reflects the bundle as of the last call and flag
    // changes need a rebuild.
    _fkMapTo = new HashMap<Key, List<ForeignKey>>();
    _fkMapFrom = new HashMap<Key, List<ForeignKey>>();

    new BeanRefIterator() {
      @Override
      public void handleForeignKey(KeyableBean bean, ILinkPropertyInfo fkData) {
        // lazyloaded beans have no chance of changing FK assignments
        if (_onlyMapTempIds && ((BeanProxy) bean).isLazyLoaded()) {
          return;
        }
        // The raw stored key is read so no referenced bean has to be loaded.
        Key fkID = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fkData);
        // Null links are never recorded; with temp-ID-only mapping, only temporary keys are
        // recorded.
        if (fkID != null && (!_onlyMapTempIds || fkID.isTemporary())) {
          addForeignKey(bean, fkData, fkID);
        }
      }
      @Override
      protected void handleArray(KeyableBean containerBean, IArrayPropertyInfo virtualArrayData) {
      }
    }.iterateOverReferencesOnBundle(_bundle, _includeRemoved);
  }

  /**
   * Re-key the foreign key values in all entities that reference the supplied old keys, and replace them with the
   * new key values supplied.  Rekeys should be supplied in a deterministic order to ensure stable outcomes.
   */
  public void rekeyForeignKeys(Rekey[] rekeys, boolean cloned) {
    checkIsBuilt();
    // TODO May need to use a temp id to prevent rekeying generating alternate rekeys: <X,y>, <A,X>
    for (Rekey rekey : rekeys) {
      Key oldID = rekey.getOldID();
      Key newID = rekey.getNewID();
      // Keys must be related by type in either direction, so rekeying to a subtype or supertype is
      // allowed; a null newID skips the check and clears every reference to oldID.
      if (newID == null || newID.getType().isAssignableFrom(oldID.getType())
              || oldID.getType().isAssignableFrom(newID.getType())) {
        // The references are copied into an array first, so rekeying does not disturb the list
        // being iterated; the map itself is not updated and still lists the beans under oldID.
        ForeignKey[] fkRefs = getForeignKeysTo(oldID);
        for (ForeignKey fkRef : fkRefs) {
          BeanProxy proxy = (BeanProxy) fkRef.getBean();
          // when copying between bundles, neutralize the fk in all versions before rekeying it
          if (cloned) {
            proxy.setFieldValue(fkRef.getFieldData(), null);
            proxy.commitFieldToAllVersions(fkRef.getFieldData());
          }
          // Optimization: Can we just replace the ID in the key to avoid cache snafu?
          proxy.rekey(fkRef.getFieldData(), newID);
        }
      } else {
        throw new IllegalArgumentException("Illegal attempt to re-key with keys of different types: " +
                oldID.getType() + " / " + newID.getType());
      }
    }
  }

  /**
   * Return all beans that are connected to the root bean(s), irrespective of where arrow-points might point to/from.
   * Note that any branches emanating from elaborative FK points to superceding objects are truncated.  (This allows
   * us to clone off an aggregate subtree without inadvertently bringing along the packed FKs.)  The "to" could of course still
   * be any number of clusters "higher-up", but the truncated links mean we (most likely) aren't saddled with following everything.
   * Beans are returned in an undetermined order; the iteration order of the supporting HashSet is used.
   * @param refToWhichRoot link properties whose references to a bean are followed even without associated arrays
   * @param roots - one or more bean root(s) for where to start iteration.
   * @return All beans linked from the specified bean, irrespective of reference direction. May be none, or may include the supplied root.
   */
  public KeyableBean[] getAllConnectedBeans(Set<ILinkPropertyInfo> refToWhichRoot, KeyableBean... roots) {
    checkIsBuilt();

    // Start with the supplied root(s) as our initial "stack"
    // Look for any references both "from" and any arrays "to" for the bean(s) on the stack
    // Process until no more beans are on the stack
    Set<Key> connectedIDs = new HashSet<Key>();    // ignore any duplicates; associate any dependencies, ignore any conflicts
    List<KeyableBean> beanStack = new ArrayList<KeyableBean>();   // Populate stack with all refs TO or FROM this bean

    // Prepopulate stack with the root mama(s)...
    for (KeyableBean root : roots) {
      // Roots are resolved to the bundle's own instance by ID; a root not in the bundle is
      // silently dropped and may yield an empty result.
      KeyableBean initialBean = InternalMethods.asBundleInternal(_bundle).getBeanInBundle(root.getID());
      if (initialBean != null) {
        connectedIDs.add(initialBean.getID());
        beanStack.add(initialBean);
      }
    }

    // Use the identifiers as write-once-ignore-duplicates
    // Ignore any differing property structures as coming from any arrow tips higher up the food-chain

    while (!beanStack.isEmpty()) {
      // Removing from the front makes this a breadth-first walk; the order only affects traversal,
      // since the result comes from the HashSet.
      KeyableBean refBean = beanStack.remove(0);

      // Handle all References TO this object (Children / Descendants):
      ForeignKey[] refsTo = getForeignKeysTo(refBean.getID());
      for (ForeignKey refTo : refsTo) {
        ILinkPropInfoInternal fkData = (ILinkPropInfoInternal) refTo.getFieldData();
        // Child references are followed only when the link has associated arrays or is listed in
        // refToWhichRoot, so other references into this bean do not pull their owners in.
        if (fkData.hasAssociatedArrays() || refToWhichRoot.contains (fkData)) {  // are we interested in tracking this child FK at all? (i.e. does this child have an array?)
          KeyableBean refFromBean = refTo.getBean();
          Key refFromID = refFromBean.getID();
          if (!connectedIDs.contains(refFromID)) {             // Don't duplicate beans to be added to stack
            connectedIDs.add(refFromID);
            beanStack.add(refFromBean);
          }
        }
      }

      // Handle all References FROM this object (Parents / Ancestors):
      ForeignKey[] refsFrom = getForeignKeysFrom(refBean.getID());
      for (ForeignKey refFrom : refsFrom) {
        Key refToID = refFrom.getRefersTo();
        // Parent references are always followed, but only to beans present in the bundle; a key
        // whose bean is not in the bundle is skipped and left out of the result.
        if (!connectedIDs.contains(refToID)) {                        // Don't duplicate beans to be added to stack
          KeyableBean refToBean = InternalMethods.asBundleInternal(_bundle).getBeanInBundle(refToID);
          if (refToBean != null) {
            connectedIDs.add(refToID);
            beanStack.add(refToBean);
          }
        }
      }
    }
    // Every ID in connectedIDs was added only after a non-null bundle lookup, so each slot is
    // expected to be filled by the same lookup here.
    KeyableBean[] linkedBeans = new KeyableBean[connectedIDs.size()];
    int i = 0;
    for (Key connectedID : connectedIDs) {
      linkedBeans[i] = InternalMethods.asBundleInternal(_bundle).getBeanInBundle(connectedID);
      i++;
    }
    return linkedBeans;
  }

  /**
   * Get all bean ids that reference the specified bean, and their corresponding entityMapping properties the references are through.
   * These ForeignKeys can be used to retrieve the referencing beans and their corresponding foreign
   * key properties
   * @param id key of the referred-to bean
   * @return An array of foreign key info objects consisting of beans that refer to the given bean and the linking property on the bean.
   * May be empty.
   */
  public ForeignKey[] getForeignKeysTo(Key id) {
    checkIsBuilt();
    List<ForeignKey> refToList = _fkMapTo.get(id);
    if (refToList == null) {
      return ForeignKey.EMPTY_ARRAY;
    }
    return refToList.toArray(new ForeignKey[refToList.size()]);
  }

  /**
   * Returns only keys that at least one recorded reference points at, in HashMap order.
   */
  public Key[] getAllKeysReferredTo() {
    checkIsBuilt();
    Collection<Key> fks = _fkMapTo.keySet();
    return fks.toArray(new Key[fks.size()]);
  }

  /**
   * Get all foreign key ids that the specified bean refers to, and the corresponding properties that point to them.
   * @param id key of the referring bean
   * @return An array of foreign key info objects consisting of beans that are referred to by the given bean and the corresponding linking property on the given bean.
   * May be empty.
   */
  public ForeignKey[] getForeignKeysFrom(Key id) {
    checkIsBuilt();
    List<ForeignKey> refFromList = _fkMapFrom.get(id);
    if (refFromList == null) {
      return ForeignKey.EMPTY_ARRAY;
    }
    return refFromList.toArray(new ForeignKey[refFromList.size()]);
  }

  private void addForeignKey(KeyableBean bean, ILinkPropertyInfo fieldData, Key refersTo) {
    Key refersFrom = bean.getID();
    List<ForeignKey> refToList = _fkMapTo.get(refersTo);
    List<ForeignKey> refFromList = _fkMapFrom.get(refersFrom);
    if (refToList == null) {
      refToList = new ArrayList<ForeignKey>();
      _fkMapTo.put(refersTo, refToList);
    }
    if (refFromList == null) {
      refFromList = new ArrayList<ForeignKey>();
      _fkMapFrom.put(refersFrom, refFromList);
    }
    // The same ForeignKey instance goes into both maps, so the "to" and "from" views share
    // objects; duplicates are not filtered.
    ForeignKey fkRef = new ForeignKey(bean, fieldData, refersTo);
    refToList.add(fkRef);
    refFromList.add(fkRef);
  }

  /**
   * Every query requires buildMap to have run first; before that both maps are null.
   */
  private void checkIsBuilt() {
    if (_fkMapTo == null || _fkMapFrom == null) {
      throw new IllegalArgumentException("Foreign key map hasn't been built");
    }
  }

  /**
   * A class that represents a reference from a bean.
   */
  public static class ForeignKey {
    final static ForeignKey[] EMPTY_ARRAY = new ForeignKey[0];

    private KeyableBean _bean;
    private ILinkPropertyInfo _fieldData;
    private Key _refersTo;

    ForeignKey(KeyableBean bean, ILinkPropertyInfo fieldData, Key refersTo) {
      _bean= bean;
      _fieldData = fieldData;
      _refersTo = refersTo;
    }

    public KeyableBean getBean() {
      return _bean;
    }

    public ILinkPropertyInfo getFieldData() {
      return _fieldData;
    }

    public Key getRefersTo() {
      return _refersTo;
    }
  }
}

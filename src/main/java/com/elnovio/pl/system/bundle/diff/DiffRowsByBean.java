/*
 * Groups difference rows under the key of the bean they belong to, and supports copying, counting
 * and union of such groups. DeepDiff fills an instance through put, one list per key. The private
 * three-way merge helpers build a merged result in this instance. collectAddedRemovedDiffs copies
 * added and removed rows from one delta and returns the IDs of removed beans.
 * collectFieldChangedDiffs needs that set so it can skip field changes on removed beans. It then
 * indexes field-changed rows from three deltas by bean key and property, and adds one resolved row
 * per pair.
 */
package com.elnovio.pl.system.bundle.diff;

import gw.entity.IEntityPropertyInfo;
import gw.pl.database.typekey.MergeConflictResolution;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 *  Map of differences where the key identifies the source bean. The value is a list of DiffRows.
 */
public class DiffRowsByBean {
  /**
   * Lists are stored as given, and getAll returns the stored list itself, so a caller that changes
   * a returned list changes this map.
   */
  private Map<Object, List<DiffRow>> _diffMap = new HashMap<Object, List<DiffRow>>();

  public DiffRowsByBean() { }  // create an empty map

  // Copy constructor
  public DiffRowsByBean(DiffRowsByBean diffs) {
    // Each list is copied into a new ArrayList, so adding rows to one instance does not change the
    // other, though the DiffRow objects are shared.
    this();
    for(Map.Entry<Object, List<DiffRow>> entry : diffs._diffMap.entrySet()) {
      List<DiffRow> diffList = entry.getValue();
      _diffMap.put(entry.getKey(), new ArrayList<DiffRow>(diffList));
    }
  }

  public Set<Object> keySet() {
    return _diffMap.keySet();
  }

  /**
   * Returns null when the key has no rows; addDiffRow and union test for that null to decide
   * whether to create a list.
   */
  public List<DiffRow> getAll(Object key) { return _diffMap.get(key); }
  /**
   * Replaces any list already stored for the key and returns the previous one, or null.
   */
  List put(Object key, List<DiffRow> diffs) { return _diffMap.put(key, diffs); }

  public void addDiffRow(Object key, DiffRow diff) {
    List<DiffRow> diffs = getAll(key);
    if(diffs == null) {
      diffs = new ArrayList<DiffRow>();
      _diffMap.put(key, diffs);
    }
    diffs.add(diff);
  }

  /**
   * Builds a new row with the same bean, property, date and old and new values, plus the given
   * resolution; the passed row is left unchanged.
   */
  private void addDiffRow(Object key, FieldChangedDiffRow diff, MergeConflictResolution resolution) {
    addDiffRow(key, new FieldChangedDiffRow(diff.getFromBean(),
        diff.getProperty(),
        diff.getEffectiveDate(),
        diff.getOldValue(),
        diff.getNewValue(),
        resolution));
  }

  public int numKeys() {
    return _diffMap.size();
  }

  /**
   * Sums the sizes of all lists, for example two keys with 3 and 1 rows give 4, while numKeys
   * gives 2.
   */
  public int numDiffRows() {
    int total = 0;
    for(List<DiffRow> diffRows : _diffMap.values()) {
      total += diffRows.size();
    }
    return total;
  }

  /**
   * Rows are appended, so duplicates are kept: a row present in both instances under the same key
   * appears twice afterwards.
   */
  public void union(DiffRowsByBean diffs) {

    for(Map.Entry<Object, List<DiffRow>> entry : diffs._diffMap.entrySet()) {
      Object key = entry.getKey();
      List<DiffRow> otherList = entry.getValue();
      List<DiffRow> myList = getAll(key);
      if(myList == null) {
        _diffMap.put(key, new ArrayList<DiffRow>(otherList));
      } else {
        myList.addAll(otherList);
      }
    }
  }

  // Three-way merge of the array and field differences

  private Set collectAddedRemovedDiffs(DiffRowsByBean delta2) {
    // Only AddedDiffRow and RemovedDiffRow entries of delta2 are copied here, under their original
    // keys; field-changed rows are handled by collectFieldChangedDiffs.
    Set<Object> removedKeys = new HashSet<Object>();
    for(Map.Entry<Object, List<DiffRow>> entry : delta2._diffMap.entrySet()) {
      List<DiffRow> diffRows = entry.getValue();
      for(DiffRow diffRow : diffRows) {
        if (diffRow instanceof AddedDiffRow) {
          addDiffRow(entry.getKey(), diffRow);
        } else if (diffRow instanceof RemovedDiffRow) {
          addDiffRow(entry.getKey(), diffRow);
          KeyableBean removedBean = ((RemovedDiffRow) diffRow).getRemovedBean();
          Object result = removedBean.getID();
          removedKeys.add(result);
        }
      }
    }
    return removedKeys;
  }

  private void collectFieldChangedDiffs(DiffRowsByBean deltaB, DiffRowsByBean deltaD1, DiffRowsByBean delta2, Set removedKeys) {

    // For the field changed diff rows we assume that we have Values(P_c) for that property.
    // To make the code more readable we use the following abbreviations:
    //     Values(P) -> P
    //     Values(P_a) -> A
    //     Values(P_b) -> B
    //     Values(P_c) -> C
    // Each field changed diff row is sometimes written out as:
    //      D    B    D2
    //     A  -> A  -> C

    Map<KeyPropPair, DiffRow> deltaBMap = deltaB.collectFieldChangedDiffsByKeyAndProp(removedKeys);
    Map<KeyPropPair, DiffRow> deltaD1Map = deltaD1.collectFieldChangedDiffsByKeyAndProp(removedKeys);
    Map<KeyPropPair, DiffRow> delta2Map = delta2.collectFieldChangedDiffsByKeyAndProp(removedKeys);

    // The three key sets are unioned so each bean and property pair is resolved once, even when it
    // appears in only one delta.
    Set<KeyPropPair> allKeyProps = new HashSet<KeyPropPair>(deltaBMap.keySet());
    allKeyProps.addAll(deltaD1Map.keySet());
    allKeyProps.addAll(delta2Map.keySet());

    for(KeyPropPair keyProp : allKeyProps) {

      Object key = keyProp._key;

      FieldChangedDiffRow deltaBRow = (FieldChangedDiffRow) deltaBMap.get(keyProp);
      FieldChangedDiffRow deltaD1Row = (FieldChangedDiffRow) deltaD1Map.get(keyProp);
      FieldChangedDiffRow delta2Row = (FieldChangedDiffRow) delta2Map.get(keyProp);

      // Case 1 covers pairs found only in delta2. delta2Row is then non-null, because the pair
      // came from at least one of the three maps.
      if(deltaBRow == null && deltaD1Row == null) {
        handleCase1(key, delta2Row);

      } else if(deltaBRow == null) {
        handleCase2(key, delta2Row);

      } else if(deltaD1Row == null) {        // deltaBRow != null
        handleCase3(key, deltaBRow, delta2Row);

      } else if (ObjectUtils.equals(deltaBRow.getNewValue(), deltaD1Row.getNewValue())) {  // deltaBRow != null && deltaD1Row != null
        handleCase4(key, deltaBRow, delta2Row);

      } else {
        handleCase5(key, deltaBRow, deltaD1Row, delta2Row);
      }
    }
  }

  // Merge is A/A/C
  private void handleCase1(Object key, FieldChangedDiffRow d2Row) {
    // The delta2 row is recorded as a user change.
    addDiffRow(key, d2Row, MergeConflictResolution.TC_USER_CHANGE.get());
  }

  // Merge is P/A/C
  private void handleCase2(Object key, FieldChangedDiffRow d2Row) {
    if(d2Row != null) {
      addDiffRow(key, d2Row, MergeConflictResolution.TC_USER_CHANGE.get());
    }
  }

  // Merge is either A/C/C or B/C/C
  private void handleCase3(Object key, FieldChangedDiffRow bRow, FieldChangedDiffRow d2Row) {
    // A row is added only when delta2 changed the field. If delta2 ends at deltaB's new value, the
    // row is kept without a resolution; otherwise it is marked as a user change. For example,
    // deltaB 1->2 with delta2 1->2 is kept as is, while delta2 1->3 becomes a user change.
    if(d2Row != null) {
      Assert.check(ObjectUtils.equals(bRow.getOldValue(), d2Row.getOldValue()) ? null : "Case 3A, 3B: old values of DeltaB and Delta2 disagree");
      if (ObjectUtils.equals(bRow.getNewValue(), d2Row.getNewValue())) {
        addDiffRow(key, d2Row);
      } else {
        addDiffRow(key, d2Row, MergeConflictResolution.TC_USER_CHANGE.get());
      }
    }
  }

  // Merge is C/C/C
  private void handleCase4(Object key, FieldChangedDiffRow bRow, FieldChangedDiffRow d2Row) {
    if (d2Row != null) {
      Assert.check(ObjectUtils.equals(bRow.getNewValue(), d2Row.getOldValue()) ? null : "Case 4B: DeltaB new value disagrees with Delta2 old value");
      addDiffRow(key, d2Row, MergeConflictResolution.TC_USER_CHANGE.get());
    }
  }

  // Either Merge is A/C/B or Merge is C/C/B
  private void handleCase5(Object key, FieldChangedDiffRow bRow, FieldChangedDiffRow d1Row, FieldChangedDiffRow d2Row) {
    // deltaB and deltaD1 start from the same old value and end at different ones. With no delta2
    // row, for example old 1, deltaB 1->2 and deltaD1 1->3, a new row 2->3 is marked
    // NEW_MERGED_FORWARD. With a delta2 row starting at deltaD1's value 3, delta2 3->2 is marked
    // OLD_RETAINED and 3->4 is marked USER_CHANGE.
    Assert.check(ObjectUtils.equals(bRow.getOldValue(), d1Row.getOldValue()) ? null : "Case 5: old values of DeltaB and DeltaD1 disagree");
    if (d2Row == null) {
      // 5C - Merge is A/C/B
      addDiffRow(key, new FieldChangedDiffRow(bRow.getFromBean(),
          bRow.getProperty(),
          bRow.getEffectiveDate(),
          bRow.getNewValue(),
          d1Row.getNewValue(),
          MergeConflictResolution.TC_NEW_MERGED_FORWARD.get()));
    } else {
      Assert.check(ObjectUtils.equals(d1Row.getNewValue(), d2Row.getOldValue()) ? null : "Case 5A & 5B: DeltaD1 new value disagrees with DeltaD2 old value");
      if (ObjectUtils.equals(bRow.getNewValue(), d2Row.getNewValue())) {
        // 5A- Merge is C/C/B
        addDiffRow(key, d2Row, MergeConflictResolution.TC_OLD_RETAINED.get());
      } else {
        // 5B - Merge is A/C/B
        addDiffRow(key, d2Row, MergeConflictResolution.TC_USER_CHANGE.get());
      }
    }
  }

  // Note: differences of beans whose keys are in ignoreKeys are skipped.
  private Map<KeyPropPair, DiffRow> collectFieldChangedDiffsByKeyAndProp(Set ignoreKeys) {
    // Collections.emptyMap is immutable; the callers only read the result.
    if (_diffMap.isEmpty()) {
      return Collections.emptyMap();
    }
    Map<KeyPropPair, DiffRow> res = new HashMap<KeyPropPair, DiffRow>();
    for(Map.Entry<Object, List<DiffRow>> entry : _diffMap.entrySet()) {
      Object key = entry.getKey();
      if(!ignoreKeys.contains(key)) {
        List<DiffRow> diffRows = entry.getValue();
        for(DiffRow diffRow : diffRows) {
          if (diffRow instanceof FieldChangedDiffRow) {
            FieldChangedDiffRow fcdr = (FieldChangedDiffRow) diffRow;
            // At most one field-changed row may exist per bean key and property; a second one
            // fails the assertion.
            Object oldVal = res.put(new KeyPropPair(key, fcdr.getProperty()), diffRow);
            Assert.check(oldVal == null ? null : "Found multiple FieldChangedDiffRows with same key and property");
          }
        }
      }
    }
    return res;
  }


  /**
   * KeyPropPair rejects null parts in its constructor, so hashCode and equals can call methods on
   * both fields without null checks.
   */
  private static final class KeyPropPair {
    Object _key;
    IEntityPropertyInfo _prop;

    KeyPropPair(Object key, IEntityPropertyInfo prop) {
      ArgCheck.nonNull(key, "key");
      ArgCheck.nonNull(prop, "prop");
      _key = key;
      _prop = prop;
    }

    @Override
    public int hashCode() {
      return _key.hashCode() ^ _prop.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof KeyPropPair)) {
        return false;
      }
      KeyPropPair other = (KeyPropPair) obj;
      return _key.equals(other._key) && _prop.equals(other._prop);
    }

  }
}

/*
 * Declares operations over a set of EffDated versions sharing one EffDatedKey: listing them,
 * picking the one in force at a date, reaching linked arrays as version lists or as versions at a
 * date, checking gaps and overlaps, removing and merging.
 */
package gw.pl.persistence.core.effdate;

import gw.entity.IArrayPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Date;
import java.util.List;

/**
 * A representation of the relationship between a set of <code>EffDated</code> objects.
 */
@PublishInGosu
public interface EffDatedVersionList {
  EffDatedKey getKey();
  List<EffDated> getAllVersionsUntyped();
  EffDated getVersionAsOf(Date sliceDate);

  List<EffDatedVersionList> getArray(IArrayPropertyInfo arrayProperty);

  List<EffDated> getArrayAsOf(IArrayPropertyInfo arrayProperty, Date sliceDate);

  void addToArray(IArrayPropertyInfo arrayProperty, EffDated eff);
  boolean hasGaps();
  boolean hasOverlaps();
  void remove();

  void merge(EffDatedVersionList toMerge);

  boolean isBasedOn();
}

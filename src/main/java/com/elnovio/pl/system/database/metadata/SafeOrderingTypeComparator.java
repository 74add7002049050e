/*
 * Orders entity types by where their tables sit in the table factory's safely ordered persistent
 * table list, and compares beans through their intrinsic types. The type-to-index map is built
 * lazily on the first compare or query. start and stop drop it, so the next call rebuilds it from
 * the factories as they are then. Types with equal indexes fall back to comparing their root
 * type's relative name.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeOrderingTypeComparator implements Comparator<IEntityType>, Startable
{
  private Map<IEntityType, Integer> _eitToOrderIndex;
  private SafeOrderingBeanComparator _beanComparator;

  {
    _beanComparator = new SafeOrderingBeanComparator();
  }

  public static void init() {
    DatabaseDependencies.setSafeOrderingTypeComparator(new SafeOrderingTypeComparator());
  }

  SafeOrderingTypeComparator() {
  }

  public int compare(IEntityType eit1, IEntityType eit2) {
    initMap();

    Integer index1 = _eitToOrderIndex.get(eit1);
    Integer index2 = _eitToOrderIndex.get(eit2);
    int compare = index1.compareTo(index2);

    if (compare == 0) // equal order index: fall back to the root type name
      return eit1.getRootType().getRelativeName().compareTo(eit2.getRootType().getRelativeName());
    return compare;
  }

  public SafeOrderingBeanComparator getSafeOrderingBeanComparator() {
    initMap();
    return _beanComparator;
  }

  public Collection<IEntityType> getSafelyOrderedTypes() {
    initMap();
    // Sorted as a list, so types that compare equal, such as a subtype sharing its root type's
    // index and root name, are all kept.
    List<IEntityType> list = new ArrayList<>(_eitToOrderIndex.keySet());
    Collections.sort(list, this);
    return list;
  }

  private void initMap() {
    if (_eitToOrderIndex == null) {
      Map<IEntityType, Integer> eitToOrderIndex = new HashMap<>(); // filled locally and published only when complete
      List persistentTables = DatabaseDependencies.getTableMetadataFactory().getSafelyOrderedPersistentTables();
      for (int i = 0; i < persistentTables.size(); i++) {
        TableMetadata tm = (TableMetadata) persistentTables.get(i);
        // Example: the third table in the safe list maps its type to index 2.
        eitToOrderIndex.put(tm.getType(), StaticInt.get(i));
      }

      // remaining types take their root type's index, or -1 if the root type is not ordered either
      for (IEntityType iEntityType : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
        IEntityType eit = iEntityType;
        if (!eitToOrderIndex.containsKey(eit)) {
          if (eitToOrderIndex.containsKey(eit.getRootType())) {
            // Example: a subtype whose root type sits at index 4 also gets 4, so it compares equal
            // to its root by index and then by the identical root name, giving 0.
            eitToOrderIndex.put(eit, eitToOrderIndex.get(eit.getRootType()));
          } else {
            eitToOrderIndex.put(eit, StaticInt.get(-1));
          }
        }
      }
      _eitToOrderIndex = eitToOrderIndex;
    }
  }

  /**
   * Clearing the map makes the next call rebuild it from the table list current at that time.
   */
  public void start() throws Exception {
    _eitToOrderIndex = null;
  }

  public void stop() throws Exception {
    _eitToOrderIndex = null;
  }

  /**
   * As an inner class it shares the outer map; calling the outer compare also triggers initMap.
   */
  private class SafeOrderingBeanComparator implements Comparator<Bean> {
      public int compare(Bean b1, Bean b2) {
        return SafeOrderingTypeComparator.this.compare(b1.getIntrinsicType(), b2.getIntrinsicType());
      }
    }
}

/*
 * Adds ordered views and lookups over a TableDataDist's child distribution records. Most methods
 * fetch one child array from the inherited getters and sort it with an anonymous Comparator on a
 * name, a description, or a year and month. The subtype and referencing-key methods instead build
 * a QueryImpl and read its processor. Date analysis rows are also grouped into two lazily built
 * caches: one by column name, and one by column name and then year-month string. The second cache
 * is filled from the first. Neither is cleared once filled, so both reflect the first read made
 * through this object.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableDataDistStub;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeKeyDataDist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TableDataDistImpl extends TableDataDistStub
    implements TableDataDistInternal {

  /**
   * Arrays.sort reorders the array returned by getForKeyDataDists in place and is stable, so dists
   * with equal foreign key names keep their fetched order; a null name on any element throws from
   * compareTo. The other name-ordered getters in this class follow the same pattern on their own
   * field.
   */
  public ForKeyDataDist[] getForKeyDataDistsOrderedByName() {
    ForKeyDataDist[] forKeyDataDists = getForKeyDataDists();
    Arrays.sort(forKeyDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
          return ((ForKeyDataDist) o1).getForeignKeyName().compareTo((
                  (ForKeyDataDist) o2).getForeignKeyName());
      }
    });
    return forKeyDataDists;
  }

  public AssignableForKeyDataDist[] getAssignableForKeyDataDistsOrderedByName() {
    AssignableForKeyDataDist[] assignableForKeyDataDists = getAssignableForKeyDataDists();
    Arrays.sort(assignableForKeyDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
          return ((AssignableForKeyDataDist) o1).getAssignableForKeyName().compareTo((
                  (AssignableForKeyDataDist) o2).getAssignableForKeyName());
      }
    });
    return assignableForKeyDataDists;
  }

  public ClobColDataDist[] getClobColDataDistsOrderedByName() {
    ClobColDataDist[] clobColDataDists = getClobColDataDists();
    Arrays.sort(clobColDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((ClobColDataDist)o1).getClobColName().compareTo(
            ((ClobColDataDist)o2).getClobColName());
      }
    });
    return clobColDataDists;
  }

  public BlobColDataDist[] getBlobColDataDistsOrderedByName() {
    BlobColDataDist[] blobColDataDists = getBlobColDataDists();
    Arrays.sort(blobColDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((BlobColDataDist)o1).getBlobColName().compareTo(
            ((BlobColDataDist)o2).getBlobColName());
      }
    });
    return blobColDataDists;
  }

  public BooleanColDataDist[] getBooleanColDataDistsOrderedByName() {
    BooleanColDataDist[] booleanColDataDists = getBooleanColDataDists();
    Arrays.sort(booleanColDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
          return ((BooleanColDataDist) o1).getBooleanColumnName().compareTo((
                  (BooleanColDataDist) o2).getBooleanColumnName());
      }
    });
    return booleanColDataDists;
  }

  public DateBinnedDataDist[] getDateBinnedDataDistsOrderedByValueColumnName() {
    DateBinnedDataDist[] dateBinnedDataDists = getDateBinnedDataDists();
      Arrays.sort(dateBinnedDataDists, new Comparator() {
          public int compare(Object o1, Object o2) {
              return ((DateBinnedDataDist) o1).getValueColumnName().compareTo((
                      (DateBinnedDataDist) o2).getValueColumnName());
          }
      }
      );
      return dateBinnedDataDists;
  }

  public NullableColumnDataDist[] getNullableColumnDataDistsOrderedByName() {
    NullableColumnDataDist[] nullableColumnDataDists = getNullableColumnDataDists();
    Arrays.sort(nullableColumnDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((NullableColumnDataDist)o1).getNullableColName().compareTo(
                ((NullableColumnDataDist)o2).getNullableColName());
      }
    });
    return nullableColumnDataDists;
  }

  public GenericGroupDataDist[] getGenericGroupDataDistsOrderedByDescription() {
    GenericGroupDataDist[] valueGroupDists = getGenericGroupDataDists();
    Arrays.sort(valueGroupDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((GenericGroupDataDist) o1).getDescription().compareTo((
                (GenericGroupDataDist) o2).getDescription());
      }
    });
    return valueGroupDists;
  }

  /**
   * getArrayName's result is passed to equalsIgnoreCase below, so it is a String and this order is
   * case-sensitive: "Zip" sorts before "area", unlike the case-insensitive lookup.
   */
  public ArrayDataDist[] getArrayDataDistsOrderedByName() {
    ArrayDataDist[] arrayDataDists = getArrayDataDists();
    Arrays.sort(arrayDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((ArrayDataDist)o1).getArrayName().compareTo(((ArrayDataDist)o2).getArrayName());
      }
    });
    return arrayDataDists;
  }

  /**
   * Scans linearly and returns the first dist whose name matches ignoring case, so "CONTACTS" and
   * "contacts" find the same array; returns null when nothing matches. arrayName must not be null,
   * since equalsIgnoreCase is called on it.
   */
  public ArrayDataDist getArrayDataDistByName(String arrayName) {
    ArrayDataDist[] arrayDataDists = getArrayDataDists();
    for(ArrayDataDist arrayDataDist : arrayDataDists) {
      if (arrayName.equalsIgnoreCase(arrayDataDist.getArrayName()))
        return arrayDataDist;
    }
    return null;
  }

  /**
   * Selects the TableDataDist rows whose parent-table property equals this record's ID, so only
   * direct subtypes come back; deeper levels come from addAllSubTypeDistributions. Each call runs
   * a new query, and the result is not sorted here.
   */
  public TableDataDist[] getSubTypeDistributions() {
    Query query = new QueryImpl(TableDataDist.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(
        TableDataDist.PARENTTABLEDATADIST_PROP.get(), this.getID(), true);
    // Passing TableDataDist.class makes IteratorUtils allocate a TableDataDist[] rather than an
    // Object[], which the cast requires.
    return (TableDataDist[]) IteratorUtils.toArray(
        query.getProcessor().iterator(), TableDataDist.class);
  }

  /**
   * Walks the subtype tree depth-first, adding each direct subtype before its own subtypes and
   * running one query per table visited. If A's query yields B then C, and B has child D, the
   * collection receives B, D, C.
   */
  public void addAllSubTypeDistributions(final Collection<TableDataDist> allSubtypeDistributions) {
    for (TableDataDist tableDataDist:  getSubTypeDistributions()) {
      allSubtypeDistributions.add(tableDataDist);
      tableDataDist.addAllSubTypeDistributions(allSubtypeDistributions);
    }
  }

  public TypeKeyDataDist[] getTypeKeyDataDistsOrderedByName() {
    TypeKeyDataDist[] typeKeyDataDists = getTypeKeyDataDists();
    Arrays.sort(typeKeyDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((TypeKeyDataDist)o1).getTypeKeyName().compareTo(((TypeKeyDataDist)o2).getTypeKeyName());
      }
    });
    return typeKeyDataDists;
  }

  /**
   * True exactly when a parent TableDataDist is set.
   */
  public boolean isSubType() {
    return null == getParentTableDataDist() ? false : true;
  }

  /**
   * Finds foreign keys, in any table of the same database, whose target table name equals this
   * table's name. The join limits each key's owning TableDataDist to this record's
   * DatabaseDataDist ID. An empty result returns a fresh zero-length array before any iteration or
   * sort.
   */
  public ForKeyDataDist[] getReferencingForKeyDataDistsOrderedByName() {
    QueryImpl query = new QueryImpl<>(ForKeyDataDist.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(ForKeyDataDist.FOREIGNKEYTABLENAME_PROP.get(), getTableName(), false);
    query.getPrimaryTableObject().join(ForKeyDataDist.TABLEDATADIST_PROP.get()).getRestriction().compareEquals(TableDataDist.DATABASEDATADIST_PROP.get(), getDatabaseDataDistID(), false);
    DBQueryProcessor qp = query.getProcessor();
    if (qp.isEmpty()) {
      return new ForKeyDataDist[]{};
    }
    Iterator it = qp.iterator();
    // The array is sized from getCount, so the iteration is expected to yield exactly that many
    // rows before the sort by foreign key name.
    ForKeyDataDist[] forKeyDataDists = new ForKeyDataDist[qp.getCount()];
    int i = 0;
    while(it.hasNext()){
      forKeyDataDists[i] = (ForKeyDataDist) it.next();
      i++;
    }
    Arrays.sort(forKeyDataDists, new Comparator() {
      public int compare(Object o1, Object o2) {
          return ((ForKeyDataDist) o1).getForeignKeyName().compareTo((
                  (ForKeyDataDist) o2).getForeignKeyName());
      }
    });
    return forKeyDataDists;
  }

  /**
   * Orders numerically by year, then by month via compareTo. For entries with (year, month) of (7,
   * 3), (6, 11) and (7, 1), the result is (6, 11), (7, 1), (7, 3).
   */
  public DateAnalysisDataDist[] getDateAnalysisDataDistsOrderedByYearAndMonth() {
    DateAnalysisDataDist[] dists = getDateAnalysisDataDists();
    Arrays.sort(dists, new Comparator() {
      public int compare(Object o1, Object o2) {
        DateAnalysisDataDist dist1 = (DateAnalysisDataDist) o1;
        DateAnalysisDataDist dist2 = (DateAnalysisDataDist) o2;
        if (dist1.getYr() < dist2.getYr())
          return -1;
        else if (dist1.getYr() > dist2.getYr())
          return 1;
        else
          return dist1.getMnth().compareTo(dist2.getMnth());
      }
    });
    return dists;
  }

  /**
   * Date analysis dists grouped by datetime column name; the field is null until the first call of
   * the getter below and is never reset afterwards.
   */
  private TreeMap<String,List<DateAnalysisDataDist>> _dateAnalysisDataDistsByColumnName;
  /**
   * Builds the TreeMap once, so keys iterate in String order while each list keeps the order
   * getDateAnalysisDataDists returned. A null column name would throw on TreeMap.get.
   */
  public TreeMap<String, List<DateAnalysisDataDist>> getDateAnalysisDataDistsByColumnName() {
    if (_dateAnalysisDataDistsByColumnName != null)
      return _dateAnalysisDataDistsByColumnName;
    _dateAnalysisDataDistsByColumnName = new TreeMap<String, List<DateAnalysisDataDist>>();
    for (DateAnalysisDataDist dadd : getDateAnalysisDataDists()) {
      List<DateAnalysisDataDist> dadds = _dateAnalysisDataDistsByColumnName.get(dadd.getDatetimeColumnName());
      if (dadds == null) {
        dadds = new ArrayList<DateAnalysisDataDist>();
        _dateAnalysisDataDistsByColumnName.put(dadd.getDatetimeColumnName(), dadds);
      }
      dadds.add(dadd);
    }
    return _dateAnalysisDataDistsByColumnName;
  }

  /**
   * Maps each column to its dists keyed by year-month string; columns are filled one at a time on
   * demand and never cleared.
   */
  private Map<String, Map<String, DateAnalysisDataDist>> _dateAnalysisDataDistsByColumnNameAndYearMonth;
  /**
   * Creates the outer map lazily, then fills the requested column only once. An unknown column or
   * year-month gives 0 rather than null: if column "A" has a dist only for key K1, both ("A", K2)
   * and ("B", K1) return 0.
   */
  public Long getNumRowsFromDateAnalysis(String columnName, String yearMonthString) {
    if (_dateAnalysisDataDistsByColumnNameAndYearMonth == null) {
      _dateAnalysisDataDistsByColumnNameAndYearMonth = new HashMap<String, Map<String, DateAnalysisDataDist>>();
      populateDateAnalysisDataDistsForColumnName(columnName);
    }
    else if (! _dateAnalysisDataDistsByColumnNameAndYearMonth.containsKey(columnName)) {
      populateDateAnalysisDataDistsForColumnName(columnName);
    }
    Map<String,DateAnalysisDataDist> dateAnalysisDataDistMapsByYearMonth = _dateAnalysisDataDistsByColumnNameAndYearMonth.get(columnName);
    if (dateAnalysisDataDistMapsByYearMonth == null || dateAnalysisDataDistMapsByYearMonth.get(yearMonthString) == null)
      return 0l;
    else
      return dateAnalysisDataDistMapsByYearMonth.get(yearMonthString).getNumNonNullNonLoadableDates();
  }

  /**
   * Registers the empty inner map before filling it, so a column with no dists is still cached and
   * is not rescanned. If two dists share a year-month string, the later one in list order replaces
   * the earlier.
   */
  private void populateDateAnalysisDataDistsForColumnName(String columnName) {
    Map<String,DateAnalysisDataDist> dateAnalysisDataDistByYearMonth = new HashMap<String, DateAnalysisDataDist>();
    _dateAnalysisDataDistsByColumnNameAndYearMonth.put(columnName, dateAnalysisDataDistByYearMonth);
    List<DateAnalysisDataDist> dateAnalysisDataDists = getDateAnalysisDataDistsByColumnName().get(columnName);
    if (dateAnalysisDataDists != null) {
      for (DateAnalysisDataDist dateAnalysisDataDist : dateAnalysisDataDists) {
        dateAnalysisDataDistByYearMonth.put(dateAnalysisDataDist.getYearMonthString(), dateAnalysisDataDist);
      }
    }
  }

   /**
    * Applies the same year-then-month comparison as the date analysis sort, in place, to the hour
    * analysis dists.
    */
   public HourAnalysisDataDist[] getHourAnalysisDataDistsOrderedByYearAndMonth() {
    HourAnalysisDataDist[] dists = getHourAnalysisDataDists();
    Arrays.sort(dists, new Comparator() {
      public int compare(Object o1, Object o2) {
        HourAnalysisDataDist dist1 = (HourAnalysisDataDist) o1;
        HourAnalysisDataDist dist2 = (HourAnalysisDataDist) o2;
        if (dist1.getYr() < dist2.getYr())
          return -1;
        else if (dist1.getYr() > dist2.getYr())
          return 1;
        else
          return dist1.getMnth().compareTo(dist2.getMnth());
      }
    });
    return dists;
  }

}

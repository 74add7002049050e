package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableDataDistInternalStubI;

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

/**
 * Internal view of the table data distribution, adding sorted accessors, subtype navigation and
 * lookups to the public entity interface.
 */
public interface TableDataDistInternal extends TableDataDistInternalStubI, TableDataDist {

  /**
   * Returns all ForKeyDataDists of the TableDataDist, sorted by foreign key name.
   * @return all ForKeyDataDists of the TableDataDist.
   */
  ForKeyDataDist[] getForKeyDataDistsOrderedByName();

  /**
   * Returns all AssignableForKeyDataDists of the TableDataDist, sorted by name.
   * @return all AssignableForKeyDataDists of the TableDataDist.
   */
  AssignableForKeyDataDist[] getAssignableForKeyDataDistsOrderedByName();

  /**
   * Returns all ClobColDataDists of the TableDataDist, sorted by column name.
   * @return all ClobColDataDists of the TableDataDist.
   */
  ClobColDataDist[] getClobColDataDistsOrderedByName();

  /**
   * Returns all BlobColDataDists of the TableDataDist, sorted by blob column name.
   * @return all BlobColDataDists of the TableDataDist.
   */
  BlobColDataDist[] getBlobColDataDistsOrderedByName();

  /**
   * Returns all BooleanColDataDists of the TABLEDATADIST, sorted by column name.
   * @return all BooleanColDataDists of the TABLEDATADIST.
   */
  BooleanColDataDist[] getBooleanColDataDistsOrderedByName();

  /**
   * Returns all DateBinnedDataDists of the table, sorted by value column name.
   * @return all DateBinnedDataDists of the table, sorted by value column name.
   */
  DateBinnedDataDist[] getDateBinnedDataDistsOrderedByValueColumnName();

  /**
   * Returns all GenericGroupDataDists of the TableDataDist, sorted by description.
   * @return all GenericGroupDataDists of the TABLEDATADIST.
   */
  GenericGroupDataDist[] getGenericGroupDataDistsOrderedByDescription();

  /**
   * Returns all NullableColumnDataDists of the TABLEDATADIST, sorted by column name.
   * @return all NullableColumnDataDists of the TABLEDATADIST.
   */
  NullableColumnDataDist[] getNullableColumnDataDistsOrderedByName ();

  /**
   * Returns all ArrayDataDists of the TableDataDist, sorted by name
   * @return all ArrayDataDists of the TableDataDist, sorted by name.
   */
  ArrayDataDist[] getArrayDataDistsOrderedByName();

  /**
   * Finds the ArrayDataDist of the TableDataDist with the given name, ignoring case.
   * @param arrayName - name of the array.
   * @return the matching ArrayDataDist, or null if there is none.
   */
  ArrayDataDist getArrayDataDistByName(String arrayName);

  /**
   * Returns all subtypes.
   * @return get all subtypes
   */
  TableDataDist[] getSubTypeDistributions();

  /**
   * Returns all TypeKeyDataDists of the TABLEDATADIST, sorted by column name.
   * @return all TypeKeyDataDists of the TABLEDATADIST.
   */
  TypeKeyDataDist[] getTypeKeyDataDistsOrderedByName();

  /**
   * Is this a subtype.
   * @return yes or no.
   */
  boolean isSubType();

  /**
   * Returns all ForKeyDataDists in other TABLEDATADISTs referencing this TABLEDATADIST, sorted by foreign key name.
   * @return all ForKeyDataDists in other TABLEDATADISTs referencing this TABLEDATADIST, sorted by foreign key name.
   */
  ForKeyDataDist[] getReferencingForKeyDataDistsOrderedByName();

  /**
   * Returns all available DateAnalysisDataDists ordered by year and month.
   * @return all available DateAnalysisDataDists ordered by year and month.
   */
  DateAnalysisDataDist[] getDateAnalysisDataDistsOrderedByYearAndMonth();

  /**
   * Returns all available HourAnalysisDataDists ordered by year and month.
   * @return all available HourAnalysisDataDists ordered by year and month.
   */
  HourAnalysisDataDist[] getHourAnalysisDataDistsOrderedByYearAndMonth();
}

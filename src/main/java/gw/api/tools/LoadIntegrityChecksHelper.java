/*
 * Indexes all loader SQL integrity checks for pages that browse them by staging table or by
 * LoadErrorType. The constructor fetches the checks twice, once with true and once with false as
 * the second argument of getLoaderIntegrityChecks. It files each result set into separate maps
 * keyed by error type and by staging table, and builds sorted key arrays once. The getters then
 * read only these caches, returning fresh arrays and an empty array for null or unknown keys. The
 * download methods are separate: they query the checks again and print them into a zip through
 * LoadIntegrityCheckPagePrinter.
 */
package gw.api.tools;

import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.CompoundLoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.WebStagingTable;
import gw.api.web.AbstractPageHelperImpl;
import gw.pl.staging.typekey.LoadErrorType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.cotta.TDirectory;

public class LoadIntegrityChecksHelper extends AbstractPageHelperImpl
{
  // cached Maps, from LoadErrorType to List of LoaderSQLIntegrityChecks
  private Map _checksByErrorTypeAllowRefs;
  /**
   * The AllowRefs and DontAllowRefs maps are filled from the true and false queries respectively
   * and are never mixed.
   */
  private Map _checksByErrorTypeDontAllowRefs;
  // cached Maps, from WebStagingTable to List of LoaderSQLIntegrityChecks
  private Map _checksByStagingTableAllowRefs;
  private Map _checksByStagingTableDontAllowRefs;

  // cached sorted arrays of WebStagingTable objects
  private DBStagingTable[] _stagingTables;
  // cached sorted arrays of LoadErrorType objects
  private LoadErrorType[] _loadErrorTypesAllowRefs;
  private LoadErrorType[] _loadErrorTypesDontAllowRefs;

  public LoadIntegrityChecksHelper()
  {
    // All caches are built eagerly here, so every getter works immediately after construction and
    // never reloads.
    initialize();
  }

  private void initialize()
  {
    // all the LoaderIntegrityChecks for all users will appear in this Map from WebStagingTable to List of LoaderSQLIntegrityChecks
    Map loaderIntegrityChecksAllowRefsToExistingNonAdminRows = DatabaseDependencies.getDatabase().getDataModel().getDataModelLoaderSupport().getLoaderIntegrityChecks(null, true);
    Map loaderIntegrityChecksDontAllowRefsToExistingNonAdminRows = DatabaseDependencies.getDatabase().getDataModel().getDataModelLoaderSupport().getLoaderIntegrityChecks(null, false);

    // go through all the checks, putting them into 2 Maps: one for the list of checks for a given LoadErrorType, and
    // one for the list for a given StagingTable.
    // Allows refs to existing non-admin rows
    _checksByErrorTypeAllowRefs = new HashMap();
    _checksByStagingTableAllowRefs = new HashMap();
    Iterator iterator = loaderIntegrityChecksAllowRefsToExistingNonAdminRows.values().iterator();
    while (iterator.hasNext())
    {
      List loaderSQLIntegrityCheckList = (List)iterator.next();
      for (int i = 0; i < loaderSQLIntegrityCheckList.size(); i++)
      {
        LoaderSQLIntegrityCheck loaderSQLIntegrityCheck = (LoaderSQLIntegrityCheck)loaderSQLIntegrityCheckList.get(i);

        LoadErrorType loadErrorType = loaderSQLIntegrityCheck.getLoadErrorType();
        // Lazily creates the list for a type on first sight, so every key present in the map has
        // at least one check.
        List sqlChecks = (List)_checksByErrorTypeAllowRefs.get(loadErrorType);
        if (sqlChecks == null)
        {
          sqlChecks = new ArrayList();
          _checksByErrorTypeAllowRefs.put(loadErrorType, sqlChecks);
        }
        sqlChecks.add(loaderSQLIntegrityCheck);

        // The same check is also filed under its staging table, so each check appears once in each
        // of the two maps for its flag.
        DBStagingTable stagingTable = (DBStagingTable)loaderSQLIntegrityCheck.getStagingTable();
        sqlChecks = (List)_checksByStagingTableAllowRefs.get(stagingTable);
        if (sqlChecks == null)
        {
          sqlChecks = new ArrayList();
          _checksByStagingTableAllowRefs.put(stagingTable, sqlChecks);
        }
        sqlChecks.add(loaderSQLIntegrityCheck);
      }
    }

    // Doesn't allow refs to existing non-admin rows
    _checksByErrorTypeDontAllowRefs = new HashMap();
    _checksByStagingTableDontAllowRefs = new HashMap();
    iterator = loaderIntegrityChecksDontAllowRefsToExistingNonAdminRows.values().iterator();
    while (iterator.hasNext())
    {
      List loaderSQLIntegrityCheckList = (List)iterator.next();
      for (int i = 0; i < loaderSQLIntegrityCheckList.size(); i++)
      {
        LoaderSQLIntegrityCheck loaderSQLIntegrityCheck = (LoaderSQLIntegrityCheck)loaderSQLIntegrityCheckList.get(i);

        LoadErrorType loadErrorType = loaderSQLIntegrityCheck.getLoadErrorType();
        List sqlChecks = (List)_checksByErrorTypeDontAllowRefs.get(loadErrorType);
        if (sqlChecks == null)
        {
          sqlChecks = new ArrayList();
          _checksByErrorTypeDontAllowRefs.put(loadErrorType, sqlChecks);
        }
        sqlChecks.add(loaderSQLIntegrityCheck);

        DBStagingTable stagingTable = (DBStagingTable)loaderSQLIntegrityCheck.getStagingTable();
        sqlChecks = (List)_checksByStagingTableDontAllowRefs.get(stagingTable);
        if (sqlChecks == null)
        {
          sqlChecks = new ArrayList();
          _checksByStagingTableDontAllowRefs.put(stagingTable, sqlChecks);
        }
        sqlChecks.add(loaderSQLIntegrityCheck);
      }
    }

    // Only the per-error-type lists are sorted, by staging table name; the per-staging-table lists
    // keep the order in which checks were encountered.
    Collection checkLists = _checksByErrorTypeAllowRefs.values();
    for (Iterator it = checkLists.iterator(); it.hasNext();)
    {
      List list = (List) it.next();
      Collections.sort(list, new Comparator() {

        public int compare(Object o1, Object o2)
        {
          return ((LoaderSQLIntegrityCheck) o1).getStagingTable().getName().compareTo(((LoaderSQLIntegrityCheck) o2).getStagingTable().getName());
        }
      });
    }

    checkLists = _checksByErrorTypeDontAllowRefs.values();
    for (Iterator it = checkLists.iterator(); it.hasNext();)
    {
      List list = (List) it.next();
      Collections.sort(list, new Comparator() {

        public int compare(Object o1, Object o2)
        {
          return ((LoaderSQLIntegrityCheck) o1).getStagingTable().getName().compareTo(((LoaderSQLIntegrityCheck) o2).getStagingTable().getName());
        }
      });
    }
    // initialize _stagingTables[] sorted array
    Set set = loaderIntegrityChecksDontAllowRefsToExistingNonAdminRows.keySet();
    // The staging table array is built from the keys of the map fetched with false, then sorted by
    // NameableComparator.
    _stagingTables = (DBStagingTable[])loaderIntegrityChecksDontAllowRefsToExistingNonAdminRows.keySet().toArray(new DBStagingTable[set.size()]);
    Arrays.sort(_stagingTables, new NameableComparator());

    // initialize _loadErrorTypesAllowRefs sorted array
    set = _checksByErrorTypeAllowRefs.keySet();
    _loadErrorTypesAllowRefs = (LoadErrorType[])set.toArray(new LoadErrorType[set.size()]);
    // Sorting by natural order requires LoadErrorType to be Comparable; otherwise Arrays.sort
    // throws ClassCastException.
    Arrays.sort(_loadErrorTypesAllowRefs);

    // initialize _loadErrorTypesDontAllowRefs sorted array
    set = _checksByErrorTypeDontAllowRefs.keySet();
    _loadErrorTypesDontAllowRefs = (LoadErrorType[])set.toArray(new LoadErrorType[set.size()]);
    Arrays.sort(_loadErrorTypesDontAllowRefs);
  }

  public LoaderSQLIntegrityCheck[] getIntegrityChecksByStagingTable(boolean allowRefsToExistingNonAdminRows, WebStagingTable stagingTable)
  {
    // A null table gives an empty array rather than null, so callers can iterate the result
    // without a null check.
    if (stagingTable == null)
    {
      return new LoaderSQLIntegrityCheck[0];
    }
    else
    {
      List list;
      if (allowRefsToExistingNonAdminRows)
        list = (List)_checksByStagingTableAllowRefs.get(stagingTable);
      else
        list = (List)_checksByStagingTableDontAllowRefs.get(stagingTable);

      // A table with no checks for the chosen flag also gives an empty array; otherwise the result
      // is a new array copied from the cached list.
      if (list == null)
        return new LoaderSQLIntegrityCheck[0];
      else
        return (LoaderSQLIntegrityCheck[])list.toArray(new LoaderSQLIntegrityCheck[list.size()]);
    }
  }

  /**
   * Works like the staging-table lookup, but the lists returned here are ordered by staging table
   * name.
   */
  public LoaderSQLIntegrityCheck[] getIntegrityChecksByLoadErrorType(boolean allowRefsToExistingNonAdminRows, LoadErrorType loadErrorType)
  {
    if (loadErrorType == null)
    {
      return new LoaderSQLIntegrityCheck[0];
    }
    else
    {
      List list;
      if (allowRefsToExistingNonAdminRows)
        list = (List)_checksByErrorTypeAllowRefs.get(loadErrorType);
      else
        list = (List)_checksByErrorTypeDontAllowRefs.get(loadErrorType);

      if (list == null)
        return new LoaderSQLIntegrityCheck[0];
      else
        return (LoaderSQLIntegrityCheck[])list.toArray(new LoaderSQLIntegrityCheck[list.size()]);
    }
  }

  public WebStagingTable[] getStagingTables()
  {
    // Returns the cached array itself, so a caller that changes it changes what later callers see.
    return _stagingTables;
  }

  public void download(boolean withAdmin)
  {
    // Unlike the getters, this queries the loader support again instead of reading the cached
    // maps.
    final List<LoaderSQLIntegrityCheck> checks = getAllChecks(withAdmin);

    download(checks);
  }

  public void download(final List<LoaderSQLIntegrityCheck> checks)
  {
    // The action runs the populator against a directory and packages that directory as a zip
    // download.
    ZipFileDownloadAction action = new ZipFileDownloadAction("LoaderSQLIntegrityCheck");

    action.perform(new DirectoryPopulator()
            {
              public void populate(TDirectory directory)
                      throws IOException
              {
                // Prints into the directory the action provides, so the zip contains whatever
                // pages the page printer writes.
                new LoadIntegrityCheckPagePrinter(checks, directory).print();
              }
            }

    );

  }

  private List<LoaderSQLIntegrityCheck> getAllChecks(boolean withAdmin)
  {
    List<LoaderSQLIntegrityCheck> checks = new ArrayList<LoaderSQLIntegrityCheck>();
    // The flag is passed as the same second argument the constructor uses for its true and false
    // queries; all lists are then flattened into one list.
    Map checksMap = DatabaseDependencies.getDatabase().getDataModel().getDataModelLoaderSupport().getLoaderIntegrityChecks(null, withAdmin);
    Iterator it = checksMap.values().iterator();
    while (it.hasNext())
    {
      ArrayList list = (ArrayList)it.next();
      for (Object aList : list)
      {
        LoaderSQLIntegrityCheck loaderSQLIntegrityCheck = (LoaderSQLIntegrityCheck) aList;
        checks.add(loaderSQLIntegrityCheck);
      }
    }
    return checks;
  }

  public LoadErrorType[] getLoadErrorTypes(boolean allowRefsToExistingNonAdminRows)
  {
    // Returns the cached sorted array for the chosen flag without copying it.
    return allowRefsToExistingNonAdminRows ? _loadErrorTypesAllowRefs : _loadErrorTypesDontAllowRefs;
  }

  public boolean multiQuery(LoaderSQLIntegrityCheck check)
  {
    // Compound checks count as multi-query; every other check type gives false.
    return check instanceof CompoundLoaderSQLIntegrityCheck;
  }
}

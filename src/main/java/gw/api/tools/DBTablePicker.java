/*
 * Lets a page pick database tables by name. The constructor loads every table of the data model
 * into a TreeMap keyed by table name, each wrapped in an unchosen PickerRow. The filtered listing
 * and both chosen listings read that one map, so a row marked chosen from one listing shows up in
 * the others.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;

import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;

import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class DBTablePicker {
  /**
   * Name-ordered, so every listing built from its values comes out sorted by table name.
   */
  private TreeMap<String, PickerRow> _dbTablesMap;

  public DBTablePicker() {
    initializeDBTablesMap();
  }

  private void initializeDBTablesMap() {
    _dbTablesMap = new TreeMap<String, PickerRow>();
    for (DBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getDBTables()) {
      // Every row starts unchosen; a table name seen twice would keep only the later row.
      _dbTablesMap.put(dbTable.getName(), new PickerRow(dbTable, false));
    }
  }

  private String searchString;

  public String getSearchString() {
    return searchString;
  }

  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public PickerRow[] getTablePickersFilteredByName() {
    if (getSearchString() == null) {
      return _dbTablesMap.values().toArray(new PickerRow[_dbTablesMap.size()]);
    } else {
      ArrayList<PickerRow> filteredPickers = new ArrayList<PickerRow>(_dbTablesMap.values());
      CollectionUtils.filter(filteredPickers, new Predicate() {
        public boolean evaluate(Object object) {
          return ((PickerRow) object).getDisplayName().toLowerCase().contains(getSearchString().toLowerCase());
        }
      });
      return filteredPickers.toArray(new PickerRow[filteredPickers.size()]);
    }

  }

  public PickerRow[] getChosenTablePickers() {
    // TreeSet needs PickerRow to be comparable, and rows that compare equal collapse into one
    // entry.
    TreeSet<PickerRow> chosenPickers = new TreeSet<PickerRow>();
    for (PickerRow pickerRow : _dbTablesMap.values()) {
      if (pickerRow.isChosen()) {
        chosenPickers.add(pickerRow);
      }
    }
    return chosenPickers.toArray(new PickerRow[chosenPickers.size()]);
  }

  public String[] getChosenTableNames() {
    // The sorted set drops repeated display names and returns the rest in natural string order.
    SortedSet<String> chosenTables = new TreeSet<String>();
    for (PickerRow dbTable : getChosenTablePickers()) {
      if (dbTable.isChosen()) {
        chosenTables.add(dbTable.getDisplayName());
      }
    }
    return chosenTables.toArray(new String[chosenTables.size()]);
  }
}

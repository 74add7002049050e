/*
 * Lets a user pick consistency check types. The constructor makes one unchosen row per type key,
 * keyed by name in a TreeMap so rows come back in name order. A search string narrows the rows
 * shown by a case-insensitive substring match on display names. The chosen rows and their display
 * names are returned as sorted arrays.
 */
package gw.api.tools;

import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public class ConsistCheckTypePicker {

  /**
   * Keyed by type-key name; two keys with the same name would leave only the last row.
   */
  private TreeMap<String, PickerRow> _consistCheckTypeMap;
  private String searchString;

  public ConsistCheckTypePicker() {
    initMap();
  }

  private void initMap() {
    _consistCheckTypeMap = new TreeMap();

    // The false argument is passed as is to getTypeKeys when the type keys are listed.
    for (ConsistencyCheckType consistencyCheckType : ConsistencyCheckType.TYPE.get().getTypeKeys(false)) {
      _consistCheckTypeMap.put(consistencyCheckType.getName(), new PickerRow(consistencyCheckType, false));
    }
  }

  public String getSearchString() {
    return searchString;
  }

  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }
  
  public PickerRow[] getPickersFilteredByName() {
    // A null search returns every row; an empty string also matches every row through the
    // substring test.
    if (getSearchString() == null) {
      return _consistCheckTypeMap.values().toArray(new PickerRow[_consistCheckTypeMap.size()]);
    }
    
    ArrayList<PickerRow> filteredPickers = new ArrayList(_consistCheckTypeMap.values());

    // Filters a copy of the rows, so the map keeps every row.
    CollectionUtils.filter(filteredPickers, new Predicate() {
      public boolean evaluate(Object object) { 
        return ((PickerRow)object)
            .getDisplayName()
            .toLowerCase()
            .contains(getSearchString().toLowerCase());
      }
    });

    return filteredPickers.toArray(new PickerRow[filteredPickers.size()]);
  }

  public PickerRow[] getChosenPickers() {
    // The TreeSet sorts by the rows' own natural ordering, so rows that compare as equal keep only
    // one entry.
    TreeSet<PickerRow> chosenPickers = new TreeSet();

    for (PickerRow pickerRow : _consistCheckTypeMap.values()) {
      if (pickerRow.isChosen()) {
        chosenPickers.add(pickerRow);
      }
    }

    return chosenPickers.toArray(new PickerRow[chosenPickers.size()]);
  }
  
  public String[] getChosenNames() {
    // Display names come out sorted, and duplicates appear once.
    SortedSet<String> chosenObjects = new TreeSet<String>();
    for (PickerRow picker : getChosenPickers()) {
      if (picker.isChosen()) {
        chosenObjects.add(picker.getDisplayName());
      }
    }
    return chosenObjects.toArray(new String[chosenObjects.size()]);  
  }
  
}

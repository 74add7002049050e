/*
 * Backs a two-list picker over Nameable objects. Each object is wrapped in a PickerRow and keyed
 * by its name in a sorted map, and the rows are split into unchosen rows filtered by a search
 * string and chosen rows. The search string is stored on the picker and read during each filtering
 * call, so a change takes effect on the next listing.
 */
package gw.api.tools;

import com.elnovio.commons.util.Nameable;

import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;

import java.util.ArrayList;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A class to implement the picker logic to select (or unselect) a Nameable.
 */
public class NameablePicker
{

  // name of the object -> its picker row (which tracks whether it is chosen)
  private TreeMap<String, PickerRow> _nameableMap;
  private String searchString;

  public NameablePicker(Iterable<? extends Nameable> nameables)
  {
    initMap(nameables);
  }

  private void initMap(Iterable<? extends Nameable> nameables)
  {
    _nameableMap = new TreeMap<String, PickerRow>();
    for (Nameable nameable : nameables)
    {
      String name = nameable.getName();
      // Rows start unchosen, and when two nameables share a name the later one replaces the
      // earlier row.
      _nameableMap.put(name, new PickerRow(nameable, false));
    }
  }

  public String getSearchString()
  {
    return searchString;
  }

  public void setSearchString( String searchString )
  {
    this.searchString = searchString;
  }

  public PickerRow[] getUnchosenPickersFilteredByName()
  {
    ArrayList<PickerRow> rows = new ArrayList<PickerRow>(_nameableMap.values());

    // CollectionUtils.filter removes from the copied list every row for which the predicate is
    // false, leaving the map untouched; the rows that remain keep the TreeMap's name order.
    CollectionUtils.filter(rows, new Predicate()
    {
      public boolean evaluate(Object object)
      {
        PickerRow pickerRow = ((PickerRow) object);
        if (pickerRow._chosen)
        {
          return false;
        }
        String searchString = getSearchString();
        if (searchString == null || searchString.isEmpty())
        {
          return true;
        }

        String namestr = ((PickerRow) object).getDisplayName();
        // Matching is a case-insensitive substring test: a search of "rep" keeps a row displayed
        // as "MonthlyReport".
        return namestr.toLowerCase().contains(searchString.toLowerCase());
      }
    });

    return rows.toArray(new PickerRow[rows.size()]);
  }

  public PickerRow[] getChosenPickers()
  {
    TreeSet<PickerRow> chosenPickers = new TreeSet<PickerRow>();
    for ( PickerRow pickerRow : _nameableMap.values() )
    {
      if ( pickerRow.isChosen() )
      {
        chosenPickers.add( pickerRow );
      }
    }
    return chosenPickers.toArray(new PickerRow[chosenPickers.size()]);
  }

  public String[] getChosenNames()
  {
    SortedSet<String> chosenObjects = new TreeSet<String>();
    for (PickerRow picker : getChosenPickers())
    {
      // Collecting into the TreeSet returns the display names in sorted order with duplicates
      // collapsed.
      if (picker.isChosen()) chosenObjects.add ( picker.getDisplayName() );
    }
    return chosenObjects.toArray(new String[chosenObjects.size()]);
  }

}

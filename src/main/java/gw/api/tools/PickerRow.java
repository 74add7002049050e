/*
 * Pairs a Nameable with a chosen flag for a pick list. Rows sort by display name, and that name is
 * read from the Nameable on every call, so replacing it with setNameable changes the sort
 * position.
 */
package gw.api.tools;

import com.elnovio.commons.util.Nameable;

public class PickerRow implements Comparable {
  Nameable _nameable = null;
  boolean _chosen = false;

  public PickerRow(Nameable nameable, boolean chosen) {
    _nameable = nameable;
    _chosen = chosen;
  }


  public String getDisplayName() {
    return _nameable.getName();
  }

  public Nameable getNameable() {
    return _nameable;
  }

  public void setNameable(Nameable nameable) {
    _nameable = nameable;
  }

  public boolean isChosen() {
    return _chosen;
  }

  public void setChosen(boolean chosen) {
    _chosen = chosen;
  }


  /**
   * Passing anything that is not a PickerRow throws ClassCastException. Names are compared with
   * String.compareTo, which is case-sensitive, so Zeta sorts before alpha.
   */
  public int compareTo(Object anotherPickerRow) {
    if (!(anotherPickerRow instanceof PickerRow )) {
          throw new ClassCastException("A PickerRow object expected.");
        }
    String otherTableName = ((PickerRow) anotherPickerRow).getDisplayName();
      return getDisplayName().compareTo(otherTableName);
  }
}

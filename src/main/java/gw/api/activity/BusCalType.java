package gw.api.activity;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.domain.activity.impl.BusCalTypeAccessor;

import gw.lang.PublishInGosu;
import gw.pl.calendar.typekey.HolidayTagCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The composite key for a holiday for an organization.  Will contain either the HolidayTag (public holidays)
 * or the BeanPath to the locale (organization-specific holidays), together with a display string.
 */
@PublishInGosu
public class BusCalType implements Comparable<BusCalType> {
  private final HolidayTagCode _tagValue;   // will be null if this represents a location
  private final BeanPath _locValue;         // will be null if this represents a public holiday
  private final String _displayStr;

  static {
    // Runs once when the class is loaded. It lets BusCalTypeAccessor read the private tag and
    // location values, which have no public getter.
    BusCalTypeAccessor.FRIEND_ACCESSOR.init(new BusCalTypeAccessor.FriendAccess() {
      public HolidayTagCode getTagValue(BusCalType busCalType) {
        return busCalType.getTagValue();
      }

      public BeanPath getLocValue(BusCalType busCalType) {
        return busCalType.getLocValue();
      }
    });
  }

  /**
   * Creates a list representing all the possible business calendar types.  That is,
   * the list contains all the public holiday types followed by one entry per location in the
   * given map (display string to bean path), ordered by display string.
   * If the map is null, only the public holiday types are returned.
   */
  public static List<BusCalType> createListWithLocations(Map<String, String> map) {
    List<BusCalType> list = new ArrayList<BusCalType>();

    // static public holiday keys
    List types = HolidayTagCode.getAllTypeKeys();
    for (Object obj : types) {
      HolidayTagCode tag = (HolidayTagCode) obj;
      list.add(new BusCalType(tag));
    }

    // locations, if any
    if (map != null) {
      // The TreeMap copy orders locations by display string in natural, case-sensitive String
      // order. The caller's map is left untouched.
      TreeMap<String, String> treeMap = new TreeMap<String, String>(map);
      for (Map.Entry<String, String> entry : treeMap.entrySet()) {
        BeanPath beanPath = new BeanPath(entry.getValue());
        list.add(new BusCalType(beanPath, entry.getKey()));
      }
    }
    return list;
  }

  public BusCalType(HolidayTagCode tag) {
    _tagValue = tag;
    _locValue = null;
    // The tag must not be null. Its display name is captured once, here.
    _displayStr = tag.getDisplayName();
  }

  public BusCalType(BeanPath locValue, String displayStr) {
    _tagValue = null;
    _locValue = locValue;
    _displayStr = displayStr;
  }

  private HolidayTagCode getTagValue() {
    return _tagValue;
  }

  private BeanPath getLocValue() {
    return _locValue;
  }


  /**
   * Every public holiday type hashes to 0. Only location entries spread across hash buckets.
   */
  public int hashCode() {
    return _locValue != null ? _locValue.hashCode() : 0;
  }

  public boolean equals(Object other) {
    if (other instanceof BusCalType) {
      return compareTo((BusCalType) other) == 0;
    }
    return false;
  }

  /**
   * Public holiday types sort before all locations, and each group is ordered by display string.
   * Because equals uses this method, two entries of the same group with the same display string
   * are equal, whatever their tag or bean path.
   */
  public int compareTo(BusCalType otherBct) {
    if (_locValue != null && otherBct._locValue == null) {
      return 1;
    }
    if (_locValue == null && otherBct._locValue != null) {
      return -1;
    }

    return toString().compareTo(otherBct.toString());
  }

  public String toString() {
    return _displayStr;
  }
}

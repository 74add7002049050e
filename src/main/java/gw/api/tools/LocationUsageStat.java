/*
 * Holds a visit counter for one navigation location and its type. Equality, hashing and ordering
 * all depend only on the location key.
 */
package gw.api.tools;

import com.elnovio.pl.web.navigation.LocationKey;

import gw.pl.util.ClassUtil;

public class LocationUsageStat implements Comparable {
  private LocationKey _locationKey;
  private String _locationType;
  private int _numVisits;

  /**
   * The Class is turned into a string once here, so the stat keeps only the name and no reference
   * to the Class.
   */
  public LocationUsageStat(LocationKey locationKey, Class locationType, int initialNumVisits) {
    _locationKey = locationKey;
    _locationType = locationTypeToString(locationType);
    _numVisits = initialNumVisits;
  }

  public LocationKey getLocationKey() {
    return _locationKey;
  }

  public String getLocationType() {
    return _locationType;
  }

  public int getNumVisits() {
    return _numVisits;
  }

  /**
   * Changes only the count, so equality, hashing and ordering stay the same and the stat can stay
   * in a hashed or sorted collection.
   */
  public void incrementNumVisits() {
    _numVisits++;
  }

  public int compareTo(Object o) {
    return _locationKey.compareTo(((LocationUsageStat) o)._locationKey);
  }

  /**
   * Two stats with the same key are equal even when their types or visit counts differ.
   */
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof LocationUsageStat))
      return false;
    final LocationUsageStat locationUsageStat = (LocationUsageStat) o;
    if (!_locationKey.equals(locationUsageStat._locationKey))
      return false;
    return true;
  }

  public int hashCode() {
    return _locationKey.hashCode();
  }

  private String locationTypeToString(Class locationType) {
    return ClassUtil.getClassNameNoPackage(locationType);
  }
}

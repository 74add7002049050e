/*
 * Immutable pair of the names of a longitude column and a latitude column.
 */
package com.elnovio.pl.system.database.spatial;

public class SpatialPointUpdateData {
  private final String  _longitudeColumn;
  private final String  _latitudeColumn;

  public SpatialPointUpdateData(final String longitudeColumn, final String latitudeColumn) {
    _longitudeColumn = longitudeColumn;
    _latitudeColumn = latitudeColumn;
  }

  public String getLongitudeColumn() {
    return _longitudeColumn;
  }

  public String getLatitudeColumn() {
    return _latitudeColumn;
  }
}

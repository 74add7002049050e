/*
 * Groups a non-empty, read-only list of polygons with the well-known text it was built from.
 * isValid rejects the group if any polygons' outer rings cross, or if any single polygon is
 * invalid. toWellKnownText writes MULTIPOLYGON and then each polygon. Equality compares the
 * polygon lists, and ignores order only on DB2.
 */
package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.pl.util.ArgCheck;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/*
 * A multi polygon is a group of separate polygons.  It is useful for when
 * a group of polygons needs to be treated as a single polygon.
 */
public class MultiPolygon
{
  private final List<Polygon> _polygons;

  private final String _originalWellKnownText;

  public MultiPolygon(String originalWellKnownText, Polygon... polygons)
  {
    this(originalWellKnownText, Arrays.asList(polygons));
    ArgCheck.nonNull(polygons, "polygons");
  }

  public MultiPolygon(String originalWellKnownText, List<Polygon> polygons)
  {
    ArgCheck.nonNull(polygons, "polygons");
    assert (!polygons.isEmpty());
    _originalWellKnownText = originalWellKnownText;
    // The list is wrapped, not copied, so later changes to the caller's list show through.
    _polygons = Collections.unmodifiableList(polygons);
  }

  public boolean isValid()
  {
    // Only each polygon's first (outer) ring is tested here; holes are left to Polygon.isValid.
    if (Polygon.intersects(_polygons)) {
      return false;
    }

    // Validate each polygon.
    for (Polygon polygon : _polygons) {
      if (!polygon.isValid()) {
        return false;
      }
    }

    return true;
  }

  public List<Polygon> getPolygons()
  {
    return _polygons;
  }

  public String getOriginalWellKnownText()
  {
    return _originalWellKnownText;
  }

  void toWellKnownText(StringBuilder wkt)
  {
    wkt.append("MULTIPOLYGON").append("(");
    boolean first = true;
    for (Polygon polygon : _polygons) {
      if (first) {
        first = false;
      } else {
        wkt.append(", ");
      }
      polygon.toWellKnownText(wkt);
    }
    wkt.append(")");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MultiPolygon that = (MultiPolygon) o;

    // For example, [A, B] and [B, A] are equal on DB2 but not elsewhere, and the set comparison
    // merges duplicate polygons.
    if( (DatabaseDependencies.getDatabaseConfiguration() != null) && DBType.getCurrentType().isDB2() )
    {
      //on DB2 compare insensitive to order
      if(!new HashSet<Polygon>(_polygons).equals( new HashSet<Polygon>(that._polygons)))
      {
        return false;
      }
    }
    else
    {
      if (!_polygons.equals(that._polygons))
      {
          return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return _polygons.hashCode();
  }
}

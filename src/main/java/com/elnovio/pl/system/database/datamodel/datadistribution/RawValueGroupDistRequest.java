/*
 * Describes a value-group distribution request by entity property infos, a predicate and an
 * extended description. Its equals and hashCode compare values, so equal requests match in
 * hash-based collections.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import gw.entity.IEntityPropertyInfo;

import java.util.Arrays;

public class RawValueGroupDistRequest
{
  private IEntityPropertyInfo[] _iEntityPropertyInfos;
  private String _predicate;
  private String _extendedDescription;

  public RawValueGroupDistRequest(IEntityPropertyInfo[] iEntityPropertyInfos, String predicate, String extendedDescription)
  {
    _iEntityPropertyInfos = iEntityPropertyInfos;
    _predicate = predicate;
    _extendedDescription = extendedDescription;
  }

  public IEntityPropertyInfo[] getIEntityPropertyInfos()
  {
    return _iEntityPropertyInfos;
  }

  public String getPredicate()
  {
    return _predicate;
  }

  public String getExtendedDescription()
  {
    return _extendedDescription;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    RawValueGroupDistRequest that = (RawValueGroupDistRequest) o;

    // A null-safe comparison: two null descriptions match, but a null and a non-null one do not;
    // the predicate below is compared the same way.
    if (_extendedDescription != null ? !_extendedDescription.equals(that._extendedDescription) : that._extendedDescription != null)
    {
      return false;
    }
    // Arrays.equals compares element by element in order and treats two null arrays as equal, so
    // the same properties in a different order make a different request.
    if (!Arrays.equals(_iEntityPropertyInfos, that._iEntityPropertyInfos))
    {
      return false;
    }
    //noinspection RedundantIfStatement
    if (_predicate != null ? !_predicate.equals(that._predicate) : that._predicate != null)
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Uses the same three fields as equals, with 0 for a null one, so equal requests get equal
    // hashes; a null array and a null predicate give 31*(31*0+0)+h, which is just h, the
    // description's hash.
    int result = _iEntityPropertyInfos != null ? Arrays.hashCode(_iEntityPropertyInfos) : 0;
    result = 31 * result + (_predicate != null ? _predicate.hashCode() : 0);
    result = 31 * result + (_extendedDescription != null ? _extendedDescription.hashCode() : 0);
    return result;
  }
}

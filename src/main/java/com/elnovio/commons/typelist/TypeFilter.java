package com.elnovio.commons.typelist;

import gw.entity.TypeKey;

/**
 * A named filter of a typelist, as its metadata declares it: either all keys, or the keys of the
 * categories plus the included keys; the excluded keys are removed in both cases.
 */
public class TypeFilter
{
  /**
   * One shared empty array is enough, since a zero-length array cannot change; unset lists are
   * therefore empty, not null.
   */
  private static final TypeKey[] NONE = new TypeKey[0];

  private String _name;
  private boolean _includeAll;
  private TypeKey[] _categories = NONE;
  private TypeKey[] _includes = NONE;
  private TypeKey[] _excludes = NONE;

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    _name = name;
  }

  public boolean isIncludeAll()
  {
    return _includeAll;
  }

  public void setIncludeAll( boolean includeAll )
  {
    _includeAll = includeAll;
  }

  /**
   * Returns the held array itself, so changes to it change the filter.
   */
  public TypeKey[] getCategories()
  {
    return _categories;
  }

  /**
   * Stores the caller's array; passing null makes the getter return null.
   */
  public void setCategories( TypeKey[] categories )
  {
    _categories = categories;
  }

  public TypeKey[] getIncludes()
  {
    return _includes;
  }

  public void setIncludes( TypeKey[] includes )
  {
    _includes = includes;
  }

  public TypeKey[] getExcludes()
  {
    return _excludes;
  }

  public void setExcludes( TypeKey[] excludes )
  {
    _excludes = excludes;
  }

  @Override
  public String toString()
  {
    return _name;
  }
}

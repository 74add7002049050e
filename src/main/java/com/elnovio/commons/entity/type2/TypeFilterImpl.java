/*
 * Filter that returns the keys of one typelist selected by a stored filter name; the list is asked
 * again on every call rather than kept.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;

import gw.entity.ITypeFilter;
import gw.entity.TypeKey;

import java.util.List;

class TypeFilterImpl<T extends TypeKey> implements ITypeFilter<T>
  {
  private final ITypeListTypeInternal<T> _typelist;
  private final String _filterName;

  public TypeFilterImpl( ITypeListTypeInternal<T> typelist, String filterName )
    {
    _filterName = filterName;
    _typelist = typelist;
    }

  public List<? extends T> getTypeKeys()
    {
    return _typelist.getTypeKeysByFilterName( _filterName );
    }
  }

package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;

import gw.lang.reflect.IType;

/**
 * Matches iterator widgets whose entries can hold a value of the given type, that is whose entry
 * type is the type or one of its supertypes.
 */
public class IteratorOfTypeFindCriteria implements PCFElementFindCriteria
{
  private final IType _type;

  public IteratorOfTypeFindCriteria( IType type )
  {
    _type = type;
  }

  public boolean isMatch( PCFElement pcfElement )
  {
    if( !(pcfElement instanceof IteratorWidget) )
    {
      return false;
    }
    IType entryType = ((IteratorWidget)pcfElement).getEntryType();
    // Null on either side means no match. The entry type must be the given type or a supertype of
    // it. An entry type Number matches Integer, but an entry type Integer does not match Number.
    return entryType != null && _type != null && entryType.isAssignableFrom( _type );
  }
}

/*
 * Selects configs whose runtime class is the given class or a subtype of it. getClass is called on
 * the argument, so it must not be null.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElementConfig;

public class PCFElementConfigByClassCriteria implements PCFElementConfigFindCriteria
{
  private Class _class;

  public PCFElementConfigByClassCriteria( Class aClass )
  {
    _class = aClass;
  }

  public boolean isMatch( PCFElementConfig pcfElement )
  {
    return _class.isAssignableFrom( pcfElement.getClass() );
  }
}

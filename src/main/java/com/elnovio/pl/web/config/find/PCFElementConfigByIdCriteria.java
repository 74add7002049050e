/*
 * Selects configs by id using the null-safe StringUtils.equals, so a null stored id matches only
 * configs whose id is also null.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElementConfig;

import org.apache.commons.lang.StringUtils;

public class PCFElementConfigByIdCriteria implements PCFElementConfigFindCriteria
{
  private String _id;

  public PCFElementConfigByIdCriteria( String id )
  {
    _id = id;
  }

  public boolean isMatch( PCFElementConfig pcfElement )
  {
    String id = pcfElement.getId();
    return StringUtils.equals( _id, id );
  }
}

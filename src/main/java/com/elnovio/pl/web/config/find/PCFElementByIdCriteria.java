/*
 * Selects elements by id with the null-safe StringUtils.equals, so a criterion built with a null
 * id matches elements whose id is null.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;

import org.apache.commons.lang.StringUtils;

public class PCFElementByIdCriteria implements PCFElementFindCriteria
{
  private String _id;

  public PCFElementByIdCriteria( String id )
  {
    _id = id;
  }

  public boolean isMatch( PCFElement pcfElement )
  {
    String id = pcfElement.getId();
    return StringUtils.equals( _id, id );
  }
}

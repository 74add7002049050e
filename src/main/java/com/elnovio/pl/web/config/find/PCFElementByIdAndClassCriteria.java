/*
 * Matches an element of the given class whose id equals the stored id. StringUtils.equals treats
 * two null ids as equal and never throws.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;

import org.apache.commons.lang.StringUtils;

public class PCFElementByIdAndClassCriteria implements PCFElementFindCriteria
{
  private String _id;
  private Class _clazz;

  public PCFElementByIdAndClassCriteria( String id, Class clazz )
  {
    _id = id;
    _clazz = clazz;
  }

  public boolean isMatch( PCFElement pomElement )
  {
    return _clazz.isInstance( pomElement ) && StringUtils.equals( _id, pomElement.getId() );
  }
}

/*
 * Narrows the inherited class test by id. The id is compared with the null-safe ObjectUtils.equals
 * only after the class matches, so two null ids count as equal.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElementConfig;

import org.apache.commons.lang.ObjectUtils;

public class PCFElementConfigByIdAndClassCriteria extends PCFElementConfigByClassCriteria
{
  private String _id;

  public PCFElementConfigByIdAndClassCriteria( String id, Class clazz )
  {
    super( clazz );
    _id = id;
  }

  public boolean isMatch( PCFElementConfig pcfElement )
  {
    return super.isMatch( pcfElement ) && ObjectUtils.equals( _id, pcfElement.getId() );
  }
}

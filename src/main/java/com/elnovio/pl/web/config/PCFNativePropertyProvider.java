/*
 * Published to Gosu; lets an object supply and accept property values by name.
 */
package com.elnovio.pl.web.config;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PCFNativePropertyProvider
{
  public Object getPropertyValue( String strPropName );
  public void setPropertyValue( String strPropName, Object oValue );
}

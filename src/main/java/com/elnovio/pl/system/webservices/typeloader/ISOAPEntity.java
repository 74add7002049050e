/*
 * A Gosu object whose values are read and written as properties keyed by variable name.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.gs.IGosuObject;

public interface ISOAPEntity extends IGosuObject
{
  public Object getProperty( String varName );

  public void setProperty( String varName, Object value );
}

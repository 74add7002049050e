/*
 * Typed read and write of named parameters: each getter takes a fallback value, and each setter
 * writes into a caller-supplied Bundle.
 */
package com.elnovio.pl.system.server;

import gw.pl.persistence.core.Bundle;

import java.util.Date;

public interface ParameterAccess {

  /**
   * In ParameterAccessImpl the second argument is returned when no parameter of that name and type
   * is found.
   */
  public abstract String getParameterString( String name, String strDefinition );

  public abstract void setParameterString( Bundle bundle, String name, String strValue );

  public abstract boolean getParameterBoolean( String name, boolean bDefinition );

  public abstract void setParameterBoolean( Bundle bundle, String name, boolean bValue );

  public abstract int getParameterInt( String name, int nDefinition );

  public abstract void setParameterInt( Bundle bundle, String name, int nValue );

  public abstract Date getParameterDate( String name, Date dateDefinition );

  public abstract void setParameterDate( Bundle bundle, String name, Date dateValue );
}

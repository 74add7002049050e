/*
 * Internal view of a Zone that adds a LoadCommandID setter and getter and setter pairs for the
 * CodeDenorm and NameDenorm columns.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface ZoneInternalStubI extends ZoneStubI, VersionableInternal {

  public void setLoadCommandID(Long value);
  public String getCodeDenorm();
  public void setCodeDenorm(String value);
  public String getNameDenorm();
  public void setNameDenorm(String value);

}

/*
 * Extends the public person contract with the internal contact and global-name contracts and adds
 * read and write access to the first- and last-name denorm properties.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.ContactInternal;
import com.elnovio.pl.domain.contact.impl.GlobalPersonNameInternal;

public interface PersonInternalStubI
      extends PersonStubI, ContactInternal, GlobalPersonNameInternal
{
  public java.lang.String getFirstNameDenorm();

  public void setFirstNameDenorm(java.lang.String value);

  public java.lang.String getLastNameDenorm();

  public void setLastNameDenorm(java.lang.String value);

}

package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.NameCriteriaStubI;

import gw.lang.PublishInGosu;

import java.io.Serializable;

/**
 * Specifies criteria to use to search for a name.
 */
@PublishInGosu
public interface NameCriteria extends NameCriteriaStubI, Serializable
{

  /**
   * Checks that a NameCriteria object has been initialized or set.
   * 
   * @return <tt>true</tt> if a NameCriteria object has been initialized.
   */
  public boolean isSet();
}

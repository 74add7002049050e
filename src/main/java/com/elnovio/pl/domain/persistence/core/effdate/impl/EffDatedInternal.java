/*
 * Internal effective-dated contract adding an untyped clone, the branch key and a shared
 * comparator for ordering by effective date.
 */
package com.elnovio.pl.domain.persistence.core.effdate.impl;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Comparator;

public interface EffDatedInternal extends EffDated, EffDatedBaseInternal
{
  EffDated cloneUntyped();

  Key getBranchId();

  public static final Comparator<gw.pl.persistence.core.effdate.entity.EffDated> EFFECTIVE_DATE_COMPARATOR = new Comparator<gw.pl.persistence.core.effdate.entity.EffDated>()
  {

    public int compare(gw.pl.persistence.core.effdate.entity.EffDated o1, gw.pl.persistence.core.effdate.entity.EffDated o2)
    {
      // Sorts ascending by effective date; a null element or a null effective date throws
      // NullPointerException.
      return o1.getEffectiveDate().compareTo(o2.getEffectiveDate());
    }
  };
}

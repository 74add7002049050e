package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.GroupSearchCriterionStubI;

import gw.lang.PublishInGosu;

/**
 * The search criteria for the group contacts search form.
 */
@PublishInGosu
public interface GroupSearchCriterion extends GroupSearchCriterionStubI
{
  /**
   * Checks whether the group search criterion has been set.
   * 
   * @return A boolean that is true if the group search criterion is set.
   */
  public boolean isSet();
}

package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.FinancialCriterionStubI;
import com.elnovio.pl.system.service.search.SearchCriterionChoice;

import gw.lang.PublishInGosu;

/**
 * A financial search criterion.
 */
@PublishInGosu
public interface FinancialCriterion extends FinancialCriterionStubI, SearchCriterionChoice
{

  /**
   * Selectable options for search criteria choices.
   * 
   * @return An array of options.
   */
  @Override
  public abstract String[] getOptions();


  /**
   * Checks that a FinancialCriterion object has been initialized.
   * 
   * @return A boolean signifying whether or not it has been initialized.
   */
  @Override
  public boolean isSet();

}

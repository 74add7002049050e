package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.DateCriterionChoiceStubI;
import com.elnovio.pl.system.service.search.SearchCriterionChoice;

import gw.lang.PublishInGosu;
import gw.pl.custom.typekey.DateRangeChoiceType;

/**
 * Defines the types of date criteria that can be used to search the database.
 * 
 * @see gw.pl.custom.typekey.DateRangeChoiceType
 * @see com.elnovio.pl.system.service.search.SearchCriterionChoice
 */
@PublishInGosu
public interface DateCriterionChoice extends DateCriterionChoiceStubI, SearchCriterionChoice
{
  /**
   * Gets the selectable date range choices.
   * 
   * @return The list of selectable date range choices.
   * @see gw.pl.custom.typekey.DateRangeChoiceType
   */
  public abstract DateRangeChoiceType[] getDateRangeChoiceList();


  /**
   * Gets the selectable options for search criteria choices.
   * 
   * @return An array of options.
   * @see com.elnovio.pl.system.service.search.SearchCriterionChoice
   */
  @Override
  public abstract String[] getOptions();
}

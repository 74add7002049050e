package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.DateCriteriaStubI;
import com.elnovio.pl.system.database.Restriction;

import gw.api.database.DBDateRange;
import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.pl.custom.typekey.DateFieldsToSearchType;
import gw.pl.custom.typekey.DateRangeChoiceType;

/**
 * Criteria by which dates can be searched.
 */
@PublishInGosu
public interface DateCriteria extends DateCriteriaStubI
{
  /**
   * Gets the range of dates to be searched.
   */
  public DBDateRange getDateRangeToSearch();


  /**
   * Gets the types of dates on which to base the date range action chosen.
   * 
   * @return An array of type keys specifying the dates on which to base the
   *         date range action chosen.
   * @see gw.pl.custom.typekey.DateFieldsToSearchType
   */
  public DateFieldsToSearchType[] getDateFieldToSearchList();


  /**
   * Gets the range actions.
   * 
   * @return An array of type keys specifying the available date range
   *         functions.
   * @see gw.pl.custom.typekey.DateRangeChoiceType
   */
  public DateRangeChoiceType[] getDateRangeChoiceList();


  /**
   * Gets the type code for the given type key.
   * 
   * @param type The type key for which to get the type code.
   * @return A String representing the type code of the type key.
   */
  public String getCodeForTypeKey( TypeKey type);


  /**
   * Gets the type name for the given type key.
   * 
   * @param type The type key for which to get the type name.
   * @return A String representing the type name of the type key.
   */
  public String getNameForTypeKey( TypeKey type);


  /**
   * Gets the code describing the date criterion chosen from the list.
   * 
   * @return A code of the dates selected.
   */
  public String getCodeForFromList();


  /**
   * Checks to see if use of the 'From List' option is set.
   * 
   * @return True if the 'From List' option is set, false if not.
   */
  public boolean isFromListSearch();


  /**
   * Gets the code describing the date range.
   * 
   * @return A code representing the date range.
   */
  public String getCodeForDateRange();


  /**
   * Checks to see if use of the 'Date Range' option is set.
   * 
   * @return True if a date range is set, false if not.
   */
  public boolean isDateRangeSearch();


  /**
   * Checks to see if any values are set on the criterion.
   * 
   * @return True if a criterion is set, false if not.
   */
  public boolean isSet();


  /**
   * Adds this criterion to the given query restriction for the given property.
   * 
   * @see com.elnovio.pl.system.database.Restriction
   */
  public void addToRestriction( Restriction andRestriction,  IEntityPropertyInfo property);


  /**
   * Sets the criterion from the given date range.
   * 
   * @param value The date range to use.
   */
  public void setFromRange( DBDateRange value);

}

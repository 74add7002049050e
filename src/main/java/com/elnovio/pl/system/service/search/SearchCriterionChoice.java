package com.elnovio.pl.system.service.search;

import com.elnovio.pl.system.database.Restriction;

import gw.entity.IQueryColumn;

/**
 * A searchable field in a SearchCriteria implements this if the field
 * establishes multiple possible queries. getOptions() returns the possible
 * options and setChosenOption() selects one of them.
 */
public interface SearchCriterionChoice
{

  /**
   * Set the options that the user has made available.
   *
   * @param options The options that the user has opted to search upon
   */
  void setOptions( String[] options );

  /**
   * Return all available options
   *
   * @return the options that can be used in the query
   */
  String[] getOptions();

  /**
   * Sets the chosen option for this criterion.
   *
   * @param option one of the options previously acquired from getOptions()
   */
  void setChosenOption( String option );

  /**
   * @return the chosen option
   */
  String getChosenOption();

  /**
   * @return true if the criterion has been used
   */
  boolean isSet();

  /**
   * Adds the criterion to the restriction, depending upon how it is configured.
   *
   * @param restriction      the restriction that contains the criterion for the where clause of the query that will be
   *                         executed
   * @param queryColumnToUse the queryColumn that is being used to add a criterion to a restriction.
   */
  void addToRestriction( Restriction restriction, IQueryColumn queryColumnToUse );
}

/*
 * Holds the outcome of a potential-match search. A success carries a query result, and an adapter
 * error carries the exception's localized message. The only way to build one is through the two
 * static factories.
 */
package com.elnovio.pl.domain.contact;

import gw.api.database.IQueryBeanResult;

public class FindPotentialMatchesResult {

  private String _errorMessage;
  private FindPotentialMatchesResultType _resultType;
  private IQueryBeanResult _resultSet;

  public static FindPotentialMatchesResult success(IQueryBeanResult results){
    return new FindPotentialMatchesResult(FindPotentialMatchesResultType.SUCCESS, null, results);
  }

  /**
   * On error the result set stays null, and on success the message stays null, so callers must
   * check the result type first.
   */
  public static FindPotentialMatchesResult error(AddressBookUnavailableException e){
    return new FindPotentialMatchesResult(FindPotentialMatchesResultType.ADAPTER_ERROR, e.getLocalizedMessage(), null);
  }

  public String getErrorMessage(){
    return _errorMessage;
  }

  public FindPotentialMatchesResultType getResultType(){
    return _resultType;
  }

  public IQueryBeanResult getResultSet(){
    return _resultSet;
  }

  private FindPotentialMatchesResult(FindPotentialMatchesResultType resultType, String errorMessage, IQueryBeanResult resultSet){
    _errorMessage = errorMessage;
    _resultType = resultType;
    _resultSet = resultSet;
  }
}

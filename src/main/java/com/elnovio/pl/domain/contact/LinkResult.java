/*
 * Immutable outcome of a contact link attempt, built only through static factories that pair a
 * LinkResultType with the data that type carries. The match factories keep the matching Contact.
 * The two error factories keep a localized message, plus the first validation result for
 * validation failures. CREATED, POTENTIAL_MATCHES and NO_PERMISSION carry nothing. Callers branch
 * on getResultType, then read the getter that type fills; every other getter returns null.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.bundle.validation.EntityValidationException;

import gw.api.validation.IValidationResult;
import gw.api.validation.ValidationExecutionResult;
import gw.pl.contact.entity.Contact;

public class LinkResult
{
  public static LinkResult created()
  {
    return new LinkResult( LinkResultType.CREATED, null, null, null );
  }

  public static LinkResult exact( Contact matchingContact )
  {
    return new LinkResult( LinkResultType.EXACT, null, null, matchingContact );
  }

  public static LinkResult plausible( Contact matchingContact )
  {
    return new LinkResult( LinkResultType.PLAUSIBLE, null, null, matchingContact );
  }

  public static LinkResult implausible( Contact matchingContact )
  {
    return new LinkResult( LinkResultType.IMPLAUSIBLE, null, null, matchingContact );
  }

  public static LinkResult incompatibleType( Contact matchingContact )
  {
    return new LinkResult( LinkResultType.INCOMPATIBLE_TYPE, null, null, matchingContact );
  }

  public static LinkResult potentialMatches()
  {
    return new LinkResult( LinkResultType.POTENTIAL_MATCHES, null, null, null );
  }
  
  public static LinkResult noPermission()
  {
    return new LinkResult( LinkResultType.NO_PERMISSION, null, null, null );
  }

  public static LinkResult error( AddressBookUnavailableException e )
  {
    // Both error overloads map to the same ADAPTER_ERROR type, so callers tell them apart only by
    // whether getValidationResult is non-null.
    return new LinkResult( LinkResultType.ADAPTER_ERROR, e.getLocalizedMessage(), null, null );
  }

  public static LinkResult error( EntityValidationException e )
  {
    ValidationExecutionResult [] validationResults = e.getResults();
    // Only the first validation result is kept. An empty results array yields a null validation
    // result but still an error message.
    IValidationResult validationResult = validationResults.length > 0 ? validationResults[0].getResult() : null;
    return new LinkResult( LinkResultType.ADAPTER_ERROR, e.getLocalizedMessage(), validationResult, null );
  }

  public String getErrorMessage()
  {
    return _errorMessage;
  }

  public IValidationResult getValidationResult()
  {
    return _validationResult;
  }

  public LinkResultType getResultType()
  {
    return _resultType;
  }
  
  public Contact getMatchingContact()
  {
    return _matchingContact;
  }

  /**
   * Arguments are positional and each may be null: type, message, validation result, contact. The
   * fields are set only here and have no setters.
   */
  private LinkResult( LinkResultType resultType, String errorMessage, IValidationResult validationErrors, Contact matchingContact )
  {
    _errorMessage = errorMessage;
    _validationResult = validationErrors;
    _resultType = resultType;
    _matchingContact = matchingContact;
  }

  private String _errorMessage;
  private IValidationResult _validationResult;
  private LinkResultType _resultType;
  private Contact _matchingContact;
}

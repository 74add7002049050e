/*
 * Unchecked exception that carries validation errors and reports them as its message, one error
 * per line.
 */
package com.elnovio.commons.entity.type2;

import com.google.common.base.Joiner;

import java.util.List;

class ErrantTypeException extends RuntimeException
{
  private List<String> _validationErrors;

  public ErrantTypeException(List<String> validationErrors)
  {
    this._validationErrors = validationErrors;
  }

  /**
   * Joined from the stored list on each call, so the message reflects the list's current contents.
   */
  public String getMessage()
  {
    return Joiner.on("\n").join(this._validationErrors);
  }
}

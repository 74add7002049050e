/*
 * Identifies one plan line by plan hash, line id, operation and options, keeping the raw strings
 * plus parsed numeric forms of the hash and line id. The constructor tries to parse both; if
 * either fails, the key is kept but marked invalid, and the parsed field that failed stays null.
 * Equality and hashing cover both the raw and the derived fields, so the key can be used in
 * hash-based collections. The copy constructor builds a plain key from a child key by leaving out
 * the child number.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public class PlanLineOperationOptionsKey
{
  protected String _sqlPlanHash;
  protected String _sqlPlanLineID;
  protected String _sqlPlanOperation;
  protected String _sqlPlanOptions;
  /**
   * Starts true and becomes false only when parsing the hash or the line id throws.
   */
  protected boolean _valid = true;
  protected BigDecimal _planHashAsBD;
  protected Integer _sqlPlanLineIDAsInteger;

  /**
   * Builds a key from the child key's four shared fields. Because getClass is part of equals, the
   * result can match other plain keys but never the source child key.
   */
  public PlanLineOperationOptionsKey(PlanChildLineOperationOptionsKey key)
  {
    this(key.getSqlPlanHash(), key._sqlPlanLineID, key._sqlPlanOperation, key._sqlPlanOptions);
  }

  public PlanLineOperationOptionsKey(String sqlPlanHash,
                                     String sqlPlanLineID,
                                     String sqlPlanOperation,
                                     String sqlPlanOptions)
  {
    _sqlPlanHash = sqlPlanHash;
    _sqlPlanLineID = sqlPlanLineID;

    try
    {
      // A null hash makes the BigDecimal constructor throw and a non-numeric line id makes
      // parseInt throw; both are caught. If the hash fails, the line id parse is skipped, so its
      // Integer also stays null.
      _planHashAsBD = new BigDecimal(_sqlPlanHash);
      _sqlPlanLineIDAsInteger = Integer.parseInt(_sqlPlanLineID);
    }
    catch (Exception e)
    {
      _valid = false;
    }

    _sqlPlanOperation = sqlPlanOperation;
    _sqlPlanOptions = sqlPlanOptions;

    // Runs the same parse again with the same inputs, so the outcome and the valid flag are the
    // same as after the first attempt.
    try {
      _planHashAsBD = new BigDecimal(_sqlPlanHash);
      _sqlPlanLineIDAsInteger = Integer.parseInt(_sqlPlanLineID);
    }
    catch (Exception e) {
      _valid = false;
    }
  }

  public boolean isValid()
  {
    return _valid;
  }

  public BigDecimal getPlanHashAsBD()
  {
    return _planHashAsBD;
  }

  public Integer getSqlPlanLineIDAsInteger()
  {
    return _sqlPlanLineIDAsInteger;
  }

  public String getSqlPlanHash()
  {
    return _sqlPlanHash;
  }

  public String getSqlPlanLineID()
  {
    return _sqlPlanLineID;
  }

  public String getSqlPlanOperation()
  {
    return _sqlPlanOperation;
  }

  public String getSqlPlanOptions()
  {
    return _sqlPlanOptions;
  }

  /**
   * Compares the valid flag first, then each raw and parsed field, treating two nulls as equal.
   * The getClass check keeps plain and child keys apart.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    PlanLineOperationOptionsKey that = (PlanLineOperationOptionsKey) o;

    if (_valid != that._valid)
    {
      return false;
    }
    if (_planHashAsBD != null ? !_planHashAsBD.equals(that._planHashAsBD) : that._planHashAsBD != null)
    {
      return false;
    }
    if (_sqlPlanHash != null ? !_sqlPlanHash.equals(that._sqlPlanHash) : that._sqlPlanHash != null)
    {
      return false;
    }
    if (_sqlPlanLineID != null ? !_sqlPlanLineID.equals(that._sqlPlanLineID) : that._sqlPlanLineID != null)
    {
      return false;
    }
    if (_sqlPlanLineIDAsInteger != null ? !_sqlPlanLineIDAsInteger.equals(that._sqlPlanLineIDAsInteger) : that._sqlPlanLineIDAsInteger != null)
    {
      return false;
    }
    if (_sqlPlanOperation != null ? !_sqlPlanOperation.equals(that._sqlPlanOperation) : that._sqlPlanOperation != null)
    {
      return false;
    }
    if (_sqlPlanOptions != null ? !_sqlPlanOptions.equals(that._sqlPlanOptions) : that._sqlPlanOptions != null)
    {
      return false;
    }

    return true;
  }

  /**
   * Hashes every field that equals compares, in a fixed order with multiplier 31, so equal keys
   * produce equal hashes.
   */
  @Override
  public int hashCode()
  {
    int result = _sqlPlanHash != null ? _sqlPlanHash.hashCode() : 0;
    result = 31 * result + (_sqlPlanLineID != null ? _sqlPlanLineID.hashCode() : 0);
    result = 31 * result + (_sqlPlanOperation != null ? _sqlPlanOperation.hashCode() : 0);
    result = 31 * result + (_sqlPlanOptions != null ? _sqlPlanOptions.hashCode() : 0);
    result = 31 * result + (_valid ? 1 : 0);
    result = 31 * result + (_planHashAsBD != null ? _planHashAsBD.hashCode() : 0);
    result = 31 * result + (_sqlPlanLineIDAsInteger != null ? _sqlPlanLineIDAsInteger.hashCode() : 0);
    return result;
  }
}

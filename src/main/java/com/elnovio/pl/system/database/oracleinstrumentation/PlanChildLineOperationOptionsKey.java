/*
 * Extends the plan line key with a child number so that keys from different child cursors of the
 * same plan hash stay distinct. Parsing and validity come from the superclass constructor.
 * Equality here is defined by the five string fields alone, unlike the superclass, which also
 * compares its parsed values and validity flag. A child key never equals a plain
 * PlanLineOperationOptionsKey because of the getClass check. It can be turned into one through the
 * superclass copy constructor, which drops the child number.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class PlanChildLineOperationOptionsKey extends PlanLineOperationOptionsKey
{
  private String _sqlChildNumber;

  public PlanChildLineOperationOptionsKey(String sqlPlanHash,
                                          String sqlChildNumber,
                                          String sqlPlanLineID,
                                          String sqlPlanOperation,
                                          String sqlPlanOptions)
  {
    // The superclass parses the hash and line id and sets the valid flag; the child number is
    // stored as given, without parsing.
    super(sqlPlanHash, sqlPlanLineID, sqlPlanOperation, sqlPlanOptions);
    _sqlChildNumber = sqlChildNumber;
  }

  public String getSqlChildNumber()
  {
    return _sqlChildNumber;
  }

  /**
   * Two strings are equal when both are null or equal by String.equals. The parsed BigDecimal,
   * Integer and valid flag are left out, since they follow from the strings already compared.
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

    PlanChildLineOperationOptionsKey that = (PlanChildLineOperationOptionsKey) o;

    if (_sqlChildNumber != null ? !_sqlChildNumber.equals(that._sqlChildNumber) : that._sqlChildNumber != null)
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

  @Override
  public int hashCode()
  {
    // Combines the same five strings that equals compares, with 31 as the multiplier and 0 for
    // null, so equal keys always hash alike.
    int result = _sqlPlanHash != null ? _sqlPlanHash.hashCode() : 0;
    result = 31 * result + (_sqlChildNumber != null ? _sqlChildNumber.hashCode() : 0);
    result = 31 * result + (_sqlPlanLineID != null ? _sqlPlanLineID.hashCode() : 0);
    result = 31 * result + (_sqlPlanOperation != null ? _sqlPlanOperation.hashCode() : 0);
    result = 31 * result + (_sqlPlanOptions != null ? _sqlPlanOptions.hashCode() : 0);
    return result;
  }
}

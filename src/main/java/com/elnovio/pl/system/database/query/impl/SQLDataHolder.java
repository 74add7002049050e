package com.elnovio.pl.system.database.query.impl;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.IDataType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Mutable SQL text plus the ordered bind values for its parameters; the values must stay in the
 * same order as the placeholders in the text.
 */
public class SQLDataHolder
{
  private StringBuffer _sqlText;
  private List<ADTValuePair> _values;
  private String _orderByClause;

  public SQLDataHolder()
  {
    _values = new ArrayList<ADTValuePair>();
    _orderByClause = "";
    _sqlText = new StringBuffer();
  }

  /**
   * The passed buffer and list are kept, not copied, so appends here also change the caller's
   * objects.
   */
  public SQLDataHolder(StringBuffer sqlText, List<ADTValuePair> values)
  {
    _values = new ArrayList<ADTValuePair>();
    _orderByClause = "";
    _sqlText = sqlText;
    _values = values;
  }

  public StringBuffer getSqlText()
  {
    return _sqlText;
  }

  public void setSqlText(StringBuffer sqlText)
  {
    _sqlText = sqlText;
  }

  public List<ADTValuePair> getValues()
  {
    return _values;
  }

  public void addValue(Object value, IDataType adt)
  {
    _values.add(new ADTValuePair(adt, value));
  }

  public void addValue(ADTValuePair adtValuePair)
  {
    _values.add(adtValuePair);
  }

  /**
   * Appends another holder's text and bind values. With includeAnd, " AND " is inserted only when
   * both texts are non-blank, so an empty side never leaves a dangling AND.
   */
  public void append(SQLDataHolder fromClause, boolean includeAnd)
  {
    if (includeAnd)
    {
      if (!StringUtils.isBlank(_sqlText.toString()) && !StringUtils.isBlank(fromClause.getSqlText().toString()))
      {
        _sqlText.append(" AND ");
      }
    }
    _sqlText.append(fromClause.getSqlText());
    _values.addAll(fromClause.getValues());
  }

  /**
   * Returns true if some object is equal to this one, else false
   *
   * @param o the object to compare to
   * @return true if some object is equal to this one, else false
   */
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (!(o instanceof SQLDataHolder)) return false;

    final SQLDataHolder predicateSQLInfo = (SQLDataHolder) o;

    // Equality compares the text content, while hashCode uses StringBuffer's identity hash, so
    // equal holders can hash differently.
    if (!_sqlText.toString().equals(predicateSQLInfo._sqlText.toString())) return false;
    return _values.equals(predicateSQLInfo._values);
  }

  /**
   * Returns a hash code value for the object.
   *
   * @return a hash code value for this object.
   */
  public int hashCode()
  {
    int result;
    result = _sqlText.hashCode();
    result = 29 * result + _values.hashCode();
    return result;
  }

  /**
   * Returns a string representation of the object. In general, the <code>toString()</code> method returns a string that "textually represents" this object
   *
   * @return a string representation of the object.
   */
  public String toString()
  {
    return "Values=" + _values + "\nSQL=" + _sqlText;
  }

  /**
   * Only an empty buffer counts as empty; whitespace-only text does not.
   */
  public boolean isEmpty() {
    return getSqlText().length() == 0;
  }

  public void wrapQueryForChunking(DBQuerySupport dbSupport, int startRow, int chunkSize)
  {
    dbSupport.wrapQueryWithChunking(this, startRow, chunkSize);
  }

  public String getOrderByClause()
  {
    return _orderByClause;
  }

  public void setOrderByClause(String ob)
  {
    _orderByClause = ob;
  }
}

/*
 * Renders one operand of a before-upgrade query into a SQL string. Query terms render themselves.
 * Any other value becomes either a "?" placeholder, with a typed bind value appended to the
 * caller's list, or an inline SQL literal produced by the database support layer. A private
 * bind-value pair carries the explicit JDBC type and value, overriding the type and value getters
 * of its parent.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

class TermSQLStringUtil
{
  private TermSQLStringUtil()
  {
    // utility class has no instances
  }

  /**
   * The order of checks matters: a term implementing both interfaces renders as a left-hand term,
   * without bind values. Null never becomes a bind value; it is written as NULL even when
   * placeholders are requested.
   */
  public static void appendQueryString(final StringBuilder stringBuilder, Object term, JdbcType jdbcType, final List<ADTValuePair> allBindValues, final boolean shouldGenerateBindValues)
  {
    if (term instanceof IQueryableTermLHS)
    {
      ((IQueryableTermLHS) term).appendSQLString(stringBuilder);
    }
    else if (term instanceof IQueryableTermRHS)
    {
      ((IQueryableTermRHS) term).appendSQLString(stringBuilder, allBindValues, shouldGenerateBindValues);
    }
    else if (shouldGenerateBindValues && term != null)
    {
      stringBuilder.append("?");
      // without an explicit type, derive it from the value's class
      allBindValues.add(new JdbcTypeValuePair(jdbcType != null ? jdbcType : JdbcType.valueOf(term.getClass()), term));
    }
    else
    {
      if (term == null)
      {
        stringBuilder.append("NULL");
        return;
      }

      // On the literal path only, a java.util.Date becomes a Timestamp with the same milliseconds,
      // so a derived JDBC type comes from Timestamp; bound Dates keep their own class.
      if (term instanceof Date)
      {
        term = new Timestamp(((Date)term).getTime());
      }

      // without an explicit type, derive it from the value's class
      if (jdbcType == null)
      {
        jdbcType = JdbcType.valueOf(term.getClass());
      }
      stringBuilder.append(DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(term, jdbcType));
    }
  }

  private static class JdbcTypeValuePair extends ADTValuePair
  {
    private final JdbcType _jdbcType;
    private final Object _value;
    
    public JdbcTypeValuePair(JdbcType jdbcType, Object value)
    {
      // The parent is given a fixed integer type and value; the overridden getters below supply
      // the real type and value.
      super(PLDataTypes.integer(), StaticInt.get(1));

      ArgCheck.nonNull(jdbcType, "jdbcType");
      ArgCheck.nonNull(value, "value");

      this._jdbcType = jdbcType;
      this._value = value;
    }

    @Override
    public JdbcType getType()
    {
      return _jdbcType;
    }

    @Override
    public Object getValue()
    {
      return _value;
    }

    @Override
    public String toString()
    {
      return String.valueOf(_value) + " (" + _jdbcType + ")";
    }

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
      if (!super.equals(o))
      {
        return false;
      }

      final JdbcTypeValuePair that = (JdbcTypeValuePair) o;

      if (_jdbcType != that._jdbcType)
      {
        return false;
      }
      if (!_value.equals(that._value))
      {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode()
    {
      int result = super.hashCode();
      result = 31 * result + _jdbcType.hashCode();
      result = 31 * result + _value.hashCode();
      return result;
    }
  }
}

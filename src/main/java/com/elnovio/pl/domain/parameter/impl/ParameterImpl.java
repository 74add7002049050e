/*
 * Stores one typed value in a Parameter and reads it back. setValue picks the storage column from
 * the runtime class of its argument and records the matching ParameterType, and getValue uses that
 * ParameterType to choose which column to return. The two stay consistent because each branch of
 * setValue writes a column and its type together.
 */
package com.elnovio.pl.domain.parameter.impl;

import com.elnovio.pl.domain.parameter.gen.ParameterStub;

import gw.pl.parameter.typekey.ParameterType;

public class ParameterImpl extends ParameterStub implements ParameterInternal
{

  public void setValue(Object object)
  {
    // A null argument is ignored: no column or type changes, so the previous value stays readable.
    if (object != null)
    {
      if (object instanceof String)
      {
        String value = (String) object;
        // Strings longer than 255 characters go to the long-text column; a string of exactly 255
        // characters still goes to StringValue.
        if (value.length() > 255)
        {
          this.setLongTextValue(value);
          this.setParameterType(ParameterType.TC_LONGTEXT.get());
        }
        else
        {
          this.setStringValue(value);
          this.setParameterType(ParameterType.TC_STRING.get());
        }
      }
      else if (object instanceof java.util.Date)
      {
        this.setDateValue((java.util.Date) object);
        this.setParameterType(ParameterType.TC_DATETIME.get());
      }
      else if (object instanceof Integer)
      {
        this.setIntValue((Integer) object);
        this.setParameterType(ParameterType.TC_INTEGER.get());
      }
      else if (object instanceof Boolean)
      {
        this.setBooleanValue((Boolean) object);
        this.setParameterType(ParameterType.TC_BOOLEAN.get());
      }
      else
      {
        throw new IllegalArgumentException("Object is not of a supported type and cannot be persisted to a Parameter: class-> " + object.getClass());
      }
    }
  }

  public Object getValue()
  {
      // Only the column named by the type is read, so older values left in other columns are never
      // returned; with no type or an unlisted one the result is null.
      if (ParameterType.TC_STRING.get().equals(this.getParameterType()))
      {
          return this.getStringValue();
      }
      else if (ParameterType.TC_DATETIME.get().equals((this.getParameterType())))
      {
          return this.getDateValue();
      }
      else if (ParameterType.TC_INTEGER.get().equals(this.getParameterType()))
      {
          return this.getIntValue();
      }
      else if (ParameterType.TC_BOOLEAN.get().equals(this.getParameterType()))
      {
          return this.isBooleanValue();
      }
      else if (ParameterType.TC_LONGTEXT.get().equals(this.getParameterType()))
      {
          return this.getLongTextValue();
      }
      return null;
  }
}

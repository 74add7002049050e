/*
 * Captures one field of an imported bean as display strings when built: the bean's original value
 * and its current raw value. Array fields instead get an ImportDataArrayDifferences and the same
 * localized placeholder text in both value strings.
 */
package com.elnovio.pl.web.admin;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.admin.ImportDataArrayDifferences;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Holds conflict information for a field changed in an import
 */
public class ImportDataFieldConflict
{
  private IEntityPropertyInfo _field;
  private String              _existingValue;
  private String              _importValue;
  private ImportDataArrayDifferences _arrayDifferences;

  public ImportDataFieldConflict( IEntityPropertyInfo field, KeyableBean bean )
  {
    _field = field;
    if( InternalMethods.asIQueryablePropertyInfoInternal( _field ).isArray() )
    {
      _arrayDifferences = new ImportDataArrayDifferences( field, bean );
      _existingValue = PLDisplayKeys.Java_Admin_ImportData_ArrayDifferences.localize();
      _importValue = PLDisplayKeys.Java_Admin_ImportData_ArrayDifferences.localize();
    }
    else
    {
      // Values are captured once here, so later changes to the bean do not show in the getters.
      _existingValue = convertValueToString( bean.getOriginalValue( field ) );
      _importValue = convertValueToString( InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue( field ) );
    }
  }

  public String getExistingValue()
  {
    return _existingValue;
  }

  public String getImportValue()
  {
    return _importValue;
  }

  public String getFieldName()
  {
    return _field.getName();
  }

  public boolean isArrayConflict()
  {
    // Recomputed from the field on each call; it is true exactly when getArrayDifferences returns
    // a non-null object.
    return InternalMethods.asIQueryablePropertyInfoInternal( _field ).isArray();
  }

  public ImportDataArrayDifferences getArrayDifferences()
  {
    return _arrayDifferences;
  }

  private String convertValueToString( Object obj )
  {
    // Null becomes the literal text "null", so it shows up as a value instead of a blank.
    if( obj == null )
    {
      return "null";
    }
    return obj.toString();
  }
    
}

package com.elnovio.pl.metadata.datatype2;

import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collection;

/**
 * Interface to be implemented by internal-only data types.
 * It should not be used by external clients.
 */
public interface IDataTypeInternal extends IDataType {
    /**
     * Validates the given property
     * @param property the property to validate
     * @return warning messages, otherwise, an empty list
     */
    Collection<String> validate(IPropertyInfo  property);
}

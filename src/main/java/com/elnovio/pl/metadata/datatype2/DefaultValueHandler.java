package com.elnovio.pl.metadata.datatype2;

import gw.datatype.handler.IDataTypeValueHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Used if we don't have any special parse handling for the type.
 */
class DefaultValueHandler implements IDataTypeValueHandler {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final DefaultValueHandler INSTANCE = new DefaultValueHandler();

    private DefaultValueHandler() {
    }

    @Override
    public Object parseValue(IPropertyInfo property, String strValue) {
        // Parsing from a string is not supported, so every call throws.
        throw new UnsupportedOperationException();
    }
}

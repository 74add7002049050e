package com.elnovio.pl.metadata.datatype2;

import gw.datatype.JdbcType;
import gw.datatype.impl.DataTypePersistenceHandlerBase;

/**
 * Provides a no-op JDBC type for types that won't be persisted.
 */
class DefaultPersistenceHandler extends DataTypePersistenceHandlerBase {
    /**
     * Shared singleton; the constructor is private, so this is the only instance and callers
     * compare or reuse it freely.
     */
    public static final DefaultPersistenceHandler INSTANCE = new DefaultPersistenceHandler();

    private DefaultPersistenceHandler() {
    }

    @Override
    public JdbcType getJdbcType() {
        // will blow up if one tries to persist a DD that uses this type
        return null;
    }

    @Override
    public int getSize(Object beanValue) {
        // Size is never computed for a type that cannot be persisted; any call fails immediately.
        throw new UnsupportedOperationException();
    }
}

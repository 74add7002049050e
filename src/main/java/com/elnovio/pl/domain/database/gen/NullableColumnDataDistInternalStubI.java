package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Defines the stub interface for the internal methods of NullableColumnDataDist.
 *
 * @see NullableColumnDataDistStub
 * @see NullableColumnDataDist
 */
public interface NullableColumnDataDistInternalStubI extends NullableColumnDataDistStubI, KeyableBeanInternal
{

    /**
     * Exposes the raw Key behind the TableDataDist link, for internal callers that need the id
     * without loading the linked bean.
     */
    Key getTableDataDistID();

    void setTableDataDistID( Key column );
}

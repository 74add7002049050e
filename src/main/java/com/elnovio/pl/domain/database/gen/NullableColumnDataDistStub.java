/*
 * Implements NullableColumnDataDist's accessors over the keyable proxy's field storage, with one
 * handle per getter and setter pair. The TableDataDist link is exposed in two ways through one
 * handle: as the entity through getFieldValue and as a Key through getRawFieldValue. Both link
 * setters write through that same handle.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

/**
 * Defines the in-memory proxy for the NullableColumnDataDist entity.
 *
 * @see NullableColumnDataDist
 * @see NullableColumnDataDistStubI
 * @see NullableColumnDataDistInternalStubI
 */
public abstract class NullableColumnDataDistStub extends AbstractKeyableBeanProxy implements NullableColumnDataDistInternalStubI
{

    @Override
    public String getNullableColName() {
        // The String name column uses the codegen variants of the field methods, while the Long
        // counts below use the plain ones.
        return (String) getFieldValueForCodegen( NULLABLECOLNAME_PROP.get() );
    }

    @Override
    public void setNullableColName( String column ) {
        setFieldValueForCodegen( NULLABLECOLNAME_PROP.get(), column );
    }

    @Override
    public Long getNumNonnullValues() {
        return (Long) getFieldValue( NUMNONNULLVALUES_PROP.get() );
    }

    @Override
    public void setNumNonnullValues( Long column ) {
        setFieldValue( NUMNONNULLVALUES_PROP.get(), column );
    }

    @Override
    public Long getNumValues() {
        return (Long) getFieldValue( NUMVALUES_PROP.get() );
    }

    @Override
    public void setNumValues( Long column ) {
        setFieldValue( NUMVALUES_PROP.get(), column );
    }

    @Override
    public TableDataDist getTableDataDist() {
        return (TableDataDist) getFieldValue( TABLEDATADIST_PROP.get() );
    }

    @Override
    public void setTableDataDist( TableDataDist newVal ) {
        setFieldValue( TABLEDATADIST_PROP.get(), newVal );
    }

    @Override
    public Key getTableDataDistID() {
        // Uses getRawFieldValue on the link handle, where getTableDataDist uses getFieldValue, and
        // casts the result to Key.
        return (Key) getRawFieldValue( TABLEDATADIST_PROP.get() );
    }

    @Override
    public void setTableDataDistID(Key column) {
        // Passes a Key to the same link handle that setTableDataDist passes an entity to.
        setFieldValue(TABLEDATADIST_PROP.get(), column);
    }
}

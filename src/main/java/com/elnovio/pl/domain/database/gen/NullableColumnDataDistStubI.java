/*
 * Declares NullableColumnDataDist's public contract: its type reference, a handle for each
 * property, and accessors for the name, the two counts and the TableDataDist link. The key-level
 * link accessors are declared in NullableColumnDataDistInternalStubI, and
 * NullableColumnDataDistStub implements both interfaces through these handles.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Defines the stub interface for the non-internal methods of NullableColumnDataDist.
 *
 * @see NullableColumnDataDistStub
 * @see NullableColumnDataDistInternalStubI
 * @see NullableColumnDataDist
 */
public interface NullableColumnDataDistStubI extends KeyableBean
{

    /**
     * Stays ahead of the handles because each one is built from TYPE by simple name.
     */
    EntityTypeReference<NullableColumnDataDist> TYPE = new EntityIntrinsicTypeReference<NullableColumnDataDist>( "entity.NullableColumnDataDist" );
    EntityPropertyInfoReference<IColumnPropertyInfo> NULLABLECOLNAME_PROP = new ColumnPropertyInfoCache( TYPE, "NullableColName" );
    EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULLVALUES_PROP = new ColumnPropertyInfoCache( TYPE, "NumNonnullValues" );
    EntityPropertyInfoReference<IColumnPropertyInfo> NUMVALUES_PROP = new ColumnPropertyInfoCache( TYPE, "NumValues" );
    /**
     * NullableColumnDataDistStub uses this single link handle for both the entity accessors and
     * the Key accessors of TableDataDist.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache( TYPE, "TableDataDist" );
    /**
     * ID and PublicID have handles but no accessor in this interface.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

    String getNullableColName();

    void setNullableColName( String name );

    Long getNumNonnullValues();

    /**
     * Sets NumNonnullValues, because NullableColumnDataDistStub writes the argument through
     * NUMNONNULLVALUES_PROP whatever the parameter is called.
     */
    void setNumNonnullValues( Long distributionName );

    Long getNumValues();

    /**
     * Sets NumValues, because the stub writes the argument through NUMVALUES_PROP.
     */
    void setNumValues( Long avgColWidth );

    TableDataDist getTableDataDist();

    void setTableDataDist( TableDataDist table );
}

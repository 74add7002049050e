/*
 * Declares Sequence's public contract. It holds a type reference, handles for SequenceKey,
 * SequenceNumber, BeanVersion, ID and PublicID, and getter and setter pairs for the key and the
 * number only. It extends Versionable, and SequenceStub implements it on a versionable proxy.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.database.entity.Sequence;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Defines the stub interface for the non-internal methods of Sequence.
 *
 * @see SequenceStub
 * @see SequenceInternalStubI
 * @see Sequence
 */
public interface SequenceStubI extends Versionable
{

  /**
   * Stays declared before the handles, since each handle takes TYPE by simple name.
   */
  EntityTypeReference<Sequence> TYPE = new EntityIntrinsicTypeReference<Sequence>( "entity.Sequence" );
  EntityPropertyInfoReference<IColumnPropertyInfo> SEQUENCEKEY_PROP = new ColumnPropertyInfoCache( TYPE, "SequenceKey" );
  EntityPropertyInfoReference<IColumnPropertyInfo> SEQUENCENUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "SequenceNumber" );
  /**
   * BeanVersion, ID and PublicID have handles but no accessor declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  String getSequenceKey();

  void setSequenceKey(String key);

  Long getSequenceNumber();

  void setSequenceNumber(Long number);
}

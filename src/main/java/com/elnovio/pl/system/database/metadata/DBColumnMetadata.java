package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.database.impl.EmptyTableAliasStore;
import com.elnovio.pl.system.database.impl.TableAliasStore;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.List;

/**
 * Base for table column metadata; the is and as methods let callers test a column's kind and cast
 * to it.
 */
public abstract class DBColumnMetadata
{

  /**
   * Delegates the lookup from a property to its column to TableMetadata.
   */
  public static DBColumnMetadata getColumn( IPropertyInfo property )
  {
    return TableMetadata.getColumnMetadata( property );
  }

  /** return a list of property infos that map to this column.  In the case of a shared subtype column
   there can be two or more. */
  public abstract List<IEntityPropertyInfo> getPropertyInfos();

  /** get property info for this column for the supplied type*/
  public abstract IEntityPropertyInfo getPropertyInfo( IEntityType type );

  /** true for a column on a subtype.  A shared subtype column will return true even if the owner's intrinsic type is the super */
  public abstract boolean isOnSubtype();

  /** owners intrinsic type.  returns the owner type that the field this column
   *  represents was defined against.  While a column on the supertype will return
   *  the super type, this will also return true for a column on a subtype that is inherited
   *  by a subtype.  A non-sharable column has a single type; a shared subtype column has multiple */
  public abstract IEntityType[] getOwnersIntrinsicType();

  public abstract String getColumnName();

  public abstract TableMetadata getTable();

  public abstract void appendFullyQualifiedColumn( TableAliasStore tableAliasStore, StringBuffer sb );

  public abstract boolean isNullOK();

  public abstract IDataType getDataType();

  public abstract boolean isSharedSubtypeColumn();

  public abstract boolean isSequence();

  public abstract String getSequenceName();

  public abstract Object getDefaultValue();

  /**
   * Renders the column qualified by its table name, using an alias store built from that name.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    appendFullyQualifiedColumn( new EmptyTableAliasStore( getTable().getTableName() ), sb );
    return sb.toString();
  }

  public abstract boolean isCreateHistogram();

  public boolean isLink()
  { return false; }

  /**
   * Throws ClassCastException unless this instance is a LinkColumnMetadata; check isLink first.
   * The same holds for asTypekey and asScalar.
   */
  public LinkColumnMetadata asLink()
  { return (LinkColumnMetadata) this; }

  public boolean isTypekey()
  { return false; }

  public TypekeyColumnMetadata asTypekey()
  { return (TypekeyColumnMetadata) this; }

  public boolean isScalar()
  { return false; }

  public ScalarColumnMetadata asScalar()
  { return (ScalarColumnMetadata) this; }

  public boolean isArray()
  { return false; }

  /**
   * A subtype column must be nullable in the database because rows of other types in the same
   * table leave it empty, even when the field itself is not null.
   */
  public boolean isNullableInDatabase()
  {
    return isOnSubtype() || isNullOK();
  }

  /** if the column is shared between supertypes and subtypes, get the property that has ownsertype = super.
   *  otherwise return the first (only) property
   */
  public abstract PropertyHolder getPrimaryProperty();

  public abstract boolean isImportable();

  public abstract boolean isLoadbleByCallback();

  public abstract boolean isOverwrittenInStagingTable();

  public abstract boolean isExtension();
  
  /**
   * Package private: registers another entity's field as sharing this same column.
   */
  abstract void addDBColumn( EntityNodeBase entityNode, FieldNodeBase fieldNode );

  public abstract DenormColumnType getDenormColumnType();
  public abstract String getSourceColumnName();
  public abstract String getSourceObjectColumnName();
}

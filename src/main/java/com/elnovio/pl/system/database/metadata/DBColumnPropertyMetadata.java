/*
 * Column metadata backed by one or more entity and field pairs, each held as a PropertyHolder. The
 * constructor records the first pair, and addDBColumn appends more when several subtypes share the
 * same physical column. The first holder is the primary one: the data type, loadability and
 * extension flags come from it, while the column name and the denorm details come from the
 * original field node. Property infos and owner types are derived from the holders and cached, and
 * the owner types are rebuilt after each added holder.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IFieldNode;
import com.elnovio.pl.system.database.impl.EmptyTableAliasStore;
import com.elnovio.pl.system.database.impl.TableAliasStore;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.List;

public abstract class DBColumnPropertyMetadata extends DBColumnMetadata
{
  private String _entityType;
  private String _fieldName;

  private transient IFieldNode _fieldData;
  private transient TableMetadata _table;
  /**
   * Ordered holders; index 0 is the pair from the constructor and is never removed, so
   * getPrimaryProperty and isOnSubtype always find an element.
   */
  private List<PropertyHolder> _properties = new ArrayList<PropertyHolder>();

  /**
   * Built by init on first request, mapping each holder to its property info in holder order.
   */
  private LockingLazyVar<List<IEntityPropertyInfo>> _cachedProperties = new LockingLazyVar<List<IEntityPropertyInfo>>() {
    protected List<IEntityPropertyInfo> init() {
      List<IEntityPropertyInfo> ret = new ArrayList<IEntityPropertyInfo>();
      for (PropertyHolder property : _properties) {
        ret.add(property.getProperty());
      }
      return ret;
    }
  };

  /** Initialized lazily and reset whenever a shared subtype column is added. */
  transient volatile IEntityType[] _ownerType  = null;
  private IDataType _dataType;

  public DBColumnPropertyMetadata( TableMetadata table, EntityNodeBase entity, IFieldNode fieldNode )
  {
    _entityType = table.getType().getRelativeName();
    _fieldName = fieldNode.getName();
    _fieldData = fieldNode;
    _table = table;
    _properties.add(new PropertyHolder(entity, fieldNode));
  }

  protected IFieldNode getFieldData()
  {
    return _fieldData;
  }

  /**
   * Every existing holder must map to the same column name; adding a field whose column is
   * "Status" to a column named "Status" succeeds, while "State" throws IllegalStateException and
   * leaves the holders unchanged.
   */
  void addDBColumn( EntityNodeBase entityNode, FieldNodeBase fieldNode )
  {
    for ( PropertyHolder property : _properties )
    {
      if ( !property.getField().getColumnName().equals( fieldNode.getColumnName() ) )
      {
        throw new IllegalStateException( "All shared subtype columns must have same column name" );
      }
    }
    _properties.add( new PropertyHolder( entityNode, fieldNode ) );
    // Clearing the cached owner types makes the next getOwnersIntrinsicType call rebuild the array
    // with the new holder's type included.
    _ownerType = null;
  }

  public DenormColumnType getDenormColumnType()
  {
    return _fieldData.getDenormColumnType();
  }

  public String getSourceObjectColumnName()
  {
    //The _fieldData is a "denorm" field, the source field is a reference to the real column in the database.
    IFieldNode sourceObjectField = _fieldData.getSourceObjectField();
    return sourceObjectField == null ? null : sourceObjectField.getColumnName();
  }

  public String getSourceColumnName()
  {
    //The _fieldData is a "denorm" field, the source field is a reference to the real column in the database.
    IFieldNode sourceField = _fieldData.getSourceField();
    return sourceField == null ? null : sourceField.getColumnName();
  }

  public String getColumnName()
  {
    return _fieldData.getColumnName();
  }

  public TableMetadata getTable()
  {
    return _table;
  }

  public List<IEntityPropertyInfo> getPropertyInfos()
  {
    return _cachedProperties.get();
  }

  public IEntityPropertyInfo getPropertyInfo( IEntityType type )
  {
    // Walks from the given type up through its supertypes and returns the first info whose owner
    // type is that exact instance; for a column defined on A, asking with subtype B checks B,
    // finds nothing, then matches A. Returns null if the chain ends without a match or if the type
    // is null.
    IEntityType curr = type;
    while (curr != null) {
      for (IEntityPropertyInfo info : _cachedProperties.get()) {
        IType ownersIntrinsicType = info.getOwnersType();
        if (ownersIntrinsicType == curr) {
          return info;
        }
      }
      curr = (IEntityType) curr.getSupertype();
    }
    return null;
  }

  public boolean isOnSubtype()
  {
    // Decided by the primary holder's type alone: any type that has a supertype counts as a
    // subtype.
    return _properties.get(0).getType().getSupertype() != null;
  }

  public IEntityType[] getOwnersIntrinsicType()
  {
    // The volatile field is read once into a local, so the null check and the returned value refer
    // to the same array even if addDBColumn clears the field in the meantime.
    IEntityType[] ownerType = _ownerType;
    if ( ownerType == null )
    {
      synchronized( this )
      {
        // The array is filled inside the lock and assigned only once it is filled.
        ownerType = new IEntityType[ _properties.size() ];
        int i = 0;
        for ( PropertyHolder property : _properties )
        {
          ownerType[ i++ ] = property.getType();
        }
        _ownerType = ownerType;
      }
    }
    return ownerType;
  }

  public void appendFullyQualifiedColumn( TableAliasStore theTableAliasStore, StringBuffer theSB )
  {
    theSB.append(theTableAliasStore.getAlias()).append( "." ).append( getColumnName() );
  }

  public IDataType getDataType()
  {
    // Cached without synchronisation, so concurrent first calls may each compute it from the
    // primary property.
    if (_dataType == null) {
      _dataType = DataTypes.get(getPrimaryProperty().getProperty());
    }

    return _dataType;
  }

  public boolean isSharedSubtypeColumn()
  {
    // Two or more holders means addDBColumn has added at least one subtype field that shares this
    // column.
    return _properties.size() > 1;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    appendFullyQualifiedColumn( new EmptyTableAliasStore( getTable().getTableName() ), sb );
    return sb.toString();
  }

  public boolean isImportable()
  {
    return getPrimaryProperty().getField().isLoadable();
  }

  public boolean isLoadbleByCallback()
  {
    return getPrimaryProperty().getField().isLoadedByCallback();
  }

  public boolean isExtension()
  {
    return getPrimaryProperty().getField().isCustomerExtension();
  }

  public PropertyHolder getPrimaryProperty()
  {
    return _properties.get( 0 );
  }

}

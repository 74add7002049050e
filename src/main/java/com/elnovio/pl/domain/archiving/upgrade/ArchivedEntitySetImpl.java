/*
 * Presents every archived row of one named entity type in an ArchivedDocumentData as one set, so
 * upgrade code can rename, delete, search and create rows and reshape the type's schema in single
 * calls. No rows are stored here: each read goes back to the document data by the current entity
 * name through getAllEntityRows, and the set exists only while the document schema has a type
 * under that name. Changing methods first flag the active upgrade context dirty, then require the
 * type to exist, then change the schema type and, where needed, each row, so schema and rows stay
 * in step.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.ArgCheck;
import gw.util.Pair;
import gw.util.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ArchivedEntitySetImpl implements IArchivedEntitySet {
  private final ArchivedDocumentData _documentData;

  /**
   * Not final because rename replaces it. Every lookup goes through this name, so after a rename
   * the same object resolves to the renamed rows and type.
   */
  private String _entityName;

  ArchivedEntitySetImpl( ArchivedDocumentData documentData, String entityName ) {
    ArgCheck.nonNull( documentData, "documentData" );
    ArgCheck.nonNull( entityName, "entityName" );

    _documentData = documentData;
    _entityName = entityName;
  }

  @Override
  public boolean exists() {
    // Most other methods check this first and throw UpgradeException rather than calling getType()
    // and getting null back.
    return getType() != null;
  }

  @Override
  public boolean isEmpty() {
    // Each call queries the document data again, so the answer reflects rows added or removed
    // since the last call.
    return getAllEntityRows().isEmpty();
  }

  @Override
  public int size() {
    return getAllEntityRows().size();
  }

  @Override
  public String getEntityName() {
    return _entityName;
  }

  @Override
  public IArchivedEntitySet createEntity() {
    // No row is created here. The active context is asked for a new set of the same name. Unlike
    // markDirty, this uses the context without a null check, so an upgrade context must be active.
    ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
    activeContext.markDirty();
    return activeContext.createArchivedEntitySet( getEntityName() );
  }

  @Override
  public ArchivedEntitySetImpl rename( String newEntityName ) {
    // The context is flagged before the argument and existence checks, so a rename that then
    // throws still leaves the context dirty.
    markDirty();
    ArgCheck.nonNull( newEntityName, "newEntityName" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot rename entity to \"" + newEntityName + "\" because it does not exist: " + getEntityName() );
    }

    // Rows are renamed before the schema type while the old name still finds them. The equals
    // filter renames only rows whose own name matches the old name.
    for( ArchivedEntityImpl entityRow : getAllEntityRows() ) {
      if( entityRow.getEntityName().equals( _entityName ) ) {
        entityRow.setEntityName( newEntityName );
      }
    }

    _documentData.getDocumentSchema().renameType( _entityName, newEntityName );

    // Cached row lists may still be grouped under the old name, so they are dropped for later
    // lookups to rebuild under the new one.
    _documentData.clearEntityRowCache();

    // Assigned last so that getEntityName() in the steps above still reports the old name.
    _entityName = newEntityName;

    return this;
  }

  @Override
  public ArchivedEntitySetImpl delete() {
    markDirty();
    if( !exists() ) {
      throw new UpgradeException( "Cannot delete entity because it does not exist: " + getEntityName() );
    }

    // Rows are deleted before the schema type is removed, because the iteration finds them by this
    // set's name in the document data.
    for( IArchivedEntity entityRow : this ) {
      entityRow.delete();
    }

    _documentData.getDocumentSchema().deleteEntity(_entityName);

    return this;
  }

  @Override
  public List<IArchivedEntity> search( Predicate<IArchivedEntity> predicate ) {
    ArgCheck.nonNull( predicate, "predicate" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot search entity because it does not exist: " + getEntityName() );
    }

    // A new list is built on each call, in getAllEntityRows order. If no row matches, the list is
    // empty rather than null.
    List<IArchivedEntity> entityRowsFound = new ArrayList<IArchivedEntity>();

    for( ArchivedEntityImpl entityRow : getAllEntityRows() ) {
      if( predicate.evaluate( entityRow ) ) {
        entityRowsFound.add( entityRow );
      }
    }
    return entityRowsFound;
  }

  /**
   * Returns null when the schema has no type under the current name, which is what exists() tests.
   */
  private ArchivedDocumentEntityType getType() {
    return _documentData.getDocumentSchema().getEntityType( _entityName );
  }

  @Override
  public ArchivedEntityImpl createReferencedEntity( String publicID, String displayName ) {
    markDirty();
    ArgCheck.nonNull( publicID, "publicID" );
    ArgCheck.nonNull( displayName, "displayName" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot create a new instance of entity because it does not exist: " + getEntityName() );
    }

    // Unlike create, the id is the generated ID alone and the fourth argument is true. Only
    // public-id and display-name are set, and property defaults are not applied.
    ArchivedEntityImpl newEntityRow = new ArchivedEntityImpl( _documentData, _entityName, _documentData.generateNextID(), true );
    newEntityRow.updatePropertyValueInternal( "public-id", publicID );
    newEntityRow.updatePropertyValueInternal( "display-name", displayName );

    _documentData.addEntityRow( newEntityRow );

    return newEntityRow;
  }

  @Override
  public IArchivedEntity createReferencedEntity( KeyableBean bean ) {
    markDirty();
    // The bean's public ID and display name go to the String overload, which performs the null and
    // existence checks.
    return createReferencedEntity( bean.getPublicID(), bean.getDisplayName() );
  }

  @Override
  public ArchivedEntityImpl create( String referenceInfo, List<Pair<String, Object>> properties ) {

    markDirty();
    ArgCheck.nonNull( properties, "properties" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot create new instance of entity that does not exist: " + getEntityName() );
    }

    // Suppose generateNextID returns "12" and referenceInfo is "abc": the id becomes "12:abc".
    // With a null referenceInfo it is just "12".
    String id = _documentData.generateNextID() + (referenceInfo == null ? "" : ":" + referenceInfo);
    ArchivedEntityImpl newEntityRow = new ArchivedEntityImpl( _documentData, _entityName, id, false );
    // The display name is the raw referenceInfo, so it is null when no reference info was given.
    newEntityRow.updatePropertyValueInternal( "display-name", referenceInfo );

    // The public-id property is present but starts out null
    newEntityRow.updatePropertyValueInternal( "public-id", null );

    // Set the retired property to be "0"
    final String retireablePropertyName = Retireable.RETIRED_DYNPROP.getPropertyName().toString();
    // Set only when the type has the retired property. The default loop below overwrites this "0"
    // when that property has a non-null default.
    if( hasProperty( retireablePropertyName ) ) {
      newEntityRow.updatePropertyValue( retireablePropertyName, "0" );
    }

    // Go through all the property names and set the values to be the default values
    // (depending on the property type)
    for( Map.Entry<String, ArchivedDocumentEntityType.PropertyInfo> entry : getType().getAllProperties().entrySet() ) {
      String propertyName = entry.getKey();

      // Skip over public-id, display-name, and a retired property that has no default value
      if( propertyName.equals( "public-id" ) || propertyName.equals( "display-name" ) ||
          (propertyName.equals( retireablePropertyName ) && entry.getValue().getDefaultValue() == null) ) {
        continue;
      }

      ArchivedDocumentEntityType.PropertyInfo propertyInfo = entry.getValue();
      Object defaultValue = propertyInfo.getDefaultValue();
      ArchivedPropertyType propertyType = propertyInfo.getPropertyType();
      // A null default passes through the cast and is written as a null value.
      if( propertyType == ArchivedPropertyType.REGULAR ) {
        newEntityRow.updatePropertyValue( propertyName, (String) defaultValue );
      }
      else if( propertyType == ArchivedPropertyType.TYPEKEY ) {
        newEntityRow.updatePropertyValue( propertyName, (ArchivedTypekeyImpl) defaultValue );
      }
    }

    // Now go through each of the parameterized properties and set them to be the right
    // values.
    for( Pair<String, Object> property : properties ) {
      Object propertyValue = property.getSecond();
      // A null value always goes to the String overload, whatever the declared property type.
      if( propertyValue == null || propertyValue instanceof String ) {
        newEntityRow.updatePropertyValue( property.getFirst(), (String) propertyValue );
      }
      else if( propertyValue instanceof ArchivedEntityImpl ) {
        newEntityRow.updatePropertyValue( property.getFirst(), (ArchivedEntityImpl) propertyValue );
      }
      else if( propertyValue instanceof ArchivedTypekeyImpl ) {
        newEntityRow.updatePropertyValue( property.getFirst(), (ArchivedTypekeyImpl) propertyValue );
      }
      else {
        // Because this throws before addEntityRow, a row with a value of an unsupported class is
        // never added to the document.
        throw new IllegalStateException( "Unknown property class for " + propertyValue + ": " + propertyValue.getClass() );
      }
    }

    // The row joins the document only after every default and caller value has been written.
    _documentData.addEntityRow( newEntityRow );

    return newEntityRow;
  }

  @Override
  public boolean hasProperty( String propertyName ) {
    // A missing type is reported as an exception, not as false.
    if( !exists() ) {
      throw new UpgradeException( "Cannot look for property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }
    return getType().hasProperty( propertyName );
  }

  @Override
  public boolean isPropertyNullable( String propertyName ) {
    if( !exists() ) {
      throw new UpgradeException( "Cannot look for property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }
    return getType().isPropertyNullable(propertyName);
  }

  @Override
  public Object getPropertyDefaultValue( String propertyName ) {
    if( !exists() ) {
      throw new UpgradeException( "Cannot look for property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }
    return getType().getPropertyDefaultValue( propertyName );
  }

  @Override
  public void changePropertyNullability( String propertyName, boolean isNullable ) {
    markDirty();
    if( !exists() ) {
      throw new UpgradeException( "Cannot modify nullability of property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }

    getType().changePropertyNullability( propertyName, isNullable );
  }

  @Override
  public IArchivedEntitySet addProperty( String propertyName, ArchivedPropertyType propertyType ) {
    // The shorter overloads default to nullable, no default value and no gwIType.
    return addProperty( propertyName, propertyType, true );
  }

  @Override
  public IArchivedEntitySet addProperty( String propertyName, ArchivedPropertyType propertyType, boolean isNullable ) {
    return addProperty( propertyName, propertyType, isNullable, null );
  }

  @Override
  public IArchivedEntitySet addProperty( String propertyName, ArchivedPropertyType propertyType, boolean isNullable, Object defaultValue ) {
    return addProperty( propertyName, propertyType, isNullable, defaultValue, null );
  }

  @Override
  public IArchivedEntitySet addProperty( String propertyName, ArchivedPropertyType propertyType, boolean isNullable, Object defaultValue, String gwIType ) {
    markDirty();

    ArgCheck.nonNull( propertyName, "propertyName" );
    ArgCheck.nonNull( propertyType, "propertyType" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot add property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }

    // A reference property cannot have a default value, and only a typekey property can take an
    // IArchivedTypekey default. The checks below enforce both directions.
    if( propertyType == ArchivedPropertyType.REFERENCE && defaultValue != null ) {
      throw new UpgradeException( "Cannot add reference property " + propertyName + " on entity " + getEntityName() + " with default value: " + defaultValue );
    }

    if( propertyType == ArchivedPropertyType.TYPEKEY && defaultValue != null && !(defaultValue instanceof IArchivedTypekey) ) {
      throw new UpgradeException( "Cannot add typekey property " + propertyName + " on entity " +
          getEntityName() + " with default value that is not an IArchiveTypekey: " + defaultValue );
    }

    if( defaultValue instanceof IArchivedTypekey && propertyType != ArchivedPropertyType.TYPEKEY ) {
      IArchivedTypekey archivedTypekey = (IArchivedTypekey) defaultValue;
      throw new UpgradeException( "Cannot add non-typekey property " + propertyName + " on entity " +
          getEntityName() + " with default value that is an IArchiveTypekey: " + archivedTypekey.getTypelistName() +
          "." + archivedTypekey.getTypecode() );
    }

    // gwIType is allowed only on reference properties.
    if( propertyType != ArchivedPropertyType.REFERENCE && gwIType != null ) {
      throw new UpgradeException( "Cannot add property " + propertyName + " on entity that has reference type but is not reference property: " + getEntityName() );
    }

    // Only a gwIType starting with "entity." is checked: "entity.Contact" requires a schema type
    // named "Contact". Any other non-null gwIType is accepted unchecked.
    if( gwIType != null && gwIType.startsWith( "entity." ) ) {
      String entityTypeName = gwIType.substring( "entity.".length() );
      ArchivedDocumentEntityType targetEntityType = _documentData.getDocumentSchema().getEntityType( entityTypeName );
      if( targetEntityType == null ) {
        throw new IllegalArgumentException( "Entity Type not found: " + gwIType );
      }
    }

    // Only the schema type is changed. Existing rows are not touched here.
    getType().addPropertyInternal( propertyName, propertyType, isNullable, defaultValue, gwIType );

    return this;
  }

  @Override
  public IArchivedEntitySet updateProperty( String propertyName, Object propertyValue ) {
    markDirty();

    ArgCheck.nonNull( propertyName, "propertyName" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot update values for property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }

    // When the set has no rows, the property type is never looked up, so nothing happens even for
    // an unknown property. The value is cast to the type's expected class for each row, so a
    // mismatched value fails with ClassCastException.
    for( ArchivedEntityImpl entityRow : getAllEntityRows() ) {
      ArchivedPropertyType archivedPropertyType = getType().getPropertyType( propertyName );
      switch( archivedPropertyType ) {
        case REGULAR:
          entityRow.updatePropertyValue( propertyName, (String) propertyValue );
          break;
        case REFERENCE:
          entityRow.updatePropertyValue( propertyName, (IArchivedEntity) propertyValue );
          break;
        case TYPEKEY:
          entityRow.updatePropertyValue( propertyName, (IArchivedTypekey) propertyValue );
          break;
        default:
          throw new IllegalStateException( "Unknown property type: " + archivedPropertyType );
      }
    }

    return this;
  }

  @Override
  public ArchivedEntitySetImpl removeProperty( String propertyName ) {
    markDirty();

    ArgCheck.nonNull( propertyName, "propertyName" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot remove property " + propertyName + " on entity that does not exist: " + getEntityName() );
    }

    // The schema type is updated before the rows, and each row then drops its own value.
    getType().removePropertyInternal( propertyName );

    for( ArchivedEntityImpl entityRow : getAllEntityRows() ) {
      entityRow.removePropertyInternal( propertyName );
    }

    return this;
  }

  @Override
  public ArchivedEntitySetImpl renameProperty( String oldPropertyName, String newPropertyName ) {
    markDirty();

    ArgCheck.nonNull( oldPropertyName, "oldPropertyName" );
    ArgCheck.nonNull( newPropertyName, "newPropertyName" );

    if( !exists() ) {
      throw new UpgradeException( "Cannot rename property from " + oldPropertyName + " to " + newPropertyName + " on entity that does not exist: " + getEntityName() );
    }

    // As with removal, the schema is renamed first, then each row's stored property.
    getType().renamePropertyInternal( oldPropertyName, newPropertyName );

    for( ArchivedEntityImpl entityRow : getAllEntityRows() ) {
      entityRow.renamePropertyInternal( oldPropertyName, newPropertyName);
    }

    return this;
  }

  @Override
  public IArchivedEntitySet addCrossGraphRelationship(String publicIDFieldName, String linkFieldName ) {
    markDirty();
    ArgCheck.nonNull( publicIDFieldName, "publicIDFieldName");
    ArgCheck.nonNull( linkFieldName, "linkFieldName");

    if( !exists() ) {
      throw new UpgradeException( "Cannot add cross graph relationship between publicID field " + publicIDFieldName + " and link filed " + linkFieldName + " on entity that does not exist: " + getEntityName() );
    }

    // Only the public-ID field is checked here. The link field is resolved below through its
    // reference type.
    if( !hasProperty(publicIDFieldName) ) {
      throw new IllegalArgumentException( "PubllicID Property not found: " + publicIDFieldName );
    }

    getType().addCrossGraphPairByOwnerInternal(publicIDFieldName, linkFieldName);

    // The link property's reference type is expected to carry the "entity." prefix, which is
    // stripped: "entity.Contact" becomes "Contact".
    String targetEntityTypeName = getType().getPropertyReferenceType(linkFieldName).substring("entity.".length());
    ArchivedDocumentEntityType targetEntityType = _documentData.getDocumentSchema().getEntityType(targetEntityTypeName);
    if( targetEntityType == null ) {
      throw new IllegalArgumentException( "Cross Graph Link Entity Type not found: " + targetEntityTypeName );
    }

    // The target type records the owner entity name with both field names, so the pair can be
    // found from either side.
    targetEntityType.addCrossGraphPairByTargetInternal(getEntityName(), publicIDFieldName, linkFieldName);

    return this;
  }

  @Override
  public IArchivedEntitySet removeCrossGraphRelationship(String publicIDFieldName, String linkFieldName) {
    markDirty();
    ArgCheck.nonNull( publicIDFieldName, "publicIDFieldName");
    ArgCheck.nonNull( linkFieldName, "linkFieldName");

    if( !exists() ) {
      throw new UpgradeException( "Cannot remove cross graph relationship between publicID field " + publicIDFieldName + " and link filed " + linkFieldName + " on entity that does not exist: " + getEntityName() );
    }

    // Mirrors addCrossGraphRelationship, but without the public-ID property check.
    getType().removeCrossGraphPairByOwnerInternal(publicIDFieldName, linkFieldName);

    String targetEntityTypeName = getType().getPropertyReferenceType(linkFieldName).substring("entity.".length());
    ArchivedDocumentEntityType targetEntityType = _documentData.getDocumentSchema().getEntityType(targetEntityTypeName);
    if( targetEntityType == null ) {
      throw new IllegalArgumentException( "Cross Graph Link Entity Type not found: " + targetEntityTypeName );
    }

    targetEntityType.removeCrossGraphPairByTargetInternal(getEntityName(), publicIDFieldName, linkFieldName);

    return this;
  }

  @Override
  public Iterator<IArchivedEntity> iterator() {
    List<ArchivedEntityImpl> list = getAllEntityRows();
    final Iterator<ArchivedEntityImpl> iterator = list.iterator();
    // Adapts the row iterator to IArchivedEntity. remove() delegates to the list returned by
    // getAllEntityRows.
    return new Iterator<IArchivedEntity>() {
      public boolean hasNext() {
        return iterator.hasNext();
      }

      public IArchivedEntity next() {
        return iterator.next();
      }

      public void remove() {
        iterator.remove();
      }
    };
  }

  private ArrayList<ArchivedEntityImpl> getAllEntityRows() {
    return _documentData.findAllEntityRows( _entityName );
  }

  /**
   * With no active context, the only effect is an assertion that tests are running. With
   * assertions disabled, nothing happens.
   */
  private void markDirty() {
    ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
    if( activeContext == null ) {
      assert InitTab.isRunningTests() : "Context must exist outside of tests";
    }
    else {
      activeContext.markDirty();
    }
  }

}

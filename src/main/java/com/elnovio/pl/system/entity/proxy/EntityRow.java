package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.cache2.SizeOfUtil;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.pl.util.Throw;
import gw.util.Pair;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.ObjectUtils;

/**
 * This class provides the generic functionality to manage all the fields
 * of an entity record. Each entity record has a collection of versions
 * of the data of the field values.
 *
 * Each field is denoted by the 0-based integer index of the field in its entity type.
 *
 * Note on equals() and hashcode(): for keyable types only the ID is compared,
 * in order to avoid the overhead of comparing each field individually.
 */
public class EntityRow
    extends VersionedMap
    implements MinimalEntityRow
{
  private static final int ENTITY_ROW_OVERHEAD = 96;
  private IEntityTypeInternal _type = null;
  private Key _cachedIdValue = null;
  private String _cachedPublicIdValue = null;
  private ConcurrentHashMap<Pair<GWLanguage, GWLocale>, String> _displayNameCache = null;

  /**
   * Create a new EntityRow for the specified entity type.
   */
  public static EntityRow newInstanceForRead(IEntityType type)
  {
    return new EntityRow(type, false);
  }

  static EntityRow newInstanceForWrite(IEntityType type)
  {
    EntityRow row = new EntityRow(type, true);
    row.pushVersion();
    return row;
  }

  /**
   * Create an EntityRow. If {@param initDefaults} is true the
   * row will be initialized with default values for only those fields with non-null
   * default values. If it's false, no field will be initialized with any default
   * value.
   */
  protected EntityRow(IEntityType type, boolean initDefaults)
  {
    super(((IEntityTypeInternal) type).getNumIndexedProperties());
    _type = (IEntityTypeInternal) type;
    if (type.isAbstract())
      throw new IllegalArgumentException("Cannot create an entity row for abstract type " + type.getRelativeName());

    if (initDefaults)
    {
      // Set default values as required
      Iterator<IEntityPropInfoInternal> iterator = _type.getEntityRowProperties();
      while (iterator.hasNext())
      {
        IEntityPropInfoInternal field = iterator.next();
        setDefaultValue(field);
      }
    }

    // versionable entities start with a null bean version
    if (_type.isVersionable())
    {
      setValue(((IEntityPropInfoInternal) Versionable.BEANVERSION_DYNPROP.get(type)).getPropertyIndex(), null);
    }

    if( _type.getSupertype() != null || (!_type.isFinal() && !_type.isAbstract()))
    {
      SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(type);
      setValue(((IEntityPropInfoInternal) Subtype.SUBTYPE_DYNPROP.get(_type)).getPropertyIndex(), subtypeKey);
    }

    resetCache();
  }

  private void setDefaultValue(IEntityPropInfoInternal field)
  {
    Object defaultValue = field.getDefaultValue();
    if( defaultValue != null )
    {
      int index = field.getPropertyIndex();
      Throw.illegalStateUnless(index < 0
                               ? "Invalid property index found for field "+field.getFullyQualifiedName() : null);
      setValue(index, DataTypes.get(field).asPersistentDataType().applicationToBean(null, field, defaultValue) );
    }
  }

  private EntityRow(EntityRow row)
  {
    super(row);
    _type = row._type;
    resetCache();
  }

  @Override
  public Object clone()
  {
    return new EntityRow(this);
  }

  /**
   * Make a downcast copy of the row.
   * <em>Note:</em> The result is NOT a complete copy of the original row.
   * All properties that are found in the supertype are copied, but default values are filled in
   * for all subtype-specific properties.
   * @param type The type to downcast to.
   * @return A downcast copy of the row.
   */
  public EntityRow cloneAndDowncast(IEntityType type)
  {
    if (!_type.isAssignableFrom(type))
      throw new IllegalStateException("Cannot downcast from " + _type + " to " + type);
    if (!_type.isKeyable())
      throw new IllegalStateException("Cannot downcast from a non-keyable type " + _type);

    EntityRow row = new EntityRow(type, false);
    row.copyFromExisting(this);
    row.pushVersion();
    
    Iterator<IEntityPropInfoInternal> iterator = ((IEntityTypeInternal) type).getEntityRowProperties();
    while (iterator.hasNext())
    {
      IEntityPropInfoInternal entityProperty = iterator.next();
      if (entityProperty.getPropertyIndex() > _type.getNumIndexedProperties() - 1)
      {
        row.setDefaultValue(entityProperty);
      }
    }

    // the ID is re-keyed to the downcast type
    Key oldId = (Key) getColumnValue(Keyable.ID_DYNPROP.get(_type));
    if (oldId != null)
    {
      Key newId = new Key(type, oldId.getValue());
      row.setColumnValue(InternalMethods.asIEntityTypeInternal(type).getIDProperty(), newId);
    }

    SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(type);
    row.setValue(((IEntityPropInfoInternal) Subtype.SUBTYPE_DYNPROP.get(type)).getPropertyIndex(), subtypeKey);

    row.resetCache();
    return row;
  }

  public void makeImmutable()
  {
    commitAllVersions();
  }

  @Override
  public boolean isImmutable()
  {
    return (getVersion() == 0);
  }

  /**
   * Get the value of the specified field.
   * @return Undoctored field value of any type.
   *         Null if this field has never been set in this EntityRow,
   *         and no default value was specified.
   * @throws java.lang.IllegalArgumentException if the specified property has
   *         no property index set.
   */
  public Object getColumnValue(IEntityPropertyInfo property)
  {
    if (InternalMethods.asIEntityPropInfoInternal(property).isDenorm())
      return null;

    boolean isKeyable = _type.isKeyable();
    if (isKeyable)
    {
      if (ObjectUtils.equals(property, _type.getIDProperty()))
        return getCachedIdValue();
      if (ObjectUtils.equals(property, _type.getPublicIdProperty()))
        return getCachedPublicIdValue();
    }

    int propertyIndex = ((IEntityPropInfoInternal) property).getPropertyIndex();
    if (propertyIndex == -1)
      throw new IllegalArgumentException("Trying to get value for property "+property.getOwnersType().getRelativeName()+"."+property.getName()+" with no property index set.");

    return getValue(propertyIndex);
  }

  /**
   * Set the value of the specified field in the latest version.
   * @param value Undoctored field value to store of any type.
   *              No data type conversions will be applied. 
   * @throws java.lang.IllegalStateException if the row is immutable.
   * @return True if value is actually changing.
   *
   * @see #setColumnValueIgnoringImmutability
   */
  public boolean setColumnValue(IEntityPropertyInfo property, Object value)
  {
    if (isImmutable())
      throw new IllegalStateException("Attempt to update immutable row, field = " + property + " value = " + value);

    return setColumnValueIgnoringImmutability(property, value);
  }

  /**
   * Set the value of the specified field in the latest version.
   *
   * <p>{@param property} cannot be an array property.</p>
   * @throws java.lang.IllegalArgumentException if {@param property} is an array property.
   * @return True if value is actually changing.
   */
  public boolean setColumnValueIgnoringImmutability(IEntityPropertyInfo property, Object value)
  {
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray())
      throw new IllegalArgumentException();

    if (InternalMethods.asIEntityPropInfoInternal(property).isDenorm())
      return false;

    boolean change = setValue(((IEntityPropInfoInternal) property).getPropertyIndex(), value);
    updateCache(property, value);
    return change;
  }

  @Override
  public IEntityTypeInternal getType()
  {
    return _type;
  }

  @Override
  public Key getId()
  {
    return getCachedIdValue();
  }

  /**
   * Returns the row version of this row, if it's a versionable entity type. Else returns null.
   */
  public Integer getRowVersion()
  {
    if (!_type.isVersionable())
      return null;

    return (Integer) getColumnValue(Versionable.BEANVERSION_DYNPROP.get(_type));
  }

  /**
   * Get the value of the specified field from the root version if multi versioned.
   * @return Undoctored field value of any type.
   *         Null if field has not been set before in the root version.
   */
  public Object getOriginalValue(IEntityPropInfoInternal property)
  {
    return getValueAtVersion(property.getPropertyIndex(), 0);
  }

  /**
   * Commit the specified field down into all versions of this record.
   */
  public boolean commitFieldToAllVersions(IEntityPropertyInfo property)
  {
    boolean change = commitKeyToRoot(((IEntityPropInfoInternal) property).getPropertyIndex());
    resetCache();
    return change;
  }

  public boolean commitAllVersionsAndPushNewVersion()
  {
    boolean change = commitAllVersions();
    pushVersion();
    return change;
  }

  public boolean rollbackAllVersionsAndPushNewVersion()
  {
    boolean change = rollbackAllVersions();
    pushVersion();
    return change;
  }

  public boolean isFieldChanged(IEntityPropInfoInternal property)
  {
    return isChangedSince(property.getPropertyIndex(), 0);
  }

  /**
   * Returns a set of EntityPropertyInfo objects corresponding to all properties whose values have changed.
   * The fields are looked up from the property index.
   *
   * @return changed fields
   */
  public Set<IEntityPropertyInfo> getChangedFields()
  {
    int[] ids = getChangesSince(0);
    Set<IEntityPropertyInfo> changes = new HashSet<IEntityPropertyInfo>();
    for (int id : ids)
    {
      changes.add(_type.getPropertyByIndex(id));
    }
    return changes;
  }

  @Override
  public boolean isAnyFieldChanged()
  {
    return isChangedSince(0);
  }

  @Override
  public boolean rollbackVersion()
  {
    boolean change = super.rollbackVersion();
    resetCache();
    return change;
  }

  @Override
  public boolean rollbackAllVersions()
  {
    boolean change = super.rollbackAllVersions();
    resetCache();
    return change;
  }

  @Override
  public int hashCode()
  {
    if (!_type.isKeyable())
      return super.hashCode();

    Object id = getCachedIdValue();
    return (id == null) ? 0 : id.hashCode();
  }

  /**
   * equals uses the keyable.id field as the discriminator
   *
   * @see EntityRow
   */
  @Override
  public boolean equals(Object obj)
  {
    EntityRow entityRow = (EntityRow) obj;
    if (!_type.isKeyable())
      return super.equals(entityRow);

    Object id = getCachedIdValue();
    Object otherId = entityRow.getCachedIdValue();
    return (id == null) ? (otherId == null) : id.equals(otherId);
  }

  @Override
  public String toString()
  {
    return "\n  (" + this._type.getRelativeName() + ") " + getValueMap().toString();
  }

  Map<IEntityPropInfoInternal, ?> getValueMap()
  {
    Map<IEntityPropInfoInternal, Object> allValues = new TreeMap<IEntityPropInfoInternal, Object>(Ordering.natural().onResultOf(new Function<IEntityPropInfoInternal, String>()
    {
      @Override
      public String apply(IEntityPropInfoInternal from)
      {
        String name = from.getName();
        // KLUDGE: give ID and beanVersion "magic" names for ordering, so we get ID and then beanVersion then the rest in alpha order
        if (name.equals(Keyable.ID_DYNPROP.getPropertyName().toString()))
        {
          name = "\u00001";
        }
        else if (name.equals(Versionable.BEANVERSION_DYNPROP.getPropertyName().toString()))
        {
          name = "\u00002";
        }
        return name;
      }
    }));
    int num = _type.getNumIndexedProperties();
    for(int i=0; i<num; i++)
    {
      allValues.put(_type.getPropertyByIndex(i), getValue(i));
    }
    return allValues;
  }

  void cachedDisplayName(GWLanguage language, GWLocale locale, String displayName)
  {
    ArgCheck.nonNull(language, "language");
    ArgCheck.nonNull(locale, "locale");
    ArgCheck.nonNull(displayName, "displayName");

    if (_displayNameCache == null)
      _displayNameCache = new ConcurrentHashMap<Pair<GWLanguage, GWLocale>, String>();
    _displayNameCache.put(new Pair<GWLanguage, GWLocale>(language, locale), displayName);
  }

  String lookupDisplayName(GWLanguage language, GWLocale locale)
  {
    ArgCheck.nonNull(language, "language");
    ArgCheck.nonNull(locale, "locale");
    if (_displayNameCache == null)
      _displayNameCache = new ConcurrentHashMap<Pair<GWLanguage, GWLocale>, String>();

    return _displayNameCache.get(new Pair<GWLanguage, GWLocale>(language, locale));
  }

  Key getCachedIdValue()
  {
    return _cachedIdValue;
  }

  String getCachedPublicIdValue()
  {
    return _cachedPublicIdValue;
  }

  private void resetCache()
  {
    if (_type.isKeyable())
    {
      _cachedIdValue = (Key) getValue(((IEntityPropInfoInternal) _type.getIDProperty()).getPropertyIndex());
      _cachedPublicIdValue = (String) getValue(((IEntityPropInfoInternal) _type.getPublicIdProperty()).getPropertyIndex());
    }

    if (_displayNameCache != null)
      _displayNameCache.clear();
  }

  private void updateCache(IEntityPropertyInfo property, Object value)
  {
    if (_type.isKeyable())
    {
      if (ObjectUtils.equals(property, _type.getIDProperty()))
        _cachedIdValue = (Key) value;
      else if (ObjectUtils.equals(property, _type.getPublicIdProperty()))
        _cachedPublicIdValue = (String) value;
    }

    if (_displayNameCache != null)
      _displayNameCache.clear();
  }

  public int computeSize()
  {
    return SizeOfUtil.wordAlignSize(super.computeSize(_type) + ENTITY_ROW_OVERHEAD);
  }
  
}

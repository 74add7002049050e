/*
 * Property metadata for one entity field: the constructor copies the field node's name, owning
 * entity, description, deprecation flag and getter and setter scriptability, and most reflection
 * queries answer from those copies. Costlier values are computed on first use through locking lazy
 * holders: the feature type, the data type, the accessor and the search-denorm properties that
 * point back to this property. The accessor, property index, ID check and search-denorm matching
 * all go through the reference from createRef, and getRef returns null until createRef has run.
 * Subclasses supply calculateDataType and override the kind predicates (isColumn, isLink, isArray
 * and others) that the as* casts rely on.
 */
package com.elnovio.commons.entity.type2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IFieldNode;
import com.elnovio.commons.metadata.schema.dm2.ITagNode;
import com.elnovio.commons.metadata.schema.dm2.InternalEntityType;
import com.elnovio.commons.metadata.schema.dm2.InternalFieldNode;
import com.elnovio.commons.metadata.schema.dm2.ScriptabilityType;

import gw.datatype.IDataType;
import gw.datatype.annotation.DataType;
import gw.datatype.annotation.Parameter;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.GosuShop;
import gw.lang.annotation.Annotations;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IAttributedFeatureInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

abstract class EntityPropertyInfo extends BaseFeatureInfo
  implements IPropertyInfo, IEntityPropInfoInternal, IAttributedFeatureInfo, Serializable
{
  private String _propertyName;
  private String _entityName;
  private String _description;
  private boolean _deprecated;
  private ScriptabilityType _getterScriptability;
  private ScriptabilityType _setterScriptability;
  /**
   * -1 means the index is not yet known, and getPropertyIndex fills it in from the owner type on
   * first read. The field is volatile so that write is seen by other threads. Racing first reads
   * may each look the index up.
   */
  private volatile int _propertyIndex = -1;
  private IFieldNode _field;
  /**
   * Optional backing Java property set by setBackingJavaProperty; when present, its declared
   * annotations lead the list from getDeclaredAnnotations.
   */
  private IPropertyInfo _javaProp = null;
  /**
   * Built on first get by createPropertyAccessor, which asks the owner type for an accessor keyed
   * by getRef.
   */
  private LockingLazyVar<IPropertyAccessor> _accessor = new LockingLazyVar<IPropertyAccessor>() { protected IPropertyAccessor init() {
      return EntityPropertyInfo.this.createPropertyAccessor();
    }
  };
  /**
   * Cached from the field node; unloadIntrinsicType clears it, so the next getFeatureType reads
   * the field node again.
   */
  private LockingLazyVar<IType> _propertyType = new LockingLazyVar<IType>() { protected IType init() {
      return EntityPropertyInfo.this.getFieldNode().getFieldType();
    }
  };
  /**
   * Computed once by the subclass and shared by getDataType, isEncrypted and
   * getDeclaredAnnotations. A null result means no DataType annotation is added and the property
   * is not encrypted.
   */
  private LockingLazyVar<IDataType> _dataType = new LockingLazyVar<IDataType>() { protected IDataType init() {
      return EntityPropertyInfo.this.calculateDataType();
    }
  };
  /**
   * Gathered once, because the scan walks every entity that links to the owner and every subtype
   * of those entities.
   */
  private final LockingLazyVar<ImmutableList<ISearchDenormPropertyInfo>> _searchDenormProperties = 
    new LockingLazyVar<ImmutableList<ISearchDenormPropertyInfo>>()
  {
    protected ImmutableList<ISearchDenormPropertyInfo> init() {
      return EntityPropertyInfo.this.calculateSearchDenormProperties();
    }
  };
  private IEntityPropInfoInternal _ref;

  /**
   * Walks each foreign key linking to the owner's event type, resolves the entity that owns the
   * key, and collects matching properties from that entity and all its subtypes. visitedTypes
   * keeps any type from being scanned twice. For example, with two keys owned by A, or one key
   * owned by A and another owned by A's subtype B, A and B are each scanned once.
   */
  private ImmutableList<ISearchDenormPropertyInfo> calculateSearchDenormProperties()
  {
    ImmutableList.Builder<ISearchDenormPropertyInfo> listBuilder = ImmutableList.builder();
    HashSet<IEntityType> visitedTypes = Sets.newHashSet();
    for (ForeignKeyNode fk : getOwnersType().getEventType().getLinksToMe(false))
    {
      // The key owner's entity name is turned into a full type name and looked up in the type
      // system; the cast assumes the result is an entity type.
      IEntityType fkOwnerType = (IEntityType)TypeSystem.getByFullName(EntityUtil.getEntityTypeName(fk.getOwner().getEntityName()));
      // A type already visited is skipped along with its subtypes, which were covered when it was
      // first reached, since subtypes of its subtypes come from getAllSubtypes.
      if (!visitedTypes.add(fkOwnerType))
        continue;
      addReferencingSearchDenormProperties(listBuilder, fkOwnerType);
      for (IEntityType subtype : fkOwnerType.getAllSubtypes())
      {
        if (!visitedTypes.add(subtype))
          continue;
        addReferencingSearchDenormProperties(listBuilder, subtype);
      }
    }

    return listBuilder.build();
  }

  private void addReferencingSearchDenormProperties(ImmutableList.Builder<ISearchDenormPropertyInfo> listBuilder, IEntityType fkOwnerType)
  {
    for (IPropertyInfo property : fkOwnerType.getTypeInfo().getProperties())
    {
      // Only properties declared on this exact type count, so inherited ones are not added again
      // when the loop reaches subtypes.
      if ((!property.getOwnersType().equals(fkOwnerType)) || (!(property instanceof ISearchDenormPropertyInfo)))
        continue;
      ISearchDenormPropertyInfo searchDenormProperty = (ISearchDenormPropertyInfo)property;
      // The match is against this property's ref object, not against this instance, so createRef
      // must have run first.
      if (!getRef().equals(searchDenormProperty.getSourceProperty()))
        continue;
      listBuilder.add(searchDenormProperty);
    }
  }

  protected abstract IDataType calculateDataType();

  /**
   * Missing getter or setter scriptability on the field node defaults to all, so the constructor
   * never stores null for either.
   */
  public EntityPropertyInfo(IFieldNode field, EntityTypeInfoBase typeInfo)
  {
    super(typeInfo);
    this._propertyName = field.getName();
    this._entityName = field.getEntityName();
    this._description = field.getDescription();
    this._deprecated = field.isDeprecated();
    this._getterScriptability = (field.getGetterScriptability() == null ? ScriptabilityType.all : field.getGetterScriptability());
    this._setterScriptability = (field.getSetterScriptability() == null ? ScriptabilityType.all : field.getSetterScriptability());
    this._field = field;
  }

  public String getDisplayName() {
    return getName();
  }

  public boolean isDeprecated()
  {
    return this._deprecated;
  }

  public String getName()
  {
    return this._propertyName;
  }

  public boolean isReadable()
  {
    return !ScriptabilityType.isHidden(this._getterScriptability);
  }

  public String getDescription()
  {
    return this._description;
  }

  public IDataType getDataType()
  {
    return this._dataType.get();
  }

  public IPropertyAccessor getAccessor()
  {
    return this._accessor.get();
  }

  public IType getFeatureType() {
    return this._propertyType.get();
  }

  public ScriptabilityType getGetterScriptability()
  {
    return this._getterScriptability;
  }

  public ScriptabilityType getSetterScriptability()
  {
    return this._setterScriptability;
  }

  public void unloadIntrinsicType()
  {
    this._propertyType.clear();
  }

  /**
   * The description doubles as the reason, so a deprecated field reports its description and a
   * non-deprecated one reports null.
   */
  public String getDeprecatedReason()
  {
    return isDeprecated() ? getDescription() : null;
  }

  /**
   * True when either side is not hidden; isHidden needs both sides hidden, so the two methods
   * always return opposite values.
   */
  public boolean isScriptable()
  {
    return (!getSetterScriptability().isHidden()) || (!getGetterScriptability().isHidden());
  }

  public boolean isQueryable()
  {
    return true;
  }

  public IEntityPropInfoInternal getRef()
  {
    return this._ref;
  }

  /**
   * Must be called only once, which the assert guards. The ref from FeatureRefFactory is the
   * identity that the accessor, property index, isID and search-denorm matching use.
   */
  public IEntityPropInfoInternal createRef()
  {
    assert (this._ref == null);
    this._ref = ((IEntityPropInfoInternal)FeatureRefFactory.instance().create(this));
    return this._ref;
  }

  /**
   * Visible under a constraint when either the getter or the setter scriptability is visible under
   * it.
   */
  public boolean isVisible(IScriptabilityModifier constraint)
  {
    return (getSetterScriptability().isVisible(constraint)) || (getGetterScriptability().isVisible(constraint));
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  public boolean isHidden() {
    return (getSetterScriptability().isHidden()) && (getGetterScriptability().isHidden());
  }

  public boolean isPrivate()
  {
    return false;
  }

  public boolean isInternal()
  {
    return false;
  }

  public boolean isProtected()
  {
    return false;
  }

  public boolean isPublic()
  {
    return true;
  }

  public boolean isFinal()
  {
    return false;
  }

  public boolean isAbstract()
  {
    return false;
  }

  /**
   * Returns a new list on each call: the backing Java property's annotations if one was set, then
   * a DataType annotation built from the data type's name and parameters, but only when a data
   * type exists.
   */
  public List<IAnnotationInfo> getDeclaredAnnotations() {
    List<IAnnotationInfo> result = new ArrayList<>();
    if (this._javaProp != null)
      result.addAll(this._javaProp.getDeclaredAnnotations());
    IDataType dataType = this._dataType.get();
    if (dataType != null)
    {
      // make sure the DataType annotation type is loaded
      TypeSystem.get(DataType.class);
      // Creates a DataType annotation instance at runtime and wraps it as annotation info owned by
      // this property.
      IAnnotationInfo annotation = GosuShop.getAnnotationInfoFactory().createJavaAnnotation(
        Annotations.builder(DataType.class).withElement("name", dataType.getName()).withElement("parameters", 
        buildParameters(dataType.getParameters())).create(), this);
      result.add(annotation);
    }
    return result;
  }

  /**
   * Turns each map entry into a Parameter annotation carrying name and value, in the map's
   * iteration order; an empty map gives an empty array.
   */
  private static Parameter[] buildParameters(Map<? extends String, ? extends String> parameters) {
    ArrayList<Parameter> result = new ArrayList<>();
    Annotations.Builder<Parameter> builder = Annotations.builder(Parameter.class);
    for (Map.Entry<? extends String, ? extends String> entry : parameters.entrySet()) {
      result.add(builder.withElement("name", entry.getKey()).withElement("value", entry.getValue()).create());
    }
    return result.toArray(new Parameter[result.size()]);
  }

  /**
   * The caller type is ignored: writability depends only on the setter scriptability being visible
   * to scriptable code, and a null setter scriptability counts as not writable.
   */
  public boolean isWritable(IType whosAskin)
  {
    ScriptabilityType setterScriptability = getSetterScriptability();
    return (setterScriptability != null) && (setterScriptability.isVisible(ScriptabilityModifiers.SCRIPTABLE));
  }

  public boolean isWritable()
  {
    return isWritable(null);
  }

  public IEntityTypeInternal getOwnersType() {
    return (IEntityTypeInternal)super.getOwnersType();
  }

  public boolean isStatic()
  {
    return false;
  }

  public boolean isColumn()
  {
    return false;
  }

  public boolean isAssociativeProperty()
  {
    return false;
  }

  public boolean isLink()
  {
    return false;
  }

  public boolean isArray()
  {
    return false;
  }

  public boolean isTypekey()
  {
    return false;
  }

  public boolean isViewEntityColumn()
  {
    return false;
  }

  public boolean isViewEntityComputedColumn()
  {
    return false;
  }

  public boolean isViewEntityLink()
  {
    return false;
  }

  public boolean isViewEntityTypekey()
  {
    return false;
  }

  /**
   * isColumnInDb comes from the field node, while isArray and isLink come from subclass overrides.
   */
  public boolean isColumnOrArrayOrLink()
  {
    return (isColumnInDb()) || (isArray()) || (isLink());
  }

  /**
   * A denormalized column stored in the database is excluded here even though it passes
   * isColumnOrArrayOrLink.
   */
  public boolean isNonDenormColumnOrArrayOrLink() {
    return (isColumnOrArrayOrLink()) && (!isDenorm());
  }

  public boolean isColumnInDb() {
    return getFieldNode().isColumnInDb();
  }

  /**
   * An array sorts in the database only if it is an edge-FK or one-to-one array; asArray is
   * reached only after isArray is true, so its cast holds.
   */
  public boolean isSortableInDB()
  {
    return (isColumnInDb()) || (
      (isArray()) && ((asArray().isEdgeFKArray()) || (asArray().isOneToOneArray())));
  }

  /**
   * These casts assume the subclass implements the named interface, so callers should check the
   * matching is* predicate first or face a ClassCastException.
   */
  public IColumnPropertyInfo asColumn()
  {
    return (IColumnPropertyInfo)this;
  }

  public ILinkPropInfoInternal asLink()
  {
    return (ILinkPropInfoInternal)this;
  }

  public IEdgeLinkPropertyInfo asEdgeLink()
  {
    return (IEdgeLinkPropertyInfo)this;
  }

  public IOneToOnePropInfoInternal asOneToOne()
  {
    return (IOneToOnePropInfoInternal)this;
  }

  public IArrayPropInfoInternal asArray()
  {
    return (IArrayPropInfoInternal)this;
  }

  public ITypekeyPropInfoInternal asTypekey()
  {
    return (ITypekeyPropInfoInternal)this;
  }

  public IViewEntityColumnPropInfoInternal asViewEntityColumn()
  {
    return (IViewEntityColumnPropInfoInternal)this;
  }

  public IViewEntityLinkPropInfoInternal asViewEntityLink()
  {
    return (IViewEntityLinkPropInfoInternal)this;
  }

  public IViewEntityTypekeyPropInfoInternal asViewEntityTypekey()
  {
    return (IViewEntityTypekeyPropInfoInternal)this;
  }

  public boolean allowNullValue()
  {
    return false;
  }

  /**
   * Follows allowNullValue unless a subclass overrides this method.
   */
  public boolean allowNullSOAPValue()
  {
    return allowNullValue();
  }

  /**
   * A property with no data type is never encrypted.
   */
  public boolean isEncrypted() {
    IDataType dateType = getDataType();
    return (dateType != null) && (dateType.asPersistentDataType().isEncrypted());
  }

  public boolean isLoadable() {
    return getFieldNode().isLoadable();
  }

  /**
   * Importable means loadable and also a column, array or link that is not denormalized.
   */
  public boolean isImportable() {
    return (isLoadable()) && (isNonDenormColumnOrArrayOrLink());
  }

  public Object getDefaultValue()
  {
    return null;
  }

  /**
   * Loads the entity that owns the field node by its relative name and returns it only when its
   * metadata marks it as a delegate; otherwise the result is null.
   */
  public IEntityType getDelegateType() {
    IEntityType retVal = null;
    String fieldOwnerEntityName = getFieldNode().getOwner().getEntityName();
    IEntityTypeInternal fieldOwner = (IEntityTypeInternal)loadEntityByRelativeName(fieldOwnerEntityName);
    if (fieldOwner.getMetadataNode().getEntityType().isDelegate())
      retVal = fieldOwner;
    return retVal;
  }

  public String getFullyQualifiedName()
  {
    return getOwnersType().getRelativeName() + "." + getName();
  }

  public boolean isAutogenerated()
  {
    return (getFieldNode().isAutoGenerated()) || (isCoreProperty());
  }

  /**
   * True when the delegate's relative name equals the base delegate name of any InternalEntityType
   * value; a property without a delegate is not core.
   */
  private boolean isCoreProperty()
  {
    IEntityType del = getDelegateType();
    if (del != null)
    {
      String ownerRelativeName = del.getRelativeName();
      for (InternalEntityType type : InternalEntityType.values())
      {
        if (!ownerRelativeName.equals(type.getBaseDelegateName())) continue;
        return true;
      }
    }
    return false;
  }

  /**
   * Compares the delegate against entity types loaded by relative name through the parent type; a
   * property without a delegate is never counted.
   */
  public boolean isCoreRevisioningProperty()
  {
    IEntityType del = getDelegateType();
    return (del != null) && ((del.equals(loadEntityByRelativeName("EffDated"))) || 
      (del.equals(loadEntityByRelativeName("EffDatedBranch"))));
  }

  public boolean isEditableOrRetireableField()
  {
    IEntityType del = getDelegateType();
    return (del != null) && ((del.equals(loadEntityByRelativeName("Editable"))) || 
      (del.equals(loadEntityByRelativeName("Retireable"))) || 
      (del.equals(loadEntityByRelativeName("Versionable"))) || 
      (del.equals(loadEntityByRelativeName("KeyableBean"))));
  }

  public boolean isExportable()
  {
    return getFieldNode().isExportable();
  }

  public boolean isExtension()
  {
    return getFieldNode().isCustomerExtension();
  }

  public boolean isGWDefinedField()
  {
    return isAutogenerated();
  }

  /**
   * Matches entries of the parent type's internal-only list, ignoring case: by column name when
   * the field is stored in the database, otherwise by property name. A null or empty list gives
   * false.
   */
  public boolean isInternalOnlyField() {
    List<? extends InternalFieldNode> internalOnlyFields = getContainer().getParentType().getMetadataNode().getInternalOnlyFields();

    if ((internalOnlyFields != null) && (internalOnlyFields.size() > 0)) {
      for (InternalFieldNode internalOnlyField : internalOnlyFields)
      {
        if (getFieldNode().isColumnInDb()) {
          if (!internalOnlyField.getName().equalsIgnoreCase(getFieldNode().getColumnName())) continue;
          return true;
        }

        if (!internalOnlyField.getName().equalsIgnoreCase(getFieldNode().getName())) continue;
        return true;
      }
    }

    return false;
  }

  public boolean isSearchable()
  {
    return isColumnInDb();
  }

  /**
   * Compares the owner's ID property with this ref; ObjectUtils.equals accepts null on either
   * side.
   */
  public boolean isID() {
    return ObjectUtils.equals(getOwnersType().getIDProperty(), getRef());
  }

  /**
   * A value is needed only when nothing else supplies one: not an array, nulls not allowed, no
   * default, not isGWDefinedField, writable and not denormalized. With this class's defaults
   * (nulls refused, default null), a writable, non-generated, non-denorm, non-array field needs a
   * value.
   */
  public boolean requiresUserSuppliedValue() {
    return (!isArray()) && (!allowNullValue()) && (getDefaultValue() == null) && 
      (!isGWDefinedField()) && (isWritable()) && (!isDenorm());
  }

  public EntityTypeInfoBase getContainer()
  {
    return (EntityTypeInfoBase)super.getContainer();
  }

  /**
   * Asks the owner type for this ref's index on first read; setPropertyIndex can preset it, and
   * presetting -1 makes the next read look it up again.
   */
  public int getPropertyIndex()
  {
    if (this._propertyIndex == -1) {
      this._propertyIndex = getOwnersType().getPropertyIndex(getRef());
    }
    return this._propertyIndex;
  }

  public void setPropertyIndex(int propertyIndex)
  {
    this._propertyIndex = propertyIndex;
  }

  public String getEntityName()
  {
    return this._entityName;
  }

  public String getColumnName()
  {
    return this._field.getColumnName();
  }

  /**
   * Orders by entity name, then by property name; the argument must be an IEntityPropInfoInternal
   * or the cast throws.
   */
  public int compareTo(Object o)
  {
    IEntityPropInfoInternal entityPropertyInfo = (IEntityPropInfoInternal)o;
    int i = this._entityName.compareTo(entityPropertyInfo.getEntityName());
    if (i == 0) {
      return getName().compareTo(entityPropertyInfo.getName());
    }
    return i;
  }

  protected EntityTypeInfoBase getEntityTypeInfo() {
    return getContainer();
  }

  public IFieldNode getFieldNode() {
    return this._field;
  }

  public boolean isCustomerExtension()
  {
    return this._field.isCustomerExtension();
  }

  protected IEntityType loadEntityByRelativeName(String relativeName) {
    return getEntityTypeInfo().getParentType().loadEntityByRelativeName(relativeName);
  }

  public void setBackingJavaProperty(IPropertyInfo javaProperty) {
    this._javaProp = javaProperty;
  }

  public String toString()
  {
    return getName();
  }

  protected IPropertyAccessor createPropertyAccessor() {
    return getOwnersType().constructPropertyAccessor(getRef());
  }

  /**
   * A field counts as denormalized whenever its node carries a denorm column type.
   */
  public boolean isDenorm()
  {
    return this._field.getDenormColumnType() != null;
  }

  /**
   * A raw cast exposes the cached immutable list as the declared iterable type; callers cannot
   * modify it.
   */
  public Iterable<? extends ISearchDenormPropertyInfo> getSearchDenormProperties() {
    return (Iterable)this._searchDenormProperties.get();
  }

  /**
   * Builds a new map from tag name to value on each call; a repeated tag name keeps the last
   * value.
   */
  public Map<String, String> getDatamodelTags() {
    Map<String, String> tagData = new HashMap<>();
    for (ITagNode data : getFieldNode().getTags())
    {
      tagData.put(data.getName(), data.getValue());
    }
    return tagData;
  }
}

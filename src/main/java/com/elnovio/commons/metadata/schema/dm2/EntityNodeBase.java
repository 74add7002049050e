/*
 * Holds the shared behaviour of entity definitions read from XML metadata. It places an entity in
 * its supertype hierarchy and its graph of implemented delegate entities, looking each up by name
 * through an EntityLoader. It gathers fields, events, indexes and associative-array fields from
 * the entity itself, its delegates and its supertypes. Supertype, descendant and delegate results
 * are computed once per instance in lazy variables backed by MetadataLoader.getInstance(), while
 * the overloads that take a loader do the actual walking. It also builds generated Java interface
 * and class names from MetadataProperties package prefixes, supplies a FIELD-stage generator that
 * emits delegate-produced XML, and records validation errors, running the validator registry on
 * the first request.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.EntityLoader;
import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.ExtensionAware;
import com.elnovio.commons.metadata.internal.loader2.GeneratesMetadata;
import com.elnovio.commons.metadata.internal.loader2.MetadataGenerator;
import com.elnovio.commons.metadata.internal.loader2.MetadataGeneratorException;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.loader2.Stage;
import com.elnovio.commons.metadata.internal.loader2.XMLSource;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.ErrorNodeFactory;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorInfo;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.XMLNodeVisitor;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Abstract base class for entity nodes
 */
public abstract class EntityNodeBase extends PLXMLNode implements GeneratesMetadata, ExtensionAware, IEntityValidatableNode {

  /**
   * Customer-extension flag set through setCustomerExtension; when true, the name builders pick
   * the extension package before checking the platform flag.
   */
  private boolean _extension;
  /**
   * Plain messages and full error infos are appended together by addError, so the two lists stay
   * the same length; both stay null until the first error, and the getters then return empty
   * lists.
   */
  private List<String> _validationErrors;
  private List<ValidationErrorInfo> _validationErrorInfos;
  /**
   * Set before validation runs, so validateEntity is triggered at most once until invalidate
   * clears the flag.
   */
  private boolean _validated;
  /**
   * Only this entity's own flags; hasAppExtension and hasExtension also return true when any
   * supertype has the flag set.
   */
  private boolean _hasAppExtension;
  private boolean _hasExtension;

  /**
   * Resolves the supertype by name through the global loader on the first get and keeps that
   * result for every later getSuperEntity call.
   */
  private LockingLazyVar<EntityNodeBase> _superEntity =
    new LockingLazyVar<EntityNodeBase>() {
      @Override
      protected EntityNodeBase init() {
        return getSuperEntity(MetadataLoader.getInstance());
      }
    };

  /**
   * Built once and wrapped unmodifiable; getProperDescendants returns a subList view of this
   * cached list.
   */
  private final LockingLazyVar<List<? extends EntityNodeBase>> _cachedDescendants =
    new LockingLazyVar<List<? extends EntityNodeBase>>() {
      @Override
      protected List<? extends EntityNodeBase> init() { 
        return Collections.unmodifiableList(getDescendants(MetadataLoader.getInstance()));
      }
    };

  /**
   * Holds the entities exactly one supertype step below this one, computed once over every entity
   * the global loader knows.
   */
  private final LockingLazyVar<List<? extends EntityNodeBase>> _cachedImmediateDescendants =
    new LockingLazyVar<List<? extends EntityNodeBase>>() {
      @Override
      protected List<? extends EntityNodeBase> init() { 
        return Collections.unmodifiableList(getImmediateDescendants(MetadataLoader.getInstance()));
      }
    };

  @Override
  public EntityNodeBase clone() {
    // The mutable error lists are copied below so that errors added to the copy do not appear in
    // the original; the flags are plain values.
    EntityNodeBase copy = (EntityNodeBase) super.clone();
    copy._extension = this._extension;
    copy._validated = this._validated;
    copy._validationErrors = this._validationErrors == null? null : new ArrayList<String>(this._validationErrors);
    copy._validationErrorInfos = this._validationErrorInfos == null? null : new ArrayList<ValidationErrorInfo>(this._validationErrorInfos);
    copy._hasAppExtension = this._hasAppExtension;
    copy._hasExtension = this._hasExtension;
    return copy;
  }

  public abstract String getEntityName();

  public abstract String getDisplayName();

  /**
   * Return root for this entity in entity hierarchy.
   */
  public EntityNodeBase getRootEntity() {
    // Follows cached supertypes until one has none; for C extends B extends A this returns A, and
    // an entity without a supertype returns itself.
    EntityNodeBase ret = this;
    while(ret.getSuperEntity() != null) {
      ret = ret.getSuperEntity();
    }
    return ret;
  }

  /**
   * Returns the directly subtyped entity or <code>null</code> if none exists
   */
  public EntityNodeBase getSuperEntity() {
    return _superEntity.get();
  }
  
  /**
   * Returns all of the entities which are direct and indirect subtypes of <u>this</u>
   * entity. This list includes <u>this</u> entity at its root and all entities subtyped
   * directly and indirectly from this entity. The entities are ordered by level in the
   * hierarchy (all entities in level N will appear before level N+1).
   */
  public List<? extends EntityNodeBase> getDescendants() {
    return _cachedDescendants.get();
  }

  public List<? extends EntityNodeBase> getImmediateDescendants() {
    return _cachedImmediateDescendants.get();
  }

  /**
   * Returns all of the entities which are direct and indirect subtypes of <u>this</u>
   * entity. This list does <u>not</u> include <u>this</u> entity at its root, unlike
   * <code>getDescendants()</code>. The entities are ordered by level in the hierarchy (all
   * entities in level N will appear before level N+1).
   */
  public List<? extends EntityNodeBase> getProperDescendants() {
    // Relies on getDescendants putting this entity first, since it is the only entity at depth 0;
    // when the list holds just this entity, the result is an empty list.
    List<? extends EntityNodeBase> descendants = getDescendants();
    return descendants.size() > 1 ? descendants.subList(1, descendants.size()) : Collections.<EntityNodeBase> emptyList();
  }

  /**
   * Returns all of the entities which are direct and indirect subtypes of <u>this</u>
   * entity. This list does <u>not</u> include <u>this</u> entity at its root, unlike
   * <code>getDescendants()</code>. <code>getAllDescendants()</code> is a recursive method
   * across the entity hierarchy.
   */
  public List<EntityNodeBase> getAllDescendants() {
    ArrayList<EntityNodeBase> result = new ArrayList<EntityNodeBase>();
   
    result.addAll(this.getImmediateDescendants());
    // The recursive search that looks at "descendants of descendants"
    for (EntityNodeBase subtype : this.getImmediateDescendants()) {
      result.addAll(subtype.getAllDescendants());
    }
    return result;
  }


  /**
   * Returns the fully qualified Java interface names that correspond to this entity.
   */
  public List<String> getJavaInterfaceNames() {
    List<String> result = Lists.newArrayList();
    MetadataProperties metadataProperties = MetadataDependencies.getMetadataProperties();
    
    // Build the Ext interface when this entity or a supertype has an extension,
    // or when an extension public package prefix is configured.
    if (hasExtension() || metadataProperties.getExtensionPublicPackagePrefix() != null) {
      result.add(buildInterfaceName(
          metadataProperties.getExtensionPublicPackagePrefix(),
          "Ext",
          metadataProperties.getExtensionDefaultSubpackage()));
    }
    
    // Build the interface for the App path to "CoreExt."
    if (hasAppExtension()) {
      result.add(buildInterfaceName(
          metadataProperties.getAppPublicPackagePrefix(),
          "CoreExt",
          metadataProperties.getAppDefaultSubpackage()));
    }
    
    // The package comes from the customer-extension flag first, so a customer extension uses the
    // extension package even when its platform attribute is true.
    String basePackagePrefix;
    String defaultSubpackage;
    
    // Customer extension: use the extension package.
    if (isCustomerExtension()) {
      basePackagePrefix = metadataProperties.getExtensionPublicPackagePrefix();
      defaultSubpackage = metadataProperties.getExtensionDefaultSubpackage();
    }
    // App entity: use the app package.
    else if(!isPlatform()) {
      basePackagePrefix = metadataProperties.getAppPublicPackagePrefix();
      defaultSubpackage = metadataProperties.getAppDefaultSubpackage();
    }
    // Platform entity: use the platform package.
    else {
      basePackagePrefix = metadataProperties.getPlatformPublicPackagePrefix();
      defaultSubpackage = metadataProperties.getPlatformDefaultSubpackage();
    }
    result.add(buildInterfaceName(
        basePackagePrefix,
        "",
        defaultSubpackage));
    
    return result;
  }

  private boolean hasAppExtension() {
    // Recurses up the supertype chain, so this is true when this entity or any ancestor had
    // setHasAppExtension(true).
    boolean result;
    
    if(_hasAppExtension) {
      result = true;
    }
    else {
      EntityNodeBase superEntity = getSuperEntity();
      // If hasAppExtension, then return true. Else if there is a super type, then see if the super type has an app extension. Else false.
      result = (superEntity != null && superEntity.hasAppExtension());
    }
    
    return result;
  }
  
  private boolean hasExtension() {
    // Recurses up the supertype chain like hasAppExtension, so an extension flag on a supertype
    // also counts for every subtype.
    boolean result;
    
    if(_hasExtension) {
      result = true;
    }
    else {
      EntityNodeBase superEntity = getSuperEntity();
      // If hasExtension, then return true. Else if there is a super type, then see if the super type has an extension. Else false.
      result = (superEntity != null && superEntity.hasExtension());
    }
    
    return result;
  }
  
  public abstract ScriptabilityType getSetterScriptability();
  
  /**
   * Changes the names produced for this entity and, through the supertype recursion in
   * hasExtension, for its subtypes.
   */
  public void setHasExtension(boolean b) {
    _hasExtension = b;
  }
  
  public void setHasAppExtension(boolean b) {
    _hasAppExtension = b;
  }


  /**
   * Returns the fully qualified Java class names that correspond to this entity.
   */ 
  public List<String> getJavaClassNames() {
    List<String> result = Lists.newArrayList();
    MetadataProperties metadataProperties = MetadataDependencies.getMetadataProperties();

    if (hasExtension() || metadataProperties.getExtensionPublicPackagePrefix() != null) {
      result.add(buildClassName(
          metadataProperties.getExtensionPrivatePackagePrefix(),
          "Ext",
          metadataProperties.getExtensionDefaultSubpackage()));
    }

    // Build the class for the App path to "CoreExt."
    if (hasAppExtension()) {
      result.add(buildClassName(
          metadataProperties.getAppPrivatePackagePrefix(),
          "CoreExt",
          metadataProperties.getAppDefaultSubpackage()));
    }

    String basePackagePrefix;
    String defaultSubpackage;

    // Customer extension: use the extension package.
    if (isCustomerExtension()) {
      basePackagePrefix = metadataProperties.getExtensionPrivatePackagePrefix();
      defaultSubpackage = metadataProperties.getExtensionDefaultSubpackage();
    }
    // App entity: use the app package.
    else if(!isPlatform()) {
      basePackagePrefix = metadataProperties.getAppPrivatePackagePrefix();
      defaultSubpackage = metadataProperties.getAppDefaultSubpackage();
    }
    // Platform entity: use the platform package.
    else {
      basePackagePrefix = metadataProperties.getPlatformPrivatePackagePrefix();
      defaultSubpackage = metadataProperties.getPlatformDefaultSubpackage();
    }
    result.add(buildClassName(basePackagePrefix, "", defaultSubpackage));

    return result;
  }

  private String buildClassName(String packagePrefix, String nameExtension, String defaultSubpackage) {

    // A missing subpackage attribute falls back to the default. For example, prefix p, default d,
    // entity Foo and extension Ext give p.domain.d.impl.FooExtImpl.
    String subpackage = getSubpackage();
    if (subpackage == null)
      subpackage = defaultSubpackage;

    return packagePrefix + ".domain." + subpackage + ".impl." + getEntityName() + nameExtension + "Impl";
  }

  private String buildInterfaceName(String packagePrefix, String nameExtension, String defaultSubpackage) {
    // Same fallback as buildClassName; prefix p, default d, entity Foo and extension Ext give
    // p.d.entity.FooExt.
    String subpackage = getSubpackage();
    if (subpackage == null)
      subpackage = defaultSubpackage;
    return packagePrefix + "." + subpackage + ".entity." + getEntityName() + nameExtension;
  }

  /**
   * @return the priority associated with the entity.
   */
  public abstract Integer getPriority();

  /**
   * True as soon as an events child element exists, even if that element lists no events.
   */
  public boolean hasEvents() {
    return getEvents() != null;
  }

  public Iterable<? extends EventNode> getAllEvents() {
    // Member order follows getMembers: this entity's events, then those of its delegates, then
    // those of its supertypes.
    return getMembers(new Function<EntityNodeBase, Iterable<? extends EventNode>>() {
      @Override
      public Iterable<? extends EventNode> apply(EntityNodeBase entity) {
        return entity.getDeclaredEvents();
      }
    });
  }

  public List<EventNode> getDeclaredEvents() {
    List<EventNode> events;
    if (hasEvents()) {
      events = getEvents().getEvents();
    } else {
      events = Collections.emptyList();
    }

    return events;
  }

  /**
   * @return full description if present, else single line description
   */
  public String getDescription() {
    // Full description text wins; getDesc is used when the element is missing or its text is null.
    FullDescriptionNode fullDescription = getChildElement(FullDescriptionNode.class);

    String desc = fullDescription == null ? null : fullDescription.getText();
    if (desc == null) {
      desc = getDesc();
    }
    return desc;
  }

  protected abstract String getDesc();

  public abstract boolean isExtendable();

  public abstract String getEffDatedBranchType();
  
  public abstract EntityTypeAttributes getEntityType();

  public Collection<? extends FieldNodeBase> getDeclaredFields() {
    // A new list is built on each call from the nodes that each visits, keeping only field nodes.
    final ArrayList<FieldNodeBase> fields = new ArrayList<FieldNodeBase>();
    each(new XMLNodeVisitor<PLXMLNode>() {
      @Override
      public void visit(PLXMLNode node) {
        if (node instanceof FieldNodeBase) {
          fields.add((FieldNodeBase) node);
        }
      }
    });
    return fields;
  }
  
  public Collection<AssociativeArrayFieldNode> getDeclaredAssociativeArrayFields() {

    // Every call creates new AssociativeArrayFieldNode wrappers, one per key element whose
    // shouldIncludeAsProperty is true, across every array, association and map; instances from
    // separate calls are therefore distinct objects.
    final ArrayList<AssociativeArrayFieldNode> fields = new ArrayList<AssociativeArrayFieldNode>();

    each(new XMLNodeVisitor<PLXMLNode>() {
      @SuppressWarnings("unchecked")
      @Override
      public void visit(PLXMLNode node) {

        //Find the available array
        if(node instanceof ArrayNode) {
          ArrayNode arrayNode = (ArrayNode)node;
          Collection<? extends ArrayAssociationNodeBase> arrayAssociations = arrayNode.getArrayAssociations();
          // Arrays without associations contribute nothing.
          if (arrayAssociations != null) {
            for (ArrayAssociationNodeBase arrayAssociation : arrayAssociations) {
              Collection<? extends ArrayAssociationMapNodeBase> arrayMaps = arrayAssociation.getMaps();
              for (ArrayAssociationMapNodeBase mapNodeBase : arrayMaps) {


                Collection<? extends AssociativeArrayElement> elements = mapNodeBase.getArrayAssociationKeys();
                for (AssociativeArrayElement arrayElement : elements) {

                  if (!arrayElement.shouldIncludeAsProperty()) {
                    continue;
                  }

                  AssociativeArrayFieldNode fieldNode = new AssociativeArrayFieldNode(mapNodeBase, arrayElement);

                  fields.add(fieldNode);
                }
              }
            }
          }
        }
      }});

    return fields; 
  }

  public Iterable<? extends FieldNodeBase> getFields() {
    // Gathers declared fields across this entity, its delegates and its supertypes in getMembers
    // order.
    return getMembers(new Function<EntityNodeBase, Iterable<? extends FieldNodeBase>>() {
      @Override
      public Iterable<? extends FieldNodeBase> apply(EntityNodeBase entity) {
        return entity.getDeclaredFields();
      }
    });
  }

  public Iterable<AssociativeArrayFieldNode> getAssociativeArrayFields() {
    return getMembers(new Function<EntityNodeBase, Iterable<AssociativeArrayFieldNode>>() {
      @Override
      public Iterable<AssociativeArrayFieldNode> apply(EntityNodeBase entity) {
        return entity.getDeclaredAssociativeArrayFields();
      }
    });
  }

  public Iterable<? extends IndexNode> getIndexes() {
    // Drops an index when a remove-index with the same name exists anywhere in the member
    // hierarchy and the remove-index's owner has the index's owner in its type hierarchy. The
    // filter is lazy, but the name map is built when this method is called.
    return Iterables.filter(getIndexesWithoutRemovals(), new Predicate<IndexNode>() {

      // When several remove-index nodes share a name, the one collected last wins, because the map
      // keeps the last put.
      Map<String, RemoveIndexNode> _removeIndexesByName = getRemoveIndexesByName();

      @Override
      public boolean apply(IndexNode index) {
        RemoveIndexNode removeIndex = _removeIndexesByName.get(index.getName());
        return removeIndex == null || !index.getOwner().isAssignableFrom(removeIndex.getOwner());
      }
    });
  }

  /**
   * Includes indexes that remove-index entries would hide; validateRemoveIndexes needs these to
   * check that each removal names a real index.
   */
  public Iterable<IndexNode> getIndexesWithoutRemovals() {
    return getMembers(new Function<EntityNodeBase, Iterable<? extends IndexNode>>() {
      @Override
      public Iterable<? extends IndexNode> apply(EntityNodeBase entity) {
        return entity.getDeclaredIndexes();
      }
    });
  }

  public FieldNodeBase getField(String name) {
    // The match ignores case and returns the first hit in getMembers order, so a field on this
    // entity shadows a same-named one on a delegate or supertype. It returns null when there is no
    // match, and name must not be null.
    for (FieldNodeBase field : getFields()) {
      if (name.equalsIgnoreCase(field.getName())) {
        return field;
      }
    }
    return null;
  }
  
  public AssociativeArrayFieldNode getAssociativeArrayField(String name) {
    for (AssociativeArrayFieldNode field : getAssociativeArrayFields()) {
      if (name.equalsIgnoreCase(field.getName())) {
        return field;
      }
    }
    return null;
  }

  public Collection<? extends DelegateNode> getDeclaredDelegates() {
    // Uses the global loader, unlike the overload that takes a loader.
    return getDeclaredDelegates(MetadataLoader.getInstance());
  }

  public abstract String getTableName();

  public Collection<? extends IndexNode> getDeclaredIndexes() {
    return getChildList(IndexNode.class);
  }

  public boolean isRetireable() {
    return getEntityType().isRetireable();
  }

  public Collection<? extends ValidateTypekeyInSetNode>
                              getValidateTypekeyInSets() {
    return getChildList(ValidateTypekeyInSetNode.class);
  }

  public Collection<? extends ValidateTypekeyNotInSetNode>
                              getValidateTypekeyNotInSets() {
    return getChildList(ValidateTypekeyNotInSetNode.class);
  }

  public Collection<? extends DBCheckBuilderNode>
                              getDBCheckBuilders() {
    return getChildList(DBCheckBuilderNode.class);
  }

  public Collection<? extends JoinTableConsistencyCheckNode> getJoinTableConsistencyChecks() {
    return getChildList(JoinTableConsistencyCheckNode.class);
  }

  public Collection<? extends CustomConsistencyCheckNode> getCustomConsistencyChecks() {
    return getChildList(CustomConsistencyCheckNode.class);
  }

  public Collection<? extends DateTimeOrderingNode>
                              getDateTimeOrderings() {
    return getChildList(DateTimeOrderingNode.class);
  }

  public Collection<? extends CheckConstraintNode>
                              getCheckConstraints() {
    return getChildList(CheckConstraintNode.class);
  }

  public Collection<? extends TableAugmenterNode>
                              getTableAugmenters() {
    return getChildList(TableAugmenterNode.class);
  }

  public List<? extends ImplementsEntityNode> getImplementsEntities() {
    return getChildList(ImplementsEntityNode.class);
  }

  public List<? extends ImplementsInterfaceNode> getImplementsInterfaces() {
    return getChildList(ImplementsInterfaceNode.class);
  }

  public List<? extends InternalFieldNode> getInternalOnlyFields() {
    // An empty list stands in for a missing internal-only-fields element.
    InternalOnlyFieldsNode intOnlyFields =
        getChildElement(InternalOnlyFieldsNode.class);
    if (intOnlyFields != null) {
      return intOnlyFields.getInternalfields();
    } else {
      return Collections.emptyList();
    }
  }

  @Override
  public MetadataGenerator getGeneratorForStage(Stage stage) {
    // Only the FIELD stage has a generator; every other stage gets null.
    switch (stage) {
      case FIELD:
        return new DelegateChildrenGenerator();
      default:
        return null;
    }
  }

  /**
   * Generates XML from all delegates, in the order in which
   * <code>getAllDelegates</code> returns them.
   */
  private class DelegateChildrenGenerator implements MetadataGenerator {

    /**
     * Lazy: the delegates come from the given loader, not the global one, and each delegate's
     * generateDynamicChildren runs, with the outer entity as argument, only when the result is
     * iterated.
     */
    @Override
    public Iterable<? extends XMLSource> generate(final EntityLoader entityLoader)
        throws MetadataGeneratorException {
      return Iterables.concat(Iterables.transform(
          getAllDelegates(entityLoader),
          new Function<DelegateNode, Iterable<? extends XMLSource>>() {
            @Override
            public Iterable<? extends XMLSource> apply(DelegateNode delegate) {
              return delegate.generateDynamicChildren(EntityNodeBase.this);
            }
          }));
    }
  }

  public abstract String getSuperEntityName();

  public abstract boolean isAbstract();

  public abstract boolean isFinal();

  public abstract String getTypelistTableName();

  /**
   * Name set of this entity, everything in its supertype's set (read from the supertype's own
   * cache), and every type name in each delegate's hierarchy. It is a HashSet, so iteration order
   * is not hierarchy order.
   */
  private LockingLazyVar<Set<String>> _allTypesInHierarchy =
      new LockingLazyVar<Set<String>>() {
    @Override
    protected Set<String> init() {
      Set<String> nodes = new HashSet<String>();
      nodes.add(getEntityName());
      if (getSuperEntity() != null) {
        nodes.addAll(getSuperEntity()._allTypesInHierarchy.get());
      }
      for (DelegateNode entityDelegate : getDelegates()) {
        nodes.addAll(entityDelegate.getAllTypeNamesInHierarchy());
      }
      return nodes;
    }
  };
  
  public Collection<EntityNodeBase> getAllTypesInHierarchy() {
    // Each cached name is resolved again through the global loader on every call, so the list
    // order follows the HashSet.
    Set<String> typeNames = _allTypesInHierarchy.get();
    List<EntityNodeBase> types = new ArrayList<EntityNodeBase>(typeNames.size());
    for (String typeName : typeNames) {
      types.add(MetadataLoader.getInstance().getEntity(typeName));
    }

    return types;
  }

  public Collection<String> getAllTypeNamesInHierarchy() {
    return _allTypesInHierarchy.get(); 
  }

  public boolean isAssignableFrom(EntityNodeBase entity) {
    // True when this entity is in the given entity's hierarchy set: the entity itself, a
    // supertype, or a delegate. If B extends A and implements D, both A.isAssignableFrom(B) and
    // D.isAssignableFrom(B) are true.
    return entity.getAllTypesInHierarchy().contains(this);
  }

  public boolean isSubtypeRoot() {
    // Depends only on declared attributes, so it is true for a non-final entity without a
    // supertype name even when nothing extends it.
    return !isFinal() && getSuperEntityName() == null;
  }

  public abstract boolean isPersistent();

  public abstract boolean isExportable();

  public abstract boolean isTemporary();

  public abstract boolean isLoadable();

  public abstract boolean isOverwrittenInStagingTable();

  /**
   * These three defaults hold unless a subclass overrides them.
   */
  public boolean isCacheable() {
    return true;
  }
  
  public boolean isValidateOnCommit() {
    return true;
  }

  public boolean isIgnoreForEvents() {
    return false;
  }

  @Override
  public boolean isCustomerExtension() {
    return _extension;
  }

  @Override
  public void setCustomerExtension(boolean extension) {
    _extension = extension;
  }

  private EntityNodeBase getSuperEntity(EntityLoader entityLoader) {
    // Unlike the cached getSuperEntity(), this looks up the name in the given loader every time;
    // it returns null when no supertype name is set.
    String supertypeEntity = getSuperEntityName();
    return (supertypeEntity == null) ? null : entityLoader.getEntity(supertypeEntity);
  }

  protected Set<? extends DelegateNode> getAllDelegates(
      EntityLoader entityLoader) {
    // Breadth-first walk over delegates of delegates. The LinkedHashSet keeps the order of first
    // discovery, and a delegate's children are queued only on its first add, so cycles end. If
    // this entity declares D1 and D2 and D1 declares D3, the result is D1, D2, D3.
    LinkedHashSet<DelegateNode> delegates =
        new LinkedHashSet<DelegateNode>();
    LinkedList<DelegateNode> queue =
        new LinkedList<DelegateNode>(getDeclaredDelegates(entityLoader));
    while (!queue.isEmpty()) {
      DelegateNode delegate = queue.remove();
      if (delegates.add(delegate)) {
        queue.addAll(delegate.getDeclaredDelegates(entityLoader));
      }
    }
    return delegates;
  }

  protected List<? extends EntityNodeBase> getImmediateDescendants(EntityLoader entityLoader) {
    // Scans every entity in the loader and measures how far each one's supertype chain is from
    // this entity; only depth 1 qualifies.
    ArrayList<EntityNodeBase> subtypes = new ArrayList<EntityNodeBase>();
    for (String entityName : entityLoader.getEntityNames()) {
      EntityNodeBase entity = entityLoader.getEntity(entityName);
      int depth = getDescendantDepth(entityLoader, entity);
      if (depth == 1) {
        subtypes.add(entity);
      }
    }
    return subtypes;
  }

  /**
   * Finds all descendants of this entity in the provided EntityLoader by
   * walking over all entities. Entity is a valid descendant of itself.
   */
  protected List<? extends EntityNodeBase> getDescendants(EntityLoader entityLoader) {
    // Entities are bucketed by depth below this entity, with this entity alone at depth 0, then
    // flattened, so levels come in order and each level keeps the loader's name order. If B
    // extends A and C extends B, A yields [A, B, C].
    ArrayList<ArrayList<EntityNodeBase>> entitiesByDepth =
        new ArrayList<ArrayList<EntityNodeBase>>();
    for (String entityName : entityLoader.getEntityNames()) {
      EntityNodeBase entity = entityLoader.getEntity(entityName);
      int depth = getDescendantDepth(entityLoader, entity);
      if (depth != -1) {
        // Buckets are created up to the needed depth, because entities can arrive in any depth
        // order.
        while (depth >= entitiesByDepth.size()) {
          entitiesByDepth.add(new ArrayList<EntityNodeBase>());
        }
        entitiesByDepth.get(depth).add(entity);
      }
    }
    return Lists.newArrayList(Iterables.concat(entitiesByDepth));
  }

  /**
   * Returns whether the specified entity is a direct or indirect subtype
   * of this entity, with the specified entity loader. Includes self.
   */
  protected boolean isDescendant(EntityLoader entityLoader, EntityNodeBase entity) {
    return getDescendantDepth(entityLoader, entity) != -1;
  }
  
  /**
   * Only names are cached; getDelegates resolves them to nodes again through the global loader on
   * each call.
   */
  private LockingLazyVar<Collection<String>> _cachedDelegates =
    new LockingLazyVar<Collection<String>>() {
      @Override
      protected Collection<String> init() { return getDelegates(MetadataLoader.getInstance());}
    };

  public Collection<? extends DelegateNode> getDelegates() {
    Collection<String> delegateNames = _cachedDelegates.get();

    // The cast holds because names come only from getDelegates(EntityLoader), which records an
    // implemented name only when it resolved to a DelegateNode at collection time.
    List<DelegateNode> delegates = new ArrayList<DelegateNode>(delegateNames.size());
    for (String delegateName : delegateNames) {
      delegates.add((DelegateNode) MetadataLoader.getInstance().getEntity(delegateName));
    }

    return delegates;
  }

  /**
   * Read by isPlatform; when absent it defaults to false, which selects the app package in the
   * name builders.
   */
  public static final XMLAttributeDeclaration<Boolean> PLATFORM = XMLNodeMetadataBuilder.attribute("platform", Boolean.class)
          .withDefault("false")
          .withDescription("Whether this is a platform entity.")
          .build();

  /**
   * Optional; when absent, getSubpackage returns null and the name builders use the configured
   * default subpackage.
   */
  public static final XMLAttributeDeclaration<String> SUBPACKAGE = XMLNodeMetadataBuilder.attribute("subpackage", String.class)
      .asSubType("nmtoken")
      .withDescription("Sub-package to which the class corresponding to this entity belongs.")
      .build();

  protected Collection<String> getDelegates(EntityLoader entityLoader) {
    // Starts from everything the supertype collected, recursively, so inherited delegates come
    // first. Each implemented name that resolves to a DelegateNode and is new is added, followed
    // by that delegate's own delegates. The LinkedHashSet removes duplicates while keeping order.
    EntityNodeBase base = getSuperEntity(entityLoader);
    Collection<String> delegates = (base == null)
        ? new LinkedHashSet<String>() : base.getDelegates(entityLoader);

    for (ImplementsEntityNode implementsEntity : getImplementsEntities()) {
      String delegateName = implementsEntity.getName();
      if (delegateName != null) {
        EntityNodeBase delegate = entityLoader.getEntity(delegateName);
        // A name already present is skipped together with its subtree, since that subtree was
        // added when the name was first seen.
        if (delegate instanceof DelegateNode && delegates.add(delegateName)) {
          for (String subNode : delegate.getDelegates(entityLoader)) {
            delegates.add(subNode);
          }
        }
      }
    }

    return delegates;
  }
  
  protected Collection<? extends DelegateNode> getDeclaredDelegates(
      EntityLoader entityLoader) {
    // Returns only delegates named by this entity's own implements entries that the supertype has
    // not already gathered. It is a list, so a delegate named twice here appears twice.
    EntityNodeBase base = getSuperEntity(entityLoader);
    Set<String> baseDelegateNames = new HashSet<String>();
    if (base != null) {
      for (String delegate : base.getDelegates(entityLoader)) {
        baseDelegateNames.add(delegate);
      }
    }

    ArrayList<DelegateNode> delegates = new ArrayList<DelegateNode>();
    for (ImplementsEntityNode implementsEntity : getImplementsEntities()) {
      String implementedEntity = implementsEntity.getName();
      if (implementedEntity != null) {
        EntityNodeBase delegate = entityLoader.getEntity(implementedEntity);
        if (delegate instanceof DelegateNode && !baseDelegateNames.contains(((DelegateNode) delegate).getName())) {
            delegates.add((DelegateNode) delegate);
        }
      }
    }

    return delegates;
  }

  private EventsNode getEvents() {
    return getChildElement(EventsNode.class);
  }
  
  private int getDescendantDepth(EntityLoader entityLoader, EntityNodeBase entity) {
    // Starts counting at depth 0 with an empty set of visited entities.
    return getDescendantDepth(entityLoader, entity, 0, new HashSet<EntityNodeBase>());
  }

  private int getDescendantDepth(EntityLoader entityLoader, EntityNodeBase entity, 
      int depth, Set<EntityNodeBase> visitedEntities) {
    // Walks up from the given entity, counting steps until it reaches this entity. With this = A
    // and C extends B extends A, C is depth 0, B is 1 and A is 2, so the result is 2. When the
    // chain runs out, the result is -1. A repeated entity in the chain means a cycle and throws.
    if (!visitedEntities.add(entity)) {
      throw new IllegalStateException(
          "Circular entity hierarchy detected: " + entity.getEntityName()
              + " appears in its supertype hierarchy");
    }

    if (entity == null) {
      return -1;
    }

    if (equals(entity)) {
      return depth;
    }
    return getDescendantDepth(
        entityLoader, entity.getSuperEntity(entityLoader), depth + 1, visitedEntities);
  }

  private <T extends PLXMLNode>
  Iterable<T> getMembers(Function
      <? super EntityNodeBase, ? extends Iterable<? extends T>> getDeclaredFunction) {
    // Collects into a new list: this entity's members first, then each delegate's members
    // (including the delegate's own delegates and supertypes), then the supertype chain's.
    ArrayList<T> members = new ArrayList<T>();
    collectMembers(getDeclaredFunction, new HashSet<EntityNodeBase>(), members);
    return members;
  }

  private <T extends PLXMLNode>
  void collectMembers(Function
      <? super EntityNodeBase, ? extends Iterable<? extends T>> getDeclaredFunction,
      Set<EntityNodeBase> traversedDelegates,
      Collection<T> members) {
    // The traversedDelegates set is shared across the whole walk, so a delegate reached by several
    // paths adds its members only once. Because getDelegates already includes inherited delegates,
    // a subtype visits them first and its supertype then skips them. Supertypes themselves are not
    // tracked.
    Iterables.addAll(members, getDeclaredFunction.apply(this));
    for (EntityNodeBase delegate : getDelegates()) {
      if (traversedDelegates.add(delegate)) {
        delegate.collectMembers(getDeclaredFunction, traversedDelegates, members);
      }
    }
    EntityNodeBase superEntity = getSuperEntity();
    if (superEntity != null) {
      superEntity.collectMembers(getDeclaredFunction, traversedDelegates, members);
    }
  }

  @Override
  public void addError(ValidationErrorSeverity severity, int errorCode, String errorMessage, PLXMLNode location, ErrorNodeFactory errorNodeFactory) {
    // Both lists are created lazily and appended together, so index i in each describes the same
    // error.
    if (_validationErrors == null) {
      _validationErrors = new ArrayList<String>();
    }
    _validationErrors.add(errorMessage);
    if (_validationErrorInfos == null) {
      _validationErrorInfos = new ArrayList<ValidationErrorInfo>();
    }
    _validationErrorInfos.add(new ValidationErrorInfo(severity, errorCode, errorMessage, location, errorNodeFactory));
  }

  /**
   * Gets the validationErrors
   *
   * @return Returns the validationErrors
   */
  @Override
  public List<String> getValidationErrors() {
    // The flag is set before calling the registry, so a validator that reads these errors during
    // validateEntity does not start validation again. The live internal list is returned when
    // errors exist.
    if (!_validated) {
      _validated = true;
      MetadataValidatorRegistry.getInstance().validateEntity(this);
    }

    return _validationErrors == null? Collections.<String>emptyList() : _validationErrors;
  }

  /**
   * Includes severity level and error code
   *
   * @return Returns the validationErrorInfos
   */
  @Override
  public List<ValidationErrorInfo> getValidationErrorInfos() {
    // Shares the validated flag with getValidationErrors, so whichever getter is called first runs
    // validation for both.
    if (!_validated) {
      _validated = true;
      MetadataValidatorRegistry.getInstance().validateEntity(this);
    }

    return _validationErrorInfos == null? Collections.<ValidationErrorInfo>emptyList() : _validationErrorInfos;
  }

  public void afterMerge() {
    // Each declared field runs its own post-merge step before the EventAware entry may be added.
    for (FieldNodeBase field : getDeclaredFields()) {
      field.afterMerge();
    }
    // The delegate caches keep their first result, so an EventAware entry added here is seen by
    // them only if they had not yet been read.
    addEventAwareDelegateIfNeeded();
  }

  private void addEventAwareDelegateIfNeeded() {
    // Any entity with an events element gets an implements entry naming EventAware, which makes it
    // a delegate source for event-aware behaviour.
    if (getEvents() != null) {
      ImplementsEntityNode implementsEntity = new ImplementsEntityNodeBuilder().
          withName("EventAware").create();
      addChild(implementsEntity);
    }
  }
  
  /**
   * Recursive lookup by name through the given loader; unlike getRootEntity() it uses no cached
   * supertype.
   */
  EntityNodeBase getRootEntity(EntityLoader entityLoader) { 
    EntityNodeBase root;

    if (getSuperEntityName() != null) {
      root = entityLoader.getEntity(getSuperEntityName()).getRootEntity(entityLoader);
    } else {
      root = this;
    }

    return root;
  }

  private Map<String, RemoveIndexNode> getRemoveIndexesByName() {
    // Keyed by remove-index name; for names collected more than once, the later entry replaces the
    // earlier.
    Map<String, RemoveIndexNode> removeIndexesByName = Maps.newHashMap();

    for (RemoveIndexNode removeIndex : getRemoveIndexes()) {
      removeIndexesByName.put(removeIndex.getName(), removeIndex);
    }

    return removeIndexesByName;
  }

  private Iterable<RemoveIndexNode> getRemoveIndexes() {
    // Gathers remove-index nodes from this entity, its delegates and its supertypes.
    return getMembers(new Function<EntityNodeBase, Iterable<? extends RemoveIndexNode>>() {
      @Override
      public Iterable<? extends RemoveIndexNode> apply(EntityNodeBase entity) {
        return entity.getDeclaredRemoveIndexes();
      }
    });
  }

  private Iterable<? extends RemoveIndexNode> getDeclaredRemoveIndexes() {
    return getChildList(RemoveIndexNode.class);
  }

  public void validateRemoveIndexes(ValidatorErrors errors) {
    // Checks only remove-index entries declared on this entity, against every index in the
    // hierarchy, including indexes other removals would hide.
    Iterable<IndexNode> indexes = getIndexesWithoutRemovals();
    for (RemoveIndexNode removeIndex : getDeclaredRemoveIndexes()) {
      boolean found = false;
      String name = removeIndex.getName();
      // A nameless remove-index can match nothing and is skipped without an error.
      if (name == null) {
        continue;
      }
      for (IndexNode index : indexes) {
        if (name.equals(index.getName())) {
          found = true;
          // Only perf-only indexes may be removed; one error is reported for each same-named index
          // that is not perf-only.
          if (!index.isPerfOnly()) {
            errors.addError(
                ValidationErrorSeverity.ERROR,
                0,
                PLDisplayKeys.Java_Metadata_Validation_Index_CannotBeRemovedAsPerfOnlyIndex.localize(name),
                removeIndex, new DefaultErrorEntityFactory());
          }
        }
      }
      // Reported when no index of that name exists anywhere in the hierarchy; the message includes
      // the remove-index location.
      if (!found) {
        errors.addError(ValidationErrorSeverity.ERROR,
            0,
            PLDisplayKeys.Java_Metadata_Validation_Index_CannotBeRemovedAsDoesNotExist.localize(
                name, removeIndex.getLocation()),
            removeIndex, new DefaultErrorEntityFactory());
      }
    }
  }

  public String getSubpackage() {
    // Raw attribute value, which is null when the attribute is absent.
    return getAttributeValue(SUBPACKAGE);
  }

  public boolean isPlatform() {
    return Boolean.valueOf(getAttributeValue(PLATFORM));
  }

  /**
   * Clears the validation state of this entity.
   */
  public void invalidate() {
    _validationErrors = null;
    _validationErrorInfos = null;
    _validated = false;
  }
  
  public void internalSetValidated() {
    // Marks the entity validated without running the registry, so the getters return only errors
    // already added.
    _validated = true;
  }

  /**
   * Returns the external class name for this entity as given by the
   * ExternalClassConverter.
   * @return String or null if no ExternalClassConverter is available
   */
  public String getExternalClassName() {
    // Returns null when no converter is registered.
    ExternalClassConverter classConverter = PLDependencies.getExternalClassConverter();
    if(classConverter == null) {
      return null;
    }
    // The entity name is first turned into a type name by EntityUtil, and the converter's
    // identifier maps that type name.
    return classConverter.getExternalClassIdentifier().getExternalName(
        EntityUtil.getEntityTypeName(getEntityName()));
  }

  public String toString() {
    // The entity name doubles as the display form in string concatenation and logs.
    return getEntityName();
  }
}

/*
 * Models one entity type of an archived document schema for upgrade work: its name, domain flag,
 * place in a supertype/subtype tree, its own property descriptions and the cross-graph links it
 * owns or is targeted by. Lookups such as property info, hasProperty, all properties and merged
 * cross-graph pairs walk up the supertype chain, so a subtype sees inherited members while storing
 * only its own. The property mutators reject unknown or duplicate names as fits each change.
 * Removal and rename refuse a property used in an owned or inherited cross-graph pair, then apply
 * the change along the whole supertype chain. copy rebuilds a type inside another schema, taking
 * its supertype and subtypes from that schema by name.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedTypekeySet;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

final class ArchivedDocumentEntityType
{
  /** Entity name without any prefix (eg. "Charge" rather than "entity.Charge"). */
  public String _entityName;
  /**
   * Is the entity type in the domain graph?
   */
  @Nullable public Boolean _isInDomain;

  /**
   * Parent in the type tree, or null for a root; set once through setSupertype, which also
   * registers this type in the parent's _subtypes, or assigned directly by copy.
   */
  public ArchivedDocumentEntityType _supertype;
  /**
   * Direct subtypes only; deeper levels are reached recursively by addSubtypeTreeToSet.
   */
  public final List<ArchivedDocumentEntityType> _subtypes;

  /**
   * Only the properties declared on this type, keyed by property name; inherited ones stay on the
   * supertype and are found by walking _supertype.
   */
  public final Map<String, PropertyInfo> _properties;

  /** The cross graph pairs owned by this entity type, keyed by publicID field (values : link field, target entity name) */
  public final Map<String, Pair<String, String>> _crossGraphPairsByOwner;
  /** The cross graph pairs which include the current entity as the referenced entity (fields : owner entity name, publicID field, link field) */
  public final List<Pair<String, Pair<String, String>>> _crossGraphPairsByTarget;

  /**
   * Describes one property: its archived type, nullability, default value and, for references, the
   * referenced type name held in _gwIType.
   */
  static final class PropertyInfo
  {
    private final ArchivedPropertyType _propertyType;
    private boolean _isNullable;
    /**
     * For a TYPEKEY property this may hold a gdata Pair until getDefaultValue replaces it with the
     * typekey it names.
     */
    private Object _defaultValue;
    private String _gwIType;

    /**
     * Copy constructor; the default value and reference type are shared by reference, so an
     * unresolved pair default is resolved separately in each copy.
     */
    private PropertyInfo( PropertyInfo other ) {
      this( other._propertyType, other._isNullable, other._defaultValue, other._gwIType );
    }

    private PropertyInfo( ArchivedPropertyType propertyType, boolean nullable, @Nullable Object defaultValue ) {
      _propertyType = propertyType;
      setNullable( nullable );
      setDefaultValue(defaultValue);
      // Starts with no reference type; the four-argument constructor overwrites it afterwards.
      _gwIType = null;
    }

    private PropertyInfo( ArchivedPropertyType propertyType, boolean nullable, @Nullable Object defaultValue,
                          @Nullable String gwIType )
    {
      this(  propertyType, nullable, defaultValue );
      _gwIType = gwIType;
    }

    private void setNullable(boolean nullable) {
      _isNullable = nullable;
    }

    private void setDefaultValue(Object defaultValue) {
      _defaultValue = defaultValue;
    }

    public void setReferenceType(String referenceType) {
      _gwIType = referenceType;
    }

    public ArchivedPropertyType getPropertyType() {
      return _propertyType;
    }

    public boolean isNullable() {
      return _isNullable;
    }

    public Object getDefaultValue(){
      // Only TYPEKEY defaults need resolving; every other type, and a null default, returns the
      // stored value as is.
      if ((_defaultValue != null) && (_propertyType == ArchivedPropertyType.TYPEKEY)) {
        if (_defaultValue instanceof com.google.gdata.util.common.base.Pair) { // default value is pair not created yet
          // Resolution needs the active upgrade context to reach the typekey sets.
          ArchivedDocumentUpgradeContext upgradeContext = ArchivedDocumentUpgradeContext.getActiveContext();
          if (upgradeContext == null) {
            // this should be possible iff in test and we're checking a different be's archived type info in a non-
            // upgrade context. just return the default value and save generating the type/code
            assert InitTab.isRunningTests() : "Should be getting a default value outside of an upgrade only during tests";
            // Returns the unresolved pair without caching anything, so a later call made inside an
            // upgrade can still resolve it; the assert runs only with assertions enabled.
            return _defaultValue;
          }
          com.google.gdata.util.common.base.Pair<String, String> pair =
            (com.google.gdata.util.common.base.Pair<String, String>)_defaultValue;
          // Example: a pair (X, C) looks up typekey set X, then code C in it; if C is not found it
          // is created there. The result replaces the pair, so the lookup runs once per
          // PropertyInfo.
          IArchivedTypekeySet archivedTypekeySet = upgradeContext.getArchivedTypekeySet(pair.getFirst());
          _defaultValue = archivedTypekeySet.findTypekey(pair.getSecond());
          if (_defaultValue == null) {
            _defaultValue = archivedTypekeySet.createTypekey(pair.getSecond());
          }
        }
        return _defaultValue;
      }
      else {
        return _defaultValue;
      }
    }

    public String getReferenceType() {
      return _gwIType;
    }
  }

  /**
   * Returns the id of an ArchivedTypekeyImpl, passes a String or null through unchanged, and fails
   * with ClassCastException for any other type.
   */
  static String convertToIdIfTypekey(Object o) {
    if (o instanceof ArchivedTypekeyImpl) {
      return ((ArchivedTypekeyImpl)o).getId();
    }
    return (String)o;
  }

  /**
   * Starts with empty subtype, property and cross-graph collections and no supertype.
   */
  ArchivedDocumentEntityType( String entityName, @Nullable Boolean isInDomain )
  {
    _entityName = entityName;
    _subtypes = new ArrayList<>();
    _properties = new HashMap<>();
    _crossGraphPairsByOwner = new HashMap<>();
    _crossGraphPairsByTarget = new ArrayList<>();
    _isInDomain = isInDomain;
  }

  void setEntityName( String entityName ) {
    _entityName = entityName;
  }

  @Nullable Boolean isInDomain(){
    return _isInDomain;
  }

  void setInDomain( @Nullable Boolean inDomain ) {
    _isInDomain = inDomain;
  }

  public void setSupertype( ArchivedDocumentEntityType supertype ) {
    // A type can get a supertype only once; the check runs only with assertions enabled.
    assert _supertype == null : "Supertype already set to "+_supertype+". Cannot be set to "+supertype;
    _supertype = supertype;
    // A null supertype is accepted and leaves no parent link.
    if( _supertype != null ) {
      _supertype._subtypes.add( this );
    }
  }

  void addPropertyInternal( String propertyName, ArchivedPropertyType propertyType, boolean isNullable, @Nullable Object defaultValue ) {
    this.addPropertyInternal( propertyName, propertyType, isNullable, defaultValue, null );
  }

  void addPropertyInternal( String propertyName, ArchivedPropertyType propertyType, boolean isNullable, @Nullable Object defaultValue,
                            @Nullable String gwiType )
  {
    // hasProperty also searches supertypes, so a name inherited from any ancestor is rejected too,
    // not only one declared here.
    if( this.hasProperty( propertyName ) ) {
      throw new IllegalArgumentException( "Duplicate property found: " + propertyName );
    }
    _properties.put( propertyName, new PropertyInfo( propertyType, isNullable, defaultValue, gwiType ) );
  }

  void removePropertyInternal( final String propertyName ) {
    // Also throws when the property does not exist, because hasPropertyInCrossGraphPair checks
    // that first.
    if( hasPropertyInCrossGraphPair( propertyName ) ) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_CrossGraphRelated.localize( propertyName ) );
    }
    removePropertyInternalNoCheck( propertyName );
  }
  /**
   * Removes the name from this type and every supertype up the chain; subtypes are not touched,
   * and a level without the name is simply passed over.
   */
  private void removePropertyInternalNoCheck( final String propertyName ) {

    _properties.remove( propertyName );
    if (_supertype != null)
    {
      _supertype.removePropertyInternalNoCheck ( propertyName );
    }
  }

  void renamePropertyInternal( final String oldPropertyName, final String newPropertyName ) {
    // A missing old name is reported by hasPropertyInCrossGraphPair, after the target-name check.
    if( this.hasProperty( newPropertyName ) ) {
      throw new IllegalArgumentException( "Property already exist: " + newPropertyName );
    }
    if( hasPropertyInCrossGraphPair( oldPropertyName ) ) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Archive_Upgrade_Entity_Failure_CrossGraphRelated.localize( oldPropertyName ) );
    }
    renamePropertyInternalNoCheck( oldPropertyName, newPropertyName );
  }
  /**
   * Moves the PropertyInfo object itself to the new key at each level of the chain that has the
   * old name, so nullability and default value travel with it.
   */
  private void renamePropertyInternalNoCheck( final String oldPropertyName, final String newPropertyName ) {

    PropertyInfo oldPropertyInfo = _properties.remove( oldPropertyName );
    if( oldPropertyInfo != null ) {
      _properties.put( newPropertyName, oldPropertyInfo );
    }
    if (_supertype != null)
    {
      _supertype.renamePropertyInternalNoCheck ( oldPropertyName, newPropertyName );
    }
  }
  void changePropertyNullability( String propertyName, boolean isNullable ) {

    if( !hasProperty( propertyName ) ) {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }

    // getPropertyInfo returns the nearest declaration, so changing an inherited property here
    // changes the supertype's PropertyInfo, which every subtype of it shares.
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    propertyInfo.setNullable( isNullable );
  }

  void changePropertyDefaultValue( String propertyName, Object defaultValue )
  {
    if( !hasProperty( propertyName ) ) {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }

    // Updates the declaring type: this one if it owns the name, otherwise the call moves up the
    // chain; the hasProperty check above guarantees a supertype exists in that case.
    if( _properties.containsKey( propertyName ) ) {
      _properties.get( propertyName ).setDefaultValue( defaultValue );
    }
    else
    {
      _supertype.changePropertyDefaultValue( propertyName, defaultValue );
    }
  }

  Map<String, Pair<String, String>> getCrossGraphPairsByOwner(){
    // Merges this type's pairs with inherited ones; putAll runs after the copy, so on a repeated
    // publicID field the supertype's entry replaces this type's.
    Map<String, Pair<String, String>> allPairs = new HashMap<>( _crossGraphPairsByOwner );

    if ( _supertype != null )
    {
      allPairs.putAll( _supertype.getCrossGraphPairsByOwner() );
    }

    return allPairs;
  }

  List<Pair<String, Pair<String, String>>> getCrossGraphPairsByTarget(){
    // Own pairs first, then the supertype's, in chain order.
    List<Pair<String, Pair<String, String>>> allPairs = new ArrayList<>( _crossGraphPairsByTarget );
    if ( _supertype != null )
    {
      allPairs.addAll( _supertype.getCrossGraphPairsByTarget() );
    }

    return allPairs;
  }

  void addCrossGraphPairByOwnerInternal( String publicIDFieldName, String crossGraphLinkFieldName ) {
    if( !hasProperty( crossGraphLinkFieldName ) ) {
      throw new IllegalArgumentException( "Link Property not found: " + crossGraphLinkFieldName );
    }

    PropertyInfo propertyInfo = getPropertyInfo( crossGraphLinkFieldName );
    // The link field must carry a reference type, since the target entity name is taken from it.
    if( propertyInfo.getReferenceType() == null ) {
      throw new IllegalArgumentException( "Property reference type not found: " + crossGraphLinkFieldName );
    }

    if( _crossGraphPairsByOwner.containsKey( publicIDFieldName ) ) {
      throw new IllegalArgumentException( "Property cannot be used for two cross domain references: " + publicIDFieldName );
    }
    // Example: publicID field P with link field L whose reference type is "entity.Charge" is
    // stored as P -> (L, "Charge").
    _crossGraphPairsByOwner.put( publicIDFieldName, new Pair<>(
      crossGraphLinkFieldName, getEntityNameWithoutPrefix( getPropertyReferenceType( crossGraphLinkFieldName ) ) ) );
  }

  /**
   * Strips a leading "entity." prefix; any other name is returned unchanged.
   */
  private String getEntityNameWithoutPrefix( String entityName )
  {
    if( entityName.startsWith( "entity." ) ) {
      return entityName.substring( "entity.".length() );
    }

    return entityName;
  }

  void removeCrossGraphPairByOwnerInternal( String publicIDFieldName, String crossGraphLinkFieldName )
  {
    // Removal needs both the publicID field and its recorded link field to match, and works only
    // on this type's own map, not on inherited pairs.
    if( !_crossGraphPairsByOwner.containsKey( publicIDFieldName ) ) {
      throw new IllegalArgumentException( "Cross graph relationship is not found for publicID field: " + publicIDFieldName );
    }
    if( !_crossGraphPairsByOwner.get( publicIDFieldName ).getFirst().equals( crossGraphLinkFieldName ) ) {
      throw new IllegalArgumentException( "Cross graph relationship is not found for publicID field \"" +
        publicIDFieldName + "\" and link field \"" + crossGraphLinkFieldName + "\"");
    }
    _crossGraphPairsByOwner.remove( publicIDFieldName );
  }

  void addCrossGraphPairByTargetInternal( String ownerEntityTypeName, String publicIDFieldName, String crossGraphLinkFieldName ) {
    // Appends without looking for an equal entry; removal below drops one matching entry per call.
    _crossGraphPairsByTarget.add( new Pair<>(
      getEntityNameWithoutPrefix( ownerEntityTypeName ), new Pair<>( publicIDFieldName, crossGraphLinkFieldName ) ) );
  }

  void removeCrossGraphPairByTargetInternal( String ownerEntityTypeName, String publicIDFieldName,
                                             String crossGraphLinkFieldName )
  {
    // The owner name is normalised as when added, so callers may pass it with or without the
    // "entity." prefix.
    String ownerEntityWithoutPrefix = getEntityNameWithoutPrefix( ownerEntityTypeName );
    for( Pair<String, Pair<String, String>> crossGraphPairByTarget: _crossGraphPairsByTarget ){
      if( crossGraphPairByTarget.getFirst().equals( ownerEntityWithoutPrefix ) &&
        crossGraphPairByTarget.getSecond().getFirst().equals( publicIDFieldName ) &&
        crossGraphPairByTarget.getSecond().getSecond().equals( crossGraphLinkFieldName ) )
      {
        // Returning right after the removal keeps the loop from continuing over the modified list.
        _crossGraphPairsByTarget.remove( crossGraphPairByTarget );
        return;
      }
    }
    throw new IllegalArgumentException( "Cross graph relationship is not found for owner entity \"" +
      ownerEntityTypeName + "\", publicID field \"" + publicIDFieldName +
      "\" and link field \"" + crossGraphLinkFieldName + "\"" );
  }

  /**
   * True when the name is a publicID field or a link field of any pair owned by this type or a
   * supertype; pairs where this type is only the target are not checked.
   */
  boolean hasPropertyInCrossGraphPair( String propertyName ) {
    if( !hasProperty( propertyName ) ) {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }

    Map<String, Pair<String, String>> crossGraphPairsByOwner = getCrossGraphPairsByOwner();
    if( crossGraphPairsByOwner.containsKey( propertyName ) ) {
      return true;
    } else {
      for( Pair<String, String> linkPropertyValues: crossGraphPairsByOwner.values() ) {
        if( linkPropertyValues.getFirst().equals( propertyName ) ) {
          return true;
        }
      }
    }
    return false;
  }

  public String getEntityName()
  {
    return _entityName;
  }

  public ArchivedDocumentEntityType getSupertype()
  {
    return _supertype;
  }

  public List<ArchivedDocumentEntityType> getSubtypes()
  {
    // Read-only view; setSupertype and copy write _subtypes directly.
    return Collections.unmodifiableList( _subtypes );
  }

  /**
   * Own properties only, returned as the live map.
   */
  Map<String, PropertyInfo> getProperties() {
    return _properties;
  }

  Map<String, PropertyInfo> getAllProperties() {
    HashMap<String, PropertyInfo> map = new HashMap<>();
    addProperties(map);
    return map;
  }

  /**
   * Fills this type's entries first, then each supertype's, so an ancestor's entry replaces a
   * same-named one from below.
   */
  void addProperties(HashMap<String, PropertyInfo> map) {
    map.putAll( _properties );
    if ( _supertype != null )
    {
      _supertype.addProperties( map );
    }
  }

  public ArchivedPropertyType getPropertyType( String propertyName )
  {
    // These accessors resolve through the supertype chain and throw for unknown names instead of
    // returning null.
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    if( propertyInfo == null )
    {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }
    return propertyInfo._propertyType;
  }

  public boolean isPropertyNullable( String propertyName )
  {
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    if( propertyInfo == null )
    {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }
    return propertyInfo.isNullable();
  }

  public Object getPropertyDefaultValue( String propertyName )
  {
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    if( propertyInfo == null )
    {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }
    return propertyInfo.getDefaultValue();
  }

  public String getPropertyReferenceType( String propertyName )
  {
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    if( propertyInfo == null ) {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }
    // A property without a reference type is an error here, unlike PropertyInfo.getReferenceType,
    // which returns null.
    if( propertyInfo.getReferenceType() == null ) {
      throw new IllegalArgumentException( "Property does not have reference type: " + propertyName );
    }
    return propertyInfo.getReferenceType();
  }

  public void setPropertyReferenceType( String propertyName, String reference )
  {
    PropertyInfo propertyInfo = getPropertyInfo( propertyName );
    if( propertyInfo == null ) {
      throw new IllegalArgumentException( "Property not found: " + propertyName );
    }
    // Only REFERENCE properties may get a reference type through this method; the constructors
    // accept one for any type.
    if( propertyInfo.getPropertyType() != ArchivedPropertyType.REFERENCE ) {
      throw new IllegalArgumentException( "Property not reference type: " + propertyName );
    }
    propertyInfo.setReferenceType( reference );
  }

  /**
   * Nearest declaration wins: this type first, then each supertype in turn; null when none
   * declares the name.
   */
  private PropertyInfo getPropertyInfo( String propertyName )
  {
    PropertyInfo propertyInfo = _properties.get( propertyName );
    if( propertyInfo != null )
    {
      return propertyInfo;
    }
    if( _supertype != null )
    {
      return _supertype.getPropertyInfo( propertyName );
    }
    return null;
  }

  public boolean hasProperty( String propertyName )
  {
    return _properties.containsKey( propertyName ) ||
      (_supertype != null && _supertype.hasProperty( propertyName ));
  }

  /**
   * Get set of the names of the entity type itself and of its direct and all levels of indirect subtypes.
   */
  Set<String> getSetOfSubtypeNamesIncludingSelf() {
    Set<String> entityNames = new HashSet<>();
    // Collects names recursively, so the set holds this type and every descendant, each name once.
    addSubtypeTreeToSet(this, entityNames);

    return entityNames;
  }

  private static void addSubtypeTreeToSet(ArchivedDocumentEntityType entityType, Set<String> entityNames) {
    entityNames.add(entityType.getEntityName());

    for (ArchivedDocumentEntityType subtype : entityType.getSubtypes()) {
      entityNames.add(subtype.getEntityName());
      addSubtypeTreeToSet(subtype, entityNames);
    }
  }

  static ArchivedDocumentEntityType copy( ArchivedDocumentSchema schemaCopy, ArchivedDocumentEntityType original )
  {
    // This type and its relatives are all taken from schemaCopy by name and domain flag, so the
    // links point into the new schema and not the original.
    ArchivedDocumentEntityType copy = schemaCopy.getOrCreateEntityType( original.getEntityName(), original.isInDomain() );
    if( original._supertype != null ) {
      // Assigns _supertype directly; setSupertype would also append to the supertype's _subtypes,
      // which copy fills separately from the original's list.
      copy._supertype = schemaCopy.getOrCreateEntityType( original._supertype.getEntityName(), original._supertype.isInDomain() );
    }
    for( ArchivedDocumentEntityType originalSubtype : original._subtypes ) {
      copy._subtypes.add( schemaCopy.getOrCreateEntityType( originalSubtype.getEntityName(), originalSubtype.isInDomain() ) );
    }
    for( Map.Entry<String, PropertyInfo> entry : original._properties.entrySet() ) {
      // Each PropertyInfo is copied, so later nullability or default changes in one schema leave
      // the other alone.
      copy._properties.put( entry.getKey(), new PropertyInfo(entry.getValue()) );
    }
    for( Map.Entry<String, Pair<String, String>> entry : original._crossGraphPairsByOwner.entrySet()) {
      // New pairs holding the same strings are built for both cross-graph collections.
      copy._crossGraphPairsByOwner.put(entry.getKey(), new Pair<>( entry.getValue().getFirst(),
        entry.getValue().getSecond() ) );
    }
    for( Pair<String, Pair<String, String>> pair : original._crossGraphPairsByTarget ) {
      copy._crossGraphPairsByTarget.add(
        new Pair<>( pair.getFirst(), new Pair<>( pair.getSecond().getFirst(), pair.getSecond().getSecond() ) ) );
    }
    return copy;
  }
}

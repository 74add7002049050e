/*
 * Describes one navigation target as a location id, the owning PCF type, the index of the
 * location's constructor, and a map of variable values, and turns that description into loaded,
 * pushed or displayed locations through the shared navigator. The constructor index decides which
 * parameter names feed getArguments and the __init call, while equality, cache keys and
 * equivalence read the variable map. Parent, parent-group and root-group destinations come from
 * the location config's parent method and are cached after the first non-null result. Visit
 * checks, titles and validation handling all evaluate config methods with arguments drawn from the
 * same variable map by name.
 */
package com.elnovio.pl.web.navigation;

import com.google.common.base.Objects;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.external.typelist.TypeKey;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The destination of a navigate event. Includes a reference to a Location definition and variables
 * that can be used to determine which Location an instance is for.
 */
@PublishInGosu
public class Destination implements PCFThisSymbolProvider, pcf.api.Destination
{
  /**
   * Type whose config is the LocationConfig; every constructor sets it first because
   * getLocationConfig and getConstructorFromConfig read it.
   */
  private IPCFType _locationType;
  private DrilldownContext _drilldownContext;
  private String _locationId;
  private IteratorWidgetSettings _iteratorSettingsToRestore;

  /**
   * Index into the location config's constructor list; it stays -1 only until a constructor
   * assigns it, and it decides which parameter names getArguments and getDestinationArgNameArray
   * use.
   */
  private Integer _constructorValue = -1;
  /**
   * Variable name to value; holds the constructor arguments plus any names added by setVariable or
   * setPropertyValue, and getVariableValues returns this same map, so callers' changes show up
   * here.
   */
  private Map<String, Object> _variableValues = new HashMap<String, Object>(); //NOPMD
  /**
   * Lazy caches for the parent chain; a null result is not cached, so a destination without a
   * parent re-evaluates its parent method on every call.
   */
  private Destination _parentCache;
  private Destination _parentGroupCache;
  private Destination _rootGroupCache;  
  public static final String CYCLICAL_PARENT_HIERARCHY = " belongs to a cyclical parent hierarchy.";

  /**
   * Captures an existing location: its id, owning type, constructor index, and the current
   * property value for each of that constructor's parameter names.
   */
  public Destination(Location location)
  {
    _locationId = location.getId();
    _locationType = (IPCFType) location.getLocationConfig().getOwningTypeReference().get();
    _constructorValue = location.getConstructorValue();
    
    // fill up the variables for this Destination
    ConstructorConfig constructor = location.getLocationConfig().getConstructors().get(location.getConstructorValue());
    for (int i = 0; i < constructor.getParamNames().size(); i++)
    {
      String param = constructor.getParamNames().get(i);
      Object value = location.getPropertyValue(param);
      _variableValues.put(param, value);
    }
  }

  /**
   * Picks the constructor by calling the type's "constructor" method with the runtime types of the
   * arguments, then stores that constructor's index in the config's list. Arguments map to
   * parameter names by position, so the array must be at least as long as the chosen constructor's
   * parameter list.
   */
  public Destination( LocationConfig locationConfig, Object[] arguments )
  {
    // Must come before the constructor lookup below, which goes through getLocationConfig and
    // therefore through this type.
    _locationType = (IPCFType) locationConfig.getOwningTypeReference().get();
    _locationId = locationConfig.getId();
    _constructorValue = getLocationConfig().getConstructors().indexOf(getConstructor( arguments ));
    ConstructorConfig constructor = getConstructorFromConfig();    
    for( int i=0; i < constructor.getParamNames().size(); i++ )
    {
      String param = constructor.getParamNames().get(i);
      _variableValues.put( param, arguments[i] );
    }
  }

  /**
   * Same as the two-argument form, but uses the given constructor index instead of resolving it
   * from argument types.
   */
  public Destination( LocationConfig locationConfig, Object[] arguments, int constructorValue )
  {
    _locationType = (IPCFType) locationConfig.getOwningTypeReference().get();
    _locationId = locationConfig.getId();
    _constructorValue = constructorValue;
    ConstructorConfig constructor = getConstructorFromConfig();    
    for( int i=0; i < constructor.getParamNames().size(); i++ )
    {
      String param = constructor.getParamNames().get(i);
      _variableValues.put( param, arguments[i] );
    }
  }

  /**
   * Builds the positional argument array for the current constructor, reading each name from the
   * variable map; a name with no entry gives null.
   */
  private Object[] getArguments()
  {
    // The array is sized by the current constructor's parameter names, so extra names added by
    // setVariable or setPropertyValue are not passed.
    String[] argNames = getDestinationArgNameArray();
    Object[] arguments = new Object[ argNames.length ];
    for( int i=0; i<argNames.length; i++ )
    {
      arguments[i] = _variableValues.get( argNames[i] );
    }
    return arguments;
  }

  /**
   * Runs the location's __init overload for this destination's constructor. The constructor index
   * is set on the location first, each parameter's declared type name is resolved to an IType to
   * pick the overload, and the values from getArguments are passed in order.
   */
  public void initLocationInstance( Location pLocation )
  {
    pLocation.setConstructorValue( _constructorValue );
    ConstructorConfig constructor = getLocationConfig().getConstructors().get(_constructorValue);
    
    List<Constructor.Parameter> params = constructor.getParameters();
    IType[] types = new IType[params.size()];
    for ( int i=0; i < params.size(); i++ )
    {
      Constructor.Parameter parameter = params.get(i);
      types[i] = PebblesIntrinsicTypeReference.getType(parameter.getTypeName());
    }
    _locationType.getTypeInfo().getCallableMethod( "__init", types ).getCallHandler().handleCall( pLocation, getArguments() );
  }

  private ConstructorConfig getConstructor( Object[] arguments )
  {
    // A null argument has no runtime type, so void is used for it when matching the callable
    // constructor signature.
    IType[] types = new IType[arguments.length];
    for ( int i=0; i < arguments.length; i++ )
    {
      Object argument = arguments[i];
      types[i] = TypeSystem.getTypeFromObject(argument);
      if (types[i] == null) {
        types[i] = JavaTypes.pVOID();
      }
    }
    return (ConstructorConfig) _locationType.getTypeInfo().getCallableMethod( "constructor", types ).getCallHandler().handleCall( null, arguments );
  }

  /**
   * Only the current constructor's parameters carry over; extra variables, the drilldown context,
   * iterator settings and cached parents are not copied.
   */
  public Destination copy()
  {
    return new Destination( getLocationConfig(), getArguments(), _constructorValue );
  }
  
  /**
   * Uses the type of the navigator's current frame as the frame id.
   */
  public Location loadLocation( boolean push )
  {
    return loadLocation( push, PLDependencies.getNavigator().getCurrentFrame().getType() );
  }

  /**
   * A caller expecting a single location gets an IllegalStateException when restore produced
   * several.
   */
  public Location loadLocation( boolean push, FrameId frameId )
  {
    List<Location> list = loadLocations(push, frameId);
    if (list.size() > 1)
    {
      throw new IllegalStateException("multiple locations loaded");
    }
    return list.get(0);
  }

  /**
   * Pops the target frame's stack first, then prefers locations restored from the auto-save cache,
   * and builds a fresh location from the PCF config when nothing is restored.
   */
  public List<Location> loadLocations( boolean push, FrameId frameId )
  {
    Navigator navigator = PLDependencies.getNavigator();
    navigator.popStackBeforeGoOrPush( this, push, frameId );

    List<Location> locations = null;
    // Restore is attempted only when the current frame reports no content location; otherwise a
    // new location is built.
    if (navigator.getCurrentFrame().getContentLocationBeforeLocation(null) == null)
    {
      // Attempt to restore locations from the AutoSaveCache
      locations = navigator.getAutoSaveCache().restore( this );
    }

    if (locations == null)
    {
      locations = new ArrayList<Location>();
      // The config is looked up by the PCF prefix plus this destination's location id.
      PCFElementConfig config = PLDependencies.getPCFService().getConfig( PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId() );
      locations.add(((LocationConfig) config).buildLocation());
    }
    // Only the first location receives the drilldown context and iterator settings.
    Location targetLocation = locations.get(0);
    targetLocation.setDrilldownContext( _drilldownContext );
    targetLocation.setIteratorSettingsToRestore( _iteratorSettingsToRestore );
    return locations;
  }

  public Destination getParentDestination()
  {
    if ( _parentCache == null )
    {
      // The parent method is evaluated with this destination's variables and must return a
      // Destination or null.
      _parentCache = (Destination) evaluateLocationMethodWithFullArgs(getLocationConfig().getParentDestinationMethod());
    }
    return _parentCache;
  }

  /**
   * Climbs parent destinations until one whose config is a LocationGroupConfig; null when no
   * ancestor is a group.
   */
  public Destination getParentGroupDestination()
  {
    if ( _parentGroupCache == null )
    {
      Destination parent = getParentDestination();
      while ( parent != null && !( parent.getLocationConfig() instanceof LocationGroupConfig ) )
        parent = parent.getParentDestination();
      _parentGroupCache = parent;
    }
    return _parentGroupCache;
  }


  /**
   * Find the root location group for this destination.
   */
  public Destination getRootGroupDestination(){
    // Follows parent-group links to the topmost group; a destination with no group ancestor yields
    // null. Example: page P under group G1 under group G2 gives G2.
    if ( _rootGroupCache == null )
    {
      Destination dest = null;
      Destination parent = getParentGroupDestination();
      while ( parent != null ) {
        dest = parent;
        parent = parent.getParentGroupDestination();
      }
      _rootGroupCache = dest;
    }
    return _rootGroupCache;
  }
  
  /**
   * Unlike getLocationConfig, this fetches the config through the PCF service by id.
   */
  public boolean isLocationGroup()
  {
    PCFElementConfig config = PLDependencies.getPCFService().getConfig( PCF2TypeLoader.PCF_FQN_PREFIX + "." + getLocationId() );
    return config instanceof LocationGroupConfig;
  }

  /**
   * Reloads every persistable, non-temporary entity value into one new bundle that they all share;
   * temporary beans and non-entity values stay as they are. Each entry's value is replaced in
   * place, which HashMap allows during iteration because no key is added or removed.
   */
  public void copyPersistentBeansIntoNewBundles() {
    Bundle bundle = new EntityBundleImpl();
    for( Map.Entry<String, Object> var : _variableValues.entrySet() ) {
      if( var.getValue() != null && var.getValue() instanceof KeyableBean ) {
        KeyableBean valueBean = (KeyableBean) var.getValue();
        if( !InternalMethods.asKeyableBeanInternal(valueBean).isTemporary() && InternalMethods.asKeyableBeanInternal(valueBean).canPersistToDatabase()) {
          var.setValue( ((AbstractKeyableBeanProxy)valueBean).reload(bundle));
        }
      }
    }
  }

  /**
   * Equality uses the location id and the whole variable map, extra variables included, but not
   * the constructor index or drilldown context.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof Destination)
    {
      Destination d = (Destination) obj;
      return Objects.equal(_locationId, d._locationId) && Objects.equal(_variableValues, d._variableValues);
    }
    else
    {
      return false;
    }
  }

  /**
   * Matches equals; because the map is mutable, changing a variable changes the hash, so a
   * destination should not be mutated while it is a key in a hashed collection.
   */
  @Override
  public int hashCode()
  {
    int result;
    result = (_locationId != null ? _locationId.hashCode() : 0);
    result = 31 * result + (_variableValues != null ? _variableValues.hashCode() : 0);
    return result;
  }

  /**
   * Check whether this destination is equivalent to another destination. They are equivalent if
   * they have the same location id and the same values for the variables shared by all constructors.
   * @param d destination to check against
   * @return true if equivalent
   */
  public boolean isEquivalentTo(Destination d)
  {
    assert d != null : "isEquivalentTo called with null argument";
    if (Objects.equal(_locationId, d._locationId))
    {
      // Compares only the variables present in every constructor. Example: constructors (claim)
      // and (claim, exposure) give just claim, so two destinations with equal claim but different
      // exposure are equivalent.
      List<String> requiredVariables = findSmallestVariableSetInAllConstructors( getLocationConfig().getConstructors(), getLocationConfig() );

      for (String variable : requiredVariables)
      {
        if (!Objects.equal(this._variableValues.get(variable), d._variableValues.get(variable)))
        {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   *  Checks if a particular destination leads to another destination.
   */
  public boolean leadsTo(Destination d)
  {
    // Walks d and then each of its ancestors; true when this destination is equivalent to d itself
    // or to any parent above it.
    Destination dest = d;
    while (dest != null)
    {
      if (isEquivalentTo(dest)){
        return true;
      }
      dest = dest.getParentDestination();
    }
    return false;
  }

  /**
   * Checks if a particular destination leads to the current location
   */
  public boolean leadsToCurrentLocation()
  {
    // Starts from the main frame's top location.
    Navigator nav = PLDependencies.getNavigator();
    Location currentLocation = nav.getFrame( FrameId.MAIN ).getTopLocation();
    while (currentLocation != null){
      if (leadsTo(currentLocation.getDestination())){
        return true;
      }
      else if (currentLocation.getDestination().getParentDestination()!= null){
        // Stops when the current destination has a parent, since leadsTo has already walked that
        // chain; only parentless destinations climb to their containing location.
        break;
      }
      else{
        // Moves to the enclosing location; the loop ends when there is none.
        currentLocation = nav.getContainingLocation(currentLocation);
      }
    }
    return false;
  }

  public final boolean canVisit()
  {
    getLocationConfig().getTypeReference().get().isValid();
    // Checks run in order: the destination itself, then the nearest location group above it, and,
    // for a group, at least one visitable child. Example: a group whose own canVisit is true but
    // whose children all refuse is still not visitable.
    if( !canVisitSelf() )
    {
      return false;
    }

    Destination parentDestination = getParentDestination();
    // if this is a child of another group, verify that that group can be visited
    if( parentDestination != null &&
        !parentDestination.canVisitLocationGroups() )
    {
      return false;
    }

    // we can visit this destination, but if it's a location group, we must have at least one visitable child to qualify
    return !( getLocationConfig() instanceof LocationGroupConfig ) || hasVisitableChild();
  }

  /**
   * Can you navigate to this destination, ignoring the result of canVisit for parents or children?
   */
  public boolean canVisitSelf()
  {
    // Only an explicit false blocks; a missing method (null) or any other result counts as
    // visitable.
    return !Boolean.FALSE.equals( evaluateLocationMethodWithFullArgs(getLocationConfig().getCanVisitMethod()) );
  }

  /**
   * Recursive search for the nearest group, starting with this destination; true when there is no
   * group above at all.
   */
  private boolean canVisitLocationGroups()
  {
    Destination parentDestination;
    // A group with no canVisit setting passes without evaluating its method.
    if( getLocationConfig() instanceof LocationGroupConfig )
    {
      // if this is a location group, the group must be visit-able
      return getLocationConfig().getCanVisit() == null || canVisitSelf();
    }
    else
    {
      // if this is not a group, keep walking up the ancestor chain to find the nearest group
      parentDestination = getParentDestination();
      return parentDestination == null || parentDestination.canVisitLocationGroups();
    }
  }

  private boolean hasVisitableChild()
  {
    return getFirstVisitableChild() != null;
  }

  /**
   * Only a location group has children; the group config chooses the child using this
   * destination's current argument names and values.
   */
  public Destination getFirstVisitableChild()
  {
    if( getLocationConfig() instanceof LocationGroupConfig )
    {
      return ((LocationGroupConfig) getLocationConfig()).getFirstVisitableChildDestination( getDestinationArgNameArray(), getArguments() );
    }
    return null;
  }

  /**
   * Builds "ClassName - {var:value}..." from the variables shared by all constructors; with none,
   * it is just the class name. Example: shared variable claim with public id abc gives "Summary -
   * {claim:abc}", and an empty value gives "{claim}". Variables follow the HashMap iteration order
   * that findSmallestVariableSetInAllConstructors returns.
   */
  public String getCacheKey()
  {
    StringBuilder cacheKey = new StringBuilder( getLocationConfig().getClassName() );

    List<String> vars = findSmallestVariableSetInAllConstructors( getLocationConfig().getConstructors(), getLocationConfig() );
    
    if ( !vars.isEmpty() )
    {
      cacheKey.append( " - " );
      for( String var : vars )
      {
        cacheKey.append( "{" ).append( var ).append( getCacheKeyValue( _variableValues.get( var ) ) ).append( "}" );
      }
    }
    return cacheKey.toString();
  }

  @Override
  public String toString()
  {
    return getCacheKey();
  }

  public void setDrilldownContext( DrilldownContext drilldownContext )
  {
    _drilldownContext = drilldownContext;
  }

  public DrilldownContext getDrilldownContext()
  {
    return _drilldownContext;
  }

  /**
   * Push this destination as a new location window on the navigation stack.
   */
  public Location push( Location previousLocation )
  {
    // The navigator does the push; the rest only decides which picker listener the new location
    // gets.
    Location location = PLDependencies.getNavigator().push( previousLocation, this );

    // Attempt to set the picker listener of the location, basically copy the picker listener from the eventsource to the location.
    SymbolProviderElement eventSource =
      AbstractActionListener.getCurrentEventSource(); // Check if there is a current eventSource, and that it belongs to the previousLocation.

    // Stays null unless the current event source belongs to previousLocation and either is a
    // picker listener or delegates to one; null is still set on the new location.
    PickerListener pickerListener = null;
    if (eventSource != null)
    {
      if (eventSource.getLocation() == previousLocation)
      {
        if (eventSource instanceof PickerListener)
        {
          pickerListener = (PickerListener) eventSource;
        }
        else if(eventSource instanceof PickerListenerDelegate)
        {
          pickerListener = ((PickerListenerDelegate) eventSource).getPickerListener();
        }
      }
      else
      {
        PLLoggerCategory.UI.debug("Not setting pickerListener since the eventSource does not belong to the previousLocation");
      }
    }
    location.setPickerListener(pickerListener);
    return location;
  }

  /**
   * Navigate to this destination.
   */
  public Location go()
  {
    // A worksheet returned by navigation has checkWorksheetInScope called before it is handed
    // back; goInMain and printPage do the same.
    Location location = PLDependencies.getNavigator().go( this );
    if( location instanceof Worksheet) {
      ((Worksheet)location).checkWorksheetInScope();
    }
    return location;
  }

  /**
   * Navigate to this destination in the main frame.
   */
  public Location goInMain()
  {
    Location location = PLDependencies.getNavigator().go( FrameType.MAIN, this );
    if( location instanceof Worksheet) {
      ((Worksheet)location).checkWorksheetInScope();
    }
    return location;
  }

  /**
   * Navigate to this destination in the workspace.
   */
  public Worksheet goInWorkspace()
  {
    Location topLocation = PLDependencies.getNavigator().go( FrameType.WORKSPACE, this );
    Worksheet worksheet;
    // When the top location is not a worksheet but sits in a workspace window, the worksheet is
    // the base location of that window's stack; otherwise null is returned.
    if( topLocation instanceof Worksheet) {
      worksheet = (Worksheet) topLocation;
    } else if (topLocation != null && topLocation.getWindow().isInWorkspace()) {
      LocationStack wsStack = PLDependencies.getNavigator().getFrame(topLocation.getWindow());
      worksheet = wsStack != null ? (Worksheet) wsStack.getBaseLocation() : null;
    } else {
      worksheet = null;
    }

    if ( worksheet != null ) {
      worksheet.checkWorksheetInScope();
    }
    return worksheet;
  }

  public Location printPage()
  {
    Location location = PLDependencies.getNavigator().go( FrameType.PRINT, this );
    if( location instanceof Worksheet ) {
      ((Worksheet)location).checkWorksheetInScope();
    }
    return location;
  }

  public Location push()
  {
     return push(PLDependencies.getNavigator().getTopLocation());
  }

  /**
   * Look up the iterator that fired and set the drilldown context.
   */
  public Location drilldown()
  {
    // The current event source is required to find the iterator that fired.
    SymbolProviderElement eventSource =
            AbstractActionListener.getCurrentEventSource();

    if( eventSource == null )
    {
      throw new IllegalStateException( "Cannot call drilldown method without a PCF context." );
    }

    IteratorWidget iterator = (IteratorWidget) PCFElementFindUtil.findAncestor( eventSource,
                                                                                PCFElementByClassCriteria.ITERATOR_WIDGET );
    if( iterator == null )
    {
      throw new IllegalStateException( "Can't perform drilldown outside an iterator." );
    }
    IteratorData data = iterator.getIteratorData().getIteratorDataForEntry( this );

    // Scans display entries in order and, within each entry, the constructor's argument names; the
    // first variable equal to an entry's drilldown value wins. Example: argNames [claim,
    // exposure], with entry 2 holding this exposure and no entry holding claim, gives name
    // exposure and index 2.
    int index = 0;
    String name = null;
    String[] argNames = getDestinationArgNameArray();
    for( int i = 0; i < data.getNumDisplayEntries(); i++ )
    {
      for (String argName : argNames) {
        if( Objects.equal( _variableValues.get(argName), data.getDisplayEntryValueForDrilldown( i ) ))
        {
          name = argName;
          index = i;
          break;
        }
      }
      if (name != null) {
        break;
      }
    }
    if( name == null )
    {
      throw new IllegalStateException( "Can't drilldown to an invalid entry." );
    }
    // The context records this destination, the iterator's location destination, the data, and the
    // matched name and index. It must be set before go so that loadLocations passes it to the new
    // location.
    setDrilldownContext( new DrilldownContext( this,
                                               iterator.getLocation().getDestination(),
                                               data,
                                               name,
                                               index ) );
    return  PLDependencies.getNavigator().go( this );
  }

  /**
   * Adds or replaces a variable by the text of name; a new name affects equals, hashCode and
   * by-name method arguments, but not getArguments.
   */
  public void setVariable(CharSequence name, Object value)
  {
    _variableValues.put(name.toString(), value);
  }

  public Object getVariable(CharSequence name)
  {
    return _variableValues.get(name.toString());
  }

  /**
   * Check the current values of all variable on this destination to determine if the method
   * has been invoked with any lazy loaded entities
   *
   * @return true if any of the variables are instances of lazy loaded entities
   */
  public boolean areAnyVarsLazyLoaded()
  {
    // Only proxy beans are inspected; values of any other type never count as lazy loaded.
    for (Object variable : _variableValues.values())
    {
     if (variable instanceof AbstractKeyableBeanProxy)
      {
        AbstractKeyableBeanProxy bean = (AbstractKeyableBeanProxy)variable;
        if (bean.isLazyLoaded()) // If model is lazy loaded
        {
          return true;
        }
      }
    }
    return false;
  }

  public String getLocationId()
  {
    return _locationId;
  }

  public LocationConfig getLocationConfig()
  {
    // The config is read from the owning type on each call, not stored.
    return (LocationConfig) _locationType.getConfig();
  }

  /**
   * Returns the live map, so callers share and can change this destination's variables.
   */
  public Map<String, Object> getVariableValues()
  {
    return _variableValues;
  }

  /**
   * Names of the current constructor's parameters, in list order; List.get throws if the
   * constructor index is out of range.
   */
  public String[] getDestinationArgNameArray()
  {
    List<String> names = getConstructorFromConfig().getParamNames();
    return names.toArray( new String[ names.size() ] );
  }  
  
  public String getTitle()
  {
    return StringUtil.asStringOrEmpty( evaluateLocationMethodWithFullArgs( getLocationConfig().getTitleMethod() ) );
  }

  /**
   * Calls a config method with a null receiver and one argument per destination method parameter
   * name, taken from the variable map by name; names absent from the map are passed as null.
   * Returns null when the method is missing.
   */
  private Object evaluateLocationMethodWithFullArgs(IMethodCallHandler method)
  {
    if (method != null) 
    {
      String[] paramNames = getLocationConfig().getDestinationMethodParamNames();
      Object[] fullArgs = new Object[paramNames.length];
      for (int i = 0; i < paramNames.length; i++) {
        String paramName = paramNames[i];
        fullArgs[i] = _variableValues.get(paramName);        
      }
      return method.handleCall(null, fullArgs);
    }
    return null;
  }

  private ConstructorConfig getConstructorFromConfig()
  {
    return getLocationConfig().getConstructors().get(_constructorValue);
  }

  /**
   * Does this location destination have a title?
   */
  public boolean hasTitle()
  {
    // Evaluates the title method with the same by-name arguments; true only for a non-null result,
    // so a title that evaluates to null counts as no title.
    AnonymousMethod titleMethod = getLocationConfig().getTitleMethod();
    if (titleMethod != null)
    {
      String[] paramNames = getLocationConfig().getDestinationMethodParamNames();
      Object[] fullArgs = new Object[paramNames.length];
      for (int i = 0; i < paramNames.length; i++) {
        String paramName = paramNames[i];
        fullArgs[i] = _variableValues.get(paramName);
      }
      return titleMethod.handleCall( null, fullArgs ) != null;
    }
    else
    {
      return false;
    }
  }

  /**
   * Decides whether this destination handles a validation issue on bean; bean must not be null.
   */
  public boolean handlesValidationIssue( KeyableBean bean )
  {
    ArgCheck.nonNull( bean, "bean" );

    boolean b = false;

    AnonymousMethod hVIMethod = getLocationConfig().getHandlesValidationIssueMethod();
    if( hVIMethod != null )
    {
      String[] paramNames = getLocationConfig().getDestinationMethodParamNames();
      Object[] fullArgs = new Object[paramNames.length];
      for (int i = 0; i < paramNames.length; i++) {
        String paramName = paramNames[i];
        fullArgs[i] = _variableValues.get(paramName);
      }
      // The custom method receives the destination arguments followed by the bean as its last
      // argument, and its Boolean result is unboxed.
      Object[] argsWithValue = new Object[fullArgs.length + 1];
      System.arraycopy( fullArgs, 0, argsWithValue, 0, fullArgs.length );
      argsWithValue[fullArgs.length] = bean;
      b = (Boolean) hVIMethod.handleCall( null, argsWithValue );
    }
    else
    {
      // Without a custom method, the location's validation parameter decides: a match when it
      // holds an equal bean, or when a temporary bean's type is assignable to that variable's
      // declared type. With neither, the result is false.
      String validationParam = getLocationConfig().getValidationParameter();
      if( validationParam != null )
      {
        if ( bean.equals(_variableValues.get( validationParam )) )
        {
          b = true;
        }
        if ( !b && InternalMethods.asKeyableBeanInternal(bean).isTemporary())
        {
          VariableElementConfig variable = getLocationConfig().getVariable(validationParam);
          if( variable != null )
          {
            IType paramType = variable.getType();
            // does this method parameter accept instances of this bean?
            b = (paramType != null) && paramType.isAssignableFrom( bean.getIntrinsicType() );
          }
        }
      }
    }
    return b;
  }

  /**
   * Formats a value for cache keys with a leading colon unless the text is empty. A persistable
   * entity gives its public id, or its id when the public id is null; a type key gives its code;
   * anything else gives its string form. Example: a type key with code open gives ":open".
   */
  public static String getCacheKeyValue( Object parameterValue )
  {
    String parameterValueAsString;
    if( parameterValue instanceof KeyableBean && InternalMethods.asKeyableBeanInternal((KeyableBean)parameterValue).canPersistToDatabase() )
    {
      KeyableBean bean = (KeyableBean) parameterValue;
      String publicId = bean.getPublicID();
      if( publicId == null )
      {
        parameterValueAsString = bean.getID().toString();
      }
      else
      {
        parameterValueAsString = publicId;
      }
    }
    else if ( parameterValue instanceof TypeKey )
    {
      parameterValueAsString = ((TypeKey)parameterValue).getCode();
    }
    else
    {
      parameterValueAsString = StringUtil.asStringOrEmpty( parameterValue );
    }

    return (parameterValueAsString.length() > 0 ? ":" : "") + parameterValueAsString;
  }

  public void setIteratorSettingsToRestore(IteratorWidgetSettings settings) {
    _iteratorSettingsToRestore = settings;
  }

  public Integer getConstructorValue()
  {
    return _constructorValue;
  }

  /**
   * No range check; an index outside the config's constructor list fails later, when the
   * constructor is looked up.
   */
  public void setConstructorValue(Integer constructorValue)
  {
    _constructorValue = constructorValue;
  }

  /**
   * Same map as getVariable and setVariable, keyed by String.
   */
  public Object getPropertyValue(String name)
  {
    return _variableValues.get(name);
  }

  public void setPropertyValue(String name, Object value)
  {
    _variableValues.put(name,value);
  }

  /**
   * Counts how many times each parameter name appears across all constructors and keeps the names
   * whose count equals the number of constructors. Example: (claim) and (claim, user) give
   * claim=2, user=1, so the result is [claim]. An empty list, or any constructor with null
   * parameters, yields an empty result. Result order follows HashMap iteration.
   */
  public static List<String> findSmallestVariableSetInAllConstructors( List<ConstructorConfig> constructorConfigs, LocationConfig locationConfig )
  {
    Map<String,Integer> variableUsageCount = new HashMap<String,Integer>();
    List<String> smallestVariableSetInAllConstructors = new ArrayList<String>();
    int numConstructors = 0;
    for ( ConstructorConfig constructorConfig: constructorConfigs )
    {
      numConstructors++;
      if ( constructorConfig.getParameters() != null )
      {
        for ( Constructor.Parameter parameter: constructorConfig.getParameters() )
        {
          // A parameter with no matching location variable is reported to the current verification
          // context but is still counted.
          VariableElementConfig variable = locationConfig.getVariable( parameter.getName() );
          if( variable == null )
          {
            // Add a verification error
            PCFVerificationContextImpl.getCurrent().addError(constructorConfig, "signature", PLDisplayKeys.Java_Web_PCFVerification_Destination_CannotFindVariable, parameter.getTypeName());
            // Now create a stand-in variable from the parameter
            variable = new VariableElementConfig();
            variable.setName(parameter.getName());
            variable.setType(parameter.getTypeName());
          }
          Integer count = variableUsageCount.get( parameter.getName() );
          if( count == null )
          {
            variableUsageCount.put( parameter.getName(), StaticInt.get(1) );
          }
          else
          {
            variableUsageCount.put( parameter.getName(), StaticInt.inc(count) );
          }
        }
      }
    }
    
    for ( Map.Entry<String,Integer> entry : variableUsageCount.entrySet() )
    {
      String varName = entry.getKey();
      Integer count = entry.getValue();
      // A name repeated within one constructor is counted twice, so it can reach the total without
      // appearing in every constructor.
      if ( count == numConstructors )
      {
        smallestVariableSetInAllConstructors.add( varName );
      }
    }
    return smallestVariableSetInAllConstructors;
  }
}

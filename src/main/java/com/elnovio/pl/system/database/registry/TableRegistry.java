package com.elnovio.pl.system.database.registry;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.pl.database.entity.TableRegistryEntry;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.pl.util.StaticInt;
import gw.util.CiHashMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** 
 * Keeps track (in memory and in the table registry table) of every
 * table name and the corresponding unique identifier currently known by the
 * registry.  All tables managed by the application must be assigned a unique
 * identifier.
 * 
 */
public class TableRegistry extends MetadataObjectRegistry {
  public static final ProfilerTag INITIALIZE_REGISTRY = new ProfilerTag("InitTableRegistry");

  /** 
   * Installs a new registry and initializes the encrypted column registry.
   */
  public static void init() {
    DatabaseDependencies.setTableRegistry(new TableRegistry());
    EncryptedColumnRegistry.init();
  }

  private boolean _initObjectsCalled = false;

  // id for a particular entity as stored in the db
  private final Map<String, UniqueTableIdentifier> _tableIdentifiersInDBByName;
  // id for a particular entity not yet stored in the db
  private final Map<String, UniqueTableIdentifier> _tableIdentifiersInMemByName;
  private Set<String> _uniqueIdentifiers;
  private int _idLength;

  private char[] _lastUniqueId = null;
  private static final char[] LEGAL_ID_CHARS = new char[]{
      'b', 'c', 'd', 'f', 'g', 'h', 'j', 'k', 
      'l', 'm', 'n', 'p', 'q', 'r', 's', 't', 
      'v', 'w', 'x', 'z',
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
  };
  private char[] _orderedLegalChars = null;
  private Map<Character, Integer> _legalCharIndexMap = new HashMap<Character, Integer>();

  public TableRegistry() {
    // Sorting gives incrementId a fixed order: digits '0'-'9' sort before the letters, so the
    // lowest legal character is '0' and the highest is 'z'.
    _orderedLegalChars = new char[LEGAL_ID_CHARS.length];
    System.arraycopy(LEGAL_ID_CHARS, 0, _orderedLegalChars, 0, _orderedLegalChars.length);

    Arrays.sort(_orderedLegalChars);
    for (int ctr = 0; ctr < _orderedLegalChars.length; ctr++) {
      Character character = _orderedLegalChars[ctr];
      // Maps each character to its position in the sorted array, so incrementId can find the next
      // character without searching.
      _legalCharIndexMap.put(character, StaticInt.get(ctr));
    }
    _tableIdentifiersInDBByName = new CiHashMap<String, UniqueTableIdentifier>();
    _tableIdentifiersInMemByName = new CiHashMap<String, UniqueTableIdentifier>();
  }
  
  /** 
   * Load the table identifiers from the database and populate the two Maps.
   */
  @Override
  public void initObjects() {
    ProfilerFrame profilerFrame = Profiler.push(INITIALIZE_REGISTRY);
    try {
      _initObjectsCalled = true;
      _tableIdentifiersInDBByName.clear();
      _tableIdentifiersInMemByName.clear();
      _uniqueIdentifiers = new HashSet<String>();
      // The generated id length is taken from the IDNAME column's persistent length, so generated
      // ids always fit that column.
      _idLength = DBColumnMetadata.getColumn(TableRegistryEntry.IDNAME_PROP.get()).getDataType().asPersistentDataType().getLength();
      // This must come after _idLength is set, because the reset sizes the array from it.
      resetLastUniqueId();

      // The registry's own table may not exist yet
      if (managedTableExists()) {
        Query q = new QueryImpl<gw.pl.database.entity.TableRegistryEntry>(TableRegistryEntry.TYPE.get());
        IQueryResult<KeyableBean,QueryRow> qp = q.select(new QueryColumnBeanPath(TableRegistryEntry.TABLENAME_PROP.get()), new QueryColumnBeanPath(TableRegistryEntry.IDNAME_PROP.get()));
        InternalMethods.asIQueryResultInternal(qp).orderBy(new QueryColumnBeanPath(TableRegistryEntry.TABLENAME_PROP.get()));

        for(Object result : qp) {
          QueryRow row = (QueryRow)result;
          String tableName = (String)row.getColumn(0);
          String uniqueIdentifier = (String)row.getColumn(1);

          _tableIdentifiersInDBByName.put(tableName, new UniqueTableIdentifier(tableName, uniqueIdentifier, true));
          _uniqueIdentifiers.add(uniqueIdentifier);
        }
      }
      // The in-memory map starts as a copy of the db map, so lookups there cover both persisted
      // and newly generated ids.
      _tableIdentifiersInMemByName.putAll(_tableIdentifiersInDBByName);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  @Override
  IEntityType getManagedEntity() {
    return TableRegistryEntry.TYPE.get();
  }

  /**
   * Returns the unique identifier associated with the specified table.
   * The tableName is case-insensitive.  E.g. "bcClAIM_adjuster" will return the same id as "bcClaim_adjuster".
   * If the given table name isn't currently known to the registry
   * then one will be generated and returned to the caller.
   */
  public UniqueTableIdentifier getId(String tableName) {

    // Assert.check passes on null and fails with the message otherwise, so this fires only before
    // initObjects().
    Assert.check(_initObjectsCalled ? null : "initObjects() hasn't been called yet");

    UniqueTableIdentifier uti = _tableIdentifiersInDBByName.get(tableName);
    if (uti == null) {
      uti = _tableIdentifiersInMemByName.get(tableName);
    }

    // An unknown name gets a new id that is cached in memory, so a repeat call with the same name,
    // in any case, returns it.
    return uti!=null ? uti : getUniqueId(tableName);
  }
  
  public Map<String, UniqueTableIdentifier> getTableIdentifiersInDBByName() {
    return _tableIdentifiersInDBByName;
  }

  public Map<String, UniqueTableIdentifier> getTableIdentifiersInMemByName() {
    return _tableIdentifiersInMemByName;
  }

  /**
   * Returns the next unused table identifier after _lastUniqueId
   */
  protected synchronized UniqueTableIdentifier getUniqueId(String tableName) {
    
    Assert.check(_initObjectsCalled ? null : "initObjects() hasn't been called yet");
    // The search resumes from the last id handed out, so earlier ids are not rescanned. Ids loaded
    // from the db are skipped through the _uniqueIdentifiers set.
    String candidate = String.valueOf(_lastUniqueId);
    while (_uniqueIdentifiers.contains(candidate)) {
      // This counts like an odometer over the sorted legal characters. For example, with length 3,
      // "00z" becomes "010". After the last value, pos drops below 0 and the assert fails.
      candidate = String.valueOf(incrementId(candidate.toCharArray(), _lastUniqueId.length - 1));
    }
    _lastUniqueId = candidate.toCharArray();
    
    // create the id obj.  Note it hasn't been persisted yet.
    UniqueTableIdentifier uti = new UniqueTableIdentifier(tableName, candidate, false);

    // cache the value
    _tableIdentifiersInMemByName.put(tableName, uti);
    // Recording the candidate keeps a later call from handing out the same id to another table.
    _uniqueIdentifiers.add(candidate);

    return uti;
  }

  /**
   * Increments the id character at pos.  If it's already at max value it will be
   * reset to the lowest legal character and then it digs deeper to increment the rest of the string.
   */
  private char[] incrementId(char[] lastId, int pos) {

    // pos goes below 0 only when every character is already the highest legal one, meaning the id
    // space is used up.
    Assert.check(pos >= 0 ? null : "pos expected to be >= 0");
    // The comparison uses char values, which matches the sorted order of _orderedLegalChars.
    if (lastId[pos] < _orderedLegalChars[_orderedLegalChars.length - 1]) {
      Integer currIndex = _legalCharIndexMap.get(Character.valueOf(lastId[pos]));
      lastId[pos] = _orderedLegalChars[currIndex.intValue() + 1];
      return lastId;
    } else {
      char[] newId = incrementId(lastId, pos - 1);
      // The carry happens first, then this position wraps to the lowest character.
      newId[pos] = _orderedLegalChars[0];
      return newId;
    }
  }

  /**
   * Resets the last unique id to a new array of _idLength long and filled with zeros
   */
  protected void resetLastUniqueId() {
    _lastUniqueId = new char[_idLength];
    for (int ctr = 0; ctr < _idLength; ctr++) {
      _lastUniqueId[ctr] = _orderedLegalChars[0];
    }
  }


  /**
   * This clears only the name maps. _uniqueIdentifiers and _lastUniqueId are kept, so later ids
   * still skip ones already taken.
   */
  protected void resetIdsByTableName(){
    _tableIdentifiersInDBByName.clear();
    _tableIdentifiersInMemByName.clear();
  }


}

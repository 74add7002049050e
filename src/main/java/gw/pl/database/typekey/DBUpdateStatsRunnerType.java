/*
 * Declares a final type-key class whose named constants each pair the shared TYPE reference with
 * one code, and whose static lookups resolve codes through the list that TYPE yields.
 * Deserialization goes through readResolve, so a restored key is swapped for the one the list
 * holds for its code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DBUpdateStatsRunnerType extends TypeKeyImpl
{
  /**
   * Declared before the TC_ constants because Java runs static initializers in textual order, and
   * each constant reads TYPE when it is built; a constant placed above this line would receive
   * null.
   */
  public static final TypeListTypeReference<DBUpdateStatsRunnerType> TYPE = new TypeListIntrinsicTypeCache<DBUpdateStatsRunnerType>("DBUpdateStatsRunnerType");

  public static final TypeKeyReference<DBUpdateStatsRunnerType> TC_BATCH = new TypeKeyCache<DBUpdateStatsRunnerType>(TYPE, "Batch");
  public static final TypeKeyReference<DBUpdateStatsRunnerType> TC_DATAGEN = new TypeKeyCache<DBUpdateStatsRunnerType>(TYPE, "Datagen");
  public static final TypeKeyReference<DBUpdateStatsRunnerType> TC_LOADER = new TypeKeyCache<DBUpdateStatsRunnerType>(TYPE, "Loader");
  public static final TypeKeyReference<DBUpdateStatsRunnerType> TC_TABLEIMPORT = new TypeKeyCache<DBUpdateStatsRunnerType>(TYPE, "TableImport");
  public static final TypeKeyReference<DBUpdateStatsRunnerType> TC_UPGRADE = new TypeKeyCache<DBUpdateStatsRunnerType>(TYPE, "Upgrade");

  public DBUpdateStatsRunnerType(ITypeList type, String code)
  {
    super(type, code);
  }

  public static DBUpdateStatsRunnerType getTypeKey( String code )
  {
    return (DBUpdateStatsRunnerType) TYPE.get().getTypeKey( code );  
  }

  public static List<DBUpdateStatsRunnerType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Replaces the deserialized copy with whatever the list holds for the same code, so the
    // restored object is the list's instance rather than a fresh copy.
    return getTypeKey(getCode());
  }
}

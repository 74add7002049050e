/*
 * Enumerates SQL statement kinds as twenty-six cached references on the shared TYPE, each built
 * from one lowercase code, and maps code strings back to instances through the list that TYPE
 * yields. getAllTypeKeys returns the list's own keys rather than the constants, so its contents
 * depend on the list and not on the fields here. readResolve swaps a deserialized key for the
 * list's instance with the same code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SQLStatementType extends TypeKeyImpl
{
  /**
   * Must stay the first static field: every TC_ initializer reads TYPE, and Java runs static
   * initializers top to bottom, so a constant moved above it would be built with null.
   */
  public static final TypeListTypeReference<SQLStatementType> TYPE = new TypeListIntrinsicTypeCache<SQLStatementType>("SQLStatementType");

  /**
   * The constants are ordered alphabetically by code; that order has no effect on lookup, which
   * goes by code string through the list and never through these fields.
   */
  public static final TypeKeyReference<SQLStatementType> TC_ADDCOLUMN = new TypeKeyCache<SQLStatementType>(TYPE, "addcolumn");
  public static final TypeKeyReference<SQLStatementType> TC_ALTERCOLUMN = new TypeKeyCache<SQLStatementType>(TYPE, "altercolumn");
  public static final TypeKeyReference<SQLStatementType> TC_ALTERTABLEDEGREE = new TypeKeyCache<SQLStatementType>(TYPE, "altertabledegree");
  public static final TypeKeyReference<SQLStatementType> TC_COLUMNNULLABILITY = new TypeKeyCache<SQLStatementType>(TYPE, "columnnullability");
  public static final TypeKeyReference<SQLStatementType> TC_CREATEFK = new TypeKeyCache<SQLStatementType>(TYPE, "createfk");
  public static final TypeKeyReference<SQLStatementType> TC_CREATEINDEX = new TypeKeyCache<SQLStatementType>(TYPE, "createindex");
  public static final TypeKeyReference<SQLStatementType> TC_CREATEPK = new TypeKeyCache<SQLStatementType>(TYPE, "createpk");
  public static final TypeKeyReference<SQLStatementType> TC_CREATETABLE = new TypeKeyCache<SQLStatementType>(TYPE, "createtable");
  public static final TypeKeyReference<SQLStatementType> TC_DELETE = new TypeKeyCache<SQLStatementType>(TYPE, "delete");
  public static final TypeKeyReference<SQLStatementType> TC_DELETEDBSTATS = new TypeKeyCache<SQLStatementType>(TYPE, "deletedbstats");
  public static final TypeKeyReference<SQLStatementType> TC_DISABLEIDENTITYINSERT = new TypeKeyCache<SQLStatementType>(TYPE, "disableidentityinsert");
  public static final TypeKeyReference<SQLStatementType> TC_DROPCOLUMN = new TypeKeyCache<SQLStatementType>(TYPE, "dropcolumn");
  public static final TypeKeyReference<SQLStatementType> TC_DROPFK = new TypeKeyCache<SQLStatementType>(TYPE, "dropfk");
  public static final TypeKeyReference<SQLStatementType> TC_DROPINDEX = new TypeKeyCache<SQLStatementType>(TYPE, "dropindex");
  public static final TypeKeyReference<SQLStatementType> TC_DROPPK = new TypeKeyCache<SQLStatementType>(TYPE, "droppk");
  public static final TypeKeyReference<SQLStatementType> TC_DROPSEQUENCE = new TypeKeyCache<SQLStatementType>(TYPE, "dropsequence");
  public static final TypeKeyReference<SQLStatementType> TC_DROPTABLE = new TypeKeyCache<SQLStatementType>(TYPE, "droptable");
  public static final TypeKeyReference<SQLStatementType> TC_ENABLEIDENTITYINSERT = new TypeKeyCache<SQLStatementType>(TYPE, "enableidentityinsert");
  public static final TypeKeyReference<SQLStatementType> TC_INSERT = new TypeKeyCache<SQLStatementType>(TYPE, "insert");
  /**
   * other is one code among the rest; nothing in this class maps an unknown string to it, so
   * getTypeKey returns only what the list holds for the given code.
   */
  public static final TypeKeyReference<SQLStatementType> TC_OTHER = new TypeKeyCache<SQLStatementType>(TYPE, "other");
  public static final TypeKeyReference<SQLStatementType> TC_RENAMECOLUMN = new TypeKeyCache<SQLStatementType>(TYPE, "renamecolumn");
  public static final TypeKeyReference<SQLStatementType> TC_RENAMETABLE = new TypeKeyCache<SQLStatementType>(TYPE, "renametable");
  public static final TypeKeyReference<SQLStatementType> TC_SELECT = new TypeKeyCache<SQLStatementType>(TYPE, "select");
  public static final TypeKeyReference<SQLStatementType> TC_TRUNCATETABLE = new TypeKeyCache<SQLStatementType>(TYPE, "truncatetable");
  public static final TypeKeyReference<SQLStatementType> TC_UPDATE = new TypeKeyCache<SQLStatementType>(TYPE, "update");
  public static final TypeKeyReference<SQLStatementType> TC_UPDATEDBSTATS = new TypeKeyCache<SQLStatementType>(TYPE, "updatedbstats");

  public SQLStatementType(ITypeList type, String code)
  {
    // Forwards both arguments to TypeKeyImpl without checking them here.
    super(type, code);
  }

  public static SQLStatementType getTypeKey( String code )
  {
    // The cast is checked at run time: a key of another class from the list throws
    // ClassCastException, and a null result comes back as null.
    return (SQLStatementType) TYPE.get().getTypeKey( code );  
  }

  public static List<SQLStatementType> getAllTypeKeys()
  {
    // Passes true to getTypeKeys; the list decides which keys that flag includes, and nothing here
    // ties the result's size to the twenty-six constants above.
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    // Relies only on getCode(), so a serialized key carries enough to be restored as the list's
    // instance for that code.
    return getTypeKey(getCode());
  }
}

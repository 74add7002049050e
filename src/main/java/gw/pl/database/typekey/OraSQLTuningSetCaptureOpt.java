/*
 * Holds three capture codes (insert, merge, update) as cached references on the shared TYPE, with
 * a static lookup by code, a full listing, and a readResolve that returns the list's own key for a
 * deserialized code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class OraSQLTuningSetCaptureOpt extends TypeKeyImpl
{
  public static final TypeListTypeReference<OraSQLTuningSetCaptureOpt> TYPE = new TypeListIntrinsicTypeCache<OraSQLTuningSetCaptureOpt>("OraSQLTuningSetCaptureOpt");

  public static final TypeKeyReference<OraSQLTuningSetCaptureOpt> TC_INSERT = new TypeKeyCache<OraSQLTuningSetCaptureOpt>(TYPE, "insert");
  public static final TypeKeyReference<OraSQLTuningSetCaptureOpt> TC_MERGE = new TypeKeyCache<OraSQLTuningSetCaptureOpt>(TYPE, "merge");
  public static final TypeKeyReference<OraSQLTuningSetCaptureOpt> TC_UPDATE = new TypeKeyCache<OraSQLTuningSetCaptureOpt>(TYPE, "update");

  public OraSQLTuningSetCaptureOpt(ITypeList type, String code)
  {
    super(type, code);
  }

  public static OraSQLTuningSetCaptureOpt getTypeKey( String code )
  {
    // Uses the code string as given; whatever the list returns for it is cast to this class, and a
    // null result passes through the cast unchanged.
    return (OraSQLTuningSetCaptureOpt) TYPE.get().getTypeKey( code );  
  }

  public static List<OraSQLTuningSetCaptureOpt> getAllTypeKeys()
  {
    // The boolean passed to getTypeKeys is fixed at true here, so callers cannot choose another
    // value through this method.
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}

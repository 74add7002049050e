/*
 * Gives typed access to the ScriptParameterType typelist, with one predeclared key, TC_DECIMAL,
 * and lookups by code that ask TYPE for the typelist on each call.
 */
package gw.pl.scriptparameter.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "ScriptParameterType" typelist.
 */
public final class ScriptParameterType extends TypeKeyImpl {

  /**
   * Declared before TC_DECIMAL because static fields initialize in textual order and TC_DECIMAL is
   * built from TYPE.
   */
  public static final TypeListTypeReference<ScriptParameterType> TYPE = new TypeListIntrinsicTypeCache<ScriptParameterType>("ScriptParameterType");

  public static final TypeKeyReference<ScriptParameterType> TC_DECIMAL = new TypeKeyCache<ScriptParameterType>(TYPE, "Decimal");

  public ScriptParameterType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static ScriptParameterType getTypeKey(final String code) {
    return (ScriptParameterType) TYPE.get().getTypeKey(code);
  }

  public static List<ScriptParameterType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Deserialization returns the typelist's instance for the code, not the copy read from the
    // stream.
    return getTypeKey(getCode());
  }
}

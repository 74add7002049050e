/*
 * Exposes the ValidationLevel typelist through TYPE, with only its loadsave code held as a
 * constant. Other levels are reached by code or by listing every key.
 */
package gw.pl.validation.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Defines the level of rigor related to entity validation. 
 */
@SuppressWarnings("serial")
public final class ValidationLevel extends TypeKeyImpl
{
  public static final TypeListTypeReference<ValidationLevel> TYPE = new TypeListIntrinsicTypeCache<>("ValidationLevel");

  public static final TypeKeyReference<ValidationLevel> TC_LOADSAVE = new TypeKeyCache<>(TYPE, "loadsave");
  
  public ValidationLevel( ITypeList type, String code )
  {
    super( type, code );
  }

  public static ValidationLevel getTypeKey(String code)
  {
    return (ValidationLevel) TYPE.get().getTypeKey(code);
  }

  public static List<ValidationLevel> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Deserialization returns the key already registered for this code, so a deserialized level is
    // the one getTypeKey gives for that code.
    return getTypeKey(getCode());
  }
}

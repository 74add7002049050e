/*
 * Names a typelist called ValidationIssue and three of its codes as static references. Keys are
 * found one at a time by code, or all at once, by resolving TYPE again on each call.
 */
package gw.pl.validation.old.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Typekeys for the subtypes of ValidationIssue.
 */
@SuppressWarnings("serial")
public final class ValidationIssue extends SubtypeKey
{
  /**
   * Each TC_ constant and each static lookup below resolves keys through this one reference.
   */
  public static final TypeListTypeReference<ValidationIssue> TYPE = new TypeListIntrinsicTypeCache<>("ValidationIssue");

  public static final TypeKeyReference<ValidationIssue> TC_FIELDVALIDATION = new TypeKeyCache<>(TYPE, "FieldValidation");
  
  public static final TypeKeyReference<ValidationIssue> TC_GENERALVALIDATION = new TypeKeyCache<>(TYPE, "GeneralValidation");
  
  public static final TypeKeyReference<ValidationIssue> TC_VALIDATIONISSUE = new TypeKeyCache<>(TYPE, "ValidationIssue");
  
  public ValidationIssue( ITypeList type, String code )
  {
    super( type, code );
  }

  public static ValidationIssue getTypeKey(String code)
  {
    return (ValidationIssue) TYPE.get().getTypeKey(code);
  }

  public static List<ValidationIssue> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Swaps a deserialized copy for the key found under the same code, so a deserialized key is
    // the same instance that getTypeKey returns.
    return getTypeKey(getCode());
  }
}

/*
 * Gives static access to the ValidationIssueType typelist. Its error and warning codes are held as
 * references, and its keys are looked up by code or listed through the list that TYPE resolves.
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
 * This typelist indicates the type of ValidationIssue
 */
@SuppressWarnings("serial")
public final class ValidationIssueType extends TypeKeyImpl
{
  public static final TypeListTypeReference<ValidationIssueType> TYPE = new TypeListIntrinsicTypeCache<>("ValidationIssueType");

  /**
   * TypeKey for ValidationIssue of type error
   */
  public static final TypeKeyReference<ValidationIssueType> TC_ERROR = new TypeKeyCache<>(TYPE, "error");
  
  /**
   * TypeKey for ValidationIssue of type warning
   */
  public static final TypeKeyReference<ValidationIssueType> TC_WARNING = new TypeKeyCache<>(TYPE, "warning");
  
  public ValidationIssueType( ITypeList type, String code )
  {
    super( type, code );
  }

  public static ValidationIssueType getTypeKey(String code)
  {
    // The cast depends on the typelist returning an instance of this class for the given code.
    return (ValidationIssueType) TYPE.get().getTypeKey(code);
  }

  public static List<ValidationIssueType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // On deserialization, the registered key with this code takes the place of the copy that was
    // read.
    return getTypeKey(getCode());
  }
}

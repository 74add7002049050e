/*
 * Names the type list "Workflow" as a SubtypeKey with a single known code, also "Workflow", held
 * in TC_WORKFLOW. Lookups and deserialization resolve through TYPE.get(), as in the other key
 * classes here.
 */
package gw.pl.workflow.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Workflow extends SubtypeKey
{

  public static final TypeListTypeReference<Workflow> TYPE =
          new TypeListIntrinsicTypeCache<Workflow>("Workflow");
  public static final TypeKeyReference<Workflow> TC_WORKFLOW =
          new TypeKeyCache<Workflow>(TYPE, "Workflow");

  public Workflow(final ITypeList type, final String code)
  {
    super(type, code);
  }

  public static Workflow getTypeKey(final String code)
  {
    return (Workflow) TYPE.get().getTypeKey(code);
  }

  public static List<Workflow> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * On deserialization the object read is replaced by the list's key for the same code.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}

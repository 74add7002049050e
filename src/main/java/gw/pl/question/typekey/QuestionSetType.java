/*
 * Gives typed access to the typelist named "QuestionSetType". There are no TC_ constants, so a key
 * is reached only by lookup by code, by listing, or by deserialization through readResolve, and
 * all three go through TYPE.get().
 */
package gw.pl.question.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class QuestionSetType extends TypeKeyImpl {
  public static final TypeListTypeReference<QuestionSetType> TYPE = new TypeListIntrinsicTypeCache<QuestionSetType>("QuestionSetType");


  public QuestionSetType(ITypeList type, String code) {
    super(type, code);
  }

	public static QuestionSetType getTypeKey(String code) {
		return (QuestionSetType)TYPE.get().getTypeKey(code);
	}

	public static List<QuestionSetType> getAllTypeKeys() {
		return TYPE.get().getTypeKeys(true);
	}

  protected Object readResolve() {
    return QuestionSetType.getTypeKey(getCode());
  }
}

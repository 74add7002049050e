/*
 * Internal, Gosu-visible view of a typelist type that is also an enum type. It adds access to its
 * key class, description, table name and typecodes, plus refreshing and sort-order loading.
 */
package com.elnovio.commons.entity.type;

import com.elnovio.commons.metadata.internal.loader.typelists.ITypecodeInternal;
import com.elnovio.commons.typelist.TypeKeyComparator;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IEnumType;

import java.util.Comparator;
import java.util.List;

@PublishInGosu
public interface ITypeListTypeInternal<T extends TypeKey> extends ITypeList<T>, IEnumType
{
  /**
   * Orders typelist types alphabetically by relative name. An argument that is not a typelist type
   * throws ClassCastException.
   */
  public static Comparator COMPARATOR = new Comparator() {
    public int compare(Object o1, Object o2) {
      ITypeListTypeInternal t1 = (ITypeListTypeInternal) o1;
      ITypeListTypeInternal t2 = (ITypeListTypeInternal) o2;
      return t1.getRelativeName().compareTo(t2.getRelativeName());
    }
  };

  Class getTypeKeyClass();

  List<T> getTypeKeys(TypeKeyComparator typeKeyComparator);

  String getDesc();

  void refresh();

  void maybeLoadSortOrder();

  ITypecodeInternal getTypecode(String code);

  String getTableName();

  void refreshTypeKeys();

  List<T> getTypeKeysRaw(boolean asSortedList);
}

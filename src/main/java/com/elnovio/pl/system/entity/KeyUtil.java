package com.elnovio.pl.system.entity;

import com.elnovio.commons.metadata.MetadataDependencies;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyUtil {

  /**
   * Separates the entity's relative name from the numeric id, for example "Name:42".
   */
  static final char ENCODING_SEPARATOR = ':';


  /**
   * Returns whether the string is a key encoding of the given entity type, i.e. the type's relative name
   * followed by the separator and a numeric id.
   */
  public static boolean isEncodedKeyFor(final String encoded, final IEntityType entityType) {
    if (encoded == null) {
      return false;
    }

    final String prefix = entityType.getRelativeName();
    // Accepts an optional minus sign, so negative ids match too.
    final String pattern = "^" + ENCODING_SEPARATOR + "-?[0-9]+$";
    return encoded.startsWith(prefix) && encoded.substring(prefix.length()).matches(pattern);
  }

  public static String toVerboseString(Key key) {
    return key.getType().getRelativeName() + ENCODING_SEPARATOR + key.toString();
  }

  /**
   * Encode a persistent bean id to a String.
   *
   * @param bean A Persistent Bean
   * @return A string encoding the bean's id
   */
  public static String encodeIdToString(final KeyableBean bean) {
    return KeyUtil.encodeToString(bean.getID());
  }

  /**
   * Encode a persistent Key to a String.
   *
   * @param key A persistent Key
   * @return A string encoding the Key
   */
  public static String encodeToString(final Key key) {
    return KeyUtil.toVerboseString(key);
  }

  /**
   * Decodes a string representation of a key.
   */
  public static Key decodeFromString(final String encodedKey) {
    try {
      final String entityName = encodedKey.substring(0, encodedKey.indexOf(ENCODING_SEPARATOR));
      final String id = encodedKey.substring(encodedKey.indexOf(ENCODING_SEPARATOR) + 1);
      final long idVal = Long.parseLong(id);

      final IEntityType entityType = MetadataDependencies.getIntrinsicTypeFactory()
              .getEntityIntrinsicType(entityName);
      if (entityType == null) {
        throw new IllegalArgumentException("badly formed key encoding (couldn't find matching entity type): '" + encodedKey + "'");
      }
      return new Key(entityType, idVal);

    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("badly formed key encoding (couldn't parse id): '" + encodedKey + "'");
    } catch (IndexOutOfBoundsException e) {
      // indexOf returns -1 when there is no colon, which makes substring throw this exception.
      throw new IllegalArgumentException("badly formed key encoding (missing colon): '" + encodedKey + "'");
    }
  }

  /**
   * Partitions the ids into separate sets by root type. Useful for services that only deal in one particular root.
   */
  public static Collection<Set<Key>> orderIdsByBaseBeanType(final List<Key> ids) {
    final Map<IEntityType, Set<Key>> idListByBeanType = new HashMap<IEntityType, Set<Key>>();
    for (Key id : ids) {
      final IEntityType rootType = id.getRootType();
      Set<Key> idSet = idListByBeanType.get(rootType);
      if (idSet == null) {
        idSet = new HashSet<Key>();
        idListByBeanType.put(rootType, idSet);
      }
      idSet.add(id);
    }
    return idListByBeanType.values();
  }

  public static Set<Key> getIds(List<KeyableBean> beans) {
    final Set<Key> ids = new HashSet<Key>();
    for (KeyableBean bean : beans) {
      ids.add(bean.getID());
    }
    return ids;
  }

}

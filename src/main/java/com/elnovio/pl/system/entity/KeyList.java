package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.util.TypedArrayList;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;

/**
 * This List contains ordered Keys.
 * <p/>
 * Every key added must be of the list's bean type or of its root type.
 */
public class KeyList extends TypedArrayList<Key> {

  /**
   * If you instantiate a KeyList using the KeyableBean type, keys of ANY IEntityType may be
   * added to this list.  If the KeyList is instantiated with another IType all keys in the list must
   * have that type or its root type, else an exception is thrown.
   */
  private IType _keyType = null; // must be necessarily defined at construction
  /**
   * Keys whose type is the root type are also accepted, even if _keyType is a narrower subtype.
   */
  private IType _keyRootType = null;

  /**
   * For constructing a KeyableBean KeyList.  It is basically a way to construct a general key list.
   */
  public KeyList(IType beanType) {
    super(Key.class);
    initialize(beanType);
  }

  public KeyList(IType beanType, Collection<Key> keys) {
    super(Key.class, keys.size());
    initialize(beanType);
    addAll(keys);
  }

  public KeyList(final IType beanType, final int initialSize) {
    super(Key.class, initialSize);
    initialize(beanType);
  }


  /**
   * Elements that are not KeyableBeans are silently skipped, so the list may be shorter than the
   * collection.
   */
  public static <B> KeyList fromBeanCollection(Collection<B> beans, final IType beanType) {
    final KeyList keys = new KeyList(beanType, beans.size());
    for (B o : beans) {
      if (o instanceof KeyableBean) {
        keys.add(((KeyableBean) o).getID());
      }
    }
    return keys;
  }

  /**
   * Null array slots are skipped.
   */
  public static KeyList fromBeanArray(KeyableBean[] beans, IType beanType) {
    final KeyList keys = new KeyList(beanType, beans.length);
    for (KeyableBean bean : beans) {
      if (bean != null) {
        keys.add(bean.getID());
      }
    }
    return keys;
  }


  /**
   * A null type throws NullPointerException, and a type that is not a KeyableBean throws
   * IllegalArgumentException; KeyableBean itself makes the list accept any entity key.
   */
  private void initialize(IType beanType) {
    final IType keyableBeanType = TypeSystem.get(KeyableBean.class);
    if (beanType == null) {
      throw new NullPointerException("Cannot construct a KeyList with a null type");
    }
    if (beanType.equals(keyableBeanType)) {
      _keyType = keyableBeanType;
      // if key type is KeyableBean, set key root type to KeyableBean
      _keyRootType = keyableBeanType;
    } else {
      if (beanType instanceof IEntityType) {
        _keyType = beanType;
        // if key type is a subtype, set key root type to the entity root
        _keyRootType = ((IEntityType) beanType).getRootType();
      } else {
        _keyType = beanType;
        _keyRootType = beanType;
      }

      if (!keyableBeanType.isAssignableFrom(_keyType)) {
        throw new IllegalArgumentException(
                "Cannot construct a Key with a class that does not extend KeyableBean: " + _keyType.getName());
      }
    }
  }

  @Override
  public boolean add(Key key) {
    verifyValidKey(key.getType());
    return super.uncheckedAdd(key);
  }

  @Override
  public void add(int index, Key key) {
    verifyValidKey(key.getType());
    super.uncheckedAdd(index, key);
  }

  public Key getKey(int index) {
    return get(index);
  }

  public IType getBeanType() {
    return _keyType;
  }

  /**
   * Changes only the key type, not the root type, so verifyValidKey still accepts keys of the
   * earlier root type.
   */
  protected void setBeanClass(IType beanType) {
    _keyType = beanType;
  }

  /**
   * Transform the list to comma delimited format which can be used as an IN clause in a sql statement.
   *
   * @return the list in a comma delimited format
   */
  public String getCommaDelimitedList() {

    // An empty list gives an empty string, for example keys 3, 7 and 9 give "3,7,9".
    String list = "";

    for (int i = 0; i < size(); ++i) {
      if (i > 0) {
        list += ",";
      }

      list += getKey(i).getValue();
    }

    return list;
  }

  /**
   * Returns true if the keylist elements are monotonically increasing by 1 and contiguous
   *
   * @return List is monotonically increasing and contiguous
   */
  public boolean isMonotonicallyIncreasingAndContiguous() {

    if (size() == 0) {
      return true;
    }

    long first = getKey(0).getValue();
    long last = getKey(size() - 1).getValue();

    // Checks the count against the span first, for example values 5 to 8 with size 4 pass, while 5
    // to 9 with size 4 fail.
    if (last - first + 1 != size()) {
      return false;
    }

    // The first and last were fixed by the span check, so only the interior elements are compared.
    for (int index = 1; index < size() - 1; index++) {
      if (first + index != getKey(index).getValue()) {
        return false;
      }
    }
    return true;
  }

  public Key[] toKeyArray() {
    return toArray(new Key[size()]);
  }


  private void verifyValidKey(IType type) {
    boolean isType = _keyType.isAssignableFrom(type);
    boolean isSuperType = _keyRootType.isAssignableFrom(type);

    // isType is true if _keyType == type or _keyType is a super type of type
    // isSuperType is true if _keyRootType == type or _keyRootType is a super type of type

    if ((!isType) && (!isSuperType)) {
      throw new IllegalArgumentException(
              "Attempted to add Key with type " + type
                      + " to KeyList containing keys of type "
                      + _keyType.getName() + " and supertype "
                      + _keyRootType.getName());
    }
  }
}

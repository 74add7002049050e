/*
 * Collects import and export error messages as formatted strings and keeps at most the cap given
 * to the constructor. Any message added after the cap is reached is silently dropped. The
 * overloads that take a bean or a type wrap their arguments in the nested EximError, whose
 * toString builds the stored line; add(String) stores the text as is. getMessages copies the
 * current list into an array, while getLog hands out the live list itself.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class EximLog {

  public static final int DEFAULT_MAX_ERRORS = 100;

  private List<String> _log;
	private int _maxMsgs;

  /**
   * A cap of zero or less makes isFull true from the start, so nothing is ever recorded.
   */
  public EximLog(int maxMsgs) {
    _maxMsgs = maxMsgs;
    _log = new ArrayList<String>();
  }

  public void add(KeyableBean bean, String errorMsg) {
    add(new EximError(bean, errorMsg));
  }

  public void add(KeyableBean bean, String fieldName, String errorMsg) {
    add(new EximError(bean, fieldName, errorMsg));
  }

  public void add(IEntityType classData, String errorMsg) {
    add(new EximError(classData, errorMsg));
  }

  public void add(IType classData, String fieldName, String errorMsg) {
    add(new EximError(classData, fieldName, errorMsg));
  }

  public void add(String errorMsg) {
    if (!isFull()) {
      _log.add(errorMsg);
    }
  }

  public boolean isFull() {
    return _log.size() >= _maxMsgs;
  }

  public List<String> getLog() {
	  return _log;
	}

	public String[] getMessages() {
		List<String> list = getLog();
		return list.toArray(new String[list.size()]);
	}

  void add(EximError error) {
    if (!isFull()) {
      _log.add(error.toString());
    }
  }


  /**
   * Formats one error as "[ Type(publicId).field ]  message"; for example, type User, public ID
   * u1, field Name and message bad give "[ User(u1).Name ]  bad". Only the three-argument bean
   * constructor records a key and a public ID, so only its messages show the parenthesized part. A
   * null field name drops the ".field" part.
   */
  static class EximError {

    private Key _key = null;
    private IType _type = null;
    private String _publicId = null;
    private String _fieldName = null;
    private String _msg = null;

    public EximError(KeyableBean bean, String errorMsg) {
      this( bean.getIntrinsicType(), null, errorMsg );
    }

    public EximError(KeyableBean bean, String fieldName, String errorMsg) {
      this( bean.getIntrinsicType(), fieldName, errorMsg );
      _key = bean.getID();
      _publicId = bean.getPublicID();
    }

    public EximError(IType type, String errorMsg) {
      this(type, null, errorMsg);
    }

    public EximError(IType type, String fieldName, String errorMsg) {
      _type = type;
      _fieldName = fieldName;
      _msg = errorMsg;
    }


    public String toString() {
      StringBuilder toStr = new StringBuilder();

      toStr.append("[ ");
      toStr.append(_type.getRelativeName());

      if (_key != null) {
        toStr.append("(");
        toStr.append(_publicId);
        toStr.append(")");
      }

      if (_fieldName != null) {
        toStr.append(".");
        toStr.append(_fieldName);
      }

      toStr.append(" ]  ");
      toStr.append(_msg);

      return toStr.toString();
    }


	}

}

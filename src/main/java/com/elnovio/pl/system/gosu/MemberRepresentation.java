/*
 * Identifies a class member by class name, member name, a field-or-method flag and an optional
 * type, for use as a value key. Names compare case-insensitively in equals and hashCode, so
 * "Foo.bar" and "FOO.BAR" are the same member; the types must be equal or both null.
 */
package com.elnovio.pl.system.gosu;

public class MemberRepresentation {
  private String _className;
  private String _memberName;
  private boolean _isField;
  private TypeRepresentation _type;

  public MemberRepresentation(String className, String memberName, boolean isField, TypeRepresentation type) {
    _className = className;
    _memberName = memberName;
    _isField = isField;
    _type = type;
  }

  public String getClassName() {
    return _className;
  }

  public String getMemberName() {
    return _memberName;
  }

  public boolean isField() {
    return _isField;
  }

  public TypeRepresentation getType() {
    return _type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemberRepresentation)) return false;

    MemberRepresentation memberRepresentation = (MemberRepresentation) o;

    if (_isField != memberRepresentation._isField) return false;
    if (!_className.equalsIgnoreCase(memberRepresentation._className)) return false;
    if (!_memberName.equalsIgnoreCase(memberRepresentation._memberName)) return false;
    if (_type != null ? !_type.equals(memberRepresentation._type) : memberRepresentation._type != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four parts with multiplier 29; the names go through caseInsensitiveHash, so two
    // members that are equal under equals always hash alike.
    int result = caseInsensitiveHash(_className);
    result = 29 * result + caseInsensitiveHash(_memberName);
    result = 29 * result + (_isField ? 1 : 0);
    result = 29 * result + (_type != null ? _type.hashCode() : 0);
    return result;
  }

  // Hash consistent with String.equalsIgnoreCase, which the names are compared with in equals
  private static int caseInsensitiveHash(String s) {
    int h = 0;
    for (int i = 0; i < s.length(); i++) {
      // Mapping each character to upper case and then lower case matches how equalsIgnoreCase
      // compares characters; for example, "Ab" and "aB" both give 31*97+98 = 3105.
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
    }
    return h;
  }

  @Override
  public String toString() {
    // Fields print as "Foo.bar"; methods add parentheses holding the type, so a method with a null
    // type prints "Foo.bar()".
    return _className + "." + _memberName + (_isField ? "" : "(" + (_type == null ? "" : _type.toString()) + ")");
  }
}

/*
 * Edge from a referencing Type to a referenced Type, flagged when the reference is an array.
 */
package com.elnovio.pl.system.entity;

public class TypeReference {
    private Type _fromType;
    private Type _toType;
    /**
     * Can only change from false to true, through setToBeArray.
     */
    private boolean _array;

    public TypeReference(Type fromType, Type toType, boolean array) {
        _fromType = fromType;
        _toType = toType;
        _array = array;
    }

    public Type getFrom() {
        return _fromType;
    }

    public Type getTo() {
        return _toType;
    }

    public boolean isArray() {
        return _array;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypeReference that = (TypeReference) o;

        // Because _array feeds equals and hashCode, a reference must not be flipped by
        // setToBeArray while it sits in a hash set or serves as a map key.
        if (_array != that._array) return false;
        if (!_fromType.equals(that._fromType)) return false;
        if (!_toType.equals(that._toType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = _fromType.hashCode();
        result = 31 * result + _toType.hashCode();
        result = 31 * result + (_array ? 1 : 0);
        return result;
    }

    /**
     * Should be called when the referencing field is an array.
     */
    public void setToBeArray() {
        this._array = true;
    }

}

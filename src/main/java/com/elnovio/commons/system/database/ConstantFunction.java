package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.pl.util.ArgCheck;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An implementation of SQLFunction for an untyped constant, so to adhere to the model where
 * every column has an associated IDataType.
 *
 */
public class ConstantFunction extends SQLFunction {

    /**
     * Aliases are the prefix plus a counter shared by all instances, such as k0, k1 and k2, so
     * every instance gets a distinct alias.
     */
    private static final String ALIAS_PREFIX = "k"; //$NON-NLS-1$

    private static final AtomicLong _nextUnique = new AtomicLong();

    private final String _alias;
    private final Object _rawValue;

    /**
     * @param value the value to render directly into the select list; this will be stored alongside
     * a newly generated column alias, which is returned by {@link #getFullPath(String)}.
     */
    public ConstantFunction(String value) {
        // The varchar length matches the string, so "abc" gets varchar(3); a null value gets
        // varchar(1) but is then rejected by the non-null check.
        this(value == null ? PLDataTypes.varchar(1) : PLDataTypes.varchar(value.length()), value);
    }

    /**
     * @param value the value to render directly into the select list; this will be stored alongside
     * a newly generated column alias, which is returned by {@link #getFullPath(String)}.
     */
    public ConstantFunction(Number value) {
        // Numbers are always typed as integer, so fractional values get an integer data type.
        super("constant"); //$NON-NLS-1$
        _alias = ALIAS_PREFIX + _nextUnique.getAndIncrement();
        _rawValue = value;
        setDataTypeForColumn(PLDataTypes.integer());
    }

    /**
     * @param value the value to render directly into the select list; this will be stored alongside
     * a newly generated column alias, which is returned by {@link #getFullPath(String)}.
     */
    public ConstantFunction(IDataType dataType, Object value) {
        super("constant");
        // Null values are rejected; getSQL relies on the value being present.
        ArgCheck.nonNull(value, "value");
        _alias = ALIAS_PREFIX + _nextUnique.getAndIncrement();
        _rawValue = value;
        assert dataType != null;
        setDataTypeForColumn(dataType);
    }

    /**
     * @param value the value to render directly into the select list; this will be stored alongside
     * a newly generated column alias, which is returned by {@link #getFullPath(String)}.
     */
    public ConstantFunction(Object value) {
        // A null value passes a null type and then fails the non-null check in the delegated
        // constructor.
        this(value==null?null:DataTypes.get(value.getClass()), value);
    }

    @Override
    public boolean verify(QueryColumnBeanPath selectListBeanPathMetatdata) {
        return true;
    }

    @Override
    public boolean includeInSelectStatement() {
        return true;
    }

    /**
     * The constant is not read back from field data.
     */
    @Override
    public boolean processFieldData() {
        return false;
    }

    @Override
    public String getSQL(SQLColumnConverter converter, boolean useAlias) {
        // Without a data type the value's toString goes straight into the SQL; otherwise the type
        // renders the literal.
        IDataType dataType = getDataTypeForColumn();
        return dataType == null ? _rawValue.toString() : dataType.asPersistentDataType().toSqlLiteral(_rawValue);
    }

    @Override
    public String getFullPath(String beanPath) {
        return _alias;
    }

    public Object getRawValue() {
        return _rawValue;
    }
}

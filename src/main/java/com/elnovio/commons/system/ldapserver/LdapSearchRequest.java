/*
 * Models an LDAP search request with eight fields, either built directly for encoding or decoded
 * from an AsnObject. Decoding reads the parts by fixed position and checks each part's class and
 * universal type before converting it. getParts writes the parts back in the same order. The
 * nested Scope and DerefAliases enums map ENUMERATED wire integers to constants through static
 * lookup tables, exposed as handlers that are passed to LdapEnumerated.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;
import com.elnovio.commons.system.ldapserver.LdapConstants.RequestType;
import com.elnovio.commons.system.ldapserver.filter.LdapFilter;

import gw.util.StreamUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdapSearchRequest extends LdapConstructed
{
    /**
     * Each constant carries its integer explicitly rather than relying on its ordinal. The lookup
     * table below rejects duplicate integers when the enum is initialized.
     */
    public static enum Scope implements LdapEnum
    {
        baseObject(0),
        singleLevel(1),
        wholeSubtree(2);

        private final int _intValue;

        private Scope( int intValue )
        {
            _intValue = intValue;
        }

        @Override
        public int intValue()
        {
            return _intValue;
        }

        /**
         * Java initializes enum constants before the other static fields, so the static block that
         * fills this map sees every constant.
         */
        private static Map<Integer, Scope> _valuesByIntValue = new HashMap<Integer, Scope>();
        static
        {
            for( Scope scope : Scope.values() )
            {
                // put returns the previous mapping, so a non-null result means two constants share
                // one integer. The IllegalStateException then fails initialization of the enum
                // class.
                Scope oldValue = _valuesByIntValue.put( scope.intValue(), scope );
                if( oldValue != null )
                {
                    throw new IllegalStateException( "Duplicate value: " + oldValue );
                }
            }
        }

        /**
         * Looks up a wire integer, so 2 gives wholeSubtree, while an unknown value such as 5 gives
         * null rather than an exception.
         */
        public static final LdapEnumHandler<Scope> HANDLER = new LdapEnumHandler<LdapSearchRequest.Scope>()
        {
            @Override
            public Scope getEnumValue( int intValue )
            {
                return _valuesByIntValue.get( intValue );
            }
        };
    }
    /**
     * Alias-dereferencing mode, built the same way as Scope with its own table and handler.
     * Integers 0 to 3 map to the four constants, and the handler returns null for anything else.
     */
    public static enum DerefAliases implements LdapEnum
    {
        neverDerefAliases(0),
        derefInSearching(1),
        derefFindingBaseObj(2),
        derefAlways(3);

        private final int _intValue;

        private DerefAliases( int intValue )
        {
            _intValue = intValue;
        }

        @Override
        public int intValue()
        {
            return _intValue;
        }

        private static Map<Integer, DerefAliases> _valuesByIntValue = new HashMap<Integer, DerefAliases>();
        static
        {
            for( DerefAliases da : DerefAliases.values() )
            {
                DerefAliases oldValue = _valuesByIntValue.put( da.intValue(), da );
                if( oldValue != null )
                {
                    throw new IllegalStateException( "Duplicate value: " + oldValue );
                }
            }
        }

        public static final LdapEnumHandler<DerefAliases> HANDLER = new LdapEnumHandler<DerefAliases>()
        {
            @Override
            public DerefAliases getEnumValue( int intValue )
            {
                return _valuesByIntValue.get( intValue );
            }
        };
    }

    /**
     * Decoded once and final. The size and time limits are BigInteger, so an INTEGER of any length
     * is kept without overflow.
     */
    private final LdapDn _baseObject;
    private final Scope _scope;
    private final DerefAliases _derefAliases;
    private final BigInteger _sizeLimit;
    private final BigInteger _timeLimit;
    private final boolean _typesOnly;
    private final LdapFilter _filter;
    /**
     * Attribute names in request order. The list is stored as passed and handed out by
     * getAttributeSelection without a copy.
     */
    private final List<String> _attributeSelection;

    /**
     * Stores the arguments without checks. A null filter or attribute list is only noticed later,
     * when toString or getParts dereferences it.
     */
    public LdapSearchRequest( LdapDn baseObject, Scope scope, DerefAliases derefAliases, BigInteger sizeLimit, BigInteger timeLimit, boolean typesOnly, LdapFilter filter, List<String> attributeSelection )
    {
        _baseObject = baseObject;
        _scope = scope;
        _derefAliases = derefAliases;
        _sizeLimit = sizeLimit;
        _timeLimit = timeLimit;
        _typesOnly = typesOnly;
        _filter = filter;
        _attributeSelection = attributeSelection;
    }

    /**
     * Expects the parts in this order: base DN, scope, deref, size limit, time limit, typesOnly,
     * filter, attribute list. With fewer than eight parts, List.get throws
     * IndexOutOfBoundsException, and any parts beyond eight are not read.
     */
    public LdapSearchRequest( AsnObject object )
    {
        AsnObject baseObjectObject = object.getParts().get( 0 );
        baseObjectObject.assertMessageClass( MessageClass.UNIVERSAL );
        baseObjectObject.assertUniversaltype( UniversalType.OCTET_STRING );
        // The DN is built from the raw octet bytes, not from a decoded String.
        _baseObject = new LdapDn( new LdapOctetString( baseObjectObject ).getValue() );

        AsnObject scopeObject = object.getParts().get( 1 );
        scopeObject.assertMessageClass( MessageClass.UNIVERSAL );
        scopeObject.assertUniversaltype( UniversalType.ENUMERATED );
        _scope = new LdapEnumerated<Scope>( scopeObject, Scope.HANDLER ).getValue();

        AsnObject derefAliasesObject = object.getParts().get( 2 );
        derefAliasesObject.assertMessageClass( MessageClass.UNIVERSAL );
        derefAliasesObject.assertUniversaltype( UniversalType.ENUMERATED );
        _derefAliases = new LdapEnumerated<DerefAliases>( derefAliasesObject, DerefAliases.HANDLER ).getValue();

        AsnObject sizeLimitObject = object.getParts().get( 3 );
        sizeLimitObject.assertMessageClass( MessageClass.UNIVERSAL );
        sizeLimitObject.assertUniversaltype( UniversalType.INTEGER );
        // The limits are kept as read, so 0 or a very large value is stored unchanged.
        _sizeLimit = new LdapInteger( sizeLimitObject ).getValue();

        AsnObject timeLimitObject = object.getParts().get( 4 );
        timeLimitObject.assertMessageClass( MessageClass.UNIVERSAL );
        timeLimitObject.assertUniversaltype( UniversalType.INTEGER );
        _timeLimit = new LdapInteger( timeLimitObject ).getValue();

        AsnObject typesOnlyObject = object.getParts().get( 5 );
        typesOnlyObject.assertMessageClass( MessageClass.UNIVERSAL );
        typesOnlyObject.assertUniversaltype( UniversalType.BOOLEAN );
        _typesOnly = new LdapBoolean( typesOnlyObject ).getValue();

        // No class or type check is made here; the filter part goes straight to LdapFilter.decode.
        _filter = LdapFilter.decode( object.getParts().get( 6 ) );

        AsnObject attributeSelectionObject = object.getParts().get( 7 );
        attributeSelectionObject.assertMessageClass( MessageClass.UNIVERSAL );
        attributeSelectionObject.assertUniversaltype( UniversalType.SEQUENCE );
        // Each selected attribute must be a UNIVERSAL OCTET_STRING and is turned into a String
        // with StreamUtil. An empty SEQUENCE gives an empty list.
        List<String> attributeSelection = new ArrayList<String>();
        for( AsnObject part : attributeSelectionObject.getParts() )
        {
            part.assertMessageClass( MessageClass.UNIVERSAL );
            part.assertUniversaltype( UniversalType.OCTET_STRING );
            attributeSelection.add( StreamUtil.toString( new LdapOctetString( part ).getValue() ) );
        }
        _attributeSelection = attributeSelection;
    }

    @Override
    public String toString( String indent )
    {
        // The filter is rendered with two more spaces of indent than the other fields.
        return "searchRequest\n" +
               indent + "Base Object: " + _baseObject + "\n" +
               indent + "Scope: " + _scope + "\n" +
               indent + "Deref Aliases: " + _derefAliases + "\n" +
               indent + "Size Limit: " + _sizeLimit + "\n" +
               indent + "Time Limit: " + _timeLimit + "\n" +
               indent + "Types Only: " + _typesOnly + "\n" +
               indent + "Filter: " + _filter.toString( indent + "  " ) + "\n" +
               indent + "Attribute Selection: " + _attributeSelection;
    }

    @Override
    public AsnObject toAsnObject()
    {
        // The tag number is searchRequest's ordinal in RequestType, so that enum's declaration
        // order decides the encoded tag. Decoding instead maps numbers through
        // RequestType.forIntValue.
        return new AsnObject( MessageClass.APPLICATION, RequestType.searchRequest.ordinal(), getParts() );
    }

    @Override
    public List<AsnObject> getParts()
    {
        // The attribute names are wrapped first so they can sit inside a UNIVERSAL SEQUENCE, the
        // layout the decoding constructor checks for.
        List<AsnObject> attributeSelection = new ArrayList<AsnObject>();
        for( String attr : _attributeSelection )
        {
            attributeSelection.add( new LdapOctetString( attr ).toAsnObject() );
        }
        // Parts fill the same eight positions the decoding constructor reads, and the base DN is
        // re-encoded from LdapDn.toString(). Arrays.asList gives a fixed-size list, so callers
        // cannot add or remove parts.
        return Arrays.asList( new AsnObject[]{
                                new LdapOctetString( _baseObject.toString() ).toAsnObject(),
                                new LdapEnumerated<Scope>( _scope ).toAsnObject(),
                                new LdapEnumerated<DerefAliases>( _derefAliases ).toAsnObject(),
                                new LdapInteger( _sizeLimit ).toAsnObject(),
                                new LdapInteger( _timeLimit ).toAsnObject(),
                                new LdapBoolean( _typesOnly ).toAsnObject(),
                                _filter.toAsnObject(),
                                new AsnObject( MessageClass.UNIVERSAL, UniversalType.SEQUENCE, attributeSelection )} );
    }

    public List<String> getAttributeSelection()
    {
        return _attributeSelection;
    }

    public LdapDn getBaseObject()
    {
        return _baseObject;
    }

    public DerefAliases getDerefAliases()
    {
        return _derefAliases;
    }

    public LdapFilter getFilter()
    {
        return _filter;
    }

    public Scope getScope()
    {
        return _scope;
    }

    public BigInteger getSizeLimit()
    {
        return _sizeLimit;
    }

    public BigInteger getTimeLimit()
    {
        return _timeLimit;
    }

    public boolean isTypesOnly()
    {
        return _typesOnly;
    }
}

/*
 * Decodes and encodes the outer envelope of an LDAP message, which is a message ID followed by one
 * request. Decoding checks the ASN.1 class and type of each part, then dispatches on the request's
 * application tag number to the matching request class. Encoding rebuilds a UNIVERSAL SEQUENCE
 * from the ID and the request's own toAsnObject result.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class LdapMessage extends LdapConstructed
{
    private final BigInteger _messageId;
    private final LdapObject _request;

    public LdapMessage( AsnObject object )
    {
        // Part 0 is checked as a UNIVERSAL INTEGER before its value is read as a BigInteger.
        AsnObject messageIdObject = object.getParts().get( 0 );
        messageIdObject.assertMessageClass( MessageClass.UNIVERSAL );
        messageIdObject.assertUniversaltype( UniversalType.INTEGER );
        _messageId = new LdapInteger( messageIdObject ).getValue();

        AsnObject requestObject = object.getParts().get( 1 );
        requestObject.assertMessageClass( MessageClass.APPLICATION );

        // The request's tag number picks the class. Only bind, search, unbind and abandon are
        // decoded, and any other type ends decoding with a RuntimeException.
        LdapConstants.RequestType requestType = LdapConstants.RequestType.forIntValue( requestObject.getNumber() );
        switch( requestType )
        {
        case bindRequest:
            _request = new LdapBindRequest( requestObject );
            break;

        case searchRequest:
            _request = new LdapSearchRequest( requestObject );
            break;

        case unbindRequest:
            _request = new LdapUnbindRequest( requestObject );
            break;

        case abandonRequest:
            _request = new LdapAbandonRequest( requestObject );
            break;

        default:
            throw new RuntimeException( "Unhandled LDAP request type: " + requestType );
        }

        // A third part, if present, is checked as context-specific tag 0, and each child inside it
        // must be a UNIVERSAL SEQUENCE decoded as a control.
        if( object.getParts().size() > 2 )
        {
            List<LdapControl> controls = new ArrayList<LdapControl>();
            object.getParts().get( 2 ).assertMessageClass( MessageClass.CONTEXT_SPECIFIC );
            object.getParts().get( 2 ).assertNumber( 0 );
            for( AsnObject controlObject : object.getParts().get( 2 ).getParts() )
            {
                controlObject.assertMessageClass( MessageClass.UNIVERSAL );
                controlObject.assertUniversaltype( UniversalType.SEQUENCE );
                LdapControl control = new LdapControl( controlObject );
                // A control flagged critical makes decoding throw, so the message is never
                // processed with that control ignored.
                if( control.getCriticality() )
                {
                    throw new RuntimeException( "Unhandled control with criticality, not yet implemented" );
                }
                controls.add( control );
            }
        }
    }

    /**
     * Builds a message for encoding. Neither argument is checked, and a null request fails only
     * later, in getParts or toString.
     */
    public LdapMessage( BigInteger messageId, LdapObject request )
    {
        _messageId = messageId;
        _request = request;
    }

    public BigInteger getMessageId()
    {
        return _messageId;
    }

    public LdapObject getRequest()
    {
        return _request;
    }

    @Override
    public AsnObject toAsnObject()
    {
        return new AsnObject( MessageClass.UNIVERSAL, UniversalType.SEQUENCE, getParts() );
    }

    @Override
    public List<AsnObject> getParts()
    {
        List<AsnObject> parts = new ArrayList<AsnObject>();
        parts.add( new LdapInteger( _messageId ).toAsnObject() );
        parts.add( _request.toAsnObject() );
        return parts;
    }

    @Override
    public String toString( String indent )
    {
        // The nested request text gets two more spaces of indent than the message's own lines.
        return "LDAP Message\n" +
               indent + "Message ID: " + _messageId + "\n" +
               indent + "Request: " + _request.toString( indent + "  " );
    }
}

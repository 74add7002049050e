/*
 * Builds the final response to a search, carrying a result code, a matched DN and diagnostic text.
 * It encodes these as an APPLICATION-class object with three parts.
 */
package com.elnovio.commons.system.ldapserver;

import com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass;
import com.elnovio.commons.system.ldapserver.LdapConstants.RequestType;

import java.util.Arrays;
import java.util.List;

public class LdapSearchResultDone extends LdapConstructed
{
    private final LdapConstants.ResultCode _resultCode;
    private final String _matchedDn;
    private final String _diagnosticMessage;

    public LdapSearchResultDone( LdapConstants.ResultCode resultCode, String matchedDn, String diagnosticMessage )
    {
        _resultCode = resultCode;
        _matchedDn = matchedDn;
        _diagnosticMessage = diagnosticMessage;
    }

    @Override
    public String toString( String indent )
    {
        return "searchResultDone\n" +
               indent + "Result Code: " + _resultCode + "\n" +
               indent + "Matched DN: " + _matchedDn + "\n" +
               indent + "Diagnostic Message: " + _diagnosticMessage;
    }

    @Override
    public AsnObject toAsnObject()
    {
        // The tag number is searchResDone's ordinal in RequestType, so reordering that enum
        // changes the encoded tag.
        return new AsnObject( MessageClass.APPLICATION, RequestType.searchResDone.ordinal(), getParts() );
    }

    @Override
    public List<AsnObject> getParts()
    {
        // The order is fixed: the result code as ENUMERATED, then the matched DN and the
        // diagnostic message as OCTET STRINGs. The returned list is fixed-size.
        return Arrays.asList( new AsnObject[]{
                                new LdapEnumerated<LdapConstants.ResultCode>( _resultCode ).toAsnObject(),
                                new LdapOctetString( _matchedDn ).toAsnObject(),
                                new LdapOctetString( _diagnosticMessage ).toAsnObject()} );
    }
}

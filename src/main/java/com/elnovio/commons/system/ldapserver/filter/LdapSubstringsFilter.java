/*
 * Matches attribute values against an initial piece, ordered middle pieces and a final piece, and
 * converts that pattern to and from its ASN form: an attribute name plus a sequence of tagged
 * pieces. Decoding normalizes each piece. Matching walks the pieces left to right through each
 * lowercased value. Encoding rebuilds the tags from each piece's position in the list.
 */
package com.elnovio.commons.system.ldapserver.filter;

import com.elnovio.commons.system.ldapserver.AsnConstants;
import com.elnovio.commons.system.ldapserver.AsnObject;
import com.elnovio.commons.system.ldapserver.LdapOctetString;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;

import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Case-insensitive substring filter. The pieces are kept in order: the first is the initial piece
 * and the last the final piece ("" when not given), with the any pieces between them.
 */
public class LdapSubstringsFilter extends LdapFilter {
    private final String _attributeName;
    private final List<String> _pieces;

    public LdapSubstringsFilter(AsnObject asnObject) {
        AsnObject attributeNameObject = asnObject.getParts().get(0);
        attributeNameObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeNameObject.assertUniversaltype(AsnConstants.UniversalType.OCTET_STRING);
        _attributeName = StreamUtil.toString(new LdapOctetString(attributeNameObject).getValue());

        AsnObject attributeSelectionObject = asnObject.getParts().get(1);
        attributeSelectionObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
        attributeSelectionObject.assertUniversaltype(AsnConstants.UniversalType.SEQUENCE);

        // Index 0 is reserved for the initial piece, and the final piece is held aside until the
        // loop ends, so any pieces keep their received order between them. A later initial or
        // final part replaces an earlier one.
        _pieces = new ArrayList<String>();
        _pieces.add("");
        String finalPiece = "";
        for (AsnObject part : attributeSelectionObject.getParts()) {
            part.assertMessageClass(AsnConstants.MessageClass.CONTEXT_SPECIFIC);
            // Pieces are trimmed and lowercased here, so matching them against lowercased values
            // ignores case.
            String piece = StreamUtil.toString(new LdapOctetString(part).getValue()).trim().toLowerCase();
            if (part.getNumber() == 0) _pieces.set(0, piece);
            else if (part.getNumber() == 2) finalPiece = piece;
            else _pieces.add(piece);
        }
        _pieces.add(finalPiece);
    }

    /**
     * A "contains" test for the value.
     */
    public LdapSubstringsFilter(String attributeName, String attributeValue) {
        _attributeName = attributeName;
        _pieces = Arrays.asList("", attributeValue, "");
    }

    @Override
    public Boolean matches(LdapNode child) {
        if (child == null)
            return null;

        Set<String> value = child.getAttribute(_attributeName);
        if (value == null)
            return false;

        int last = _pieces.size() - 1;
        for (String val : value) {
            String text = val.toLowerCase();
            // Each middle piece must be found at or after the end of the previous one. Example:
            // pieces ab, c and empty against value Abxcx give text abxcx; ab starts it so pos is
            // 2, c is found at 3 so pos becomes 4, and the empty final piece ends it, so the value
            // matches.
            boolean found = text.startsWith(_pieces.get(0));
            int pos = _pieces.get(0).length();
            for (int i = 1; found && i < last; i++) {
                int at = text.indexOf(_pieces.get(i), pos);
                found = at >= 0;
                pos = at + _pieces.get(i).length();
            }
            // The length check stops the final piece from overlapping text already consumed. With
            // pieces a and a, as for pattern a*a, the value a fails because 1 minus 1 is below pos
            // 1.
            if (found && text.length() - _pieces.get(last).length() >= pos && text.endsWith(_pieces.get(last))) return true;
        }

        return false;
    }

    @Override
    public String toString(String indent) {
        return "substring\n"
                + indent + "Attribute: " + _attributeName + "\n"
                + indent + "Attribute Value: " + String.join("*", _pieces);
    }

    @Override
    public AsnObject toAsnObject() {
        // Initial (context-specific 0) and final (2) pieces are written only when given; the pieces
        // between them are any pieces (1).
        List<AsnObject> substrings = new ArrayList<AsnObject>();
        int last = _pieces.size() - 1;
        for (int i = 0; i <= last; i++) {
            // Example: pieces empty, foo and empty encode as a single element tagged 1.
            int number = i == 0 ? 0 : i == last ? 2 : 1;
            if (number == 1 || !_pieces.get(i).isEmpty())
                substrings.add(new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, number, StreamUtil.toBytes(_pieces.get(i))));
        }
        List<AsnObject> parts = new ArrayList<AsnObject>();
        parts.add(new LdapOctetString(_attributeName).toAsnObject());
        parts.add(new AsnObject(AsnConstants.MessageClass.UNIVERSAL, AsnConstants.UniversalType.SEQUENCE, substrings));
        return new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, FilterType.substrings.ordinal(), parts);
    }

}

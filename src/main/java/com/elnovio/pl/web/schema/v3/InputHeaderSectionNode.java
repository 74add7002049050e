/*
 * Schema node that adds only the element name InputHeaderSection to what InputColumnTypeNode
 * declares.
 */
package com.elnovio.pl.web.schema.v3;

public class InputHeaderSectionNode extends InputColumnTypeNode  {
    public String getDefaultElementName() {
        return "InputHeaderSection";
    }
}

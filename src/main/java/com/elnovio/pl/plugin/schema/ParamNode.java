/*
 * Represents a param element with required name and value attributes, plus the env and server
 * attributes it inherits. isDuplicate ignores value, so two params that differ only in value still
 * count as duplicates. Each pair of attributes is compared with a null-aware test.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class ParamNode extends EnvSpecificNodeBase {

    public static final String ELEMENT_NAME = "param";

    public static final XMLAttributeDeclaration<String> NAME;

    public static final XMLAttributeDeclaration<String> VALUE;

    static {
        XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
        NAME = metadata.attribute("name", String.class).required().build();
        VALUE = metadata.attribute("value", String.class).required().build();
    }

    public ParamNode() {
    }

    public static String getClassDescription() {
        return null;
    }

    @Override
    public QName getDefaultQName() {
        // Builds a QName with no namespace from "param".
        return new QName(ELEMENT_NAME);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public String getValue() {
        return getAttributeValue(VALUE);
    }

    /**
     * A param is a duplicate of <code>p</code> when its <code>name</code>, <code>env</code>
     * and <code>server</code> all match.
     */
    public boolean isDuplicate(ParamNode p) {
        return stringsMatch(p.getName(), getName()) &&
            stringsMatch(p.getEnv(), getEnv()) &&
            stringsMatch(p.getServer(), getServer());
    }

    private boolean stringsMatch(String a, String b) {
        // Null equals only null. For example, (null, null) matches, (null, "prod") does not, and
        // ("prod", "prod") matches.
        return (a == null && b == null) || (a != null && b != null && a.equals(b));
    }
}

/*
 * Collects child objects of one exact class, in the order they are added, and acts as a parent
 * node that children can be added to.
 */
package com.elnovio.commons.xml.parser;

import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.List;

public class ElementCollection extends BaseAbstractNode implements ParentNode {
    private List _collection = new ArrayList();
    private Class _expectedType;

    public ElementCollection(Class expectedType) {
        _expectedType = expectedType;
    }

    public void addChild(Object obj) {
        // The class must match exactly, so a subclass of the expected type is rejected; a null obj
        // throws NullPointerException before this check.
        if (!obj.getClass().equals(_expectedType)) {
            throw new IllegalArgumentException("Object is not of expected type.  Expected " + _expectedType + " got " + obj.getClass());
        }
        _collection.add(obj);
    }

    public List getCollection() {
        return _collection;
    }

    public Class getExpectedType() {
        return _expectedType;
    }
}

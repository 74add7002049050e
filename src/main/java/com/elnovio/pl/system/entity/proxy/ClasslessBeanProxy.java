package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;

/**
 * a bean which does not have a simple Classname for the
 * composed bean-type.
 */
public class ClasslessBeanProxy extends  BeanProxy implements ClasslessProxy {
    /**
     * The entity type is supplied at construction, since this proxy has no generated class to
     * carry it.
     */
    IEntityTypeInternal _type;

    public ClasslessBeanProxy( IEntityTypeInternal type ) {
        _type = type;
    }

    public IEntityTypeInternal getIntrinsicType() {
        return _type;
    }
}

/*
 * Builds the table that maps each contact permission key to the handler that decides it, and names
 * the entity and bean type these checks concern. Local view and create, the AB search page and the
 * three preferred-vendor keys get a StaticPermissionHandler built from one system permission and a
 * description. Local edit and the AB view, edit, create and delete keys get dedicated handler
 * objects. The AB edit and delete handlers also test the matching preferred-vendor permission when
 * the contact is preferred, so those permissions act both as separate keys and inside those
 * handlers.
 */
package com.elnovio.pl.domain.contact.security;

import com.elnovio.pl.domain.contact.ContactPermissionKeys;
import com.elnovio.pl.domain.contact.impl.EditContactPermissionHandler;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.contact.entity.Contact;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Security handler to check permissions relate to contact
 */
public class ContactSecurityHandler extends AbstractSecurityHandler
{

    /**
     * Every call builds fresh handler instances with new, so each map passed in holds its own
     * handlers rather than sharing them with another map.
     */
    protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap )
    {
        addPermissionToMap( handlerMap, ContactPermissionKeys.VIEW_LOCAL,
                new StaticPermissionHandler( SystemPermissionType.TC_CTCVIEW.get(), "Permission to view a contact" ) );
        addPermissionToMap( handlerMap, ContactPermissionKeys.CREATE_LOCAL,
                new StaticPermissionHandler( SystemPermissionType.TC_CTCCREATE.get(), "Permission to create a new contact" ) );
        addPermissionToMap( handlerMap, ContactPermissionKeys.EDIT_LOCAL, new EditContactPermissionHandler() );

        addPermissionToMap( handlerMap, ContactPermissionKeys.VIEW_AB, new ViewABContactPermissionHandler());

        addPermissionToMap( handlerMap, ContactPermissionKeys.VIEW_SEARCH_AB,
                new StaticPermissionHandler( SystemPermissionType.TC_ABVIEWSEARCH.get(),
                        "Permission to view the AB search page"));

        // EDIT_AB and EDIT_PREFERRED_AB are separate entries: the EDIT_AB handler already demands
        // ABEDITPREF for a preferred contact, while the EDIT_PREFERRED_AB key checks that
        // permission on its own.
        addPermissionToMap( handlerMap, ContactPermissionKeys.EDIT_AB, new EditABContactPermissionHandler() );

        addPermissionToMap( handlerMap, ContactPermissionKeys.EDIT_PREFERRED_AB,
                new StaticPermissionHandler( SystemPermissionType.TC_ABEDITPREF.get(),
                        "Permission to modify a preferred vendor AB Contact"));

        // This key is checked against an entity type or a tag type, not a contact bean, because
        // CreateABContactPermissionHandler only accepts those arguments.
        addPermissionToMap( handlerMap, ContactPermissionKeys.CREATE_AB, new CreateABContactPermissionHandler() );

        addPermissionToMap( handlerMap, ContactPermissionKeys.CREATE_PREFERRED_AB,
                new StaticPermissionHandler( SystemPermissionType.TC_ABCREATEPREF.get(),
                        "Permission to create new preferred vendor AB Contact or change an existing contact to be a preferred vendor"));

        // As with editing, deleting a preferred contact through this handler also requires
        // ABDELETEPREF, checked inside the handler.
        addPermissionToMap( handlerMap, ContactPermissionKeys.DELETE_AB, new DeleteABContactPermissionHandler());

        addPermissionToMap( handlerMap, ContactPermissionKeys.DELETE_PREFERRED_AB,
                new StaticPermissionHandler( SystemPermissionType.TC_ABDELETEPREF.get(),
                        "Permission to delete a preferred vendor AB Contact"));
    }

    @Override
    protected String getEntityName()
    {
        return "Contact";
    }

    @Override
    protected IType getBeanClass()
    {
        return Contact.TYPE.get();
    }

}

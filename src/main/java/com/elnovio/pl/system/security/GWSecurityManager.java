/*
 * Startable service contract for security rules. It says which system permission is needed to own
 * a bean, and to create, view, edit or delete documents and notes, including editing a note's
 * body. It also gives the permission sets that apply to each action for entity subtypes and
 * contact tags. ensureConfigLoaded and downlinePermissionsEnabled complete it.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.Startable;

import gw.entity.IEntityType;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;

public interface GWSecurityManager extends Startable {
    SystemPermissionType getRequiredPermissionToOwn(KeyableBean bean);

    boolean downlinePermissionsEnabled();

    /**
     * The security-type overloads need no Document or Note instance, so they can answer a check
     * before any instance exists, as creation does.
     */
    SystemPermissionType getRequiredPermissionToCreateDocument(DocumentSecurityType securityType);

    SystemPermissionType getRequiredPermissionToViewDocument(Document document);

    SystemPermissionType getRequiredPermissionToViewDocument(DocumentSecurityType securityType);

    SystemPermissionType getRequiredPermissionToEditDocument(Document document);

    SystemPermissionType getRequiredPermissionToDeleteDocument(Document document);

    SystemPermissionType getRequiredPermissionToCreateNote(NoteSecurityType securityType);

    SystemPermissionType getRequiredPermissionToViewNote(Note note);

    SystemPermissionType getRequiredPermissionToViewNote(NoteSecurityType securityType);

    SystemPermissionType getRequiredPermissionToEditNote(Note note);

    SystemPermissionType getRequiredPermissionToEditNoteBody(Note note);

    SystemPermissionType getRequiredPermissionToDeleteNote(Note note);

    SystemPermissionType[][] getViewPermissionsForSubtype(IEntityType subtype);

    SystemPermissionType[][] getCreatePermissionsForSubtype(IEntityType subtype);

    SystemPermissionType[][] getEditPermissionsForSubtype(IEntityType subtype);

    SystemPermissionType[][] getDeletePermissionsForSubtype(IEntityType subtype);

    SystemPermissionType[][] getViewPermissionsForTag(ContactTagType tag);

    SystemPermissionType[][] getCreatePermissionsForTag(ContactTagType tag);

    SystemPermissionType[][] getEditPermissionsForTag(ContactTagType tag);

    SystemPermissionType[][] getDeletePermissionsForTag(ContactTagType tag);

    /**
     * These related-permission results are flat arrays, while the per-subtype and per-tag results
     * are two-dimensional.
     */
    SystemPermissionType[] getAllRelatedViewPermissions();

    SystemPermissionType[] getAllRelatedCreatePermissions();

    SystemPermissionType[] getAllRelatedEditPermissions();

    SystemPermissionType[] getAllRelatedDeletePermissions();

    void ensureConfigLoaded();
}

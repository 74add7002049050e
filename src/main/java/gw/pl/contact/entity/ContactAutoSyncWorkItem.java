package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactAutoSyncWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Extract Contacts for Auto-Sync.
 */
@PublishInGosu
public interface ContactAutoSyncWorkItem extends ContactAutoSyncWorkItemStubI {
}

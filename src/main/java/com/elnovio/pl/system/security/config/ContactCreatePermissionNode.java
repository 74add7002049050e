package com.elnovio.pl.system.security.config;

/**
 * This class corresponds to the ContactCreatePermission node.
 */
public class ContactCreatePermissionNode extends ActionPermissionConfigNode {

}

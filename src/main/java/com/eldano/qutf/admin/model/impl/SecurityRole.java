/*
 * Instantiable role type with a no-argument constructor, built on AbstractSecurityRole.
 */
package com.eldano.qutf.admin.model.impl;

public class SecurityRole extends AbstractSecurityRole {
    private static final long serialVersionUID = 7725111049066745633L;

    public SecurityRole() {
        // nothing to do
    }
}

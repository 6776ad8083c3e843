/*
 * Stores a role's id and description, both null until set, without validation. It does not
 * override equals or hashCode, so two roles compare by identity.
 */
package com.eldano.qutf.admin.model.impl;

import com.eldano.qutf.admin.model.ISecurityRole;

/**
 * Base role: an id with a human-readable description.
 */
public abstract class AbstractSecurityRole implements ISecurityRole {
    private static final long serialVersionUID = 5527310846640159324L;
    private String id = null;
    private String description = null;

    public AbstractSecurityRole() {
        // nothing to do
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Serializable contract for a role identified by an id, with a description.
 */
package com.eldano.qutf.admin.model;

import java.io.Serializable;

public interface ISecurityRole extends Serializable {
    String getDescription();

    void setDescription(String description);

    String getId();

    void setId(String id);
}

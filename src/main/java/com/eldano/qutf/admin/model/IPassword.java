/*
 * Contract for a serializable holder of one password string.
 */
package com.eldano.qutf.admin.model;

import java.io.Serializable;

public interface IPassword extends Serializable {
    String getPassword();

    void setPassword(String password);
}

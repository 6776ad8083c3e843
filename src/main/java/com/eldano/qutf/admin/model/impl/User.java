/*
 * Instantiable user whose state and id-based equality come from AbstractUser.
 */
package com.eldano.qutf.admin.model.impl;

public class User extends AbstractUser {
    private static final long serialVersionUID =3338449071760739196L;

    public User() {
        // nothing to do
    }
}

/*
 * Concrete password type that AbstractUser.setPassword instantiates for each new password.
 */
package com.eldano.qutf.admin.model.impl;

public class Password extends AbstractPassword {
    private static final long serialVersionUID = 1776179818594003926L;

    public Password() {
        // nothing to do
    }
}

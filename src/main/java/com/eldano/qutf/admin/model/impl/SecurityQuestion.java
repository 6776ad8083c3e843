/*
 * Instantiable security question taking its fields, equality and redacted toString from
 * AbstractSecurityQuestion.
 */
package com.eldano.qutf.admin.model.impl;

public class SecurityQuestion extends AbstractSecurityQuestion {
    private static final long serialVersionUID = 865250031214549647L;

    public SecurityQuestion() {
        // nothing to do
    }
}
